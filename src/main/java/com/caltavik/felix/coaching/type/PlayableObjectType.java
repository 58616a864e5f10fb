/*
 * Identifies the kinds of objects that can be played (courses, topics, several mission variants,
 * the coaching root), each with its raw string. safeValueOf, through the Companion singleton,
 * finds the exact match or returns UNKNOWN__.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum PlayableObjectType implements EnumValue {
  COURSE("COURSE"),
  TOPIC("TOPIC"),
  LO_MISSION("LO_MISSION"),
  LO_VIDEO_MISSION("LO_VIDEO_MISSION"),
  LO_VOICEOVER_PPT_MISSION("LO_VOICEOVER_PPT_MISSION"),
  LO_TASK_EVALUATION_MISSION("LO_TASK_EVALUATION_MISSION"),
  LO_SCREEN_CAPTURE_MISSION("LO_SCREEN_CAPTURE_MISSION"),
  COACHING_ROOT("COACHING_ROOT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private final String rawValue;

  PlayableObjectType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' PlayableObjectType.method(...) calls.
  public static PlayableObjectType safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final PlayableObjectType safeValueOf(String rawValue) {
      // For example, "LO_VIDEO_MISSION" matches on the fourth iteration. A null argument fails all
      // nine comparisons and returns UNKNOWN__.
      for (PlayableObjectType value : PlayableObjectType.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
