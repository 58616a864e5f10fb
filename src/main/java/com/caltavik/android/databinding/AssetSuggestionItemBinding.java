/*
 * Data-binding base for one asset suggestion row. It exposes the title, subtitle, detail and label
 * texts, the icon and the root layout, and holds the AssetSearchItem the row shows.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.search.AssetSearchItem;

public abstract class AssetSuggestionItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView detailView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    /**
     * The search item bound to this row; it is protected, and nothing here assigns it.
     */
    protected AssetSearchItem mItem;

    /**
     * Parameters arrive by position and are not in field order. iconBackground, divider and
     * arrowIcon are accepted but not kept. arrowIcon and iconView share a type, so swapping them
     * would put the wrong image view in iconView.
     */
    protected AssetSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      androidx.appcompat.widget.AppCompatTextView titleView, View iconBackground, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView detailView, View divider, androidx.appcompat.widget.AppCompatImageView arrowIcon, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.detailView = detailView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
