package com.allefen.view_rankings;

/** The rankings module's analytics; it sends nothing. */
public interface RankingAnalytics {
}
