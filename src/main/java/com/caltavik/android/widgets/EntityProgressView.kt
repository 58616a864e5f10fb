package com.caltavik.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A horizontal bar of how much of a module is done: min is the done part, max the whole.
 */
class EntityProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = false
    }

    /** The done part; the bar keeps 0 as its start. */
    override fun setMin(min: Int) {
        progress = min
    }
}
