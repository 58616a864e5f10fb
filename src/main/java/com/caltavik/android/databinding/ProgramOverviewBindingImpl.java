/*
 * Shows an item counter's count as text in a program overview layout. setOverview stores the
 * counter, sets dirty bit 0x1 and requests a rebind. executeBindings reads getCount, turns it into
 * a decimal string and puts it in the text view. The root and the count text are found by tag; the
 * name text and the image are found by id.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class ProgramOverviewBindingImpl extends PerformanceOverviewBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold the id-mapped views; slots 0 and 1 are the tagged root and count
        // text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProgramName, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
    }

    public ProgramOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgramOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as certificationsBlock, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.certificationsBlock.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, so the next pass passes the 0x3 test and shows a count even
                // without an overview.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the same id that setOverview reports. Any other id returns false.
        if (6 == variableId) {
            setOverview((com.caltavik.android.modules.performance.overview.ItemCounter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOverview(com.caltavik.android.modules.performance.overview.ItemCounter Overview) {
        this.mOverview = Overview;
        synchronized(this) {
            // OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings()  {
        // localize variables for thread safety
        long dirtyFlags = 0;
        java.lang.String overviewCountInt = null;
        // Stays 0 when the overview is null, so a count is still shown.
        int overviewCount = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.modules.performance.overview.ItemCounter overview = mOverview;
        if ((dirtyFlags & 0x3L) != 0) {



                if (overview != null) {
                    // read Overview.count
                    overviewCount = overview.getCount();
                }


                // Example: count 12 gives "12", a null overview gives "0", and a negative count
                // keeps its minus sign.
                overviewCountInt = java.lang.Integer.toString(overviewCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, overviewCountInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Overview
        flag 1 (0x2L): null
    flag mapping end*/
}
