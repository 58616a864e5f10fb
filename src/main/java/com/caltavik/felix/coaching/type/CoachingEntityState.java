/*
 * Maps the server's enum strings for a coaching entity's state onto Java constants. Each constant
 * keeps its wire string in rawValue. Lookups go through the single Companion instance, and the
 * static safeValueOf forwards to it. Any string that matches no constant becomes UNKNOWN__.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum CoachingEntityState implements EnumValue {
  ACTIVE("ACTIVE"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  CoachingEntityState(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' CoachingEntityState.method(...) calls.
  public static CoachingEntityState safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final CoachingEntityState safeValueOf(String rawValue) {
      for (CoachingEntityState value : CoachingEntityState.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
