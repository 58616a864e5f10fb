/*
 * Resolves row delegates for the dashboard list, where each row is a DashboardItemData keyed by a
 * String id. The adapter owns two PublishSubjects and hands both to every DashboardAdapter
 * delegate it builds, so section events and item selections from any row come out through
 * getEvents and getItemSelections. Callers must subscribe before rows emit, because a
 * PublishSubject does not replay earlier items.
 */
package com.caltavik.android.modules.dashboard;

import android.util.DisplayMetrics;

import com.caltavik.android.vos.DashboardVo;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.base.DelegateResolver;

public final class DashboardItemAdapter extends DelegateResolver<String, DashboardItemData> {
    /**
     * Carries DashboardSection values that delegates push.
     */
    private final io.reactivex.subjects.PublishSubject<DashboardSection> eventSubject;
    /**
     * Carries (DashboardVo, DashboardSection) pairs that delegates push.
     */
    private final io.reactivex.subjects.PublishSubject<kotlin.Pair<DashboardVo, DashboardSection>> itemSubject;
    private final DisplayMetrics displayMetrics;
    private final io.reactivex.disposables.CompositeDisposable disposable;
    private DashboardAdapter adapter;

    public DashboardItemAdapter(DisplayMetrics displayMetrics, io.reactivex.disposables.CompositeDisposable disposable) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.displayMetrics = displayMetrics;
        this.disposable = disposable;
        io.reactivex.subjects.PublishSubject<DashboardSection> dashboardSectionEventSubject = io.reactivex.subjects.PublishSubject.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dashboardSectionEventSubject, "PublishSubject.create()");
        this.eventSubject = dashboardSectionEventSubject;
        io.reactivex.subjects.PublishSubject<kotlin.Pair<DashboardVo, DashboardSection>> pair = io.reactivex.subjects.PublishSubject.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pair, "PublishSubject.create()");
        this.itemSubject = pair;
    }

    @Override
    public BaseDelegate<String, DashboardItemData> getDelegate(int viewType) {
        // Each delegate built here gets the same display metrics, disposable and both subjects, so
        // all rows share one pair of streams and one subscription container.
        return this.adapter == null ? new DashboardAdapter(this.displayMetrics, this.disposable, this.eventSubject, this.itemSubject) : this.adapter;
    }

    /**
     * Returned as an Observable, so callers can subscribe but cannot emit.
     */
    public final io.reactivex.Observable<DashboardSection> getEvents() {
        return this.eventSubject;
    }

    public final io.reactivex.Observable<kotlin.Pair<DashboardVo, DashboardSection>> getItemSelections() {
        return this.itemSubject;
    }

    @Override
    public int getViewType(DashboardItemData currentItem) {
        // A null item maps to view type 1. Any other item takes its section's numeric value, so
        // rows of the same section share one view type.
        if (currentItem == null) {
            return 1;
        }
        return currentItem.getDashboardDataType().getValue();
    }
}
