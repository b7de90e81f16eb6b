/*
 * The nested Builder creates the app in its own constructor, and each setter writes one private
 * field straight into that instance. build returns that same instance, not a copy, and any setter
 * left uncalled leaves its field null. Only the proxy core factory is read back.
 */
package com.allefen.view_commons;

import android.content.Context;

import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_proxy.ioc.CPServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;

/** The screens that the other modules share. */
public class ViewCommonsApp {

  private final Context context;
  private CCServiceFactory coreCopernicoFactory;
  private CSServiceFactory coreSportmaniacsFactory;
  private CPServiceFactory coreProxyFactory;
  private CommonsAnalytics analyticsService;
  private String baseProfileUrl;
  private String copernicoUrl;

  private ViewCommonsApp(Context context) {
    this.context = context;
  }

  /**
   * Returns the shared proxy factory itself, so a race group that some other holder updates on it
   * shows through here.
   */
  public CPServiceFactory getCoreProxyFactory() {
    return coreProxyFactory;
  }

  /**
   * The builder owns one instance, so calling build twice gives the same object, and a setter
   * called after build still changes it.
   */
  public static class Builder {

    private final ViewCommonsApp app;

    public Builder(Context context) {
      app = new ViewCommonsApp(context);
    }

    public Builder coreCopernicoFactory(CCServiceFactory coreCopernicoFactory) {
      app.coreCopernicoFactory = coreCopernicoFactory;
      return this;
    }

    public Builder coreSportmaniacsFactory(CSServiceFactory coreSportmaniacsFactory) {
      app.coreSportmaniacsFactory = coreSportmaniacsFactory;
      return this;
    }

    public Builder coreProxyFactory(CPServiceFactory coreProxyFactory) {
      app.coreProxyFactory = coreProxyFactory;
      return this;
    }

    public Builder analyticsService(CommonsAnalytics analyticsService) {
      app.analyticsService = analyticsService;
      return this;
    }

    public Builder baseProfileUrl(String baseProfileUrl) {
      app.baseProfileUrl = baseProfileUrl;
      return this;
    }

    public Builder copernicoUrl(String copernicoUrl) {
      app.copernicoUrl = copernicoUrl;
      return this;
    }

    public ViewCommonsApp build() {
      return app;
    }
  }
}
