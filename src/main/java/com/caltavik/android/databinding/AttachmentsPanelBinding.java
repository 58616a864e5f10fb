/*
 * Binds a panel layout to a MoreFilesVo held in a protected field. The constructor also receives a
 * start guideline, an icon and a divider but keeps only the title text view, so title is the one
 * child view callers can reach.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.attachmentsview.MoreFilesVo;

public abstract class AttachmentsPanelBinding extends ViewDataBinding {
  public final AppCompatTextView title;

  protected MoreFilesVo mAttachmentsBinder;

  protected AttachmentsPanelBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Guideline startGuideline, final AppCompatTextView title,
      final AppCompatImageView icon, final View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
