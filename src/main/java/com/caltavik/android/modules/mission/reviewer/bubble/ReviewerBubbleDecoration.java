/*
 * RecyclerView item decoration that pulls one adapter position leftward by a fixed pixel amount
 * and leaves the offsets of every other item as passed in.
 */
package com.caltavik.android.modules.mission.reviewer.bubble;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewerBubbleDecoration extends RecyclerView.ItemDecoration {
   private final int offset;
   private final int position;

   public ReviewerBubbleDecoration(int position, int offset) {
      this.position = position;
      this.offset = offset;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      // Shift the item at the given position left by the offset
      if (parent.getChildAdapterPosition(view) == this.position) {
         // A negative left inset makes the item overlap whatever sits to its left. For example,
         // offset 12 at position 0 sets the left inset to -12, with the other three insets at
         // zero.
         outRect.set(-this.offset, 0, 0, 0);
      }

   }
}
