/*
 * Turns frequency-unit strings into constants by an exact match on each constant's rawValue, with
 * UNKNOWN__ as the fallback. The static safeValueOf and the Companion singleton run the same loop,
 * so results agree whichever one a caller uses.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum CoachingFrequencyUnitType implements EnumValue {
  WEEK("WEEK"),
  DAY_OF_MONTH("DAY_OF_MONTH"),
  ADHOC_PER_MONTH("ADHOC_PER_MONTH"),
  ADHOC_PER_WEEK("ADHOC_PER_WEEK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * This is the exact string sent over the wire. getRawValue returns it, and safeValueOf compares
   * incoming strings against it.
   */
  private final String rawValue;

  CoachingFrequencyUnitType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' CoachingFrequencyUnitType.method(...) calls.
  public static CoachingFrequencyUnitType safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final CoachingFrequencyUnitType safeValueOf(String rawValue) {
      // Constants are scanned in declaration order. Every raw string is distinct, so the order
      // never changes the result. An unlisted value such as "MONTH" falls through to UNKNOWN__.
      for (CoachingFrequencyUnitType value : CoachingFrequencyUnitType.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
