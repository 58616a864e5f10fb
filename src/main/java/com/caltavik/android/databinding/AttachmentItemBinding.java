/*
 * Base binding for an attachment list item. It keeps the title, subtitle and icon views handed to
 * its constructor, and holds the attachment value that a subclass binds to them.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.AttachmentItem;

public abstract class AttachmentItemBinding extends ViewDataBinding {

    /**
     * Protected and never set here, so it stays null until a subclass assigns it.
     */
    protected AttachmentItem mAttachment;

    protected AttachmentItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView, androidx.constraintlayout.widget.Guideline layoutLeft, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
}
