/*
 * Abstract base binding for an item layout that keeps the icon, the content layout and the footer
 * layout as final fields. It declares no variables and no inflate methods. A concrete subclass
 * passes the views from the layout through the protected constructor, and this class keeps those
 * three references.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GenericItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    protected GenericItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatImageView iconView, View divider, View footerDivider, androidx.appcompat.widget.AppCompatImageView nextIcon, androidx.appcompat.widget.AppCompatImageView errorIcon, ConstraintLayout contentLayout, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatTextView detailView, androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.appcompat.widget.AppCompatTextView footerTitleView, androidx.appcompat.widget.AppCompatTextView footerSubtitleView) {
        // The arguments are positional and many share a type, so a subclass call with two text
        // views swapped still compiles but wires the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
}
