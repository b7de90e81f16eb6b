/*
 * Builds and wires the app's core service factories and view modules at startup, and rebuilds all
 * of them when new base URLs arrive. onCreate creates the health object and the analytics service,
 * then calls initViewAndCoreModules with null URLs so that method can substitute its BuildConfig
 * defaults. initViewAndCoreModules creates the core factories first and then the view modules,
 * which receive those factories and their own part of the analytics service. The same instance is
 * passed to ViewSelectorApp as its listener, so the selector can call back through updateBaseUrl,
 * onUpdateAppUser and onRaceGroupUpdate. The getters hand out whichever instances the latest
 * rebuild produced.
 */
package com.allefen.app_full;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.allefen.app_full.service.AnalyticsService;
import com.allefen.core_chipvirtual.ioc.CCVServiceFactory;
import com.allefen.core_commons.base.utils.StringUtils;
import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_proxy.ioc.CPServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;
import com.allefen.core_sportmaniacs.ioc.DefaultServiceFactory;
import com.allefen.core_virtual.ioc.CVServiceFactory;
import com.allefen.view_chipvirtual.ViewChipVirtualApp;
import com.allefen.view_commons.ViewCommonsApp;
import com.allefen.view_live.ViewLiveApp;
import com.allefen.view_rankings.ViewRankingsApp;
import com.allefen.view_selector.ViewSelectorApp;
import com.allefen.view_selector.ioc.scope.BaseUrlUpgradeable;
import com.allefen.view_virtual.ViewVirtualApp;

public class App extends MultiDexApplication implements BaseUrlUpgradeable, ViewSelectorApp.OnUpdateListener {

  private AppHealth appHealth;
  private ViewVirtualApp viewVirtualApp;
  private ViewRankingsApp viewRankingsApp;
  private ViewLiveApp viewLiveApp;
  private ViewSelectorApp viewSelectorApp;
  private ViewCommonsApp viewCommonsApp;
  private ViewChipVirtualApp viewChipVirtualApp;

  // Core modules
  private CVServiceFactory coreVirtualServiceModule = null;
  /**
   * Core factories stay null until initViewAndCoreModules runs and are replaced on each rebuild;
   * CVServiceFactory and several view builders read them, so they must be assigned before those
   * builders run.
   */
  private CCServiceFactory coreCopernicoFactory = null;
  private CSServiceFactory coreSportmaniacsFactory = null;
  private CCVServiceFactory coreChipVirtualServiceModule = null;
  private CPServiceFactory coreProxyFactory = null;
  /**
   * Created once in onCreate and never rebuilt; each init method reads a per-module analytics
   * object from it, so it must exist before any module init runs.
   */
  private AnalyticsService analyticsService;

  @Override public void onCreate() {
    super.onCreate();
    appHealth = new AppHealth(this);
    // Must come before the module init below, because every builder and CVServiceFactory call a
    // getter on analyticsService.
    initAnalytics();
    initViewAndCoreModules(null, null, null, null, false);
  }

  @Override public void onTerminate() {
    super.onTerminate();
  }

  private void initViewVirtualApp(String privacy_url) {
    ViewVirtualApp.Builder viewVirtualAppBuilder = new ViewVirtualApp.Builder(this).setCvServiceFactory(coreVirtualServiceModule)
            .setCoreCopernicoFactory(coreCopernicoFactory)
            .setCoreSMFactory(coreSportmaniacsFactory)
            .setCoreProxyFactory(coreProxyFactory)
            .setAnalyticsService(analyticsService.getVirtualAnalytics())
            .setPrivacyUrl(privacy_url);
    // Autologin is enabled only when both the BuildConfig login and password are non-empty.
    if (!StringUtils.isEmpty(BuildConfig.COPERNICO_USER_LOGIN) && !StringUtils.isEmpty(BuildConfig.COPERNICO_USER_PASSWORD)) {
      viewVirtualAppBuilder.enableAutologin(BuildConfig.COPERNICO_USER_LOGIN, BuildConfig.COPERNICO_USER_PASSWORD);
    }
    viewVirtualApp = viewVirtualAppBuilder.build();
  }

  private void initViewChipVirtualApp() {
    viewChipVirtualApp = new ViewChipVirtualApp(this, coreChipVirtualServiceModule);
  }

  private void initCoreVirtual(String apiUrl, String apiProxy) {
    coreVirtualServiceModule = new CVServiceFactory(this, apiUrl, apiProxy, coreCopernicoFactory,
            analyticsService.getCoreVirtualAnalytics()
    );
  }

