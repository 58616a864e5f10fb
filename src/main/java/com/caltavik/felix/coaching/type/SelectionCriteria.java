/*
 * Models the selection modes MANUAL and AUTO as constants tied to their raw strings. Calls to the
 * static safeValueOf go through the Companion singleton, which returns the exact match or
 * UNKNOWN__.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum SelectionCriteria implements EnumValue {
  MANUAL("MANUAL"),
  AUTO("AUTO"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  SelectionCriteria(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' SelectionCriteria.method(...) calls.
  public static SelectionCriteria safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final SelectionCriteria safeValueOf(String rawValue) {
      for (SelectionCriteria value : SelectionCriteria.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
