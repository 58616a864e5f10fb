/*
 * Concrete binding that extends VoiceOverPPTRecordingFragmentBinding2. The public constructor runs
 * mapBindings over the root to fill a five-slot array, with slots 1 to 4 found by the ids in
 * sViewsWithIds. The private constructor then casts the slots and forwards them. invalidateAll
 * sets the dirty flags and requests a rebind, executeBindings clears them, and hasPendingBindings
 * reports whether any are set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel;
import com.splunk.android.R;

public class VoiceOverPptRecordingBinding2 extends VoiceOverPPTRecordingFragmentBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.startRecordingBackToDrafts, 1);
    sViewsWithIds.put(R.id.startRecordingIv, 2);
    sViewsWithIds.put(R.id.stopRecordingIv, 3);
    sViewsWithIds.put(R.id.startRecordingCounterTv, 4);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1;

  public VoiceOverPptRecordingBinding2(DataBindingComponent bindingComponent, View root) {
    // The 5 is the array length, one more than the highest slot, which is 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VoiceOverPptRecordingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are registered. Slots are passed in the superclass's
    // argument order, 0, 1, 4, 2, 3, so the counter text comes before the two images.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        );
    this.mainView.setTag(null);
    // Records this binding on the root, so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only value set here, and any non-zero value stays pending until executeBindings
      // zeroes it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 79 returns true; any other id, say 80, returns false and changes nothing.
    boolean variableSet = true;
    // 79 is the generated variable id of the view model
    if (79 == variableId) {
      setViewModel((VoiceOverPPTRecordingFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VoiceOverPPTRecordingFragmentViewModel viewModel) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags inside the lock, so hasPendingBindings then returns false. No view values
      // are written.
      mDirtyFlags = 0;
    }
  }
}
