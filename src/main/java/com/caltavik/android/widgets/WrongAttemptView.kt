/*
 * Draws a row of attempt indicators as ImageViews, one per attempt, and marks them consumed from
 * the right end leftwards. populateAttempts rebuilds the row and consumeAttempt marks one more.
 * Each child carries its consumed state in a view tag, which consumeAttempt reads and
 * pickAttemptDrawable turns into a left, center or right image by position. consumedCount tracks
 * how many are marked.
 */
package com.caltavik.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.splunk.android.R

class WrongAttemptView : LinearLayout {
    /**
     * Number of consumed indicators, set by populateAttempts and incremented by consumeAttempt.
     */
    var consumedCount = 0
    fun consumeAttempt() {
        // Scans from the last child so the rightmost unconsumed indicator is marked; if all are
        // consumed nothing changes. Every child must be an ImageView, and a missing tag counts as
        // unconsumed.
        for (child in getChildCount() - 1 downTo 0) {
            val childView = getChildAt(child) as ImageView
            val consumeValue = childView.getTag(R.id.attempt_consumed_status_id)
            val consumeStatus = if (consumeValue != null) consumeValue as Boolean else false
            if (!consumeStatus) {
                childView.setImageResource(
                    pickAttemptDrawable(
                        true,
                        child,
                        getChildCount()
                    )
                )
                childView.setTag(R.id.attempt_consumed_status_id, true)
                consumedCount++
                break
            }
        }
    }

    private fun createAttemptView(
        pos: Int,
        count: Int,
        consumed: Boolean
    ): ImageView {
        val attemptView = ImageView(context)
        attemptView.setTag(R.id.attempt_consumed_status_id, consumed)
        val width = context.resources.getDimension(R.dimen.quiz_attempt_view_width).toInt()
        val height = context.resources.getDimension(R.dimen.quiz_attempt_view_height).toInt()
        val layoutParams = LayoutParams(width, height)
        layoutParams.marginEnd = context.resources.getDimension(R.dimen.margin_2).toInt()
        attemptView.layoutParams = layoutParams
        attemptView
            .setImageResource(pickAttemptDrawable(consumed, pos, count))
        return attemptView
    }

    private fun pickAttemptDrawable(consumed: Boolean, pos: Int, count: Int): Int {
        // Position 0 is checked first, so a single-attempt row uses the left-end image.
        return if (pos == 0) {
            if (consumed) R.drawable.ic_attempt_left else R.drawable.ic_unattempt_left
        } else if (pos == count - 1) {
            if (consumed) R.drawable.ic_attempted_right else R.drawable.ic_unattempted_right
        } else if (consumed) R.drawable.ic_attempted_center else R.drawable.ic_unattempted_center
    }

    fun populateAttempts(count: Int, consumed: Int) {
        this.removeAllViews()
        consumedCount = consumed
        for (i in 0 until count) {
            // Consumed attempts fill from the right: with count 3 and consumed 1, only i = 2 gives
            // 0 < 1.
            val consumedAttempt = count - i - 1 < consumed
            addView(createAttemptView(i, count, consumedAttempt))
        }
    }

    constructor(context: Context?) : super(context) {
        // In the layout editor a preview of three unused attempts is shown.
        if (isInEditMode) {
            populateAttempts(3, 0)
        }
    }

    constructor(context: Context?, set: AttributeSet?) : super(context, set) {
        if (isInEditMode) {
            populateAttempts(3, 0)
        }
    }

    constructor(context: Context?, set: AttributeSet?, defStyle: Int) :
            super(context, set, defStyle) {
        if (isInEditMode) {
            populateAttempts(3, 0)
        }
    }
}
