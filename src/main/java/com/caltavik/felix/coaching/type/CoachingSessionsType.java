/*
 * Names the session-count kinds SINGLE and MULTIPLE as constants keyed by their raw strings.
 * safeValueOf, whether static or on Companion, returns the matching constant, or UNKNOWN__ when
 * the string is null or unmatched.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum CoachingSessionsType implements EnumValue {
  SINGLE("SINGLE"),
  MULTIPLE("MULTIPLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  CoachingSessionsType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  /**
   * This is the only Companion instance, since its constructor is private. The static forwarder
   * and Kotlin-style Companion calls therefore share one lookup.
   */
  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' CoachingSessionsType.method(...) calls.
  public static CoachingSessionsType safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final CoachingSessionsType safeValueOf(String rawValue) {
      for (CoachingSessionsType value : CoachingSessionsType.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
