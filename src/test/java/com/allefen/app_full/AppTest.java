/*
 * Robolectric tests for the application class that wires the modules together. They check that
 * start builds every module from BuildConfig values and that new base URLs rebuild the modules.
 * They also check that a user update turns autologin on or off, and that a race group reaches both
 * the live module and the shared proxy factory.
 */
package com.allefen.app_full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.allefen.core_copernico.ioc.DefaultServiceFactory;
import com.allefen.view_live.ViewLiveApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /**
   * Robolectric's application object is cast to App, so the cast throws if the configured
   * application is some other class.
   */
  private final App app = (App) RuntimeEnvironment.getApplication();

  @Test public void startBuildsEveryModuleFromBuildConfig() {
    assertTrue(app.getAppHealth() != null && app.getCoreVirtualServiceModule() != null && app.getViewSelectorApp() != null
        && app.getViewVirtualApp() != null && app.getViewCommonsApp() != null && app.getViewChipVirtualApp() != null);
    assertEquals(BuildConfig.BASE_API, app.getViewLiveApp().getUrlCopernico());
    assertEquals(BuildConfig.RACES_GROUP, app.getViewLiveApp().getRacesGroup());
    assertEquals(BuildConfig.BASE_SPORTMANIACS, app.getViewRankingsApp().getUrlSportmaniacs());
  }

  @Test public void updateBaseUrlRebuildsWithTheUrlsGiven() {
    ViewLiveApp oldLive = app.getViewLiveApp();
    // The socket argument is a single space. The assertions below expect that blank value to keep
    // the BuildConfig socket, while the other arguments replace their old values and multievent
    // becomes true.
    app.updateBaseUrl("https://api.test", " ", "https://sm.test", "https://privacy.test", true);
    ViewLiveApp live = app.getViewLiveApp();
    // A new ViewLiveApp object is expected after new URLs, not the old one updated in place.
    assertNotSame(oldLive, live);
    assertEquals("https://api.test", live.getUrlCopernico());
    assertEquals("https://privacy.test", live.getPrivacyUrl());
    assertEquals("https://privacy.test", app.getViewVirtualApp().getPrivacyUrl());
    assertEquals("https://sm.test", app.getViewRankingsApp().getUrlSportmaniacs());
    DefaultServiceFactory copernico = (DefaultServiceFactory) live.getCoreCopernicoFactory();
    assertEquals(BuildConfig.BASE_SOCKET, copernico.getSocket());
    assertTrue(copernico.isMultievent());
  }

  @Test public void appUserSwitchesAutologinOnAndOff() {
    app.onUpdateAppUser("runner", "secret");
    assertEquals("runner", app.getViewVirtualApp().getAutologin().getUser());
    assertEquals("secret", app.getViewLiveApp().getAutologin().getPassword());
    assertEquals("runner", app.getViewRankingsApp().getAutologin().getUser());
    // An empty user is expected to clear autologin, so getUser falls back to its null default.
    app.onUpdateAppUser("", "secret");
    assertNull(app.getViewLiveApp().getAutologin().getUser());
  }

  @Test public void raceGroupReachesLiveModuleAndProxyFactory() {
    app.onRaceGroupUpdate("other-group");
    assertEquals("other-group", app.getViewLiveApp().getRacesGroup());
    assertEquals("other-group", app.getViewCommonsApp().getCoreProxyFactory().getRaceGroup());
  }
}
