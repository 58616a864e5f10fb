/*
 * Enumerates user states and maps strings to them through Companion.from, which falls back to
 * UNKNOWN.
 */
package com.caltavik.android.core.beans;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UserState {
  ADDED,
  REGISTERED,
  ACTIVE,
  DEACTIVATED,
  COMPLETED,
  INVITED,
  TIMEDOUT,
  SUBMITTED,
  SUBMITTED_ON_TIMEOUT,
  UNKNOWN;

  /**
   * Created once with the enum; it holds no state.
   */
  public static final com.caltavik.android.core.beans.UserState.Companion Companion = new com.caltavik.android.core.beans.UserState.Companion((DefaultConstructorMarker)null);

  public static final class Companion {
    /**
     * Compares each constant's name exactly, case included, and stops at the first match. "ACTIVE"
     * gives ACTIVE, while "active" or an empty string gives UNKNOWN instead of throwing as valueOf
     * would.
     */
    public final com.caltavik.android.core.beans.UserState from(String findValue) {
      Intrinsics.checkNotNullParameter(findValue, "findValue");

      com.caltavik.android.core.beans.UserState found = null;
      for (com.caltavik.android.core.beans.UserState state : com.caltavik.android.core.beans.UserState.values()) {
        if (Intrinsics.areEqual(state.name(), findValue)) {
          found = state;
          break;
        }
      }

      if (found == null) {
        found = com.caltavik.android.core.beans.UserState.UNKNOWN;
      }

      return found;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
