/*
 * Copernico core services built from a context, the API and socket addresses, the virtual API
 * address and a multievent flag, all fixed at construction. Only the socket and the multievent
 * flag are read back.
 */
package com.allefen.core_copernico.ioc;

import android.content.Context;

public class DefaultServiceFactory implements CCServiceFactory {

  private final Context context;
  private final String api;
  private final String socket;
  private final String virtualApi;
  private final boolean multievent;

  public DefaultServiceFactory(Context context, String api, String socket, String virtualApi, boolean multievent) {
    this.context = context;
    this.api = api;
    this.socket = socket;
    this.virtualApi = virtualApi;
    this.multievent = multievent;
  }

  public String getSocket() {
    return socket;
  }

  public boolean isMultievent() {
    return multievent;
  }
}
