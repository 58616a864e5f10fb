package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.entity.EntityVo;

/**
 * Holds the views of an entity header. No setter is declared here, so mEntity is assigned outside
 * this class.
 */
public abstract class EntityHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final AppCompatImageView actionIcon;

    public final AppCompatTextView titleText;

    public final AppCompatImageView statusIcon;

    public final AppCompatImageView arrowIcon;

    public final AppCompatTextView subtitleText;

    protected EntityVo mEntity;

    /**
     * Each view is stored exactly as passed, so a null view here stays null in its public field.
     */
    protected EntityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconView, AppCompatImageView actionIcon, AppCompatTextView titleText,
        AppCompatImageView statusIcon, AppCompatImageView arrowIcon,
        AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.subtitleText = subtitleText;
    }
}
