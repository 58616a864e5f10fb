/*
 * Holds the views of a home screen layout, a root ConstraintLayout with a toolbar and bottom
 * navigation, and binds no data to them. The constructor resolves the views through mapBindings
 * and hands them to the base class. The single dirty bit only marks the initial pass, which
 * executeBindings() clears without touching any view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.splunk.android.R;

public class LearnerHomeBinding extends BottomNavBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        // The toolbar goes in slot 1 and the navigation bar in slot 2. The root always occupies
        // slot 0.
        sViewsWithIds.put(R.id.learnerHomeToolbar, 1);
        sViewsWithIds.put(R.id.learnerBottomNavigation, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public LearnerHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots cover the root and the two id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LearnerHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable fields. The arguments follow the base class order, root, navigation
        // (slot 2), then toolbar (slot 1), not slot order.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (BottomNavigationView) bindings[2], (Toolbar) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between construction and the first executeBindings() pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and reported as handled, but nothing is stored.
        return true;
    }
}
