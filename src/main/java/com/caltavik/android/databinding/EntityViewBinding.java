/*
 * Binds a layout that includes an error layout and a loading layout alongside a data container and
 * a WebView. It holds no variables of its own. Its work is to keep the two included bindings in
 * step with it: invalidating, checking for pending work and executing bindings are each passed on
 * to headerInclude and footerInclude. Changes reported by the included bindings set bits 0x1 and
 * 0x2, and bit 0x4 marks a full invalidation.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class EntityViewBinding extends WebViewBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used. Index 0 in setIncludes is the root view, and the two layouts are
        // included into it at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"entity_view_error", "entity_view_loading"}, new int[] {1, 2}, new int[] { R.layout.entity_view_error,R.layout.entity_view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataContainerView, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;
    public EntityViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 1 and 2 receive the included layouts' bindings rather than views, and slots 3 and
        // 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EntityViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the error binding and 1 for the loading
        // binding, matching onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.caltavik.android.databinding.EntityErrorBinding) bindings[1]
                , (com.caltavik.android.databinding.AssessmentHeaderBinding) bindings[2]
                , (android.webkit.WebView) bindings[4]
        );
        // Marks both included bindings as contained in this one, so their rebind requests are
        // routed through this binding.
        this.setContainedBinding(headerInclude);
        this.setContainedBinding(footerInclude);
        this.rootLayout = (FrameLayout) bindings[0];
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

        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, then invalidates each included binding so
                // the next pass rebinds them too.
                dirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();

        requestRebind();
    }
    /**
     * Only fieldId 0 from the error binding sets bit 0x1; other ids return false.
     * onChangeLoadingLayout applies the same rule with bit 0x2.
     */
    private boolean onChangeErrorLayout(com.caltavik.android.databinding.EntityErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.caltavik.android.databinding.AssessmentHeaderBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeErrorLayout((com.caltavik.android.databinding.EntityErrorBinding) object, fieldId);
            }
            case 1: {
                return onChangeLoadingLayout((com.caltavik.android.databinding.AssessmentHeaderBinding) object, fieldId);
            }
        }
        return false;
    }






    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // executeBindingsOn runs each included binding's pending work within this pass. This
        // binding's own bits select nothing, so they are only cleared.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
    }

}
