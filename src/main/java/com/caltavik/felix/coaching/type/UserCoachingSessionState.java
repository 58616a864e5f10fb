/*
 * Covers a user's coaching-session progress (NOT_STARTED, IN_PROGRESS, COMPLETED) as constants
 * keyed by raw strings. Lookup goes through the Companion singleton, with the static safeValueOf
 * forwarding to it. Unmatched or null input returns UNKNOWN__.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum UserCoachingSessionState implements EnumValue {
  NOT_STARTED("NOT_STARTED"),
  IN_PROGRESS("IN_PROGRESS"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  UserCoachingSessionState(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' UserCoachingSessionState.method(...) calls.
  public static UserCoachingSessionState safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final UserCoachingSessionState safeValueOf(String rawValue) {
      // "IN_PROGRESS" matches on the second iteration. A server value absent from this list ends
      // at UNKNOWN__ instead of raising an error.
      for (UserCoachingSessionState value : UserCoachingSessionState.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
