/*
 * Series details screen binding. It shows a SeriesListVO's name, its assigned or public type
 * title, the header visibility and the rating, and forwards the series to an included ratings
 * binding. Taps go through a click callback that calls the view model's onRateSeriesClick. Dirty
 * bits are 1 for a change in the included binding, 2 for the view model, 4 for the series and 8
 * for a full refresh. executeBindings updates the views on bit 4 or 8 and attaches the listener
 * only on bit 8.
 */
package com.caltavik.android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.modules.series.details.SeriesDetailsFragmentViewModel;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.vos.series.SeriesListVO;
import com.caltavik.android.widgets.AlphaTextView;
import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class SeriesDetailsFragmentBinding extends SeriesDetailsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The included series_ratings_view sits inside slot 1, and its binding lands in slot 8,
        // which the constructor casts to SeriesListBinding2.
        sIncludes.setIncludes(1, new String[]{"series_ratings_view"}, new int[]{8}, new int[]{R.layout.series_ratings_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 9);
        sViewsWithIds.put(R.id.seriesAppBarLayout, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.seriesDetailsDescriptionTextView, 12);
        sViewsWithIds.put(R.id.ratingGroup, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.moduleCountTextView, 15);
        sViewsWithIds.put(R.id.entityListRecyclerView, 16);
        sViewsWithIds.put(R.id.seriesDetailEmptyImageView, 17);
        sViewsWithIds.put(R.id.guideline8, 18);
        sViewsWithIds.put(R.id.seriesDetailEmptyTextView, 19);
        sViewsWithIds.put(R.id.emptyScreenGroup, 20);
        sViewsWithIds.put(R.id.fabFilter, 21);
        sViewsWithIds.put(R.id.mainLoading, 22);
    }

    public SeriesDetailsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: 0 and 1 are the outer FrameLayout and ConstraintLayout, 8 is the
        // included ratings binding, and 9 to 22 are the views listed by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private SeriesDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which onFieldChange handles as id 0, the
        // included ratings binding.
        super(bindingComponent, root, 1
                , (View) bindings[4]
                , (View) bindings[11]
                , (View) bindings[14]
                , (Group) bindings[20]
                , (MTRecyclerView) bindings[16]
                , (BadgeFloatingButton) bindings[21]
                , (Guideline) bindings[18]
                , (CoordinatorLayout) bindings[9]
                , (RelativeLayout) bindings[22]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[6]
                , (AppCompatRatingBar) bindings[7]
                , (Group) bindings[13]
                , (SeriesListBinding2) bindings[8]
                , (AppBarLayout) bindings[10]
                , (AppCompatImageView) bindings[17]
                , (AppCompatTextView) bindings[19]
                , (AlphaTextView) bindings[2]
                , (AppCompatTextView) bindings[12]
                , (AppCompatButton) bindings[5]
                , (AppCompatTextView) bindings[3]
        );
        this.headerTitleTextView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rateLabelTextView.setTag(null);
        this.ratingBar.setTag(null);
        // Links the included binding to this one so that its rebinds are carried out as part of
        // this binding's passes.
        setContainedBinding(this.ratingsState);
        this.seriesNameTextView.setTag(null);
        this.rateSeriesContainer.setTag(null);
        this.seriesTypeTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The listener is created before invalidateAll, so the first pass, which carries bit 8,
        // can attach it to rateSeriesContainer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The included binding is invalidated as well, so a full refresh redraws the ratings view
        // too.
        ratingsState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs that work
        // at the end of each pass.
        if (ratingsState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variable ids are accepted: 79 for the view model and 58 for the series. Any other id
        // leaves both untouched and returns false.
        if (79 == variableId) {
            setViewModel((SeriesDetailsFragmentViewModel) variable);
        } else if (58 == variableId) {
            setSeries((SeriesListVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only bit 2 is set, and executeBindings tests no view update against it. The click handler
     * reads viewModel at tap time, so a new view model takes effect without a redraw.
     */
    public void setViewModel(@Nullable SeriesDetailsFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setSeries(@Nullable SeriesListVO Series) {
        this.series = Series;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A true result makes the base class schedule a rebind. Only bit 1 is marked, so
                // that pass skips this layout's views and just runs the included binding.
                return onChangeRatingsState((SeriesListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRatingsState(SeriesListBinding RatingsState, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeriesListVO series = this.series;
        java.lang.String rateLabelText = null;
        int headerVisibility = 0;
        boolean seriesNotNull = false;
        java.lang.String seriesName = null;
        java.lang.String seriesTypeTitle = null;
        int seriesRatingValue = 0;

        // Mask 12 covers the series bit 4 and the full-refresh bit 8. A change reported only by
        // the included binding or the view model skips this block.
        if ((dirtyFlags & 12L) != 0) {
            seriesNotNull = series != null;
            boolean seriesAssigned = false;
            java.lang.Integer seriesRating = null;
            // With a null series, assigned stays false and the rating null. The result is the
            // public title, a visible header, rating 0 and the rate_series label, and
            // bindVisibility receives false for the type text.
            if (series != null) {
                seriesAssigned = series.isAssigned();
                seriesName = series.getName();
                seriesRating = series.getRating();
            }

            if (seriesAssigned) {
                dirtyFlags |= 128L;
                dirtyFlags |= 512L;
            } else {
                dirtyFlags |= 64L;
                dirtyFlags |= 256L;
            }

            Resources seriesTypeResources = this.seriesTypeTextView.getResources();
            seriesTypeTitle = seriesAssigned
                    ? String.format(seriesTypeResources.getString(R.string.assigned_series_title))
                    : String.format(seriesTypeResources.getString(R.string.public_series_title));
            // An assigned series hides the header with 8 (View.GONE), and a public one shows it
            // with 0 (View.VISIBLE).
            int assignedVisibility = seriesAssigned ? 8 : 0;
            // For example, a rating of null or 0 gives the rate_series label and a bar at 0, while
            // a rating of 4 gives your_rating and a bar set to 4.
            seriesRatingValue = safeUnbox(seriesRating);
            boolean rated = seriesRatingValue > 0;
            if ((dirtyFlags & 12L) != 0) {
                dirtyFlags |= rated ? 32L : 16L;
            }
            rateLabelText = this.rateLabelTextView.getResources()
                    .getString(rated ? R.string.your_rating : R.string.rate_series);
            headerVisibility = assignedVisibility;
        }

        if ((dirtyFlags & 12L) != 0) {
            this.headerTitleTextView.setVisibility(headerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateLabelTextView, rateLabelText);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, seriesRatingValue);
            // The included binding receives the same series object here and is executed at the end
            // of this method, so it shows that series in the same pass.
            this.ratingsState.setSeriesList(series);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesNameTextView, seriesName);
            ViewBindings.bindAssignedVisibility(this.rateSeriesContainer, series);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesTypeTextView, seriesTypeTitle);
            ViewBindings.bindVisibility(this.seriesTypeTextView, seriesNotNull);
        }
        // The listener never changes, so it is attached only on a full refresh rather than on
        // every series update.
        if ((dirtyFlags & 8L) != 0) {
            this.rateSeriesContainer.setOnClickListener(mCallback1);
        }
        // Runs on every pass, including one triggered only by bit 1 after the included binding
        // changed.
        executeBindingsOn(this.ratingsState);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // The view model is read once into a local so that the null check and the call use the
        // same instance; a null view model makes the tap do nothing.
        final SeriesDetailsFragmentViewModel viewModel = this.viewModel;
        boolean viewModelNull = false;
        viewModelNull = (viewModel) != (null);
        if (viewModelNull) {
            viewModel.onRateSeriesClick();
        }

    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
