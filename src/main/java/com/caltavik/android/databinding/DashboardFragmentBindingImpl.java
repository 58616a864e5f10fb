/*
 * Binds a dashboard screen made of a recycler view, a sticky web view and three included
 * sub-layouts. The three variable setters keep no value, so executeBindings only clears the dirty
 * flags and runs the includes. The flags track whole-object changes reported by the includes (bits
 * 0x1–0x4) and the full-rebind bit 0x40, and hasPendingBindings and invalidateAll cover the same
 * three children.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.dashboard.DashboardFragmentViewModel;
import com.caltavik.android.modules.dashboard.DashboardWebViewSticky;
import com.caltavik.android.modules.performance.overview.UserSummaryVo;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class DashboardFragmentBindingImpl extends DashboardBinding  {

    /**
     * The root's empty, error and loading includes take slots 1–3; the views with ids but no
     * expressions take slots 4–6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"entity_view_empty", "entity_view_error", "entity_view_loading"}, new int[] {1, 2, 3}, new int[] {R.layout.entity_view_empty, R.layout.entity_view_error, R.layout.entity_view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataContainerView, 4);
        sViewsWithIds.put(R.id.dashboardMTRecyclerView, 5);
        sViewsWithIds.put(R.id.dashboardStickyView, 6);
    }
    /**
     * Starting at -1 keeps every bit set until the constructor's invalidateAll narrows the value
     * to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public DashboardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, one per onFieldChange case; a slot of another
        // type than its cast throws ClassCastException.
        super(bindingComponent, root, 3
            , (MTRecyclerView) bindings[5]
            , (DashboardWebViewSticky) bindings[6]
            , (FrameLayout) bindings[4]
            , (ImageTextBinding2) bindings[1]
            , (EntityErrorBinding) bindings[2]
            , (AssessmentHeaderBinding) bindings[3]
            );
        // Each include is linked to this binding as its container, so its rebinds run through this
        // parent.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.toolbarBinding);
        this.setContainedBinding(this.emptyBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock the change callbacks use; any set bit or any child with
        // pending work means a bind is due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks one of the three includes; only field id 0 sets that include's bit
        // and returns true, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityViewError((EntityErrorBinding) object, fieldId);
            case 1 :
                return onChangeEntityViewEmpty((ImageTextBinding2) object, fieldId);
            case 2 :
                return onChangeEntityViewLoading((AssessmentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityViewError(EntityErrorBinding errorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityViewEmpty(ImageTextBinding2 entityViewEmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityViewLoading(AssessmentHeaderBinding entityViewLoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 79, 76 and 75 call their setter and return true; any other id returns false.
        if (79 == variableId) {
            setViewModel((DashboardFragmentViewModel) variable);
        }
        else if (76 == variableId) {
            setPerformanceOverview((UserSummaryVo) variable);
        }
        else if (75 == variableId) {
            setSearchText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerformanceOverview(@Nullable UserSummaryVo PerformanceOverview) {
    }
    public void setSearchText(@Nullable String searchText) {
    }
    public void setViewModel(@Nullable DashboardFragmentViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // No view of this binding reads a variable, so the pass clears the flags and then lets the
        // three includes bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(emptyBinding);
    }
}
