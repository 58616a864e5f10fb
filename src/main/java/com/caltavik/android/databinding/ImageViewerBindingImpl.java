/*
 * Maps the media gallery layout's views. The only bindings it runs belong to the included retry
 * screen. invalidateAll, hasPendingBindings and executeBindings mostly forward to that child
 * binding. setViewModel accepts the view model without storing it or setting any dirty bit, so
 * executeBindings never reads view model state.
 */
package com.caltavik.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.splunk.android.R;

public class ImageViewerBindingImpl extends MediaGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. Slot 1, the RelativeLayout container, hosts the retry_screen
        // include, whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"retry_screen"}, new int[]{2}, new int[]{R.layout.retry_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.view_data, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.imageRecyclerView, 6);
        sViewsWithIds.put(R.id.albumCountTv, 7);
        sViewsWithIds.put(R.id.btn_full_screen, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.RelativeLayout viewDataLayout;
    /**
     * Bit 0x1 marks a change in the retry include and 0x4 marks a full rebind. executeBindings
     * clears them without testing either.
     */
    private long mDirtyFlags = -1L;

    public ImageViewerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of local observable ids; id 0 is the included retry binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[6]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.caltavik.android.databinding.ProgressCardBinding) bindings[2]
            );
        // Slot 0 is the root FrameLayout and slot 1 the include's container. Both have their
        // binding tags cleared after lookup.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.viewDataLayout = (android.widget.RelativeLayout) bindings[1];
        this.viewDataLayout.setTag(null);
        setContainedBinding(this.viewRetry);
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
        // Pending work inside the retry include also counts as pending here.
        if (this.viewRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating this binding also invalidates the include, so both rebind on the next pass.
        this.viewRetry.invalidateAll();
        requestRebind();
    }

    // Field Observers
    @Override
    protected boolean onFieldChange(int localFieldId, Object observer, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the retry include attached by setContainedBinding.
                return onChangeRetryScreen((com.caltavik.android.databinding.ProgressCardBinding) observer, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryScreen(com.caltavik.android.databinding.ProgressCardBinding RetryScreen, int fieldId) {
        // Only the "all properties" id 0 marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 79 is reported as set, even though setViewModel keeps no state.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.content.media.image.ImageViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.caltavik.android.modules.content.media.image.ImageViewerViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared unconditionally, since no view in this layout depends on them.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.viewRetry);
    }
}
