/*
 * List-mode delegate for EntityVo rows: it claims items by type alone, ignoring position, and
 * inflates the entity row layout through data binding into a BindingViewHolder.
 */
package com.caltavik.android.modules.dashboard.assigned;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.DashboardVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

public final class RecentlyAssignedListAdapterItem extends BaseDelegate<String, DashboardVo> {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent only
        // supplies layout params.
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recently_assigned_list_item_entity, parent, false));
    }

    @Override
    public boolean matches(DashboardVo item, int position) {
        return item instanceof EntityVo;
    }
}
