package com.allefen.view_virtual;

/** The virtual module's analytics; it sends nothing. */
public interface VirtualAnalytics {
}
