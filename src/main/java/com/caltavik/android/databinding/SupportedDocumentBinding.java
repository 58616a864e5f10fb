/*
 * Wraps the supported document layout, exposing a close button and a SupportedDocumentView, and
 * binds no variables. invalidateAll sets the single bit 0x1 and executeBindings only clears it, so
 * rebinding never touches the views.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentView;
import com.splunk.android.R;

public class SupportedDocumentBinding extends SupportedDocumentFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        viewIdToIndex.put(R.id.supportedDocsView, 1);
        viewIdToIndex.put(R.id.closeButton, 2);
    }

    public SupportedDocumentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, located without an id entry, then the document view and
        // close button from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdToIndex));
    }
    private SupportedDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (SupportedDocumentView) bindings[1]
            );
        // The root is kept privately and its tag cleared; only the two mapped views are passed to
        // the base class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
         invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock makes hasPendingBindings return false after the first
        // pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
