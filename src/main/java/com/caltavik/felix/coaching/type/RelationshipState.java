/*
 * Holds the two relationship states, ASSOCIATED and DISASSOCIATED, as constants with raw strings.
 * Lookup runs through the Companion singleton, with the static safeValueOf forwarding to it. Any
 * string without an exact match returns UNKNOWN__.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum RelationshipState implements EnumValue {
  ASSOCIATED("ASSOCIATED"),
  DISASSOCIATED("DISASSOCIATED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  RelationshipState(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' RelationshipState.method(...) calls.
  public static RelationshipState safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final RelationshipState safeValueOf(String rawValue) {
      for (RelationshipState value : RelationshipState.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
