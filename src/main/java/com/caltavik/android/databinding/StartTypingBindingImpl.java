/*
 * Holds a start-typing prompt layout, made of a FrameLayout root and one text view found by id,
 * with no expressions to evaluate. A search item can be passed through setVariable but its value
 * is dropped. executeBindings only clears the dirty bits, so the text view shows whatever the
 * layout or other code puts in it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class StartTypingBindingImpl extends SimpleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view takes slot 1; the root is the tagged view in slot 0.
        sViewsWithIds.put(R.id.startTypingText, 1);
    }
    // views
    private final FrameLayout mboundView0;

    public StartTypingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the prompt text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StartTypingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit listed in the flag mapping; setting it just marks a pending
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type still throws ClassCastException at this cast, even though the
        // setter discards it.
        if (43 == variableId) {
            setSearchItem((com.caltavik.android.modules.profile.search.managers.StartTypingVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchItem(com.caltavik.android.modules.profile.search.managers.StartTypingVo SearchItem) {
        // the layout binds nothing from this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // Nothing is computed, so clearing the bits is enough for hasPendingBindings to return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
