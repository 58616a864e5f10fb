/*
 * Builds the "series_rated" analytics event; the single instance is created in the static
 * initializer.
 */
package com.caltavik.android.core.analytics;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesEvents {
  public static final com.caltavik.android.core.analytics.SeriesEvents instance;

  /**
   * Starts from a mutable map of id and name, then adds both ints as decimal strings and a
   * constant project_type of "mobile". For example, rating 4 and seriesCompleted 1 give "4" and
   * "1".
   */
  public final AnalyticsEvent seriesRated(String seriesId,
                                          String seriesName,
                                          int rating,
                                          int seriesCompleted) {
    Intrinsics.checkNotNullParameter(seriesId, "seriesId");
    Intrinsics.checkNotNullParameter(seriesName, "seriesName");
    Map params = MapsKt.mutableMapOf(new Pair<>("series_id", seriesId), new Pair<>("series_name", seriesName));
    params.put("rating", String.valueOf(rating));
    params.put("series_completed", String.valueOf(seriesCompleted));
    params.put("project_type", "mobile");
    return new AnalyticsEvent("series_rated", params);
  }

  private SeriesEvents() {
  }

  static {
    SeriesEvents events = new SeriesEvents();
    instance = events;
  }
}
