/*
 * Maps form item kinds to integer codes, resolves a code back to its kind, and groups kinds into
 * scorable, text and date sets.
 */
package com.caltavik.felix.beans.enity.form;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FormItemType {
  TEXT(1060),
  TEXT_NUMERIC(1066),
  TEXT_DATE(1067),
  TEXT_ALPHA(1065),
  MCQ(1063),
  MCQ_MS(1068),
  SLIDER(1061),
  OVERALL_FEEDBACK(1064),
  SECTION(4),
  NONE(100);

  public static final Companion Companion = new Companion(null);

  // Static forms of the Companion methods, for the Kotlin callers' FormItemType.method(...) calls.
  public static FormItemType from(int value) {
    return Companion.from(value);
  }
  private final int type;

  FormItemType(int type) {
    this.type = type;
  }

  public static final class Companion {
    private Companion() {
    }

    // Unknown codes map to NONE.
    public final FormItemType from(int value) {
      FormItemType formItemType;
      // Scans the constants in declaration order and stops at the first whose code equals value;
      // running off the end leaves null, which becomes NONE. from(1063) gives MCQ and from(5)
      // gives NONE. from(100) also gives NONE, so an unknown code and NONE's own code cannot be
      // told apart.
      FormItemType[] values = FormItemType.values();
      int length = values.length;
      int index = 0;
      while (true) {
        if (index >= length) {
          formItemType = null;
          break;
        }
        formItemType = values[index];
        index++;
        if (formItemType.getType() == value) {
          break;
        }
      }
      return formItemType == null ? FormItemType.NONE : formItemType;
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public final int getType() {
    return this.type;
  }

  public final boolean isDate() {
    return this == TEXT_DATE;
  }

  public final boolean isScorable() {
    return this == MCQ || this == SLIDER || this == MCQ_MS;
  }

  public final boolean isText() {
    // TEXT_DATE is not included here; isDate covers it.
    return this == TEXT || this == TEXT_ALPHA || this == TEXT_NUMERIC;
  }
}
