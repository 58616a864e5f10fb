/*
 * Binds the voice-over PPT fragment layout, a ScrollView wrapping a ConstraintLayout that includes
 * five sub-layouts and holds the mission title and target range text views. There are two
 * variables, a view model and a VoiceOverPPTMissionVo. executeBindings writes the title and target
 * range from the mission and passes the view model to three of the includes. All state sits in
 * dirtyFlags. Bits 0x1 to 0x10 record changes reported by the includes, 0x20 a new view model,
 * 0x40 a new mission and 0x80 a full invalidate. Every pass reads and clears these bits under the
 * lock, then flushes all five includes.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue;
import com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel;
import com.caltavik.android.vos.mission.entity.VoiceOverPPTMissionVo;
import com.splunk.android.R;

public class VoiceOverPptFragmentBinding extends VoiceOverPptRecordingBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    // The layout uses 22 binding slots.
    INCLUDES = new ViewDataBinding.IncludedLayouts(22);
    // Index 1 is the ConstraintLayout that holds the includes. Each name pairs with the slot and
    // layout at the same position, so "out_of_space" fills slot 7 with the out_of_space layout.
    INCLUDES.setIncludes(1, new String[] {"voice_over_ppt_load_locally", "voice_over_ppt_recording", "voice_over_ppt_recording_completed", "out_of_space", "permission_screen"}, new int[] {4, 5, 6, 7, 8}, new int[] {R.layout.voice_over_ppt_load_locally, R.layout.voice_over_ppt_recording, R.layout.voice_over_ppt_recording_completed, R.layout.out_of_space, R.layout.permission_screen});
    // Views found by id take slots 9 to 21. Slots 0 and 1 are the two roots, and slots 2 and 3 are
    // the tagged text views that executeBindings writes.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.closeScreenIv, 9);
    VIEW_IDS.put(R.id.missionDescriptionTv, 10);
    VIEW_IDS.put(R.id.progressBar, 11);
    VIEW_IDS.put(R.id.pdfContainer, 12);
    VIEW_IDS.put(R.id.audioContainer, 13);
    VIEW_IDS.put(R.id.docReadView, 14);
    VIEW_IDS.put(R.id.clockIv, 15);
    VIEW_IDS.put(R.id.vopPreviousIv, 16);
    VIEW_IDS.put(R.id.vopNextIv, 17);
    VIEW_IDS.put(R.id.pageNumberInfoTv, 18);
    VIEW_IDS.put(R.id.removePdfIv, 19);
    VIEW_IDS.put(R.id.fullScreenIv, 20);
    VIEW_IDS.put(R.id.recordingTimeTv, 21);
  }

  @NonNull
  private final ScrollView rootScroll;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding is pending until invalidateAll replaces it with 0x80.
   */
  private long dirtyFlags = -1L;

  public VoiceOverPptFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
  }

  private VoiceOverPptFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares 5 observed local fields, one per included binding. The slots map as 4 load-locally,
    // 5 recording, 6 recording completed, 7 out-of-space and 8 permission screen.
    super(bindingComponent, root, 5, (FrameLayout) bindings[13], (VoiceOverRecordingBinding) bindings[4], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[9], (View) bindings[14], (AppCompatImageView) bindings[20], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (ThreeTextBinding) bindings[7], (AppCompatTextView) bindings[18], (FrameLayout) bindings[12], (TextLayoutBinding) bindings[8], (ProgressBar) bindings[11], (VoiceOverPPTRecordingFragmentBinding3) bindings[6], (AppCompatTextView) bindings[21], (AppCompatImageView) bindings[19], (VoiceOverPPTRecordingFragmentBinding2) bindings[5], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[16]);
    // Registers the load-locally include as contained in this binding, and the remaining four are
    // registered below.
    this.setContainedBinding(browsePPTLocallyView);
    this.rootScroll = (ScrollView) bindings[0];
    rootScroll.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    rootLayout.setTag(null);

    this.missionTitleTv.setTag(null);

    this.setContainedBinding(outOfSpaceView);
    this.setContainedBinding(permissionDeniedView);
    this.setContainedBinding(recordingCompletedView);
    this.setContainedBinding(startStopRecordingView);

    this.targetRangeTv.setTag(null);
    // Links this binding to the root view so it can be looked up from that view.
    this.setRootTag(root);
    // Sets the full-rebind bit and schedules the first pass.
    invalidateAll();
  }

  /**
   * Each onChange handler reacts only to fieldId 0, setting one bit equal to 1 shifted by its
   * local field id. For example, load-locally is local field 1, so it sets 0x2. Any other fieldId
   * returns false and causes no rebind.
   */
  private boolean onChangeLoadLocally(VoiceOverRecordingBinding LayoutLoadLocallyInclude, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeOutOfSpace(ThreeTextBinding LayoutOutOfSpaceInclude, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // Local field 4 gives 0x10.
          dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangePermissionScreen(TextLayoutBinding LayoutPermissionScreenInclude, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // Local field 0 gives 0x1.
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeRecordingCompleted(VoiceOverPPTRecordingFragmentBinding3 LayoutRecordingCompletedInclude,
      int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // Local field 3 gives 0x8.
          dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeRecording(VoiceOverPPTRecordingFragmentBinding2 LayoutRecordingInclude, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // Local field 2 gives 0x4.
          dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own bits first, then each include in turn. One pending include is enough to make
    // the whole binding pending.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.browsePPTLocallyView.hasPendingBindings()) {
      return true;
    }
    if (this.startStopRecordingView.hasPendingBindings()) {
      return true;
    }
    if (this.recordingCompletedView.hasPendingBindings()) {
      return true;
    }
    if (this.outOfSpaceView.hasPendingBindings()) {
      return true;
    }
    if (this.permissionDeniedView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces every other bit with 0x80. The includes are invalidated too, so their own views
      // are rebound in the same pass.
      dirtyFlags = 0x80L;
    }
    this.browsePPTLocallyView.invalidateAll();
    this.startStopRecordingView.invalidateAll();
    this.recordingCompletedView.invalidateAll();
    this.outOfSpaceView.invalidateAll();
    this.permissionDeniedView.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids follow the order of the five observed fields: 0 permission, 1 load-locally, 2
    // recording, 3 recording completed, 4 out-of-space. Each cast must match that order.
    switch (localFieldId) {
      case 0 :
        return onChangePermissionScreen((TextLayoutBinding) object, fieldId);
      case 1 :
        return onChangeLoadLocally((VoiceOverRecordingBinding) object, fieldId);
      case 2 :
        return onChangeRecording((VoiceOverPPTRecordingFragmentBinding2) object, fieldId);
      case 3 :
        return onChangeRecordingCompleted((VoiceOverPPTRecordingFragmentBinding3) object, fieldId);
      case 4 :
        return onChangeOutOfSpace((ThreeTextBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The same ids, 79 and 43, are sent by the setters through notifyPropertyChanged. Any other id
    // leaves the binding unchanged and returns false.
    if (79 == variableId) {
      setViewModel((VoiceOverPPTRecordingFragmentViewModel) variable);
    } else if (43 == variableId) {
      setMissionVo((VoiceOverPPTMissionVo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMissionVo(VoiceOverPPTMissionVo missionVo) {
    // Stores the mission, marks 0x40 under the lock, notifies observers of property 43, then
    // requests a pass. A null mission is accepted and clears the texts on the next pass.
    this.mMissionVo = missionVo;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    this.notifyPropertyChanged(43);
    super.requestRebind();
  }

  public void setViewModel(VoiceOverPPTRecordingFragmentViewModel viewModel) {
    // Same sequence as setMissionVo, but with bit 0x20 and property 79.
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    this.notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a setter called during the pass sets fresh bits
      // for the next pass, and those bits are not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VoiceOverPPTRecordingFragmentViewModel viewModel = this.mViewModel;
    VoiceOverPPTMissionVo missionVo = this.mMissionVo;
    // These stay null when the mission is null, so the title and range are bound with null values.
    String missionVoTitle = null;
    TargetRangeValue missionVoTargetRangeHigh = null;
    TargetRangeValue missionVoTargetRangeLow = null;

    // 0x80 marks a full rebind, 0x20 a new view model and 0x40 a new mission
    if ((dirtyFlags & 0xc0L) != 0) {
      if (missionVo != null) {
        missionVoTargetRangeLow = missionVo.getTargetRangeLow();
        missionVoTitle = missionVo.getTitle();
        missionVoTargetRangeHigh = missionVo.getTargetRangeHigh();
      }
    }
    // 0xa0 is 0x80 or 0x20. After only setMissionVo the flags are 0x40, and 0x40 & 0xa0 is 0, so
    // the view model is not pushed again.
    if ((dirtyFlags & 0xa0L) != 0) {
      // Only the load-locally, recording-completed and recording includes receive the view model.
      this.browsePPTLocallyView.setViewModel(viewModel);
      this.recordingCompletedView.setViewModel(viewModel);
      this.startStopRecordingView.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      TextViewBindingAdapter.setText(this.missionTitleTv, missionVoTitle);
      ViewBindings.bindTargetRange(this.targetRangeTv, missionVoTargetRangeLow, missionVoTargetRangeHigh, true);
    }
    // Runs every time, so the includes flush their own pending changes even when no bit of this
    // binding changed.
    ViewDataBinding.executeBindingsOn(this.browsePPTLocallyView);
    ViewDataBinding.executeBindingsOn(this.startStopRecordingView);
    ViewDataBinding.executeBindingsOn(this.recordingCompletedView);
    ViewDataBinding.executeBindingsOn(this.outOfSpaceView);
    ViewDataBinding.executeBindingsOn(this.permissionDeniedView);
  }
}
