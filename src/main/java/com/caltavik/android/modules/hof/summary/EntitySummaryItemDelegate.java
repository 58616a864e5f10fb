/*
 * Row delegate that claims EntitySummaryProgressItem rows from a list of SummaryRowItem and
 * creates their view holders by inflating the progress summary layout through data binding.
 */
package com.caltavik.android.modules.hof.summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class EntitySummaryItemDelegate
extends BaseDelegate<String, SummaryRowItem> {
    public boolean matches(SummaryRowItem summaryRowItem, int n) {
        // The position is ignored and only the item's runtime type decides, so ActionSummaryItem
        // rows are left to other delegates.
        boolean bl = summaryRowItem instanceof EntitySummaryProgressItem;
        return bl;
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is inflated against the parent for its layout params but is not attached,
        // because the RecyclerView attaches holders itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.entity_progress_summary_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(\u2026list_item, parent, false)");
        return new BindingViewHolder(viewDataBinding);
    }
}
