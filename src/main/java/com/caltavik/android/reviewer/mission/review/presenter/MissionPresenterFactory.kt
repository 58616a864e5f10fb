/*
 * Maps mission dashboard rows to their presenters. getViewType turns an item's MissionViewType
 * into its ordinal, and getDelegate turns that ordinal back into a new presenter instance. The two
 * must stay in step: each type that getViewType can return needs a branch in getDelegate.
 */
package com.caltavik.android.reviewer.mission.review.presenter

import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.mission.review.MissionDashboardItem
import com.caltavik.android.vos.mission.review.MissionViewType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.base.DelegateResolver

class MissionPresenterFactory : DelegateResolver<String, RecyclerRowItem<String>>() {

    override fun getDelegate(viewType: Int): BaseDelegate<String, RecyclerRowItem<String>> {
        return when {
            viewType == MissionViewType.REVIEW_COUNT.ordinal -> {
                ReviewCountPresenter()
            }
            viewType == MissionViewType.PENDING_REVIEW_ENTITY.ordinal -> {
                PendingEntityPresenter()
            }
            viewType == MissionViewType.COMPLETED_REVIEW_ENTITY.ordinal -> {
                CompletedEntityPresenter()
            }
            // REVIEW_PENDING and REVIEW_COMPLETED both get a ReviewDetailsPresenter. Its matches
            // accepts either type, and its binding adapters choose text per item.
            viewType == MissionViewType.REVIEW_PENDING.ordinal -> {
                ReviewDetailsPresenter()
            }
            viewType == MissionViewType.REVIEW_COMPLETED.ordinal -> {
                ReviewDetailsPresenter()
            }
            else -> {
                // Reached for any ordinal without a branch above, for example a MissionViewType
                // constant not listed here.
                throw Exception("Unsupported mission review presenter")
            }
        }
    }

    override fun getViewType(item: RecyclerRowItem<String>): Int {
        // Ordinals follow declaration order in MissionViewType, so reordering that enum changes
        // these view type numbers.
        return (item as MissionDashboardItem).type.ordinal
    }
}
