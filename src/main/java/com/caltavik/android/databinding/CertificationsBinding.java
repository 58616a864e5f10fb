/*
 * Binds a FrameLayout screen made of a scroll view, a text view, a RecyclerView and an included
 * retry layout held as the child binding viewRetry. It stores no variables of its own; its work is
 * to keep the child in step. invalidateAll invalidates the child, hasPendingBindings asks the
 * child when nothing is pending here, and executeBindings runs the child's pending bindings. A
 * change reported by the child marks bit 1 here.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.splunk.android.R;

public class CertificationsBinding extends RecyclerScrollBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includes = includedLayouts;
        // The retry_screen layout is included directly under slot 0, and its binding lands in slot
        // 1 of the mapped array.
        includedLayouts.setIncludes(0, new String[]{"retry_screen"}, new int[]{1}, new int[]{R.layout.retry_screen});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewData, 2);
        viewsWithIds.put(R.id.textView11, 3);
        viewsWithIds.put(R.id.rvCertifications, 4);
    }

    public CertificationsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private CertificationsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 holds the included binding rather than a view, hence the ProgressCardBinding
        // cast; slots 2 to 4 are the views found by id.
        super(bindingComponent, view, 1, (RecyclerView) bindings[4], (TextView) bindings[3], (NestedScrollView) bindings[2], (ProgressCardBinding) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        // Registers viewRetry as a contained binding, so rebinds the child requests are routed
        // through this binding.
        setContainedBinding(this.viewRetry);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeRetryScreen(ProgressCardBinding progressCardBinding, int fieldId) {
        // Only field id 0 from the child marks bit 1; any other field id is ignored and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.viewRetry.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit, distinct from bit 1, which marks a child change.
            this.dirtyFlags = 2;
        }
        this.viewRetry.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRetryScreen((ProgressCardBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Does work only if the child has pending bindings; this binding has no views of its own
        // to update.
        ViewDataBinding.executeBindingsOn(this.viewRetry);
    }
}
