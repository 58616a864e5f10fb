/*
 * Tracks the states of a coaching-session attempt as constants with raw strings. Its set is
 * narrower than ReviewState's: there is no ASSIGNED, REVIEWER_REDO or DECLINED. safeValueOf,
 * through the Companion singleton, returns the exact match or UNKNOWN__.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum UserCoachingSessionAttemptState implements EnumValue {
  UNSCHEDULED("UNSCHEDULED"),
  SCHEDULED("SCHEDULED"),
  REVIEW_IN_PROGRESS("REVIEW_IN_PROGRESS"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  UserCoachingSessionAttemptState(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' UserCoachingSessionAttemptState.method(...) calls.
  public static UserCoachingSessionAttemptState safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final UserCoachingSessionAttemptState safeValueOf(String rawValue) {
      // Because ASSIGNED is not listed here, "ASSIGNED" scans all five constants and returns
      // UNKNOWN__, even though ReviewState accepts it.
      for (UserCoachingSessionAttemptState value : UserCoachingSessionAttemptState.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
