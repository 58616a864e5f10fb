/*
 * Represents the filter choices PROFILE and ALL as constants with raw strings. safeValueOf returns
 * the constant whose string equals the input exactly, or UNKNOWN__ for null, unmatched or
 * differently-cased input.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum FilterCriteria implements EnumValue {
  PROFILE("PROFILE"),
  ALL("ALL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  FilterCriteria(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  /**
   * This shared instance gives Kotlin-style FilterCriteria.Companion.safeValueOf calls the same
   * lookup as the static method.
   */
  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' FilterCriteria.method(...) calls.
  public static FilterCriteria safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final FilterCriteria safeValueOf(String rawValue) {
      for (FilterCriteria value : FilterCriteria.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