  private void initCoreChipVirtual() {
    coreChipVirtualServiceModule = new CCVServiceFactory(this);
  }

  private void initAnalytics() {
    analyticsService = new AnalyticsService(this);
  }

  private void initViewLiveApp(String copernico_api, String privacy_url) {
    ViewLiveApp.Builder viewLiveAppBuilder = new ViewLiveApp.Builder(this).racesGroup(BuildConfig.RACES_GROUP)
            .urlCopernico(copernico_api)
            .coreCopernicoFactory(coreCopernicoFactory)
            .coreSportmaniacsFactory(coreSportmaniacsFactory)
            .analyticsService(analyticsService.getLiveAnalytics())
            .setPrivacyUrl(privacy_url);
    if (!StringUtils.isEmpty(BuildConfig.COPERNICO_USER_LOGIN) && !StringUtils.isEmpty(BuildConfig.COPERNICO_USER_PASSWORD)) {
      viewLiveAppBuilder.enableAutologin(BuildConfig.COPERNICO_USER_LOGIN, BuildConfig.COPERNICO_USER_PASSWORD);
      // With fixed credentials the live module also hides its profile tab, while the rankings and
      // virtual modules only get autologin.
      viewLiveAppBuilder.tabProfileVisible(false);
    }
    viewLiveApp = viewLiveAppBuilder.build();
  }

  private void initViewRankingsApp(String sportmaniacs_api) {
    ViewRankingsApp.Builder viewRankingsAppBuilder = new ViewRankingsApp.Builder(this).urlSportmaniacs(sportmaniacs_api)
            .analyticsService(analyticsService.getRankingAnalytics())
            .coreSportmaniacsFactory(coreSportmaniacsFactory)
            .coreCopernicoFactory(coreCopernicoFactory);
    if (!StringUtils.isEmpty(BuildConfig.COPERNICO_USER_LOGIN) && !StringUtils.isEmpty(BuildConfig.COPERNICO_USER_PASSWORD)) {
      viewRankingsAppBuilder.enableAutologin(BuildConfig.COPERNICO_USER_LOGIN, BuildConfig.COPERNICO_USER_PASSWORD);
    }
    viewRankingsApp = viewRankingsAppBuilder.build();
  }

  private void initViewSelectorApp() {
    // The second argument is this instance as OnUpdateListener, which is how the selector reaches
    // updateBaseUrl, onUpdateAppUser and onRaceGroupUpdate; it also takes
    // coreVirtualServiceModule, so initCoreVirtual must already have run.
    viewSelectorApp = new ViewSelectorApp.Builder(this, this).coreCopernicoModule(coreCopernicoFactory)
            .coreSportmaniacsModule(coreSportmaniacsFactory)
            .coreProxyModule(coreProxyFactory)
            .analyticsService(analyticsService.getSelectorAnalytics())
            .virtualServiceModule(coreVirtualServiceModule)
            .build();
  }

