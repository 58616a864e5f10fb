/*
 * Binds a SeriesListVO to a series list row, showing an average rating and a rating count in two
 * text views inside a LinearLayout container. setSeriesList, or setVariable with id 43, stores the
 * value, marks bit 0x1 dirty and requests a rebind; executeBindings later reads and clears the
 * flags under a lock and runs both rating adapters from ViewBindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SeriesListItemBindingImpl extends SeriesListBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public SeriesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the container at 0 and the two text views at 1 and 2, found by their tags
        // since no id table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeriesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.container.setTag(null);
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
            // Bit 0x2 means everything is stale; it differs from 0x1 so a full invalidate and a
            // changed series list stay distinguishable.
            mDirtyFlags = 0x2L;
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
            setSeriesList((com.caltavik.android.vos.series.SeriesListVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeriesList(com.caltavik.android.vos.series.SeriesListVO SeriesList) {
        this.mSeriesList = SeriesList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears the flags inside the lock, so a setSeriesList during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.series.SeriesListVO seriesList = this.mSeriesList;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, after setSeriesList
        // 0x1, and either way both adapters run, even with a null seriesList.
        if ((dirtyFlags & 0x3L) != 0) {
                com.caltavik.android.util.ViewBindings.bindAverageRatingColored(this.mboundView1, seriesList);
                com.caltavik.android.util.ViewBindings.bindRatingCount(this.mboundView2, seriesList);
        }
    }
    private  long mDirtyFlags = -1L;
}
