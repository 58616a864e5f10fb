package com.caltavik.android.modules.dashboard;

import android.util.DisplayMetrics;

import com.caltavik.android.vos.DashboardVo;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.base.DelegateResolver;

/**
 * Each adapter creates one eventSubject and one itemSubject and shares them with every delegate,
 * so events from all rows arrive on a single stream each.
 */
public final class DashboardItemAdapter extends DelegateResolver<String, DashboardItemData> {
    private final p.b.m0.b<DashboardSection> eventSubject;
    private final p.b.m0.b<s.o_2<DashboardVo, DashboardSection>> itemSubject;
    private final DisplayMetrics displayMetrics;
    private final p.b.b0.b disposable;
    private DashboardAdapter adapter;

    public DashboardItemAdapter(DisplayMetrics displayMetrics, p.b.b0.b disposable) {
        super();
        s.g0.d.t_2.g(displayMetrics, "displayMetrics");
        s.g0.d.t_2.g(disposable, "disposable");
        this.displayMetrics = displayMetrics;
        this.disposable = disposable;
        p.b.m0.b<DashboardSection> dashboardSectionEventSubject = p.b.m0.b.o1();
        s.g0.d.t_2.f(dashboardSectionEventSubject, "PublishSubject.create()");
        this.eventSubject = dashboardSectionEventSubject;
        p.b.m0.b<s.o_2<DashboardVo, DashboardSection>> pair = p.b.m0.b.o1();
        s.g0.d.t_2.f(pair, "PublishSubject.create()");
        this.itemSubject = pair;
    }

    @Override
    public BaseDelegate<String, DashboardItemData> getDelegate(int viewType) {
        // Every delegate returned here gets the same displayMetrics, disposable and both subjects.
        return this.adapter == null ? new DashboardAdapter(this.displayMetrics, this.disposable, this.eventSubject, this.itemSubject) : this.adapter;
    }

    public final p.b.o_2<DashboardSection> getEvents() {
        return this.eventSubject;
    }

    public final p.b.o_2<s.o_2<DashboardVo, DashboardSection>> getItemSelections() {
        return this.itemSubject;
    }

    @Override
    public int getViewType(DashboardItemData currentItem) {
        // A null row is given view type 1, and any other row uses its section's value, so view
        // types and section values are the same numbers.
        if (currentItem == null) {
            return 1;
        }
        return currentItem.getDashboardDataType().getValue();
    }
}
