package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class PreviewFileBinding extends TitleBannerBinding {

    private static final ViewDataBinding.g sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by id; slot 0 is rootLayout.
        sViewsWithIds.put(R.id.previewFileViewIv, 1);
        sViewsWithIds.put(R.id.previewFileViewTv, 2);
    }

    public PreviewFileBinding(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.G(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PreviewFileBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        P(root);
        D();
    }

    @Override
    public void D() {
        synchronized(this) {
                // A single bit is enough because no variable is bound.
                mDirtyFlags = 0x1L;
        }
        L();
    }

    @Override
    public boolean B() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean Q(int variableId, Object variable)  {
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean H(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void o() {
        synchronized (this) {
            // Nothing is bound, so this only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
