package com.allefen.core_commons.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A module's autologin credentials, kept in its SharedPreferences so that every build of that
 * module, and every module already built, finds them.
 */
public final class Autologin {

  private static final String USER = "user";
  private static final String PASSWORD = "password";

  private final SharedPreferences preferences;

  public Autologin(Context context, String module) {
    preferences = context.getSharedPreferences(module + "_autologin", Context.MODE_PRIVATE);
  }

  public void enable(String user, String password) {
    preferences.edit().putString(USER, user).putString(PASSWORD, password).apply();
  }

  public void disable() {
    preferences.edit().clear().apply();
  }

  /** The user to log in with, or null when autologin is off. */
  public String getUser() {
    return preferences.getString(USER, null);
  }

  public String getPassword() {
    return preferences.getString(PASSWORD, null);
  }
}
