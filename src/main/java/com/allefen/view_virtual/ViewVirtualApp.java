/*
 * The nested Builder's set-prefixed methods set the virtual race module's core factories,
 * analytics and privacy URL, and an Autologin is kept under the view_virtual preferences. Each
 * setter writes straight into the instance the builder created, and build returns that same
 * object. Only the privacy URL and the autologin are read back.
 */
package com.allefen.view_virtual;

import android.content.Context;

import com.allefen.core_commons.base.utils.Autologin;
import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_proxy.ioc.CPServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;
import com.allefen.core_virtual.ioc.CVServiceFactory;

/** The virtual race module. */
public class ViewVirtualApp {

  private final Autologin autologin;
  private CVServiceFactory cvServiceFactory;
  private CCServiceFactory coreCopernicoFactory;
  private CSServiceFactory coreSMFactory;
  private CPServiceFactory coreProxyFactory;
  private VirtualAnalytics analyticsService;
  private String privacyUrl;

  private ViewVirtualApp(Context context) {
    // The module name picks the preferences file, here view_virtual_autologin, which keeps these
    // credentials apart from the live and rankings modules.
    autologin = new Autologin(context, "view_virtual");
  }

  public String getPrivacyUrl() {
    return privacyUrl;
  }

  public Autologin getAutologin() {
    return autologin;
  }

  public static class Builder {

    private final ViewVirtualApp app;

    public Builder(Context context) {
      app = new ViewVirtualApp(context);
    }

    public Builder setCvServiceFactory(CVServiceFactory cvServiceFactory) {
      app.cvServiceFactory = cvServiceFactory;
      return this;
    }

    public Builder setCoreCopernicoFactory(CCServiceFactory coreCopernicoFactory) {
      app.coreCopernicoFactory = coreCopernicoFactory;
      return this;
    }

    public Builder setCoreSMFactory(CSServiceFactory coreSMFactory) {
      app.coreSMFactory = coreSMFactory;
      return this;
    }

    public Builder setCoreProxyFactory(CPServiceFactory coreProxyFactory) {
      app.coreProxyFactory = coreProxyFactory;
      return this;
    }

    public Builder setAnalyticsService(VirtualAnalytics analyticsService) {
      app.analyticsService = analyticsService;
      return this;
    }

    public Builder setPrivacyUrl(String privacyUrl) {
      app.privacyUrl = privacyUrl;
      return this;
    }

    /**
     * Persists at once in SharedPreferences, not at build, so the stored credentials outlive this
     * builder and any later Autologin for view_virtual sees them.
     */
    public Builder enableAutologin(String user, String password) {
      app.autologin.enable(user, password);
      return this;
    }

    public Builder disableAutologin() {
      app.autologin.disable();
      return this;
    }

    public ViewVirtualApp build() {
      return app;
    }
  }
}
