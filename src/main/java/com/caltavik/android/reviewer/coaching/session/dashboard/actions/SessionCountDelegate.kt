/*
 * Supplies the session count row of the dashboard. matches claims items of type SESSION_COUNT,
 * createViewHolder inflates CoachingSessionCountBinding, and bind shows the loading animation only
 * while the item's syncing flag is true.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.CoachingSessionCountBinding
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.session.CoachingBaseDashboardItem
import com.caltavik.android.vos.coaching.session.CoachingSessionCountVo
import com.caltavik.android.vos.coaching.session.CoachingViewType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder

class SessionCountDelegate : BaseDelegate<String, RecyclerRowItem<String>>() {
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return (item as CoachingBaseDashboardItem).type == CoachingViewType.SESSION_COUNT
    }

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any?
    ) {
        super.bind(item, position, holder, *payloads)

        // The holder must be the BindingViewHolder built in createViewHolder, holding a
        // CoachingSessionCountBinding; otherwise the casts throw.
        val binding = (holder as BindingViewHolder).binding as CoachingSessionCountBinding

        // After this cast the item is treated as a CoachingSessionCountVo, and the line throws if
        // it is any other dashboard item.
        item as CoachingSessionCountVo
        // Visibility is set on every bind, so a recycled row hides the animation once syncing
        // turns false.
        setVisibleOrGone(binding.loadingLottieAnimationView, item.syncing)
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding: CoachingSessionCountBinding = CoachingSessionCountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }
}
