/*
 * Adds a fixed gap above every item a RecyclerView lays out by setting only the top offset of each
 * item's rectangle, leaving the other three sides as the base decoration sets them.
 */
package com.caltavik.android.modules.content.quiz.poll;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels, since RecyclerView item offsets are pixel values.
     */
    private final int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call clears the rectangle first, so only the top ends up non-zero. The first
        // item gets the gap as well, which separates it from the top edge of the list.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = spacing;
    }
}
