/*
 * Binds a web-view screen layout that has no variables of its own; its binding work consists of
 * forwarding to two included child bindings. The constructor maps the view tree once, passes the
 * mapped views and the included bindings to the parent class, registers the included bindings as
 * contained, and then invalidates everything. When either included binding reports a change, a
 * dirty bit is set here. executeBindings clears the bits and runs each child's pending bindings.
 * The dirty flags are read and written only while holding the instance lock.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

import im.delight.android.webview.AdvancedWebView;

public class EntityWebViewBinding extends AdvancedWebViewBinding {

    /**
     * Slot 0 of the mapped bindings is the root, the two includes land in slots 1 and 2, and the
     * views that have only IDs take slots 3 to 5, giving six slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"entity_view_error", "entity_view_loading"}, new int[]{1, 2}, new int[]{R.layout.entity_view_error, R.layout.entity_view_loading});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dataContainerView, 3);
        viewsWithIds.put(R.id.webview, 4);
        viewsWithIds.put(R.id.customViewContainer, 5);
    }

    /**
     * Bit 0x1 marks a change from the included binding in slot 1, 0x2 a change from slot 2, and
     * 0x4 a full invalidation. The constructor's invalidateAll replaces the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public EntityWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private EntityWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count of 2 matches the two included bindings, which onFieldChange
        // watches as ids 0 and 1.
        super(bindingComponent, root, 2, (FrameLayout) bindings[5], (ConstraintLayout) bindings[3], (EntityErrorBinding) bindings[1], (AssessmentHeaderBinding) bindings[2], (AdvancedWebView) bindings[4]);
        // Registering both included bindings as contained lets the parent rebind them together
        // with this binding.
        this.setContainedBinding(this.toolbarBinding);
        this.setContainedBinding(this.emptyBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onEntityViewErrorChanged(EntityErrorBinding EntityViewError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEntityViewLoadingChanged(AssessmentHeaderBinding EntityViewLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, even when this binding's own flags
        // are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any change bits already pending are replaced by the
            // single full-invalidation bit.
            mDirtyFlags = 4L;
        }
        // Each child is invalidated as well, so the next pass rebinds the whole tree.
        toolbarBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the binding from slot 1 and id 1 the binding from slot 2. Any other id, or
        // any field id other than 0, returns false and requests no rebind.
        switch (localFieldId) {
            case 0: {
                return onEntityViewErrorChanged((EntityErrorBinding) object, fieldId);
            }
            case 1: {
                return onEntityViewLoadingChanged((AssessmentHeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change raised while they execute
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending bindings in turn.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(emptyBinding);
    }
}
