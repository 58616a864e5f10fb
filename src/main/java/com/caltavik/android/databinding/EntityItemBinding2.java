package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.entity.EntityVo;

/**
 * Base for an entity list row. The entity variable is kept for subclasses.
 */
public abstract class EntityItemBinding2 extends ViewDataBinding {

    // views
    public final AppCompatImageView iconImage;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView statusImage;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView countText;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView labelText;
    public final AppCompatTextView footerText;

    // variables
    protected EntityVo entity;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected EntityItemBinding2(Object bindingComponent, View root, int localFieldCount, 
            AppCompatImageView iconImageView, AppCompatImageView avatarImageView, View rankView,
            AppCompatTextView nameTextTextView, AppCompatTextView descriptionTextTextView, AppCompatImageView mediaImageView,
            AppCompatImageView iconAttachmentsImageView, AppCompatTextView dateTextTextView, AppCompatTextView timeTextTextView, AppCompatTextView countTextView, AppCompatImageView pinImageView,
            AppCompatTextView labelTextTextView, AppCompatTextView rightTextFooterTextView) {
        super(bindingComponent, root, localFieldCount);

        // Four fields are AppCompatImageView: iconImage, avatarImage, statusImage from
        // mediaImageView and badgeImage from pinImageView. A reordered argument list still
        // compiles but binds the wrong image.
        this.iconImage = iconImageView;
        this.avatarImage = avatarImageView;
        this.nameText = nameTextTextView;
        this.descriptionText = descriptionTextTextView;
        this.statusImage = mediaImageView;
        this.dateText = dateTextTextView;
        this.timeText = timeTextTextView;
        // countText comes from countTextView and footerText from rightTextFooterTextView.
        this.countText = countTextView;
        this.badgeImage = pinImageView;
        this.labelText = labelTextTextView;
        this.footerText = rightTextFooterTextView;
    }


}
