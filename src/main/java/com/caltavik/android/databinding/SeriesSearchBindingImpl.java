/*
 * Binds a series search result to a row with a thumbnail, a background image behind it and a name.
 * setSeries stores the result and sets bit 1, invalidateAll sets bit 2, and executeBindings takes
 * and clears the bits under the lock. Either bit reloads the thumbnail and the name, and the
 * thumbnail always gets the series placeholder. Only bit 2 reloads the background drawable, so
 * swapping the series alone leaves the background as it was.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.vos.search.SeriesSearchVO;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

public class SeriesSearchBindingImpl extends SeriesSearchItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // views with ids
        viewIds = null;
    }

    // ----------------------------- init, constructor etc -----------------------------
    public SeriesSearchBindingImpl(DataBindingComponent bindingComponent,
                                   View root) {
        // Four slots: the root layout at 0, the thumbnail at 1, the background at 2 and the name
        // at 3. Here the root is exposed through the base class as rootSeriesLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayouts, viewIds));
    }

    private SeriesSearchBindingImpl(DataBindingComponent bindingComponent,
                                    View root, Object[] bindingParts) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindingParts[0]
                , (AppCompatImageView) bindingParts[1]
                , (AppCompatImageView) bindingParts[2]
                , (AppCompatTextView) bindingParts[3]
        );
        // Clears the binding tags on all four views that mapBindings found.
        this.rootSeriesLayout.setTag(null);
        this.thumbImageView.setTag(null);
        this.thumbWrapperImageView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that makes executeBindings set the background drawable.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // -------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ----------------------------- data binding methods -----------------------------

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // generated id of the series variable
        if (43 == variableId) {
            setSeries((SeriesSearchVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSeries(SeriesSearchVO Series) {
        // field updates
        this.series = Series;
        synchronized (this) {
            // Sets only bit 1, so the next pass redoes the thumbnail and the name but not the
            // background.
            dirtyFlags |= 1;
        }
        // notify field
        notifyPropertyChanged(43);
        // change notifications
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        // reset all now
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a bit set concurrently
            // is kept.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String seriesThumbUrl = null;
        String seriesName = null;
        SeriesSearchVO series = this.series;
        // var update
        if ((_dirtyFlags & 3) != 0 && series != null) {
            seriesThumbUrl = series.getThumbUrl()    ;
            seriesName = series.getName()    ;
        }

        // binding
        if ((_dirtyFlags & 3) != 0) {
            // bindingSetters
            ImageViewExtKt.setImageUriWithPlaceholder(this.thumbImageView, seriesThumbUrl, PlaceholderImages.getSeriesPlaceholder());
            TextViewBindingAdapter.setText(this.nameText, seriesName);
        }
        // For example, the constructor gives 2 and setSeries makes it 3; 3 & 2 is nonzero, so the
        // drawable is loaded on the first pass. A later setSeries on its own gives 1, and 1 & 2 is
        // 0, so the drawable is skipped.
        if ((_dirtyFlags & 2) != 0) {
            // bindingSetters
            ImageViewBindingAdapter.setImageDrawable(this.thumbWrapperImageView,
             AppCompatResources.getDrawable(this.thumbWrapperImageView.getContext(), R.drawable.ic_series_background));
        }
    }

}
