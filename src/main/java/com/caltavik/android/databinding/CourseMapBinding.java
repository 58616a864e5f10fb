/*
 * Holds references to the views of a course map screen without binding any data into them. The
 * views are a map container, full-screen and close icons, previous and next level arrows, and a
 * level name. The view model id is accepted by setVariable, but setViewModel has an empty body and
 * executeBindings only clears the dirty flags. As a result, nothing in this class changes a view
 * after construction.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.course.map.CourseMapFragmentViewModel;
import com.splunk.android.R;

public class CourseMapBinding extends IconPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by plain id; slots 1 to 6 follow this list and feed
        // the superclass constructor below in a different order.
        sViewsWithIds.put(R.id.mapContainer, 1);
        sViewsWithIds.put(R.id.fullScreenMap, 2);
        sViewsWithIds.put(R.id.closeIv, 3);
        sViewsWithIds.put(R.id.previousLevel, 4);
        sViewsWithIds.put(R.id.levelName, 5);
        sViewsWithIds.put(R.id.nextLevel, 6);
    }

    public CourseMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CourseMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here; the id-mapped views are found by id.
        this.rootLayout.setTag(null);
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
            // Set as pending so hasPendingBindings reports true until executeBindings clears it.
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
        // This id returns true; the value is handed to setViewModel, which stores nothing.
        if (79 == variableId) {
            setViewModel((CourseMapFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CourseMapFragmentViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass consists only of clearing the pending bits under
        // the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
