/*
 * Lists the stages of a review, from UNSCHEDULED through COMPLETED, REVIEWER_REDO and DECLINED,
 * each with its raw string. safeValueOf converts a string by exact comparison through the
 * Companion singleton and falls back to UNKNOWN__.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum ReviewState implements EnumValue {
  UNSCHEDULED("UNSCHEDULED"),
  SCHEDULED("SCHEDULED"),
  ASSIGNED("ASSIGNED"),
  REVIEW_IN_PROGRESS("REVIEW_IN_PROGRESS"),
  COMPLETED("COMPLETED"),
  REVIEWER_REDO("REVIEWER_REDO"),
  DECLINED("DECLINED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  ReviewState(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' ReviewState.method(...) calls.
  public static ReviewState safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final ReviewState safeValueOf(String rawValue) {
      // The constants are checked in declaration order. "DECLINED" is found on the seventh check,
      // while an unlisted state passes all eight and ends at UNKNOWN__.
      for (ReviewState value : ReviewState.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
