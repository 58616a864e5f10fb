/*
 * Adds spacing around review cells laid out two to a row under their entity. For each review view
 * it finds the owning MissionEntityVo in the adapter's items and computes the review's index
 * within that entity. Left and right offsets then follow the column, while top and bottom offsets
 * depend on whether the cell sits in the first or last row. All other rows get no offsets.
 */
package com.caltavik.android.reviewer.mission.review.presenter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.mission.review.MissionDashboardItem
import com.caltavik.android.vos.mission.review.MissionEntityVo
import com.caltavik.android.vos.mission.review.MissionReviewVo
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.splunk.android.R

class ReviewSpacingDecoration(itemizedPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>) :
    RecyclerView.ItemDecoration() {

    private val adapter = itemizedPagedRecyclerAdapter
    /**
     * Both spacings are reassigned on every getItemOffsets call, before topSpacing and
     * bottomSpacing read them.
     */
    private var smallSpacing = 0
    private var largeSpacing = 0
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // current view position
        val position = parent.getChildAdapterPosition(view)

        // NO_POSITION means the view has no adapter position. Position 0, the first row, never
        // gets offsets.
        if (position == RecyclerView.NO_POSITION || position == 0) {
            return
        }

        val itemAt = adapter.getItemAt(position) as MissionDashboardItem
        if (itemAt !is MissionReviewVo) {
            return
        }
        // first throws NoSuchElementException if no entity in the adapter lists this review's
        // uniqueId.
        val entityMissionPair = findEntityByReviewId(itemAt.uniqueId)

        // The entity's reviews are taken to follow the entity row directly. For example, with the
        // entity at 3 and the review at 6, the index is 2, the left cell of the second row.
        val itemEntityPosition = position - (entityMissionPair.first + 1)
        val entity = entityMissionPair.second
        // two columns: the outer edge gets the large spacing, the inner edge the small one
        smallSpacing = parent.resources.getDimension(R.dimen.margin_4).toInt()
        largeSpacing = parent.resources.getDimension(R.dimen.margin_16).toInt()

        when {
            // Even indexes get the large gap on the left and the small gap on the right. Odd
            // indexes get the reverse.
            itemEntityPosition % 2 == 0 -> {
                outRect.left = largeSpacing
                outRect.top = topSpacing(itemEntityPosition)
                outRect.right = smallSpacing
            }
            itemEntityPosition % 2 == 1 -> {
                outRect.left = smallSpacing
                outRect.top = topSpacing(itemEntityPosition)
                outRect.right = largeSpacing
            }
            else -> {
                // Reached only for a negative odd index, where % gives -1.
                return
            }
        }
        outRect.bottom = bottomSpacing(itemEntityPosition, entity.items.size)
    }

    /**
     * Indexes 0 and 1 form the first row, so they get the large top gap.
     */
    private fun topSpacing(position: Int) = if (position == 0 || position == 1) {
        largeSpacing
    } else smallSpacing

    /**
     * distance counts the reviews after this one. With 5 reviews: index 2 has distance 2, so
     * small. Index 3 is odd with distance 1, so index 4 is in the next row and it gets small.
     * Index 4 has distance 0, so large. With 4 reviews, index 2 is even with distance 1 and gets
     * large, because it shares the last row with index 3.
     */
    private fun bottomSpacing(position: Int, size: Int): Int {
        val distance = size - 1 - position
        return if (distance >= 2) {
            smallSpacing
        } else if (position % 2 == 1 && distance == 1) {
            smallSpacing
        } else {
            largeSpacing
        }
    }

    private fun findEntityByReviewId(reviewId: String): Pair<Int, MissionEntityVo> {
        // indexOf gives the entity's index in the adapter's list, which serves as its adapter
        // position.
        return adapter.items
            .filterIsInstance<MissionEntityVo>()
            .first { mission -> mission.items.any { review -> review.uniqueId == reviewId } }
            .let { entity -> Pair(adapter.items.toList().indexOf(entity), entity) }
    }
}
