/*
 * Core virtual services built once from a context, the API and proxy addresses, the Copernico core
 * factory and the core virtual analytics. Every field is final, so a new address needs a new
 * factory.
 */
package com.allefen.core_virtual.ioc;

import android.content.Context;

import com.allefen.core_copernico.ioc.CCServiceFactory;

public class CVServiceFactory {

  private final Context context;
  private final String apiUrl;
  private final String apiProxy;
  private final CCServiceFactory coreCopernicoFactory;
  private final CoreVirtualAnalytics analytics;

  public CVServiceFactory(Context context, String apiUrl, String apiProxy, CCServiceFactory coreCopernicoFactory,
      CoreVirtualAnalytics analytics) {
    this.context = context;
    this.apiUrl = apiUrl;
    this.apiProxy = apiProxy;
    this.coreCopernicoFactory = coreCopernicoFactory;
    this.analytics = analytics;
  }
}
