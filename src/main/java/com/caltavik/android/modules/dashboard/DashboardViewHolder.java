package com.caltavik.android.modules.dashboard;

import android.util.DisplayMetrics;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.list.EntityItemPresenter;
import com.caltavik.android.vos.DashboardVo;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.base.PredicateDelegate;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;

/**
 * A binding view holder that carries mutable per-row state for callers: an inner delegation
 * adapter of dashboard items, an entity item presenter and a selection flag. The constructor hands
 * only the binding to the superclass. All other state is set afterwards through the setters.
 */
public final class DashboardViewHolder extends BindingViewHolder {
    /**
     * Stays null until setDashboardAdapter is called, so readers must handle a holder that has no
     * adapter yet.
     */
    private DelegationAdapter<String, DashboardVo> dashboardAdapter;

    private EntityItemPresenter listCallbacks;
    /**
     * False by default, and changed only through setSelected.
     */
    private boolean selected;

    public final DelegationAdapter<String, DashboardVo> getDashboardAdapter() {
        return this.dashboardAdapter;
    }

    public final EntityItemPresenter getListCallbacks() {
        return this.listCallbacks;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setClickHandler(PredicateDelegate predicateAdapter) {
    }

    public final void setDashboardAdapter(DelegationAdapter<String, DashboardVo> delegationAdapter) {
        this.dashboardAdapter = delegationAdapter;
    }

    public final void setListCallbacks(EntityItemPresenter entityItemPresenter) {
        this.listCallbacks = entityItemPresenter;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public DashboardViewHolder(ViewDataBinding viewDataBinding, DisplayMetrics displayMetrics) {
        super(viewDataBinding);
    }
}
