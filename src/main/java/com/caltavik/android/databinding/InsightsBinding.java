/*
 * Maps a root ConstraintLayout and nine child views, found by id, onto the fields of the parent
 * binding, and never sets any values on them. The constructor maps the tree once and passes all
 * ten slots to the superclass in that constructor's parameter order. It then clears the root's tag
 * and marks itself dirty. After that, one flag is the only state: invalidateAll sets it to 1 and
 * executeBindings resets it to 0, so hasPendingBindings only says whether a pass is still due.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class InsightsBinding extends MissionAutoReviewInsightBinding {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIds;
   private long mddmInsightsBinding0 = -1L;

   static {
      includedLayouts = null;
      // Slots 1 to 9 here are the indexes the private constructor casts. Slot 0 is reserved for
      // the root.
      viewIds = new SparseIntArray();
      viewIds.put(R.id.insightsTitle, 1);
      viewIds.put(R.id.insightsIcon, 2);
      viewIds.put(R.id.insightsDescription, 3);
      viewIds.put(R.id.viewAllInsights, 4);
      viewIds.put(R.id.divider1, 5);
      viewIds.put(R.id.insightGroup, 6);
      viewIds.put(R.id.transcriptGroup, 7);
      viewIds.put(R.id.transcript, 8);
      viewIds.put(R.id.divider2, 9);
   }

   public InsightsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size 10 covers slot 0 and the nine id slots.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
   }

   private InsightsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      // The arguments follow the superclass parameter order, not the slot order. For example, slot
      // 5 (divider1) and slot 9 (divider2) come first, and the root in slot 0 is the seventh
      // argument.
      super(bindingComponent, root, 0, (View)bindings[5], (View)bindings[9], (Group)bindings[6], (AppCompatTextView)bindings[3], (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[1], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[8], (Group)bindings[7], (AppCompatTextView)bindings[4]);
      // mainView is the root that super assigned from slot 0.
      this.mainView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // There are no expressions, so resetting the flag is the whole rebind.
         this.mddmInsightsBinding0 = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mddmInsightsBinding0 != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mddmInsightsBinding0 = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as accepted without keeping the value.
      return true;
   }
}
