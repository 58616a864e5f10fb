/*
 * Holds the view references for a content detail screen with a countdown timer, a review button
 * and assessment navigation, but evaluates no expressions. setVariable accepts only id 79, and
 * each pass just clears the dirty flags. The flag and rebind methods still follow the usual
 * pattern, so the library can ask whether work is pending.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.splunk.android.R;

public class ContentDetailFragmentBinding extends ContentDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Seven views are found by id into slots 1 to 7; slot 0, the root, comes from its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline2, 1);
    sViewsWithIds.put(R.id.guideline3, 2);
    sViewsWithIds.put(R.id.assessmentNavigation, 3);
    sViewsWithIds.put(R.id.assessmentAttemptedCountTv, 4);
    sViewsWithIds.put(R.id.assessmentScoreTextView, 5);
    sViewsWithIds.put(R.id.btnReviewSubmit, 6);
    sViewsWithIds.put(R.id.timerView, 7);
  }

  public ContentDetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ContentDetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.caltavik.android.base.view.CountDownView) bindings[7]
        );
    // Only the root's tag is cleared, since it is the only view found by tag.
    this.mainView.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x2 just marks the binding as pending until the next pass.
      this.mDirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int index) {
    // The local field count is 0, so no child field ever reports a change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (79 == variableId) {
      this.setViewModel((com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ContentDetailViewModel ViewModel) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

}
