/*
 * Holds the views of a catalog content item (text fields, thumbnail, tag chips, action button and
 * an included progress card) and the CatalogContentVo a subclass binds into them. getContent only
 * returns the stored value, so it reflects whatever was last assigned to mContent.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a catalog content item. Subclasses must supply setContent, and mContent is the
 * protected field beside it.
 */
public abstract class CatalogContentBinding extends ViewDataBinding {

    public final com.caltavik.android.widgets.FlowTextView descriptionText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    protected com.caltavik.android.vos.content.CatalogContentVo mContent;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView authorText;

    public final androidx.appcompat.widget.AppCompatTextView dateText;

    public final androidx.appcompat.widget.AppCompatImageView thumbnail;

    public final androidx.appcompat.widget.AppCompatTextView skillHeaderTextView;
    public final android.view.View dataView;

    public final com.google.android.material.button.MaterialButton actionButton;

    public final com.google.android.material.chip.ChipGroup tagView;

    public final androidx.appcompat.widget.AppCompatTextView countText;

    /**
     * Included layout binding, so its own views are reached through viewRetry rather than directly
     * on this class.
     */
    public final ProgressCardBinding viewRetry;

    protected CatalogContentBinding(Object bindingComponent, View root, int localFieldCount
        , com.caltavik.android.widgets.FlowTextView descriptionText, androidx.appcompat.widget.AppCompatTextView include9
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.view.View divider2, android.view.View divider1
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView include13
        , androidx.appcompat.widget.AppCompatTextView authorText, androidx.appcompat.widget.AppCompatTextView dateText2
        , androidx.appcompat.widget.AppCompatImageView thumbnail
        , androidx.appcompat.widget.AppCompatTextView statusText
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.chip.ChipGroup tagView
        , androidx.appcompat.widget.AppCompatTextView countText
        , ProgressCardBinding viewRetry
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        // rootLayout takes the coordinatorLayout argument; the separate root argument goes only to
        // ViewDataBinding.
        this.rootLayout = coordinatorLayout;
        this.titleText = titleText;
        this.authorText = authorText;
        // dateText takes the dateText2 argument, so callers writing a date reach that view.
        this.dateText = dateText2;
        this.thumbnail = thumbnail;
        // skillHeaderTextView is bound to the view passed as statusText, so the field name and the
        // layout view name differ.
        this.skillHeaderTextView = statusText;
        // dataView takes divider2, one of the two divider views passed in.
        this.dataView = divider2;
        this.actionButton = actionButton;
        this.tagView = tagView;
        this.countText = countText;
        this.viewRetry = viewRetry;
    }
    public abstract void setContent(com.caltavik.android.vos.content.CatalogContentVo Content);

    /**
     * Returns mContent directly; it is null until something assigns it.
     */
    public com.caltavik.android.vos.content.CatalogContentVo getContent() {
        return mContent;
    }
}
