package com.allefen.app_full;

import android.content.Context;

/** The app's health state; App builds it at start. */
public class AppHealth {

  private final Context context;

  public AppHealth(Context context) {
    this.context = context;
  }
}
