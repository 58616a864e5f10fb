/*
 * Base binding for an entity details row. It holds image and text views plus the entity value they
 * show. The constructor parameters follow the layout's view ids while the fields use other names.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.entity.EntityVo;

/**
 * Holds the views of an entity details row. No setter is declared here, so entity is assigned outside
 * this class.
 */
public abstract class EntityDetailsRowItemDetailsBinding extends ViewDataBinding {
    public final AppCompatImageView entityImageView;

    public final AppCompatImageView actionbarImageView;

    public final AppCompatTextView contentTitle;

    public final AppCompatImageView entityBadgeView;

    public final AppCompatImageView thumbImageView;

    public final AppCompatTextView textView11;

    /**
     * Starts as null and is read by the concrete binding.
     */
    protected EntityVo entity;

    /**
     * The mapping follows the layout's ids. iconView goes to entityImageView, actionIcon to
     * actionbarImageView, titleText to contentTitle, statusIcon to entityBadgeView, arrowIcon to
     * thumbImageView, and subtitleText to textView11.
     */
    protected EntityDetailsRowItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconView, AppCompatImageView actionIcon, AppCompatTextView titleText,
        AppCompatImageView statusIcon, AppCompatImageView arrowIcon,
        AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entityImageView = iconView;
        this.actionbarImageView = actionIcon;
        this.contentTitle = titleText;
        this.entityBadgeView = statusIcon;
        this.thumbImageView = arrowIcon;
        this.textView11 = subtitleText;
    }
}
