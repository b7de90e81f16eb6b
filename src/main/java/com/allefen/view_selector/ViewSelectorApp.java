/*
 * The listener and context are fixed when the Builder creates the app. The Copernico,
 * Sportmaniacs, proxy and virtual factories and the analytics are set afterward through builder
 * calls, and each stays null if its call is skipped. build hands back the instance the builder
 * made.
 */
package com.allefen.view_selector;

import android.content.Context;

import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_proxy.ioc.CPServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;
import com.allefen.core_virtual.ioc.CVServiceFactory;

/** The event selector module; it tells its listener of the user and race group that it picks. */
public class ViewSelectorApp {

  private final Context context;
  private final OnUpdateListener listener;
  private CCServiceFactory coreCopernicoModule;
  private CSServiceFactory coreSportmaniacsModule;
  private CPServiceFactory coreProxyModule;
  private SelectorAnalytics analyticsService;
  private CVServiceFactory virtualServiceModule;

  private ViewSelectorApp(Context context, OnUpdateListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /**
   * In AppTest, the app reacts to onUpdateAppUser by storing autologin credentials in the virtual,
   * live and rankings modules, or clearing them for an empty user. It reacts to onRaceGroupUpdate
   * by updating the live module and the proxy factory.
   */
  public interface OnUpdateListener {

    void onUpdateAppUser(String user, String password);

    void onRaceGroupUpdate(String raceGroup);
  }

  public static class Builder {

    private final ViewSelectorApp app;

    /**
     * The listener can only be given here, so it cannot be swapped after construction.
     */
    public Builder(Context context, OnUpdateListener listener) {
      app = new ViewSelectorApp(context, listener);
    }

    public Builder coreCopernicoModule(CCServiceFactory coreCopernicoModule) {
      app.coreCopernicoModule = coreCopernicoModule;
      return this;
    }

    public Builder coreSportmaniacsModule(CSServiceFactory coreSportmaniacsModule) {
      app.coreSportmaniacsModule = coreSportmaniacsModule;
      return this;
    }

    public Builder coreProxyModule(CPServiceFactory coreProxyModule) {
      app.coreProxyModule = coreProxyModule;
      return this;
    }

    public Builder analyticsService(SelectorAnalytics analyticsService) {
      app.analyticsService = analyticsService;
      return this;
    }

    public Builder virtualServiceModule(CVServiceFactory virtualServiceModule) {
      app.virtualServiceModule = virtualServiceModule;
      return this;
    }

    public ViewSelectorApp build() {
      return app;
    }
  }
}
