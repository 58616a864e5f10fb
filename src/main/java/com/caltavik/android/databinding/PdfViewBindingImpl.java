/*
 * Wraps a frame layout that holds a PDF container, a loading bar, a page count, a full-screen
 * button and an included retry screen, and hands all of its binding work to the included child
 * binding. Views are found by id through viewsWithIds, and the include is found through
 * includedLayouts. The child is observed as local field 0. A change to all of its fields sets bit
 * 1, while invalidateAll sets bit 4 and also invalidates the child. executeBindings clears the
 * flags and runs the child's bindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.doc.pdf.PDFViewModel;
import com.splunk.android.R;

public class PdfViewBindingImpl extends ProgressButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout rootView;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1L;

    static {
        // included retry screen
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The root, index 0, includes retry_screen. Its binding goes into slot 1, which the
        // constructor casts to ProgressCardBinding.
        includedLayouts.setIncludes(0, new String[] {"retry_screen"}, new int[] {1},
             new int[] {R.layout.retry_screen});
        // views with ids
        viewsWithIds = new SparseIntArray();
        // These ids fill slots 2 through 6. Together with the root and the include the array holds
        // 7 entries, which matches the 7 given to both IncludedLayouts and mapBindings.
        viewsWithIds.put(R.id.dataView, 2);
        viewsWithIds.put(R.id.pdfContainer, 3);
        viewsWithIds.put(R.id.loadingProgressBar, 4);
        viewsWithIds.put(R.id.pageCountTextView, 5);
        viewsWithIds.put(R.id.btn_full_screen, 6);
    }

    // ----------------------------- init, constructor etc -----------------------------
    public PdfViewBindingImpl(DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includedLayouts, viewsWithIds));
    }

    private PdfViewBindingImpl(DataBindingComponent bindingComponent,
                               View root, Object[] bindingParts) {
        // The 1 is the count of observed local fields. Only the retry binding is watched, as local
        // field 0.
        super(bindingComponent, root, 1
                , (AppCompatImageButton) bindingParts[6]
                , (ConstraintLayout) bindingParts[2]
                , (ProgressBar) bindingParts[4]
                , (AppCompatTextView) bindingParts[5]
                , (FrameLayout) bindingParts[3]
                , (ProgressCardBinding) bindingParts[1]
        );
        this.rootView = (FrameLayout) bindingParts[0];
        this.rootView.setTag(null);
        // Registers viewRetry as contained in this binding, so that its rebinds go through this
        // one.
        setContainedBinding(this.viewRetry);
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
        // Pending work in the child also counts as pending here, even when this binding's own
        // flags are clear.
        return viewRetry.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The child is invalidated as well, so the next pass redraws the retry screen in full.
        viewRetry.invalidateAll();
        requestRebind();
    }

    // -------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the retry binding, is handled here; any other id returns false.
        switch(localFieldId) {
            case 0:
                return onChangeRetryScreen((ProgressCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRetryScreen(ProgressCardBinding vm, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId != 0) {
            // A change to a single field of the child is ignored. Returning false marks nothing
            // dirty.
            return false;
        }
        synchronized(this) {
            // Sets bit 1 and returns true so the framework schedules a rebind.
            dirtyFlags |= 1;
            return true;
        }
    }

    // ----------------------------- data binding methods -----------------------------

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // generated id of the view model variable
        if (79 == variableId) {
            setModel((PDFViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PDFViewModel Model) {
    }

    @Override
    protected void executeBindings() {
        // reset all now
        synchronized (this) {
            // The flags are cleared without being read. Every pass forwards to the child, whatever
            // bits were set.
            this.dirtyFlags = 0;
        }

        // binding
        ViewDataBinding.executeBindingsOn(viewRetry);
    }

}
