package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;

/**
 * Base for a learner form card. The concrete binding applies learnerForm to the views through
 * setData.
 */
public abstract class LearnerFormBinding3 extends ViewDataBinding {

    // views
    public final AppCompatImageView ivSessionDropdown;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView tvSesssionState;

    // variables
    protected LearnerFormData learnerForm;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected LearnerFormBinding3(Object bindingComponent, View root, int localFieldCount, 
            View card, AppCompatImageView cancelImageView, AppCompatImageView imageImageView,
            AppCompatTextView labelTextView, AppCompatTextView titleTextTextView, AppCompatTextView
            subtitleTextTextView, AppCompatTextView valueTextTextView, AppCompatTextView statusTextTextView,
            AppCompatTextView createdNameTextView, AppCompatTextView dateTextTextView, AppCompatTextView footerTextTextView) {
        super(bindingComponent, root, localFieldCount);

        // Each field takes the parameter with the matching prefix (titleText from titleTextTextView,
        // and so on), but ivSessionDropdown from imageImageView and tvSesssionState from footerTextTextView. Many parameters share the AppCompatTextView
        // type, so a shifted argument still compiles but points a field at the wrong view.
        this.ivSessionDropdown = imageImageView;
        this.titleText = titleTextTextView;
        this.subtitleText = subtitleTextTextView;
        this.valueText = valueTextTextView;
        this.statusText = statusTextTextView;
        this.dateText = dateTextTextView;
        this.tvSesssionState = footerTextTextView;
    }

    /**
     * The concrete binding decides how the value reaches the views.
     */
    public abstract void setData(LearnerFormData LearnerForm);

}
