/*
 * Filters each paged list of performance series down to the entries whose visibility type is
 * INVITE_ONLY and rewraps those entries as a new paged list. The view model passes the shared
 * INSTANCE to Flowable.map, so every emitted list goes through apply before the screen sees it.
 */
package com.caltavik.android.modules.performance.series;

import androidx.paging.PagedList;

import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.paging.PagingUtilsKt;
import com.caltavik.android.vos.series.PerformanceSeriesVo;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

final class InviteOnlyFilter<T, R> implements Function<PagedList<PerformanceSeriesVo>, PagedList<PerformanceSeriesVo>> {
    /**
     * Has no fields, so one shared instance can serve every subscriber.
     */
    public static final InviteOnlyFilter INSTANCE = new InviteOnlyFilter();

    InviteOnlyFilter() {
    }

    @Override
    public final PagedList<PerformanceSeriesVo> apply(PagedList<PerformanceSeriesVo> pagedList) {
        Intrinsics.checkNotNullParameter(pagedList, "pagedList");
        ArrayList arrayList = new ArrayList();
        Iterator<PerformanceSeriesVo> iterator = pagedList.iterator();
        while (iterator.hasNext()) {
            PerformanceSeriesVo next = iterator.next();
            if (next.getVisibilityType() == VisibilityType.INVITE_ONLY) {
                arrayList.add(next);
            }
        }
        // The result is built from the copied matches, so it can be shorter than the input; an
        // input with no invite-only entries hands an empty ArrayList to the helper.
        return PagingUtilsKt.toPagedList$default(arrayList, false, 1, null);
    }
}
