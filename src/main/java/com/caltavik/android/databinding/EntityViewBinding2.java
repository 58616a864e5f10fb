/*
 * Binds a layout with three scroll areas, each holding one included layout: an empty view, a dark
 * error view held as bottomBar, and a loading view. It has no variables of its own and only tracks
 * whether anything needs rebinding. invalidateAll and hasPendingBindings cover its own flags and
 * all three included bindings. executeBindings clears the flags and runs each included binding's
 * pass. Only bottomBar is observed for changes.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class EntityViewBinding2 extends HofFragmentBinding {

    /**
     * Eight slots: the root, three scroll views, three included bindings and dataContainerView.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    public EntityViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EntityViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[7]
                , (NestedScrollView) bindings[1]
                , (NestedScrollView) bindings[2]
                , (ButtonBinding) bindings[5]
                , (NestedScrollView) bindings[3]
        );
        this.scrollView.setTag(null);
        this.detailScrollView.setTag(null);
        setContainedBinding(this.bottomBar);
        this.bottomScrollView.setTag(null);
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        // The empty and loading bindings are kept in private fields here, while bottomBar comes
        // from the parent class.
        this.emptyViewBinding = (ImageTextBinding2) bindings[4];
        setContainedBinding(this.emptyViewBinding);
        this.loadingViewBinding = (AssessmentHeaderBinding) bindings[6];
        setContainedBinding(this.loadingViewBinding);
        setRootTag(root);
        invalidateAll();
    }


    static {
        // The scroll views in slots 1, 2 and 3 each include one layout, which lands in slot 4, 5
        // or 6 respectively.
        sIncludes.setIncludes(1, new String[]{"entity_view_empty"}, new int[]{4}, new int[]{R.layout.entity_view_empty});
        sIncludes.setIncludes(2, new String[]{"entity_view_error_dark"}, new int[]{5}, new int[]{R.layout.entity_view_error_dark});
        sIncludes.setIncludes(3, new String[]{"entity_view_loading"}, new int[]{6}, new int[]{R.layout.entity_view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataContainerView, 7);
    }

    /**
     * Bit 0x1 marks a change in bottomBar and 0x2 marks a full invalidate; invalidateAll replaces
     * the -1 start value in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootContainer;
    private final ImageTextBinding2 emptyViewBinding;
    private final AssessmentHeaderBinding loadingViewBinding;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, each of the three included bindings is asked in turn.
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (loadingViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        emptyViewBinding.invalidateAll();
        bottomBar.invalidateAll();
        loadingViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorDarkView((ButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change, fieldId 0, sets bit 0x1 and asks for a rebind; other field ids
     * are ignored.
     */
    private boolean onChangeErrorDarkView(ButtonBinding ViewErrorDarkBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // This binding has nothing of its own to bind, so the flags are cleared and the included
        // bindings run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyViewBinding);
        executeBindingsOn(bottomBar);
        executeBindingsOn(loadingViewBinding);
    }
}
