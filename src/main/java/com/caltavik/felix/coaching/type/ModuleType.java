/*
 * Enumerates module kinds, from courses and assessments to several coaching variants, each keyed
 * by its raw string. The Companion singleton resolves strings by scanning all fourteen constants.
 * The static safeValueOf forwards to it. Unmatched input returns UNKNOWN__.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

public enum ModuleType implements EnumValue {
  COURSE("COURSE"),
  UPDATE("UPDATE"),
  ASSESSMENT("ASSESSMENT"),
  CHECKLIST("CHECKLIST"),
  ILT("ILT"),
  VOICE_OVER_PPT_COACHING("VOICE_OVER_PPT_COACHING"),
  VIDEO_PITCH_COACHING("VIDEO_PITCH_COACHING"),
  TASK_EVALUATION_COACHING("TASK_EVALUATION_COACHING"),
  SCREEN_CAPTURE_COACHING("SCREEN_CAPTURE_COACHING"),
  ONE_TO_ONE_COACHING("ONE_TO_ONE_COACHING"),
  REINFORCEMENT("REINFORCEMENT"),
  PERFORMANCE_EVALUATION_COACHING("PERFORMANCE_EVALUATION_COACHING"),
  COMPETENCY_ASSESSMENT("COMPETENCY_ASSESSMENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * Each raw string equals its constant's name, so for listed names getRawValue and name() return
   * the same text. Only rawValue is used for matching, though.
   */
  private final String rawValue;

  ModuleType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  // Static forms of the Companion methods, for the Kotlin callers' ModuleType.method(...) calls.
  public static ModuleType safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    public final ModuleType safeValueOf(String rawValue) {
      // The match is exact, so "Course" or a new module kind from the server yields UNKNOWN__ and
      // never throws.
      for (ModuleType value : ModuleType.values()) {
        //noinspection ConstantConditions
        if (value.getRawValue().equals(rawValue)) {
          return value;
        }
      }
      return UNKNOWN__;
    }
  }
}
