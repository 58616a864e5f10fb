/*
 * Shows a PerformanceSeriesVo in a row. setSeries, or setVariable with id 43, stores it and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings swaps the
 * bits out under the lock. When either bit is set and a series is present, it writes the name and
 * two slash-joined ratios. The two image views are mapped and handed to the superclass but never
 * written here.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Binds a PerformanceSeriesVo (variable 43) into the performance series row.
 */
public class PerformanceSeriesItemBindingImpl extends PerformanceSeriesItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, and the five ids take slots 1 to 5, which is why
        // mapBindings asks for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.valueText, 4);
        sViewsWithIds.put(R.id.trendIcon, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PerformanceSeriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PerformanceSeriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order, so the superclass constructor must take title, icon,
        // subtitle, value and trend icon in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the fields above are set, so the first executeBindings finds every view
        // in place. It also replaces the -1 start value of mDirtyFlags, which means all bits set,
        // with 0x2.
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
            setSeries((com.caltavik.android.vos.series.PerformanceSeriesVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value into the series field declared by the superclass, then notifies listeners
     * of property 43 and schedules the rebind.
     */
    public void setSeries(com.caltavik.android.vos.series.PerformanceSeriesVo series) {
        this.series = series;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.series.PerformanceSeriesVo series = this.series;
        // Name, completed entities out of all, and score out of the maximum.
        if ((dirtyFlags & 0x3L) != 0 && series != null) {
            this.titleText.setText(series.getName());
            // For 3 of 5 entities completed this shows 3/5. The score line works the same way: a
            // user score of 40 against a maximum of 50 shows 40/50.
            this.subtitleText.setText(series.getCompletedEntityCount() + "/" + series.getEntityCount());
            this.valueText.setText(series.getUserScore() + "/" + series.getMaxScore());
        }
    }
    private  long mDirtyFlags = -1L;
}
