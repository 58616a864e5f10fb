/*
 * Wraps another badge count source and forwards count to it unchanged, so this type can stand in
 * front of any implementation.
 */
package com.caltavik.android.datasource.features.badge;

import io.reactivex.Flowable;

public final class BadgeCountDataSourceProxy implements BadgeCountDataSource {

  private final BadgeCountDataSource localDataSource;

  public BadgeCountDataSourceProxy(
      BadgeCountDataSource localDataSource) {
    this.localDataSource = localDataSource;
  }

  @Override public Flowable<Integer> count() {
    return this.localDataSource.count();
  }
}
