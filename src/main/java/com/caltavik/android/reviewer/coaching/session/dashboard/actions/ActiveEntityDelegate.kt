/*
 * Supplies the dashboard rows for active session entities. matches claims items whose type is
 * ACTIVE_SESSION_ENTITY, and createViewHolder inflates the coaching_active_entity_item layout
 * through data binding and wraps it in a BindingViewHolder.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.session.CoachingBaseDashboardItem
import com.caltavik.android.vos.coaching.session.CoachingViewType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class ActiveEntityDelegate: BaseDelegate<String, RecyclerRowItem<String>>() {


    /**
     * Every item passed in must be a CoachingBaseDashboardItem, because the unchecked cast throws
     * otherwise.
     */
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return (item as CoachingBaseDashboardItem).type == CoachingViewType.ACTIVE_SESSION_ENTITY
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.coaching_active_entity_item, parent, false
        )
        return BindingViewHolder(binding)
    }

}
