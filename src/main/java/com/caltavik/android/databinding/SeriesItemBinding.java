/*
 * Concrete binding for a series details header with back, menu, action and footer buttons, a
 * progress bar and title and subtitle texts. Three variables (a SeriesListVO, the
 * SeriesDetailsFragmentViewModel and a SeriesSubscriptionViewState) arrive through setVariable or
 * their setters, each setting a dirty bit and requesting a rebind. executeBindings installs the
 * four click listeners on a full invalidation and maps the subscription state to visibilities and
 * texts; clicks come back through onItemClick, which reads the current view model and series list
 * at click time.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.modules.series.details.SeriesDetailsFragmentViewModel;
import com.caltavik.android.modules.series.details.SeriesSubscriptionViewState;
import com.caltavik.android.vos.series.SeriesListVO;
import com.splunk.android.R;

public class SeriesItemBinding extends SeriesDetailsBinding2 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views that have ids but no binding tag, in slots 8 to 10; slots 0 to 7 are
     * found through their tags, giving 11 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // listeners
    private final View.OnClickListener mBindingOnClickListener;
    private final View.OnClickListener mFooterClickListener;
    private final View.OnClickListener mBackClickListener;
    private final View.OnClickListener mActionClickListener;

    /**
     * Bits: 0x1 seriesList, 0x2 viewModel, 0x4 seriesItem, 0x8 invalidateAll; the initial -1 keeps
     * the binding pending until the constructor's invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.descriptionImage, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.verticalGuideline, 10);
    }

    public SeriesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SeriesItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0, the root view, is passed as the ConstraintLayout contentLayout, so the root also
        // has its tag cleared below.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatImageButton) bindings[1], (AppCompatImageView) bindings[8], (View) bindings[9], (AppCompatButton) bindings[5], (AppCompatTextView) bindings[3], (ProgressBar) bindings[7], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatButton) bindings[6], (Guideline) bindings[10]);
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.footerButton.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new ClickListener(this, 2);
        mFooterClickListener = new ClickListener(this, 4);
        mActionClickListener = new ClickListener(this, 3);
        mBindingOnClickListener = new ClickListener(this, 1);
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
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 58, 79 and 67 are the ones the setters report via notifyPropertyChanged; any other
        // id leaves the variables untouched and returns false.
        if (58 == variableId) {
            setSeriesList((SeriesListVO) variable);
        } else if (79 == variableId) {
            setViewModel((SeriesDetailsFragmentViewModel) variable);
        } else if (67 == variableId) {
            setSeriesItem((SeriesSubscriptionViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeriesList(@Nullable SeriesListVO SeriesList) {
        // Only bit 0x1 is set, and executeBindings tests no mask containing it, because the click
        // handlers read mSeriesList when a click happens.
        this.mSeriesList = SeriesList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SeriesDetailsFragmentViewModel ViewModel) {
        // As with the series list, bit 0x2 triggers no view updates; the new view model takes
        // effect on the next click.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setSeriesItem(@Nullable SeriesSubscriptionViewState SeriesItem) {
        // Bit 0x4 falls inside the 0xc mask, so a new state refreshes visibilities and texts on
        // the next binding pass.
        this.mSeriesItem = SeriesItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onItemClick(int position, View v) {
        // Menu (1) and back (2) both call toggleSubscribedState; action (3) and footer (4) both
        // call subscribeToSeries with the series id and name. A click while a needed variable is
        // null does nothing.
        switch (position) {
            case 1:
                {
                    SeriesDetailsFragmentViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.toggleSubscribedState();
                    }
                    break;
                }
            case 2:
                {
                    SeriesDetailsFragmentViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.toggleSubscribedState();
                    }
                    break;
                }
            case 3:
                {
                    SeriesDetailsFragmentViewModel viewModel = mViewModel;
                    SeriesListVO seriesList = mSeriesList;
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    boolean seriesListJavaLangObjectNull = (seriesList) != (null);

                    // Both null checks must pass; with either variable unset the click is ignored
                    // rather than throwing.
                    boolean viewModelSubscribeToSeries = viewModelJavaLangObjectNull & seriesListJavaLangObjectNull;
                    if (viewModelSubscribeToSeries) {
                        viewModel.subscribeToSeries(seriesList.getId(), seriesList.getName());
                    }
                    break;
                }
            case 4:
                {
                    SeriesDetailsFragmentViewModel viewModel = mViewModel;
                    SeriesListVO seriesList = mSeriesList;
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    boolean seriesListJavaLangObjectNull = (seriesList) != (null);

                    boolean viewModelSubscribeToSeries = viewModelJavaLangObjectNull & seriesListJavaLangObjectNull;
                    if (viewModelSubscribeToSeries) {
                        viewModel.subscribeToSeries(seriesList.getId(), seriesList.getName());
                    }
                    break;
                }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets setters that run during binding
            // mark bits for the following pass.
            mDirtyFlags = 0;
        }
        // Stays null when seriesItem is null, so neither state comparison below holds and both the
        // progress bar and action button end up GONE.
        SeriesSubscriptionViewState.SubscriptionStatus seriesItemState = null;
        SeriesSubscriptionViewState seriesItem = mSeriesItem;
        // 0 equals View.VISIBLE, so the menu button stays visible for every state except
        // IN_PROGRESS.
        int menuButtonVisibility = 0;
        long seriesItemDirtyFlags = dirtyFlags & 0xcL;
        int seriesItemSecondaryMessage;
        int seriesItemPrimaryMessage;
        int progressBarVisibility;
        int actionButtonVisibility;
        if (seriesItemDirtyFlags != 0) {
            if (seriesItem != null) {
                // Both messages are ints later passed to TextView.setText(int), so they are used
                // as string resource ids.
                seriesItemSecondaryMessage = seriesItem.getSecondaryMessage();
                seriesItemState = seriesItem.getState();
                seriesItemPrimaryMessage = seriesItem.getPrimaryMessage();
            } else {
                seriesItemSecondaryMessage = 0;
                seriesItemPrimaryMessage = 0;
            }
            boolean stateIsNone = seriesItemState == SeriesSubscriptionViewState.SubscriptionStatus.NONE;
            boolean stateIsInProgress = seriesItemState == SeriesSubscriptionViewState.SubscriptionStatus.IN_PROGRESS;
            if (seriesItemDirtyFlags != 0) {
                if (stateIsNone) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (stateIsInProgress) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // the progress bar shows while subscribing, the action button only when not subscribed
            progressBarVisibility = stateIsInProgress ? View.VISIBLE : View.GONE;
            actionButtonVisibility = stateIsNone ? View.VISIBLE : View.GONE;
            if (stateIsInProgress) {
                menuButtonVisibility = View.INVISIBLE;
            }
        } else {
            progressBarVisibility = 0;
            seriesItemSecondaryMessage = 0;
            seriesItemPrimaryMessage = 0;
            actionButtonVisibility = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidation, which the constructor triggers,
            // since the listener objects never change afterwards.
            this.backButton.setOnClickListener(mBackClickListener);
            this.menuButton.setOnClickListener(mBindingOnClickListener);
            this.actionButton.setOnClickListener(mActionClickListener);
            this.footerButton.setOnClickListener(mFooterClickListener);
        }
        // Runs for a seriesItem change or a full invalidation; with state NONE the action button
        // shows, with IN_PROGRESS the progress bar shows and the menu turns INVISIBLE, and any
        // other state hides both.
        if ((dirtyFlags & 0xcL) != 0) {
            this.menuButton.setVisibility(menuButtonVisibility);
            this.actionButton.setVisibility(actionButtonVisibility);
            this.subtitleText.setText(seriesItemSecondaryMessage);
            this.progressBar.setVisibility(progressBarVisibility);
            this.titleText.setText(seriesItemPrimaryMessage);
        }
    }
}
