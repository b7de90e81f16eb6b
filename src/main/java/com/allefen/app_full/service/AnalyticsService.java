/*
 * One object serves as the analytics for six modules: it implements each module's analytics
 * interface, and every getter returns this same instance, typed as the interface that one module's
 * builder or factory expects.
 */
package com.allefen.app_full.service;

import android.content.Context;

import com.allefen.core_virtual.ioc.CoreVirtualAnalytics;
import com.allefen.view_commons.CommonsAnalytics;
import com.allefen.view_live.LiveAnalytics;
import com.allefen.view_rankings.RankingAnalytics;
import com.allefen.view_selector.SelectorAnalytics;
import com.allefen.view_virtual.VirtualAnalytics;

/** Hands each module the analytics type its builder or factory takes. */
public class AnalyticsService
    implements VirtualAnalytics, CoreVirtualAnalytics, LiveAnalytics, RankingAnalytics, SelectorAnalytics, CommonsAnalytics {

  private final Context context;

  public AnalyticsService(Context context) {
    this.context = context;
  }

  /**
   * No wrapper or new object is made here, and the five getters below work the same way, so every
   * module holds the same AnalyticsService.
   */
  public VirtualAnalytics getVirtualAnalytics() {
    return this;
  }

  public CoreVirtualAnalytics getCoreVirtualAnalytics() {
    return this;
  }

  public LiveAnalytics getLiveAnalytics() {
    return this;
  }

  public RankingAnalytics getRankingAnalytics() {
    return this;
  }

  public SelectorAnalytics getSelectorAnalytics() {
    return this;
  }

  public CommonsAnalytics getCommonsAnalytics() {
    return this;
  }
}
