/*
 * Maps a constraint-layout screen with two image views and two text views, all found by id, into
 * the superclass's fields, with the root as mainView. No data is bound: invalidateAll sets bit
 * 0x2, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class VoiceOverRecordingBinding2 extends VoiceOverPPTRecordingFragmentBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.startRecordingIv, 1);
        sViewsWithIds.put(R.id.stopRecordingIv, 2);
        sViewsWithIds.put(R.id.startRecordingCounterTv, 3);
        sViewsWithIds.put(R.id.startRecordingBackToDrafts, 4);
    }

    public VoiceOverRecordingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in 0 and the four ids in 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VoiceOverRecordingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, with the root first and then
        // slots 4, 3, 1 and 2. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The root reaches this class only as the superclass field mainView, so its tag is cleared
        // through that field.
        this.mainView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 79 is accepted and its value is cast to VoiceOverPPTRecordingFragmentViewModel, so a
        // value of another type throws; any other id returns false.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
