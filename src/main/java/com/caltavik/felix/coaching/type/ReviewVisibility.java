/*
 * Gives the review-visibility options ALWAYS, NEVER and AFTER_SUBMISSION as constants with raw
 * strings. safeValueOf resolves a string to the matching constant, or to UNKNOWN__ when nothing
 * matches.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum ReviewVisibility implements EnumValue {
  ALWAYS("ALWAYS"),
  NEVER("NEVER"),
  AFTER_SUBMISSION("AFTER_SUBMISSION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  ReviewVisibility(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' ReviewVisibility.method(...) calls.
  public static ReviewVisibility safeValueOf(String rawValue) {
    // The same raw strings exist in TopMissionsDisplay, but the two enums are unrelated types.
    // Each lookup returns only its own enum's constants.
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final ReviewVisibility safeValueOf(String rawValue) {
      for (ReviewVisibility value : ReviewVisibility.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
