package com.allefen.core_virtual.ioc;

/** The core virtual module's analytics; it sends nothing. */
public interface CoreVirtualAnalytics {
}
