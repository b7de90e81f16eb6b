package com.allefen.view_commons;

/** The commons module's analytics; it sends nothing. */
public interface CommonsAnalytics {
}
