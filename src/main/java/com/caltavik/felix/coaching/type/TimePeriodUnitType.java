/*
 * Enumerates time-period units from SECOND up to YEAR, plus DAY_OF_MONTH and NONE, each holding
 * its raw string. safeValueOf maps a string to its constant through the Companion singleton and
 * falls back to UNKNOWN__.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum TimePeriodUnitType implements EnumValue {
  SECOND("SECOND"),
  MINUTE("MINUTE"),
  HOUR("HOUR"),
  DAY("DAY"),
  WEEK("WEEK"),
  MONTH("MONTH"),
  YEAR("YEAR"),
  DAY_OF_MONTH("DAY_OF_MONTH"),
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  TimePeriodUnitType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' TimePeriodUnitType.method(...) calls.
  public static TimePeriodUnitType safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final TimePeriodUnitType safeValueOf(String rawValue) {
      // "WEEK" resolves here to TimePeriodUnitType.WEEK, never to the same-named constant in
      // CoachingFrequencyUnitType, because each enum searches only its own values.
      for (TimePeriodUnitType value : TimePeriodUnitType.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
