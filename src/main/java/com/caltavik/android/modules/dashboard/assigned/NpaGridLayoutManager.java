/*
 * Grid layout manager that differs from GridLayoutManager only by reporting no support for
 * predictive item animations, so RecyclerView skips the predictive pre-layout pass; each
 * constructor passes its arguments straight through.
 */
package com.caltavik.android.modules.dashboard.assigned;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NpaGridLayoutManager extends GridLayoutManager {

    /**
     * Uses GridLayoutManager's default orientation.
     */
    public NpaGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NpaGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
