/*
 * Concrete binding for a video player frame holding a data container, the player view, a thumbnail
 * and an included retry_screen layout. It binds no expressions of its own; its pending check,
 * invalidation and binding pass each also cover the included retry binding, and a whole-object
 * change reported by that child marks this binding dirty.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.media.video.VideoViewModel;
import com.splunk.android.R;

public class VideoPlayerBinding extends OverlayFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // The root, slot 0, includes retry_screen under that name into slot 1; the five-entry
        // table matches the five slots given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"retry_screen"}, new int[]{1}, new int[]{R.layout.retry_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataView, 2);
        sViewsWithIds.put(R.id.rootPlayerView, 3);
        sViewsWithIds.put(R.id.thumbImageView, 4);
    }

    public VideoPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // handles; slot 1 is passed on as the ProgressCardBinding.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (FrameLayout) bindings[3], (AppCompatImageView) bindings[4], (ProgressCardBinding) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(viewRetry);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included retry view also counts, even when this binding's own
        // flags are clear.
        if (viewRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the child too keeps a full refresh from leaving the retry view stale.
        viewRetry.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Field 0 is the included ProgressCardBinding; any other local field id reports no
                // change.
                return onChangeHeaderView(((ProgressCardBinding) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeaderView(ProgressCardBinding binding, int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0x1 and returns true so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 79 is accepted and handed to setViewModel; other ids return false.
        if (79 == variableId) {
            setViewModel((VideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VideoViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child's pending bindings run as part of this pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(viewRetry);
    }
}
