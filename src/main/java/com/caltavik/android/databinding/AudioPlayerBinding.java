/*
 * Binds a frame layout holding a view with id rootPlayerView and an included retry layout, and
 * forwards each bind pass to that included child binding. The static tables tell mapBindings which
 * slot each view or include lands in, and the private constructor hands those slots to the
 * superclass. The dirty-flag field then drives rebinding: invalidateAll and child change notices
 * set bits, hasPendingBindings checks them together with the child's, and executeBindings clears
 * them before running the child's bindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class AudioPlayerBinding extends com.caltavik.android.databinding.FrameLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Three slots: 0 is the root, 1 holds the binding of the included retry layout, and 2
        // holds the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"retry_screen"}
            , new int[] {1}
            , new int[] {R.layout.retry_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootPlayerView, 2);
    }
    private final android.widget.FrameLayout rootLayout;

    public AudioPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AudioPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for listening to the included binding, which
        // onFieldChange routes to onChildChanged.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.caltavik.android.databinding.ProgressCardBinding) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included binding that the superclass received
        // from slot 1.
        setContainedBinding(viewRetry);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone stands for rebinding
                // everything, so narrower pending bits are folded into it.
                mDirtyFlags = 0x4L;
        }
        viewRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.content.media.audio.AudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.caltavik.android.modules.content.media.audio.AudioViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChanged((com.caltavik.android.databinding.ProgressCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(com.caltavik.android.databinding.ProgressCardBinding Child, int fieldId) {
        // Only field id 0, the whole-object change, sets bit 0x1 here; every other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the retry layout's bindings inside this pass, so one pass on this binding updates
        // both.
        ViewDataBinding.executeBindingsOn(this.viewRetry);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
