package com.allefen.view_selector;

/** The selector module's analytics; it sends nothing. */
public interface SelectorAnalytics {
}
