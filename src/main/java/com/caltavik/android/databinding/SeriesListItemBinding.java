/*
 * Binds a SeriesListVO and a SeriesListAdapter handler to one series list row: thumbnail, name,
 * pin icon, completion mark, average rating text and an animation. The handler's ObservableBoolean
 * from getVisibility is registered twice, as local fields 0 and 1, so a single change raises both
 * bit 0x1 and bit 0x2 and reruns the two computations that read it. The other bits are 0x4 handler
 * set, 0x8 series set and 0x10 full invalidation. executeBindings snapshots and clears these bits
 * under the lock, derives the visibilities, then applies only the view updates whose masks match.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.android.modules.series.list.SeriesListAdapter;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.vos.series.SeriesListVO;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

public class SeriesListItemBinding extends SeriesListItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null map means all nine views are located by mapBindings without id entries.
     */
    private static final SparseIntArray viewIdToIndex = null;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public SeriesListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdToIndex));
    }
    private SeriesListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two registrations made in
        // executeBindings.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (LottieAnimationView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        this.thumbnail.setTag(null);
        this.thumbImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
                this.thumbWrapperImageView.setTag(null);
        this.duration.setTag(null);
        setRootTag(root);
         invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 falls inside every mask below, so the first pass binds every view and loads
            // both static drawables.
            dirtyFlags = 16;
        }
        requestRebind();
    }


    /**
     * Reacts only to field id 0: it marks the first registration dirty and returns true to report
     * the change. Any other field id returns false.
     */
    private boolean onSeriesListHandlerVisibilityFirstFlag(ObservableBoolean aBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same as the first handler, but for local field 1, and it raises bit 0x2.
     */
    private boolean onSeriesListHandlerVisibilitySecondFlag(ObservableBoolean aBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 hold the same ObservableBoolean, so one change runs both cases,
        // each setting its own bit.
        switch (localFieldId) {
            case 0 :
                return onSeriesListHandlerVisibilityFirstFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onSeriesListHandlerVisibilitySecondFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 46 selects the handler and 43 the series; any other id returns false.
        if (46 == variableId) {
            setSeriesListHandler((SeriesListAdapter) variable);
        }
        else if (43 == variableId) {
            setSeriesList((SeriesListVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeriesList(@Nullable SeriesListVO seriesList) {
        this.seriesList = seriesList;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setSeriesListHandler(@Nullable SeriesListAdapter seriesListHandler) {
        this.adapter = seriesListHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SeriesListAdapter seriesListHandler = this.adapter;
        SeriesListVO seriesList = this.seriesList;
        boolean seriesListHandlerVisibilityFirst = false;
        boolean seriesListHandlerVisibilitySecond = false;
        java.lang.String seriesListGetThumbUrl = null;
        java.lang.String seriesListGetName = null;
        int seriesListGetEntityCount = 0;
        boolean seriesListGetEntityCountGT0 = false;
        int seriesListIsPinnedViewVISIBLEViewGONE = View.VISIBLE;
        boolean seriesListHandlerShowWhenEmpty = false;
        int allCompletedViewVISIBLEViewINVISIBLE = View.VISIBLE;

        if((dirtyFlags & 0x1fL) != (0)) {

            // 0x1d covers the first visibility registration, the handler, the series and
            // invalidation. updateRegistration points field 0 at the current observable, which is
            // null when there is no handler. 0x1000 marks a true value and gates reading
            // getShowWhenEmpty; 0x800 marks false.
            if((dirtyFlags & 0x1dL) != (0)) {
                    ObservableBoolean seriesListHandlerVisibility = null;
                    if(seriesListHandler != null) {
                            seriesListHandlerVisibility = seriesListHandler.getVisibility();
                    }
                    updateRegistration(0, seriesListHandlerVisibility);
                    if((seriesListHandlerVisibility) != (null)) {
                            seriesListHandlerVisibilityFirst = seriesListHandlerVisibility.get();
                    }
                if((seriesListHandlerVisibilityFirst)) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The same observable is registered again as field 1; its value drives only the
            // animation binding under mask 0x1e.
            if((dirtyFlags & 0x1eL) != (0)) {
                    ObservableBoolean seriesListHandlerVisibility = null;
                    if(seriesListHandler != null) {
                            seriesListHandlerVisibility = seriesListHandler.getVisibility();
                    }
                    updateRegistration(1, seriesListHandlerVisibility);
                    if((seriesListHandlerVisibility) != (null)) {
                            seriesListHandlerVisibilitySecond = seriesListHandlerVisibility.get();
                    }
            }
        }
        // 0x18 means the series changed or a full invalidation. A null series leaves the count at
        // 0, no thumb URL or name, and not pinned, so the pin icon is GONE.
        if((dirtyFlags & 0x18L) != (0)) {
            boolean seriesListIsPinned = false;
            if((seriesList) != (null)) {
                    seriesListGetEntityCount = seriesList.getEntityCount();
                    seriesListGetThumbUrl = seriesList.getThumbUrl();
                    seriesListIsPinned = seriesList.isPinned();
                    seriesListGetName = seriesList.getName();
            }
            if((seriesListIsPinned)) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // 0x40 records a positive entity count and gates the completed-count comparison; 0x20
            // leaves the completion mark INVISIBLE.
            seriesListGetEntityCountGT0 = (seriesListGetEntityCount)>(0);
            seriesListIsPinnedViewVISIBLEViewGONE = seriesListIsPinned?(View.VISIBLE):(View.GONE);
            if((seriesListGetEntityCountGT0)) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x1000L) != (0)) {
            if(seriesListHandler != null) {
                    seriesListHandlerShowWhenEmpty = seriesListHandler.getShowWhenEmpty();
            }
        }
        if((dirtyFlags & 0x40L) != (0)) {
            // Example: 5 entities with 5 completed gives VISIBLE, and 5 with 3 completed gives
            // INVISIBLE. With 0 entities this block is skipped, and the next step yields
            // INVISIBLE.
            boolean allEntitiesCompleted = (seriesList != null ? seriesList.getCompletedEntityCount() : 0)==(seriesListGetEntityCount);
            if((allEntitiesCompleted)) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            allCompletedViewVISIBLEViewINVISIBLE = ((allEntitiesCompleted) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        int completedIvVisibility = View.VISIBLE;
        if((dirtyFlags & 0x18L) != (0)) {
            // Overwritten only when the series inputs are dirty; otherwise the value goes unused,
            // because the thumbnail's setter sits under the same mask.
            completedIvVisibility = seriesListGetEntityCountGT0 ? allCompletedViewVISIBLEViewINVISIBLE : View.INVISIBLE;
        }
        boolean ratingAllowed = false;
        if((dirtyFlags & 0x1dL) != (0)) {
            // Rating is allowed only when both the handler's visibility and getShowWhenEmpty are
            // true; with no handler, both stay false.
            ratingAllowed = seriesListHandlerVisibilityFirst && seriesListHandlerShowWhenEmpty;
            if((ratingAllowed)) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Requires the 0x100 marker, then isRatingEnabled on the series; a null series or a null
        // flag unboxes to false. Example: visibility true, showWhenEmpty true and rating enabled
        // gives a visible subtitle, and any false hides it.
        boolean ratingVisible = (dirtyFlags & 0x100L) != (0) && safeUnbox(seriesList != null ? seriesList.isRatingEnabled() : null);
        long ratingDirtyFlags = dirtyFlags & 0x1dL;
        if(ratingDirtyFlags == (0) || !ratingAllowed) {
            ratingVisible = false;
        }
        // These views depend only on the series. The name goes to the duration view and the status
        // text to the title view, as the base binding names them. The subtitle's text is set here,
        // and its visibility separately under the rating mask.
        if ((dirtyFlags & 0x18L) != 0) {
            this.thumbnail.setVisibility(completedIvVisibility);
            SeriesListAdapter.bindStatusText(title, seriesList);
            this.icon.setVisibility(seriesListIsPinnedViewVISIBLEViewGONE);
            ViewBindings.bindAverageRating(subtitle, seriesList);
            ImageViewExtKt.setImageUriWithPlaceholder(this.thumbImageView, seriesListGetThumbUrl, PlaceholderImages.getSeriesPlaceholder());
            TextViewBindingAdapter.setText(duration, seriesListGetName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Reruns when the second registration, the handler, the series or invalidation is
            // dirty.
            SeriesListAdapter.bindVisibility(animation, seriesListHandlerVisibilitySecond, seriesList);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These drawables depend on no variable, so they are loaded only on a full
            // invalidation.
            ImageViewBindingAdapter.setImageDrawable(this.icon, AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_pined_item));
            ImageViewBindingAdapter.setImageDrawable(this.thumbWrapperImageView, AppCompatResources.getDrawable(thumbWrapperImageView.getContext(), R.drawable.ic_series_background));
        }
        // ratingDirtyFlags is the 0x1d part of the snapshot; when it is zero, the subtitle's
        // visibility is left as it was.
        if (ratingDirtyFlags != 0) {
            ViewBindings.bindVisibility(subtitle, ratingVisible);
        }
    }

}
