/*
 * Contract for a stream of badge counts, emitted as integers over time.
 */
package com.caltavik.android.datasource.features.badge;

import io.reactivex.Flowable;

public interface BadgeCountDataSource {

  Flowable<Integer> count();
}
