/*
 * Concrete data binding for the voice-over PPT mission screen: it maps a 22-slot view tree, which
 * includes five included layouts, and keeps a bit set recording what needs rebinding. Setting the
 * view model or the mission, or a whole-object change reported by an included binding, sets a bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock, passes the
 * view model to three included bindings, binds the target-range text from the mission, and runs
 * each included binding's own pending work.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue;
import com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.vos.mission.entity.VoiceOverPPTMissionVo;

public class VoiceOverPptMissionBinding extends VoiceOverPptRecordingBinding {

    /**
     * Lists the five layouts included inside slot 1, placed at slots 3 to 7, together with their
     * resource ids.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 8 to 21, so mapBindings also collects views that have an id but no
     * binding tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final ScrollView scrollView;
    private final ConstraintLayout rootLayout;
    /**
     * Holds one bit per reason to rebind: 1, 2, 4, 8 and 16 for the included bindings at field ids
     * 0 to 4, 32 for the view model, 64 for the mission and 128 for everything. It starts at -1
     * until the constructor's invalidateAll sets 128, and every later access happens inside
     * synchronized (this).
     */
    private long dirtyBits = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(1, new String[]{"voice_over_ppt_load_locally", "voice_over_ppt_recording", "voice_over_ppt_recording_completed", "out_of_space", "permission_screen"}, new int[]{3, 4, 5, 6, 7}, new int[]{com.splunk.android.R.layout.voice_over_ppt_load_locally, com.splunk.android.R.layout.voice_over_ppt_recording, com.splunk.android.R.layout.voice_over_ppt_recording_completed, com.splunk.android.R.layout.out_of_space, com.splunk.android.R.layout.permission_screen});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.missionTitle, 8);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.closeScreenIv, 9);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.missionDescriptionTv, 10);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.clockIv, 11);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.pdfContainer, 12);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.audioContainer, 13);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.docReadView, 14);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.progressBar, 15);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.pageNumberInfoTv, 16);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.removePdfIv, 17);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.fullScreenIv, 18);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.vopPreviousIv, 19);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.recordingTimeTv, 20);
        VIEWS_WITH_IDS.put(com.splunk.android.R.id.vopNextIv, 21);
    }

    public VoiceOverPptMissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns 22 entries indexed by slot; the private
        // constructor picks the views out of that array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    private VoiceOverPptMissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of local observable fields, matching field ids 0 to 4 in
        // onFieldChange. The array entries are cast and handed to the superclass by slot.
        super(bindingComponent, view, 5, (FrameLayout) bindings[13], (VoiceOverRecordingBinding) bindings[3], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[9], (View) bindings[14], (AppCompatImageView) bindings[18], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (ThreeTextBinding) bindings[6], (AppCompatTextView) bindings[16], (FrameLayout) bindings[12], (TextLayoutBinding) bindings[7], (ProgressBar) bindings[15], (VoiceOverPPTRecordingFragmentBinding3) bindings[5], (AppCompatTextView) bindings[20], (AppCompatImageView) bindings[17], (VoiceOverPPTRecordingFragmentBinding2) bindings[4], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[19]);
        // Registers each included binding as contained by this one.
        setContainedBinding(this.browsePPTLocallyView);
        this.scrollView = (ScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.outOfSpaceView);
        setContainedBinding(this.permissionDeniedView);
        setContainedBinding(this.recordingCompletedView);
        setContainedBinding(this.startStopRecordingView);
        this.targetRangeTv.setTag(null);
        setRootTag(view);
        // As the last step, sets dirtyBits to 128, invalidates every included binding and requests
        // the first bind.
        invalidateAll();
    }

    /**
     * This is the handler for field id 1. Only property id 0, a change to the whole object, sets
     * bit 2 and returns true to ask for a rebind; any other id is ignored.
     */
    private boolean onChangeRecordingStatus(VoiceOverRecordingBinding voiceOverRecordingBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyBits |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for field id 4, setting bit 16.
     */
    private boolean onChangeMissionTitle(ThreeTextBinding threeTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyBits |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for field id 0, setting bit 1.
     */
    private boolean onChangeOutOfSpace(TextLayoutBinding textLayoutBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyBits |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordingCompleted(VoiceOverPPTRecordingFragmentBinding3 voiceOverPPTRecordingFragmentBinding3, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyBits |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePermission(VoiceOverPPTRecordingFragmentBinding2 voiceOverPPTRecordingFragmentBinding2, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyBits |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // Once its own bits are clear, any included binding that has pending work still makes this
        // binding report pending.
        if (this.browsePPTLocallyView.hasPendingBindings() || this.startStopRecordingView.hasPendingBindings() || this.recordingCompletedView.hasPendingBindings() || this.outOfSpaceView.hasPendingBindings() || this.permissionDeniedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bits: 128 passes both mask tests in executeBindings, so
            // every step reruns.
            this.dirtyBits = 128L;
        }
        this.browsePPTLocallyView.invalidateAll();
        this.startStopRecordingView.invalidateAll();
        this.recordingCompletedView.invalidateAll();
        this.outOfSpaceView.invalidateAll();
        this.permissionDeniedView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeOutOfSpace((TextLayoutBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeRecordingStatus((VoiceOverRecordingBinding) obj, i2);
        }
        if (i == 2) {
            return onChangePermission((VoiceOverPPTRecordingFragmentBinding2) obj, i2);
        }
        if (i != 3) {
            return i != 4 ? false : onChangeMissionTitle((ThreeTextBinding) obj, i2);
        }
        return onChangeRecordingCompleted((VoiceOverPPTRecordingFragmentBinding3) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (79 == i) {
            setViewModel((VoiceOverPPTRecordingFragmentViewModel) obj);
        } else if (43 == i) {
            setMissionVo((VoiceOverPPTMissionVo) obj);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the mission, sets bit 64, notifies property 43 and schedules a rebind; only the
     * target-range text depends on bit 64.
     */
    public void setMissionVo(VoiceOverPPTMissionVo voiceOverPPTMissionVo) {
        this.mMissionVo = voiceOverPPTMissionVo;
        synchronized (this) {
            this.dirtyBits |= 64L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Follows the same pattern with bit 32 and property 79, which drives only the view-model
     * hand-off to the included bindings.
     */
    public void setViewModel(VoiceOverPPTRecordingFragmentViewModel voiceOverPPTRecordingFragmentViewModel) {
        this.mViewModel = voiceOverPPTRecordingFragmentViewModel;
        synchronized (this) {
            this.dirtyBits |= 32L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        TargetRangeValue targetRangeValue;
        TargetRangeValue targetRangeValue2;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a setter that runs during binding
            // sets a fresh bit for the next pass.
            j = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        VoiceOverPPTRecordingFragmentViewModel voiceOverPPTRecordingFragmentViewModel = this.mViewModel;
        VoiceOverPPTMissionVo voiceOverPPTMissionVo = this.mMissionVo;
        // 160 is 128 | 32. For example, after only setMissionVo, j is 64 and 64 & 160 is 0, so the
        // view model is not passed again.
        long j2 = j & 160;
        // 192 is 128 | 64. When the mission is null, both range values stay null.
        if ((j & 192) == 0 || voiceOverPPTMissionVo == null) {
            targetRangeValue = null;
            targetRangeValue2 = null;
        } else {
            TargetRangeValue targetRangeLow = voiceOverPPTMissionVo.getTargetRangeLow();
            targetRangeValue2 = voiceOverPPTMissionVo.getTargetRangeHigh();
            targetRangeValue = targetRangeLow;
        }
        if (j2 != 0) {
            this.browsePPTLocallyView.setViewModel(voiceOverPPTRecordingFragmentViewModel);
            this.recordingCompletedView.setViewModel(voiceOverPPTRecordingFragmentViewModel);
            this.startStopRecordingView.setViewModel(voiceOverPPTRecordingFragmentViewModel);
        }
        if ((j & 192) != 0) {
            // Runs whenever bit 64 or 128 is set, even for a null mission, and then passes null
            // for both ends of the range.
            ViewBindings.bindTargetRange(this.targetRangeTv, targetRangeValue, targetRangeValue2, true);
        }
        // Each included binding then executes its own pending bindings, whatever this binding's
        // bits were.
        executeBindingsOn(this.browsePPTLocallyView);
        executeBindingsOn(this.startStopRecordingView);
        executeBindingsOn(this.recordingCompletedView);
        executeBindingsOn(this.outOfSpaceView);
        executeBindingsOn(this.permissionDeniedView);
    }
}
