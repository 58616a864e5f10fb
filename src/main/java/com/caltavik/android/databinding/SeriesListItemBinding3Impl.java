/*
 * Binds a SeriesListVO to a series row whose ConstraintLayout root holds a status text and icon,
 * an icon view, a description text, an unread-count icon and a subtitle icon. Calling
 * setSeriesList, or setVariable with id 43, stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock and, for a non-null value,
 * writes its name and description into titleText and subtitleText. Construction ends with
 * invalidateAll, so a first pass is pending once the object exists.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Binds a SeriesListVO (variable 43) into the recently assigned series row (list and grid layouts).
 */
public class SeriesListItemBinding3Impl extends SeriesListItemBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkStatusText, 1);
        sViewsWithIds.put(R.id.checkStatusIcon, 2);
        // R.id.icon goes to slot 3, which the constructor casts to a plain View, not an image
        // view.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.seriesDescText, 4);
        sViewsWithIds.put(R.id.unReadCountIcon, 5);
        sViewsWithIds.put(R.id.subtitleIcon, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SeriesListItemBinding3Impl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SeriesListItemBinding3Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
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
            // Example: construction leaves 0x2, a later setSeriesList ORs in 0x1 to give 0x3, and
            // one pass handles both before the flags return to 0.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.series.SeriesListVO seriesList = this.mSeriesList;
        // The series name and its description.
        if ((dirtyFlags & 0x3L) != 0 && seriesList != null) {
            // With a null series, both texts keep whatever they showed before.
            this.titleText.setText(seriesList.getName());
            this.subtitleText.setText(seriesList.getDesc());
        }
    }
    private  long mDirtyFlags = -1L;
}
