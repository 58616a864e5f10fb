/*
 * Binds a layout made of a root ConstraintLayout, an image view and two text views to the view
 * fields of its parent binding, without any variables or observed fields. The constructor maps the
 * view tree once into a four-slot array. It hands slots 1 to 3 to the superclass and keeps slot 0
 * as the root. After that, the only state is one dirty flag: invalidateAll sets it and
 * executeBindings clears it, and a rebind does no work on the views.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class CompletionItemBinding2 extends MissionSubmissionReviewSubmittedOfflineBinding {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIds;
   @NonNull
   private final ConstraintLayout mboundView01;
   /**
    * A nonzero value means a rebind is pending. It starts at -1 (all bits set), and the
    * constructor's invalidateAll then sets it to 1.
    */
   private long mddmCompletionItemBinding20 = -1L;

   static {
      includedLayouts = null;
      // Gives each view id the array slot that the private constructor reads. Slot 0 is the root,
      // so the id slots start at 1.
      viewIds = new SparseIntArray();
      viewIds.put(R.id.completionIv, 1);
      viewIds.put(R.id.titleTv, 2);
      viewIds.put(R.id.descriptionTv, 3);
   }

   public CompletionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size 4 covers slot 0 and the three id slots, 1 to 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
   }

   private CompletionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      // The argument order follows the superclass parameters, not the slot numbers: slot 3
      // (descriptionTv) is passed before slot 2 (titleTv), so swapping them would hand each text
      // view to the other field.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
      this.mboundView01 = (ConstraintLayout)bindings[0];
      // Clears the binding tag that mapBindings used to find the root.
      this.mboundView01.setTag(null);
      this.setRootTag(root);
      // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
      // until executeBindings runs.
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // There are no expressions to evaluate, so clearing the flag under the lock that
         // invalidateAll also takes is the whole rebind.
         this.mddmCompletionItemBinding20 = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mddmCompletionItemBinding20 != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mddmCompletionItemBinding20 = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports any variable id as accepted and ignores the value.
      return true;
   }
}
