/*
 * Base binding for one attachment item in an email task list. It holds an icon view, the item's
 * ConstraintLayout and a type icon, plus an attachment value. It is created through the static
 * inflate methods.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.media.AttachmentVo;
import com.splunk.android.R;

public abstract class EmailTaskAttachmentListItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final ConstraintLayout itemLayout;

  public final AppCompatImageView typeIcon;

  /**
   * Holds the attachment shown by this item, which is null until assigned.
   */
  protected AttachmentVo mAttachment;

  protected EmailTaskAttachmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout itemLayout, AppCompatImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.itemLayout = itemLayout;
    this.typeIcon = typeIcon;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null if none was registered.
   */
  public static EmailTaskAttachmentListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailTaskAttachmentListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The return type is inferred from the generic inflateInternal. With attachToRoot false, root
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.email_task_attachment_list_item, root, attachToRoot, component);
  }
}
