/*
 * Supplies the badge count by passing through the unread-notification count stream of the
 * notification local data source, so the badge follows whatever that source emits.
 */
package com.caltavik.android.datasource.features.badge;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.datasource.notification.NotificationLocalDataSource;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import io.reactivex.Flowable;

public final class BadgeCountDataSourceImpl implements BadgeCountDataSource {

  private final NotificationLocalDataSource localDataSource;

  public BadgeCountDataSourceImpl(
      RxSharedPreferences rxSharedPreferences,
      CompanySettingConverter companySettingConverter,
      NotificationLocalDataSource localDataSource) {
    this.localDataSource = localDataSource;
  }

  @Override public Flowable<Integer> count() {
    // Nothing is cached here; each call returns the stream the local source builds.
    return this.localDataSource.getUnreadCount();
  }
}
