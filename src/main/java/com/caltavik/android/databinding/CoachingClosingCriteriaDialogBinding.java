/*
 * Binding for the coaching closing-criteria dialog layout, keeping its title and description text
 * views and two bindable values, a criteria string and a count. Instances come from inflate, which
 * always loads R.layout.coaching_closing_criteria_dialog with no parent and without attaching.
 * Subclasses implement the two setters, and the getters return the protected fields as they stand,
 * null if never assigned.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class CoachingClosingCriteriaDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView descriptionTextView;

    protected String mClosingCriteria;

    protected Integer mCriteriaCount;

    protected CoachingClosingCriteriaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , AppCompatTextView headerView
        , AppCompatImageView badgeView
        , AppCompatTextView titleTextView
        , AppCompatTextView descriptionTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
    }

    @NonNull
    public static CoachingClosingCriteriaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoachingClosingCriteriaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached, and no
        // container applies layout params to it.
        return ViewDataBinding.<CoachingClosingCriteriaDialogBinding>inflateInternal(inflater, R.layout.coaching_closing_criteria_dialog, null, false, component);
    }
    public abstract void setClosingCriteria(@Nullable String ClosingCriteria);
    public abstract void setCriteriaCount(@Nullable Integer CriteriaCount);

    @Nullable
    public String getClosingCriteria() {
        return mClosingCriteria;
    }

    /**
     * Returns Integer rather than int, so an unset count reads as null and callers must check
     * before unboxing.
     */
    @Nullable
    public Integer getCriteriaCount() {
        return mCriteriaCount;
    }

}
