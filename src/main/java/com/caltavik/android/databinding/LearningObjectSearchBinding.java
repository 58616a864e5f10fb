/*
 * Declares the view holder base for a search-result row. The constructor receives the inflated
 * views and keeps five of them as final public fields, and a subclass supplies setSearchVo to bind
 * a LearningObjectSearchVO into them. The Guideline argument is a ConstraintLayout positioning
 * helper with no content to bind.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.search.LearningObjectSearchVO;

/**
 * Base for a learning object search result: thumbnail, state indicator, title and status. The
 * guideline is passed in but not stored.
 */
public abstract class LearningObjectSearchBinding extends ViewDataBinding {
    public final AppCompatImageView stateIndicator;

    public final AppCompatTextView statusText;

    public final AppCompatTextView titleText;

    public final ConstraintLayout mainSearchItemFileLayout;

    public final AppCompatImageView thumbnail;

    /**
     * This field is null until the subclass's setSearchVo assigns it.
     */
    protected LearningObjectSearchVO mSearchVo;

    /**
     * Argument order is fixed. Two image views and two text views share their types, so swapping
     * either pair still compiles but binds the wrong view.
     */
    protected LearningObjectSearchBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView stateIndicator, AppCompatTextView statusText, Guideline guideline,
            AppCompatTextView titleText, ConstraintLayout mainSearchItemFileLayout,
            AppCompatImageView thumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.stateIndicator = stateIndicator;
        this.statusText = statusText;
        this.titleText = titleText;
        this.mainSearchItemFileLayout = mainSearchItemFileLayout;
        this.thumbnail = thumbnail;
    }

    public abstract void setSearchVo(LearningObjectSearchVO searchVo);
}
