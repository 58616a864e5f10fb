/*
 * Binds a fragment layout whose FrameLayout root holds three NestedScrollView panes, with two
 * included child bindings inside the second and third panes. The constructor maps the inflated
 * tree into a 17-slot array, passes the views to the superclass, links the two children and marks
 * everything dirty. Each later bind pass clears this binding's dirty bits and then runs whatever
 * the two children have pending.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.splunk.android.R;

public class AggregatedLeaderboardFragmentBinding extends NestedScrollLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ButtonBinding mboundView4;
    @NonNull
    private final AssessmentHeaderBinding mboundView5;

    static {
        // The include table has the same 17 slots that mapBindings fills. Each setIncludes call
        // names the slot holding an include and the slot that receives its child binding; for
        // example, the layout inside slot 2 becomes the binding in slot 4.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"entity_view_error_dark"},
            new int[] {4},
            new int[] {R.layout.entity_view_error_dark});
        sIncludes.setIncludes(3, 
            new String[] {"entity_view_loading"},
            new int[] {5},
            new int[] {R.layout.entity_view_loading});
        // Views that have an id but no binding expression are found by id and placed in slots 6 to
        // 16, where the superclass constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataContainerView, 6);
        sViewsWithIds.put(R.id.sectionRecyclerView, 7);
        sViewsWithIds.put(R.id.actionBarrier, 8);
        sViewsWithIds.put(R.id.optInView, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.firstRankImageView, 11);
        sViewsWithIds.put(R.id.optedMessage, 12);
        sViewsWithIds.put(R.id.optinButton, 13);
        sViewsWithIds.put(R.id.optOutView, 14);
        sViewsWithIds.put(R.id.optoutMessage, 15);
        sViewsWithIds.put(R.id.optoutButton, 16);
    }

    public AggregatedLeaderboardFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array whose indexes match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AggregatedLeaderboardFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class to allocate no observed-field slots, so nothing here is
        // registered for change callbacks.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[7]
            );
        // This removes the binding tags the layout placed on these views for mapping, so they keep
        // no leftover tag once held in fields.
        this.topScroll.setTag(null);
        this.middleScroll.setTag(null);
        this.bottomScroll.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ButtonBinding) bindings[4];
        // setContainedBinding links the child to this binding, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (AssessmentHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        // setRootTag stores this binding on the root view, where the data binding library looks it
        // up again.
        setRootTag(root);
        // This runs last, so the first bind pass is requested only after every field, including
        // both children, is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the single invalidate
                // bit. Both children are reset too, so one pass redraws them all.
                mDirtyFlags = 0x2L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the children are asked afterwards, without
            // holding this binding's monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 79 is accepted. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragmentViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // This always returns false, because no field slot was allocated for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during the pass
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView4);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
