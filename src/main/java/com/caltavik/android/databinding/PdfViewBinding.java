/*
 * Binds the PDF viewer layout, which holds a root frame, an included retry_screen layout kept as
 * viewRetry, and seven views found by id. The seven include the web view, progress bar, zoom
 * controls and full-screen button. This binding writes no values to its own views. invalidateAll,
 * hasPendingBindings and executeBindings each also act on viewRetry, so the included layout is
 * invalidated, checked and bound together with this one. onFieldChange treats local field 0 as a
 * ProgressCardBinding, and a change to its field 0 sets bit 0x1 here.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.doc.pdf.PDFResponsiveViewModel;
import com.splunk.android.R;

import im.delight.android.webview.AdvancedWebView;

public class PdfViewBinding extends WebViewBinding4 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;

    static {
        // Nine slots in all; the included retry_screen layout is placed inside slot 0, the root,
        // and its binding goes to slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"retry_screen"}, new int[]{1}, new int[]{R.layout.retry_screen});
        // Slots 2 to 8 hold the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataView, 2);
        sViewsWithIds.put(R.id.pdfWebView, 3);
        sViewsWithIds.put(R.id.toolTipTextTv, 4);
        sViewsWithIds.put(R.id.loadingProgressBar, 5);
        sViewsWithIds.put(R.id.btn_full_screen, 6);
        sViewsWithIds.put(R.id.zoomOutTv, 7);
        sViewsWithIds.put(R.id.zoomInTv, 8);
    }

    private long mDirtyFlags = -1;

    public PdfViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private PdfViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable field count, matching the single case onFieldChange handles.
        super(bindingComponent, root, 1
                , (AppCompatImageButton) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (ProgressBar) bindings[5]
                , (AdvancedWebView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (ProgressCardBinding) bindings[1]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[7]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Makes viewRetry a contained binding of this one, so its rebinds are driven from here.
        setContainedBinding(viewRetry);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(ProgressCardBinding ViewModel, int fieldId) {
        // Only field id 0 counts; any other field change is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (viewRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full rebind, and viewRetry is invalidated as well so that both get
            // redrawn.
            mDirtyFlags = 0x8L;
        }
        viewRetry.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProgressCardBinding) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 79 and 81 are accepted; setPosition takes an Integer, so a value of another type for
        // id 81 throws ClassCastException.
        if (79 == variableId) {
            setModel((PDFResponsiveViewModel) variable);
        } else if (81 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer position) {
        // Stores the position only; it raises no flag and requests no rebind.
        this.mPosition = position;
    }


    public void setModel(PDFResponsiveViewModel model) {

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing here depends on the flags; the pass always forwards to viewRetry, so the
        // included layout binds in the same pass.
        ViewDataBinding.executeBindingsOn(this.viewRetry);
    }
}
