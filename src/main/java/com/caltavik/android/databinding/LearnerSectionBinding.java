package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo;

/**
 * Base for a learner section row with an icon and three text views. The learnerSection variable is
 * kept for subclasses.
 */
public abstract class LearnerSectionBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;

    // variables
    protected LearnerSectionVo learnerSection;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected LearnerSectionBinding(Object bindingComponent, View root, int localFieldCount, 
            AppCompatImageView iconImageView, AppCompatTextView titleTextTextView, AppCompatTextView subtitleTextTextView,
            AppCompatTextView textTextView) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImageView;
        this.titleText = titleTextTextView;
        this.subtitleText = subtitleTextTextView;
        // detailText comes from textTextView. The three text parameters share a type, so their
        // order decides the mapping.
        this.detailText = textTextView;
    }

}
