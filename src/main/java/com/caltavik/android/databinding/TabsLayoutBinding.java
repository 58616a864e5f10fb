/*
 * Exposes a horizontal scroll view root and the linear layout inside it that holds the tabs. The
 * tab item id is reported as handled, but setTabItem takes any object and stores nothing.
 * executeBindings only clears the pending flags, so no tab content is bound here.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class TabsLayoutBinding extends AssessmentTabsOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // The inner linear layout is found by plain id at slot 1; the scroll view at slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tabsLL, 1);
    }

    public TabsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TabsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (android.widget.HorizontalScrollView) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
        );
        // The root is also the superclass's scrollView, so clearing this tag covers the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pending pass, which stays reported until executeBindings runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            // The value is passed without a cast, since setTabItem accepts any Object.
            setTabItem(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabItem(Object TabItem) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so only the pending bits are reset.
            mDirtyFlags = 0;
        }
    }
}
