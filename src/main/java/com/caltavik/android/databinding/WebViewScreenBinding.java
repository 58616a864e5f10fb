/*
 * Holds a web view and a progress bar, plus an included retry_screen layout whose own binding is
 * nested inside this one. invalidateAll, hasPendingBindings and executeBindings each pass through
 * to the nested binding, so the nested layout is refreshed in the same pass as this one. A change
 * reported by the nested binding reaches onFieldChange as local field 0 and sets dirty bit 1.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewScreenBinding extends WebViewBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

    private static final SparseIntArray viewsWithIds;

    static {
        // The retry_screen layout is included under slot 0, the root, and lands in slot 1 of the
        // bindings array. Slots 2 and 3 are the web view and the progress bar by id, for four
        // slots in all.
        includes.setIncludes(0, new String[]{"retry_screen"}, new int[]{1}, new int[]{R.layout.retry_screen});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webview, 2);
        viewsWithIds.put(R.id.progressBar, 3);
    }

    /**
     * Bit 1 marks a change in the nested binding and bit 2 is set by invalidateAll; both are
     * cleared together in executeBindings.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public WebViewScreenBinding(DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 4, includes, viewsWithIds));
    }
    private WebViewScreenBinding(DataBindingComponent bindingContext, View root, Object[] bindings) {
        // The 1 is the count of local fields this binding observes: the single nested binding
        // handled as field 0 in onFieldChange.
        super(bindingContext, root, 1, (ProgressBar) bindings[3] /* ProgressBar */, (ProgressCardBinding) bindings[1], (AdvancedWebView) bindings[2] /* WebView */);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the nested binding to this one as its container.
        this.setContainedBinding(retryScreen);
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

        }
        // The nested check runs after the lock is released, so this binding's lock is not held
        // while the nested binding takes its own.
        if (this.retryScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full rebind also refreshes the retry
        // layout.
        this.retryScreen.invalidateAll();

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int BR) {

        switch (localFieldId) {

            case 0: {

                // Field 0 is the only observed field; any other local field id returns false.
                return object_retryScreen((ProgressCardBinding) obj, BR);

            }

        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        return variableSet;

    }

    private boolean object_retryScreen(ProgressCardBinding retryScreen, int BR) {

        // BR 0 is the id the data binding library uses when all properties of an observable
        // change. Any other property id is ignored and returns false.
        if (BR == 0) {

            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 1;
            }

            return true;

        }

        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // This binding has no expressions of its own, so after clearing its flags the only work is
        // to run the nested binding's pending bindings.
        ViewDataBinding.executeBindingsOn(this.retryScreen);

    }

}