  private void initViewCommonsApp(String copernico_url) {
    viewCommonsApp = new ViewCommonsApp.Builder(this).coreCopernicoFactory(coreCopernicoFactory)
            .coreSportmaniacsFactory(coreSportmaniacsFactory)
            .coreProxyFactory(coreProxyFactory)
            .analyticsService(analyticsService.getCommonsAnalytics())
            .baseProfileUrl(BuildConfig.BASE_APP_PROFILE)
            .copernicoUrl(copernico_url)
            .build();
  }

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs before onCreate, when the base context is attached.
    MultiDex.install(this);
  }

  public ViewLiveApp getViewLiveApp() {
    return viewLiveApp;
  }

  public ViewRankingsApp getViewRankingsApp() {
    return viewRankingsApp;
  }

  public ViewSelectorApp getViewSelectorApp() {
    return viewSelectorApp;
  }

  public ViewVirtualApp getViewVirtualApp() {
    return viewVirtualApp;
  }

  public ViewCommonsApp getViewCommonsApp() {
    return viewCommonsApp;
  }

  public ViewChipVirtualApp getViewChipVirtualApp() {
    return viewChipVirtualApp;
  }

  /**
   * Rebuilds every core factory and view module with the new endpoints; references obtained
   * earlier from the getters still point at the previous instances, while analyticsService and
   * appHealth are kept.
   */
  @Override
  public void updateBaseUrl(String copernico_api, String copernico_socket, String sportmaniacs_api, String privacy_url,
                            boolean multievent) {
    initViewAndCoreModules(copernico_api, copernico_socket, sportmaniacs_api, privacy_url, multievent);
  }

  public CVServiceFactory getCoreVirtualServiceModule() {
    return coreVirtualServiceModule;
  }

  /**
   * Inicializa los modulos core y de vista; las urls vacias se sustituyen por las de BuildConfig.
   *
   * @param copernico_api     es la url de la API de servicios
   * @param copernico_socket  es la conexion al socket
   * @param sportmaniacs_api  es la url de la API de resultados
   * @param multiEvent        si son eventos
   */
  private void initViewAndCoreModules(String copernico_api, String copernico_socket, String sportmaniacs_api, String privacy_url,
      boolean multiEvent) {

    // Example: updateBaseUrl("", socket, "", privacy, true) sets copernico_api to
    // BuildConfig.BASE_API, keeps the given socket and takes sportmaniacs_api from
    // BuildConfig.BASE_SPORTMANIACS; privacy_url has no default and is passed on as given.
    if (StringUtils.isEmpty(copernico_api)) {
      copernico_api = BuildConfig.BASE_API;
    }

    if (StringUtils.isEmpty(copernico_socket)) {
      copernico_socket = BuildConfig.BASE_SOCKET;
    }

    if (StringUtils.isEmpty(sportmaniacs_api)) {
      sportmaniacs_api = BuildConfig.BASE_SPORTMANIACS;
    }

    // Order matters: Copernico comes first because CVServiceFactory and most view builders take
    // coreCopernicoFactory, all core factories precede the view modules that receive them, and the
    // selector follows initCoreVirtual. The virtual and storage endpoints always come from
    // BuildConfig, and multiEvent reaches only the Copernico factory.
    initCoreCopernico(copernico_api, copernico_socket, BuildConfig.BASE_VIRTUAL_API, multiEvent);
    initCoreSportmaniacs(copernico_api, sportmaniacs_api);
    // The race group starts from BuildConfig.RACES_GROUP on every rebuild; onRaceGroupUpdate
    // changes it afterwards.
    initCoreProxy(BuildConfig.BASE_VIRTUAL_API, BuildConfig.RACES_GROUP);
    initCoreVirtual(BuildConfig.BASE_STORAGE_API, BuildConfig.BASE_VIRTUAL_API);
    initCoreChipVirtual();
    initViewCommonsApp(copernico_api);
    initViewLiveApp(copernico_api, privacy_url);
    initViewRankingsApp(sportmaniacs_api);
    initViewSelectorApp();
    initViewVirtualApp(privacy_url);
    initViewChipVirtualApp();
  }

  private void initCoreProxy(String virtualApi, String raceGroup) {
    coreProxyFactory = new CPServiceFactory(virtualApi, raceGroup);
  }

  private void initCoreSportmaniacs(String api_copernico_url, String api_sportmaniacs_url) {
    // The Sportmaniacs factory takes both the Copernico and the Sportmaniacs URLs.
    coreSportmaniacsFactory = new DefaultServiceFactory(this, api_copernico_url, api_sportmaniacs_url);
  }

  private void initCoreCopernico(String copernico_api, String socket_api, String virtual_api, boolean multievent) {
    // Fully qualified because the Sportmaniacs DefaultServiceFactory is imported under the same
    // simple name.
    coreCopernicoFactory =
        new com.allefen.core_copernico.ioc.DefaultServiceFactory(this, copernico_api, socket_api, virtual_api, multievent);
  }

  public AppHealth getAppHealth() {
    return appHealth;
  }

  @Override public void onUpdateAppUser(String user, String password) {
    // An empty user takes the disable branch for the virtual, live and rankings modules; otherwise
    // the same user and password go to all three.
    if (StringUtils.isEmpty(user)) {
      new ViewVirtualApp.Builder(this).disableAutologin();
      new ViewLiveApp.Builder(this).disableAutologin();
      new ViewRankingsApp.Builder(this).disableAutologin();
    } else {
      new ViewVirtualApp.Builder(this).enableAutologin(user, password);
      new ViewLiveApp.Builder(this).enableAutologin(user, password);
      new ViewRankingsApp.Builder(this).enableAutologin(user, password);
    }
  }

  @Override public void onRaceGroupUpdate(String newRaceGroup) {
    // The live view and the proxy factory both get the new group so they stay in step; both fields
    // are set in onCreate, so this relies on onCreate having run.
    viewLiveApp.updateRaceGroup(newRaceGroup);
    coreProxyFactory.updateRaceGroup(newRaceGroup);
  }
}
