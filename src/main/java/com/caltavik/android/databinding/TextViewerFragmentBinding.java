/*
 * Holds a web view inside a scroll view for a text viewer screen and accepts a document variable.
 * It makes no view updates: executeBindings only clears the pending flag. mapBindings uses two
 * slots, 0 for the scroll view and 1 for the web view found by id.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.splunk.android.R;

public class TextViewerFragmentBinding extends WebViewBinding5 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textViewerWebView, 1);
    }

    private final NestedScrollView scrollView;
    private long dirtyFlags = -1L;

    public TextViewerFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }

    private TextViewerFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (WebView) bindings[1]);
        // The scroll view is kept in this class because the parent constructor receives only the
        // web view.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setRootTag(view);
        // invalidateAll replaces the initial all-ones flags with 0x2, so hasPendingBindings
        // reports true until the first pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean b = true;
        // Only id 43 is routed to setDocument. Any other id returns false.
        if (43 == variableId) {
            this.setDocument((SupportedDocumentVo) variable);
        } else {
            b = false;
        }
        return b;
    }

    public void setDocument(SupportedDocumentVo supportedDocumentVo) {
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the same lock invalidateAll uses, so a concurrent invalidate is
        // never half-applied.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
