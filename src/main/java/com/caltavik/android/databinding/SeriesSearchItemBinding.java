/*
 * Abstract binding for a series search card that holds the root layout, two image views and the
 * name text. It also holds a protected SeriesSearchVO that the subclass's setSeries fills. The
 * static inflate is the entry point: it inflates series_search_item and returns whatever binding
 * the library maps to that layout, typed as this class.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.search.SeriesSearchVO;
import com.splunk.android.R;

/**
 * Base for a series search card: thumbnail, its wrapper image and the name. series is the bound
 * variable.
 */
public abstract class SeriesSearchItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootSeriesLayout;

    public final AppCompatImageView thumbImageView;

    public final AppCompatImageView thumbWrapperImageView;

    public final AppCompatTextView nameText;

    protected SeriesSearchVO series;

    protected SeriesSearchItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootSeriesLayout, AppCompatImageView thumbImageView,
            AppCompatImageView thumbWrapperImageView, AppCompatTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.rootSeriesLayout = rootSeriesLayout;
        this.thumbImageView = thumbImageView;
        this.thumbWrapperImageView = thumbWrapperImageView;
        this.nameText = nameText;
    }

    /**
     * Declared abstract, so this class never writes the series field itself.
     */
    public abstract void setSeries(SeriesSearchVO series);

    /** Uses the default binding component; root, if given, supplies layout params only unless attachToRoot. */
    @NonNull
    public static SeriesSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument makes the cast implicit. It succeeds only while
        // series_search_item maps to a subclass of this type.
        return ViewDataBinding.<SeriesSearchItemBinding>inflateInternal(inflater, R.layout.series_search_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
