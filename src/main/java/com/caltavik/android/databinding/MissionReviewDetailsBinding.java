/*
 * Shows two strings from a MissionLearnerReviewDetailsVo: the declined-reviewer message in
 * nameText and the pending-review count in valueText. setDetails stores the object and sets bit 1,
 * and invalidateAll sets bit 2. executeBindings copies and clears the mask; if either bit was set,
 * it reads both strings and writes them to the two text views. No observable registrations are
 * used, so a change inside the same details object shows up only after setDetails or invalidateAll
 * is called again.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;

public class MissionReviewDetailsBinding extends MissionLearnerReviewerReviewScoreDeclinedBinding {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   /**
    * No view is found by id. The three slots come from tagged views: root 0 and the two text views
    * 1 and 2.
    */
   private static final SparseIntArray viewIds = null;
   /**
    * Bit 1 means new details and bit 2 a full invalidation. The value starts at -1 until the
    * constructor's invalidateAll sets it to 2.
    */
   private long mddmMissionReviewDetailsBinding0 = -1L;

   static {
      includedLayouts = null;
   }

   public MissionReviewDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
   }

   private MissionReviewDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      // The arguments follow the superclass parameter order: slot 2 first, then the root, then
      // slot 1.
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[2], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[1]);
      this.nameText.setTag(null);
      this.mainView.setTag(null);
      this.valueText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The mask is copied and cleared under the lock, so an update made during the pass sets
         // bits for the next one.
         dirtyFlags = this.mddmMissionReviewDetailsBinding0;
         this.mddmMissionReviewDetailsBinding0 = 0L;
      }

      MissionLearnerReviewDetailsVo details = this.details;
      String reviewsPendingCount = null;
      String declinedReviewerNameMessage = null;
      // 3 is 1|2, so either bit causes both strings to be read again. With null details, both stay
      // null and the views are given null text.
      if((dirtyFlags & 3L) != 0L && details != null) {
         reviewsPendingCount = details.getReviewsPendingCount();
         declinedReviewerNameMessage = details.getDeclinedReviewerNameMessage();
      }

      if((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.nameText, declinedReviewerNameMessage);
         TextViewBindingAdapter.setText(this.valueText, reviewsPendingCount);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mddmMissionReviewDetailsBinding0 != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // This replaces rather than ORs a pending 1. That is harmless, because 2 alone still
         // passes the 3 mask.
         this.mddmMissionReviewDetailsBinding0 = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setDetails(@Nullable MissionLearnerReviewDetailsVo details) {
      this.details = details;
      synchronized(this) {
         this.mddmMissionReviewDetailsBinding0 |= 1L;
      }

      // 43 is the property id for details, the same id that setVariable accepts.
      this.notifyPropertyChanged(43);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet;
      // Any id other than 43 returns false and leaves details unchanged.
      if(43 == variableId) {
         this.setDetails((MissionLearnerReviewDetailsVo)variable);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
