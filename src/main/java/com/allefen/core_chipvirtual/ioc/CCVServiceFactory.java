/*
 * Holds the Android context for the chip virtual core services and nothing else.
 */
package com.allefen.core_chipvirtual.ioc;

import android.content.Context;

public class CCVServiceFactory {

  private final Context context;

  public CCVServiceFactory(Context context) {
    this.context = context;
  }
}
