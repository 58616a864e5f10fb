/*
 * Expresses when top missions are displayed (ALWAYS, NEVER or AFTER_SUBMISSION) as constants with
 * raw strings. The static safeValueOf forwards to the Companion singleton, which returns the exact
 * match or UNKNOWN__.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum TopMissionsDisplay implements EnumValue {
  ALWAYS("ALWAYS"),
  NEVER("NEVER"),
  AFTER_SUBMISSION("AFTER_SUBMISSION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  TopMissionsDisplay(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' TopMissionsDisplay.method(...) calls.
  public static TopMissionsDisplay safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final TopMissionsDisplay safeValueOf(String rawValue) {
      // A null input fails each comparison rather than throwing, because equals is invoked on the
      // constant's non-null string.
      for (TopMissionsDisplay value : TopMissionsDisplay.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
