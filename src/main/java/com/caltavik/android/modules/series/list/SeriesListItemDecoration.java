/*
 * Sets vertical spacing for grid items: every item gets a top margin, smaller for adapter
 * positions 0 and 1, and the items of the final row also get a bottom margin. The final row is
 * worked out from spanCount, which the fragment sets to the adapter's item count.
 */
package com.caltavik.android.modules.series.list;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.splunk.android.R;

public final class SeriesListItemDecoration extends RecyclerView.ItemDecoration {
    private final Resources resources;
    private int spanCount;

    public SeriesListItemDecoration(Resources resources) {
        this.resources = resources;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getChildAdapterPosition gives -1 for a view whose adapter position is unknown, such as
        // one being removed, and such a view gets the 24 top margin.
        int position = parent.getChildAdapterPosition(view);
        // The first row gets a smaller top margin.
        outRect.top = position != 0 && position != 1 ? (int) this.resources.getDimension(R.dimen.margin_24) : (int) this.resources.getDimension(R.dimen.margin_10);
        int i = this.spanCount;
        // Only the items of the last row get a bottom margin.
        if (i % 2 == 0) {
            if (i - 1 != position && i - 2 != position) {
                return;
            }
        } else if (i - 1 != position) {
            return;
        }
        outRect.bottom = (int) this.resources.getDimension(R.dimen.margin_24);
    }

    public final void setSpanCount(int i) {
        this.spanCount = i;
    }
}
