/*
 * Holds the ways a due date can be set as constants that carry their raw strings. Resolving a
 * string runs through the Companion singleton, which the static safeValueOf calls. If nothing
 * matches, the result is UNKNOWN__ and no exception is thrown.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum DueDateType implements EnumValue {
  NONE("NONE"),
  NUM_MINUTES_AFTER_INVITATION("NUM_MINUTES_AFTER_INVITATION"),
  SPECIFIC_DATE("SPECIFIC_DATE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  DueDateType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' DueDateType.method(...) calls.
  public static DueDateType safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final DueDateType safeValueOf(String rawValue) {
      // The loop is linear over four constants, so an unknown string costs four comparisons before
      // the fallback.
      for (DueDateType value : DueDateType.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
