/*
 * Lists what happens to an item when its due date passes (DISAPPEAR, FREEZE or NONE), each stored
 * with its raw string. safeValueOf resolves a string by exact comparison and falls back to
 * UNKNOWN__ for anything unmatched, null included.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum DueDateExpiryAction implements EnumValue {
  DISAPPEAR("DISAPPEAR"),
  FREEZE("FREEZE"),
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  DueDateExpiryAction(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' DueDateExpiryAction.method(...) calls.
  public static DueDateExpiryAction safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final DueDateExpiryAction safeValueOf(String rawValue) {
      for (DueDateExpiryAction value : DueDateExpiryAction.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
