/*
 * The nested Builder sets the live module's settings, and an Autologin is stored under the
 * view_live preferences. The builder creates the app first, so autologin calls in the chain write
 * to preferences at once, before build runs. After build, only the race group can change, through
 * updateRaceGroup. The profile tab starts visible unless the builder turns it off.
 */
package com.allefen.view_live;

import android.content.Context;

import com.allefen.core_commons.base.utils.Autologin;
import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;

/** The live results module. */
public class ViewLiveApp {

  private final Autologin autologin;
  private String racesGroup;
  private String urlCopernico;
  private CCServiceFactory coreCopernicoFactory;
  private CSServiceFactory coreSportmaniacsFactory;
  private LiveAnalytics analyticsService;
  private String privacyUrl;
  /**
   * Defaults to true, so a chain that never calls tabProfileVisible shows the profile tab.
   */
  private boolean tabProfileVisible = true;

  private ViewLiveApp(Context context) {
    autologin = new Autologin(context, "view_live");
  }

  public void updateRaceGroup(String racesGroup) {
    this.racesGroup = racesGroup;
  }

  public String getRacesGroup() {
    return racesGroup;
  }

  public String getUrlCopernico() {
    return urlCopernico;
  }

  public CCServiceFactory getCoreCopernicoFactory() {
    return coreCopernicoFactory;
  }

  public String getPrivacyUrl() {
    return privacyUrl;
  }

  public Autologin getAutologin() {
    return autologin;
  }

  public static class Builder {

    private final ViewLiveApp app;

    public Builder(Context context) {
      app = new ViewLiveApp(context);
    }

    /**
     * This is the same field that updateRaceGroup later overwrites.
     */
    public Builder racesGroup(String racesGroup) {
      app.racesGroup = racesGroup;
      return this;
    }

    public Builder urlCopernico(String urlCopernico) {
      app.urlCopernico = urlCopernico;
      return this;
    }

    public Builder coreCopernicoFactory(CCServiceFactory coreCopernicoFactory) {
      app.coreCopernicoFactory = coreCopernicoFactory;
      return this;
    }

    public Builder coreSportmaniacsFactory(CSServiceFactory coreSportmaniacsFactory) {
      app.coreSportmaniacsFactory = coreSportmaniacsFactory;
      return this;
    }

    public Builder analyticsService(LiveAnalytics analyticsService) {
      app.analyticsService = analyticsService;
      return this;
    }

    public Builder setPrivacyUrl(String privacyUrl) {
      app.privacyUrl = privacyUrl;
      return this;
    }

    public Builder tabProfileVisible(boolean tabProfileVisible) {
      app.tabProfileVisible = tabProfileVisible;
      return this;
    }

    /**
     * Writes through to SharedPreferences right away, so the credentials persist even if build is
     * never called. A later disableAutologin in the same chain wipes them again.
     */
    public Builder enableAutologin(String user, String password) {
      app.autologin.enable(user, password);
      return this;
    }

    public Builder disableAutologin() {
      app.autologin.disable();
      return this;
    }

    public ViewLiveApp build() {
      return app;
    }
  }
}
