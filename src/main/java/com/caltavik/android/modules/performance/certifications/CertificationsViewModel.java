/*
 * View model for the certifications list that passes the data source's certification stream
 * straight through. It adds no caching, mapping or threading and leaves scheduling to the
 * fragment.
 */
package com.caltavik.android.modules.performance.certifications;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.database.entities.user.Certification;
import com.caltavik.android.datasource.performance.PerformanceDataSource;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CertificationsViewModel extends BaseNavigatorViewModel<Object> {
   private final PerformanceDataSource performanceDataSource;

   public CertificationsViewModel(PerformanceDataSource performanceDataSource) {
      super();
      Intrinsics.checkNotNullParameter(performanceDataSource, "performanceDataSource");
      this.performanceDataSource = performanceDataSource;
   }

   /**
    * Returns the data source's observable on every call; CertificationsFragment subscribes to it
    * each time it shows the data view.
    */
   public final Observable<List<Certification>> getCertifications() {
      return this.performanceDataSource.getCertifications();
   }
}
