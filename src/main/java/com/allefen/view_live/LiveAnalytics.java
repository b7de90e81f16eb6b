package com.allefen.view_live;

/** The live module's analytics; it sends nothing. */
public interface LiveAnalytics {
}
