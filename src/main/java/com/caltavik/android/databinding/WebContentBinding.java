/*
 * Holds a scrollable layout containing a WebView and a progress bar, and binds no data to them.
 * The constructor locates both views by id. The dirty-flag methods only track whether the single
 * invalidation bit, 0x1, is pending, and executeBindings clears it without touching any view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class WebContentBinding extends InfoDescriptionWebviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
    }
    private final NestedScrollView rootLayout;
    private long dirtyFlags = -1;
    public WebContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are filled: the root at 0, the WebView at 1 and the progress bar at 2, as
        // sViewsWithIds lists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are registered, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[2]
                , (android.webkit.WebView) bindings[1]
        );
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }






    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variable is stored, and true is returned for every id.
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the bit makes hasPendingBindings return false until the next
                // invalidateAll.
                dirtyFlags = 0;
        }
    }

}
