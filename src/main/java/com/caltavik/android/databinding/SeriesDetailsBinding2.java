/*
 * Holds the views of a series details screen (back, menu, action and footer buttons, title and
 * subtitle texts, a progress bar, a content layout and a divider) and three bindable values. The
 * setters for the series, its subscription state and the view model are abstract, so a subclass
 * decides how each value is applied. No getters are declared, so the values live only in the
 * protected fields.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.series.details.SeriesDetailsFragmentViewModel;
import com.caltavik.android.modules.series.details.SeriesSubscriptionViewState;
import com.caltavik.android.vos.series.SeriesListVO;

public abstract class SeriesDetailsBinding2 extends ViewDataBinding {
    public final AppCompatButton backButton;

    public final AppCompatImageButton menuButton;

    public final View divider;

    public final AppCompatButton actionButton;

    public final AppCompatTextView subtitleText;

    public final ProgressBar progressBar;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    public final AppCompatButton footerButton;

    /**
     * mSeriesList holds the series itself, not a list; mSeriesItem holds its subscription state.
     */
    protected SeriesListVO mSeriesList;

    protected SeriesSubscriptionViewState mSeriesItem;

    protected SeriesDetailsFragmentViewModel mViewModel;

    /**
     * iconView and guideline are accepted but not stored. The other nine views each go to the
     * field of the same name.
     */
    protected SeriesDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton backButton, AppCompatImageButton menuButton, AppCompatImageView iconView,
        View divider, AppCompatButton actionButton, AppCompatTextView subtitleText,
        ProgressBar progressBar, ConstraintLayout contentLayout, AppCompatTextView titleText,
        AppCompatButton footerButton, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.divider = divider;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.footerButton = footerButton;
    }

    /**
     * The three setters are abstract, and a subclass decides how storing each value leads to a
     * rebind. Nothing here constrains the order in which they are called.
     */
    public abstract void setSeriesList(SeriesListVO SeriesList);

    public abstract void setSeriesItem(SeriesSubscriptionViewState SeriesItem);

    public abstract void setViewModel(SeriesDetailsFragmentViewModel ViewModel);
}
