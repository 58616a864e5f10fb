/*
 * Binds one series milestone row. The milestone's name goes into a text view, and its end drawable
 * is an up arrow when the milestone is expanded and a down arrow when it is not.
 * setSeriesMilestone() stores the entity, sets bit 0x1 and requests a rebind. executeBindings()
 * reads both fields and applies text and drawable together whenever bit 0x1 or the full-rebind bit
 * 0x2 is set.
 */
package com.caltavik.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.database.entities.series.SeriesMilestone;
import com.splunk.android.R;

public class SeriesMilestoneBinding2 extends SeriesMilestoneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id. Both views, the root in slot 0
        // and the text view in slot 1, are mapped without an id entry into a two-slot map.
        sIncludes = null;
        sViewsWithIds = null;
    }


    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView1;

    public SeriesMilestoneBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SeriesMilestoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. A change to expanded or name inside the same SeriesMilestone
        // shows only after setSeriesMilestone() or invalidateAll() is called again.
        super(bindingComponent, root, 0
                );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means full rebind and 0x1 means seriesMilestone changed. The mask 0x3 in executeBindings()
            // covers both.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 43 is accepted. Other ids return false and bind nothing.
        if (43 == variableId) {
            setSeriesMilestone((SeriesMilestone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setSeriesMilestone(SeriesMilestone seriesMilestone) {
        this.mSeriesMilestone = seriesMilestone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter call made during this
            // pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeriesMilestone seriesMilestone = mSeriesMilestone;
        boolean expanded = false;
        java.lang.String seriesMilestoneName = null;
        Drawable arrowDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null milestone leaves expanded false and the name null. The pass then applies
                // a null text and the down-arrow drawable.
                if (seriesMilestone != null) {
                    // read seriesMilestone.expanded
                    expanded = seriesMilestone.isExpanded();
                    // read seriesMilestone.name
                    seriesMilestoneName = seriesMilestone.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // expanded ? ic_arrow_up_grey : ic_arrow_down
                arrowDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), expanded ? R.drawable.ic_arrow_up_grey : R.drawable.ic_arrow_down);
        }
        else {
            // Without bit 0x1 or 0x2, nothing below is applied, so the text view keeps its last
            // text and drawable.
            seriesMilestoneName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Drawable and text are written in the same pass from one reading of the milestone, so
            // the arrow always matches the name shown.
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, arrowDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, seriesMilestoneName);
        }
    }
}
