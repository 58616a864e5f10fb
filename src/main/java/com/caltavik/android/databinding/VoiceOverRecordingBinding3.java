/*
 * Binding for a voice-over recording screen that finds its eleven views and hands them to the
 * superclass, but binds no data into them. invalidateAll() raises the single dirty bit and asks
 * for a rebind, and executeBindings() only clears it again. setVariable() accepts one variable id
 * and passes it to setViewModel(), which keeps nothing, so no view here depends on the view model.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

/**
 * invalidateAll() sets bit 0x2, which marks a full rebind. This class sets no other bit.
 */
public class VoiceOverRecordingBinding3 extends VoiceOverPPTRecordingFragmentBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ten view ids to slots 1 to 10; slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstTimeRecordedView, 1);
        sViewsWithIds.put(R.id.saveDraftTv, 2);
        sViewsWithIds.put(R.id.horizontalCenter, 3);
        sViewsWithIds.put(R.id.submitDraftTv, 4);
        sViewsWithIds.put(R.id.discardAndRecordAgain, 5);
        sViewsWithIds.put(R.id.allDraftsView, 6);
        sViewsWithIds.put(R.id.recordNewTv, 7);
        sViewsWithIds.put(R.id.submitDraftSecondTimeTv, 8);
        sViewsWithIds.put(R.id.draftCountTv, 9);
        sViewsWithIds.put(R.id.previousRecordingsRv, 10);
    }

    // data binding internal flags
    private long dirtyFlags = -1L;

    public VoiceOverRecordingBinding3(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, one for the root view and one for each mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }


    private VoiceOverRecordingBinding3(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (MTRecyclerView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
        );

        // mainView is a superclass field filled from one of the array slots; only its tag is
        // cleared here.
        mainView.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with 0x2, so hasPendingBindings() stays true until the first
        // executeBindings().
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        return false; // unknown fieldId
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        final boolean variableSet;
        // 79 is the only accepted id; any other returns false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        if(79 == variableId) {
            setViewModel(

                    (VoiceOverPPTRecordingFragmentViewModel) variable
            );
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(VoiceOverPPTRecordingFragmentViewModel variable) {
    }


    @Override
    protected void executeBindings() {
        // Clears the pending flags without touching any view, so hasPendingBindings() returns false until invalidateAll() runs
        // again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
