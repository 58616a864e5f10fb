package com.caltavik.android.modules.dashboard

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a grid evenly: each item gets half of [spacingDp] on every side, so two
 * neighbours are [spacingDp] apart.
 */
class GridSpacingDecoration(private val spacingDp: Int) : RecyclerView.ItemDecoration() {

    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(this)
    }

    fun apply(recyclerView: RecyclerView) = attachTo(recyclerView)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = (spacingDp * view.resources.displayMetrics.density / 2).toInt()
        outRect.set(half, half, half, half)
    }
}
