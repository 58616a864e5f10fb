/*
 * Binds a LearnerFormData to six text views of a learner form row. setData or setVariable stores
 * the data in the inherited learnerForm field, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the binding's lock,
 * reads the session index and reviewer, then passes the values to LearnerFormTextBinder helpers or
 * sets text directly.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.widgets.learnerform.LearnerFormTextBinder;
import com.splunk.android.R;

public class LearnerFormBinding4 extends LearnerFormBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps views known only by id to slots 7 to 11. Slots 1 to 6 are the bound text views found
    // through layout tags, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSessionDropdown, 7);
    sViewsWithIds.put(R.id.imageView10, 8);
    sViewsWithIds.put(R.id.tvClosedState, 9);
    sViewsWithIds.put(R.id.reviewer_title, 10);
    sViewsWithIds.put(R.id.divider, 11);
  }

  private final ConstraintLayout mRoot;
  private long mDirtyFlags = -1L;

  public LearnerFormBinding4(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root plus the eleven views passed to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LearnerFormBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the slots in its own parameter order, not in slot order: slot 11, the
    // divider, comes first and slot 2 comes last.
    super(bindingComponent, root, 0, (View) bindings[11], (AppCompatImageView) bindings[8],
        (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[2]);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    // Clears the tags on the six text views that mapBindings found by tag.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.statusText.setTag(null);
    this.dateText.setTag(null);
    this.tvSesssionState.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 43 selects the learner form data; any other id returns false.
    if (43 == variableId) {
      setData((LearnerFormData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable LearnerFormData data) {
    this.learnerForm = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int learnerFormSessionIndex = 0;
    java.lang.String learnerFormReviewer = null;
    LearnerFormData data = this.learnerForm;

    // Either bit in mask 0x3 triggers the pass. Right after construction the flags are 2, and 2 &
    // 3 = 2, so the views bind with session index 0 and a null reviewer if no data has been set.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        // read learnerForm.sessionIndex
        learnerFormSessionIndex = data.getSessionIndex();
        // read learnerForm.reviewer
        learnerFormReviewer = data.getReviewer();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The helpers receive data itself, which may still be null, while subtitleText gets only the
      // extracted index.
      LearnerFormTextBinder.setUnscheduledText(this.titleText, data);
      LearnerFormTextBinder.setSessionNumberText(this.subtitleText, learnerFormSessionIndex);
      // Status text goes into valueText and date text into statusText, and true is passed to both
      // helpers.
      LearnerFormTextBinder.setStatusText(this.valueText, data, true);
      LearnerFormTextBinder.setDateText(this.statusText, data, true);
      TextViewBindingAdapter.setText(this.dateText, learnerFormReviewer);
      LearnerFormTextBinder.setReviewerStateText(this.tvSesssionState, data);
    }
  }
}
