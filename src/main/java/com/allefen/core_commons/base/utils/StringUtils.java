package com.allefen.core_commons.base.utils;

public final class StringUtils {

  /** True for null and for a string that is empty or only whitespace. */
  public static boolean isEmpty(String value) {
    return value == null || value.trim().isEmpty();
  }
}
