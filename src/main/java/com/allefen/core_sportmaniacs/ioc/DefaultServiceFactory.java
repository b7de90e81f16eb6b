/*
 * Sportmaniacs core services that hold a context and the Copernico and Sportmaniacs API addresses
 * given at construction. None of these is read back here.
 */
package com.allefen.core_sportmaniacs.ioc;

import android.content.Context;

public class DefaultServiceFactory implements CSServiceFactory {

  private final Context context;
  private final String copernicoApi;
  private final String sportmaniacsApi;

  public DefaultServiceFactory(Context context, String copernicoApi, String sportmaniacsApi) {
    this.context = context;
    this.copernicoApi = copernicoApi;
    this.sportmaniacsApi = sportmaniacsApi;
  }
}
