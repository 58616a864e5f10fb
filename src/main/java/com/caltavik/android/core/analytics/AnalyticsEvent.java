/*
 * Value holder that pairs an analytics event name with a string-to-string parameter map. equals,
 * hashCode and toString are based on both fields, so two events with the same name and equal maps
 * compare equal.
 */
package com.caltavik.android.core.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** MTAnalyticsEvent defines an analytics event that can be sent */
public final class AnalyticsEvent {
  private final String eventName;

  /**
   * Stored as passed, not copied, so later changes to the caller's map show up in the event and
   * change its hashCode.
   */
  private final Map<String, String> eventParams;

  public AnalyticsEvent(String eventName, Map<String, String> eventParams) {
    Intrinsics.checkNotNullParameter(eventName, "eventName");
    Intrinsics.checkNotNullParameter(eventParams, "eventParams");
    this.eventName = eventName;
    this.eventParams = eventParams;
  }

  // Default-argument constructor: bit 2 of the mask substitutes an empty map
  public AnalyticsEvent(String eventName, Map eventParams, int mask, DefaultConstructorMarker marker) {
    this(eventName, (mask & 2) != 0 ? new LinkedHashMap() : eventParams);
  }

  /**
   * Name-only form: mask 2 makes the delegate use a fresh empty LinkedHashMap. So new
   * AnalyticsEvent("x") starts with no parameters but can still take puts through getEventParams.
   */
  public AnalyticsEvent(String eventName) {
    this(eventName, null, 2, null);
  }

  public final String getEventName() {
    return this.eventName;
  }

  public final Map<String, String> getEventParams() {
    return this.eventParams;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof com.caltavik.android.core.analytics.AnalyticsEvent) {
        com.caltavik.android.core.analytics.AnalyticsEvent event = (com.caltavik.android.core.analytics.AnalyticsEvent) other;
        if (Intrinsics.areEqual(this.eventName, event.eventName)
            && Intrinsics.areEqual(this.eventParams, event.eventParams)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String name = this.eventName;
    int paramsHash = 0;
    int result;
    if (name != null) {
      result = name.hashCode();
    } else {
      result = 0;
    }

    // The result is 31 times the name hash plus the map hash; for example, a name hash of 5 and a
    // map hash of 2 give 157.
    result *= 31;
    Map params = this.eventParams;
    if (params != null) {
      paramsHash = params.hashCode();
    }

    return result + paramsHash;
  }

  @Override
  public String toString() {
    return "MTAnalyticsEvent(eventName="
        + this.eventName
        + ", eventParams="
        + this.eventParams
        + ")";
  }
}
