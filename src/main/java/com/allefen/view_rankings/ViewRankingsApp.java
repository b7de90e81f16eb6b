/*
 * The nested Builder sets the rankings module's Sportmaniacs address, analytics and core
 * factories, and an Autologin is kept under the view_rankings preferences. The builder creates the
 * app up front, and build returns that instance. Nothing outside the builder writes these fields
 * afterward.
 */
package com.allefen.view_rankings;

import android.content.Context;

import com.allefen.core_commons.base.utils.Autologin;
import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;

/** The rankings module. */
public class ViewRankingsApp {

  private final Autologin autologin;
  private String urlSportmaniacs;
  private RankingAnalytics analyticsService;
  private CSServiceFactory coreSportmaniacsFactory;
  private CCServiceFactory coreCopernicoFactory;

  private ViewRankingsApp(Context context) {
    autologin = new Autologin(context, "view_rankings");
  }

  /**
   * Returns null if the builder never set it.
   */
  public String getUrlSportmaniacs() {
    return urlSportmaniacs;
  }

  public Autologin getAutologin() {
    return autologin;
  }

  public static class Builder {

    private final ViewRankingsApp app;

    public Builder(Context context) {
      app = new ViewRankingsApp(context);
    }

    public Builder urlSportmaniacs(String urlSportmaniacs) {
      app.urlSportmaniacs = urlSportmaniacs;
      return this;
    }

    public Builder analyticsService(RankingAnalytics analyticsService) {
      app.analyticsService = analyticsService;
      return this;
    }

    public Builder coreSportmaniacsFactory(CSServiceFactory coreSportmaniacsFactory) {
      app.coreSportmaniacsFactory = coreSportmaniacsFactory;
      return this;
    }

    public Builder coreCopernicoFactory(CCServiceFactory coreCopernicoFactory) {
      app.coreCopernicoFactory = coreCopernicoFactory;
      return this;
    }

    /**
     * Enable and disable act on preferences immediately, so whichever is called last in a chain
     * decides the stored state. Disable clears both the user and password keys.
     */
    public Builder enableAutologin(String user, String password) {
      app.autologin.enable(user, password);
      return this;
    }

    public Builder disableAutologin() {
      app.autologin.disable();
      return this;
    }

    public ViewRankingsApp build() {
      return app;
    }
  }
}
