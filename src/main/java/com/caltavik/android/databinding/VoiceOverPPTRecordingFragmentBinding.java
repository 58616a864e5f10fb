/*
 * Holds six views of a slide recording screen for the base class and accepts a view model that
 * nothing reads. The constructor maps the slots, clears the root tag, sets the root tag on the
 * binding and schedules a pass through invalidateAll(). setVariable() routes id 79 to
 * setViewModel(), which stores nothing. executeBindings() only clears the dirty flags, so the
 * views keep whatever the layout set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel;
import com.splunk.android.R;

public class VoiceOverPPTRecordingFragmentBinding extends VoiceOverRecordingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by view id; slot 0, the root layout, is found by its tag.
        sViewsWithIds.put(R.id.browseTopView, 1);
        sViewsWithIds.put(R.id.pptCircleIv, 2);
        sViewsWithIds.put(R.id.pptIconTv, 3);
        sViewsWithIds.put(R.id.addSlideTv, 4);
        sViewsWithIds.put(R.id.browseSlideBackToDrafts, 5);
    }

    public VoiceOverPPTRecordingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VoiceOverPPTRecordingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in the order 4, 5, 1, 0, 2, 3, so the parent's parameter order
        // differs from the order of the id map.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // Only the root view carried a binding tag, so it is the only one cleared.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; executeBindings() clears it without binding anything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 79 is the only accepted variable; other ids return false, and a value of another
            // type fails the cast.
            if (79 == variableId) {
                setViewModel((VoiceOverPPTRecordingFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // the layout binds nothing from the view model
    @Override
    public void setViewModel(VoiceOverPPTRecordingFragmentViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a count of 0, so no field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this only clears the flags and hasPendingBindings() then reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
