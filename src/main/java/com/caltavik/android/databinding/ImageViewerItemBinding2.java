/*
 * Maps an image viewer item's views (a photo view, a progress bar, a retry area with a failure
 * icon and two descriptions, plus the root) into the superclass fields. No data is bound to them.
 * The dirty bits only track whether a pass is owed: invalidateAll sets the full-rebind bit 0x2 and
 * executeBindings clears all bits without writing any view.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class ImageViewerItemBinding2 extends ImageViewerItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS;
    static {
        // There are no included layouts. Slots 1 to 6 are filled by view id, and slot 0 is the
        // root view.
        INCLUDES = null;
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.imageViewerIv, 1);
        SPARSE_VIEW_IDS.put(R.id.retryView, 2);
        SPARSE_VIEW_IDS.put(R.id.loadingFailedIv, 3);
        SPARSE_VIEW_IDS.put(R.id.loadingFailedDes1, 4);
        SPARSE_VIEW_IDS.put(R.id.loadingFailedDes2, 5);
        SPARSE_VIEW_IDS.put(R.id.imageViewerPb, 6);
    }
    private final android.widget.RelativeLayout mRoot;
    private  long mDirtyFlags = -1L;

    public ImageViewerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEW_IDS));
    }
    private ImageViewerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1, so after the first pass the binding reports no pending
            // work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    /**
     * Id 43 is passed to setImageVo and returns true; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setImageVo((com.caltavik.android.vos.content.media.ImageVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageVo(com.caltavik.android.vos.content.media.ImageVo ImageVo) {
    }
    /**
     * Only clears the bits, which makes hasPendingBindings return false; no view is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
