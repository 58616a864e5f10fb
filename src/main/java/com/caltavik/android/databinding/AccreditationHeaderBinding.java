/*
 * Holds direct references to the views of an accreditation header layout and declares two bindable
 * inputs, a header value object and a boxed visibility flag. The constructor runs the
 * ViewDataBinding base setup before it stores any view. Both setters are abstract, so a concrete
 * subclass decides how the header and the visibility flag reach the layout.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.accreditation.AccreditationHeaderVo;

public abstract class AccreditationHeaderBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final ConstraintLayout rootLayout;

  public final Group contentGroup;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView statusText;

  public final AppCompatImageView ivAccInfo;

  @Bindable
  protected AccreditationHeaderVo mHeader;

  @Bindable
  protected Boolean mVisible;

  /**
   * Arguments are matched to fields by position, not by name. divider is not kept. subtitleText
   * gets the dateText argument, dateText gets statusText, statusText gets duration and ivAccInfo
   * gets iconImage.
   */
  protected AccreditationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout rootLayout, Group contentGroup,
      AppCompatTextView subtitleText, View divider, AppCompatTextView dateText,
      AppCompatTextView statusText, AppCompatTextView duration, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.contentGroup = contentGroup;
    this.subtitleText = dateText;
    this.dateText = statusText;
    this.statusText = duration;
    this.ivAccInfo = iconImage;
  }

  public abstract void setHeader(@Nullable AccreditationHeaderVo header);

  public abstract void setVisible(@Nullable Boolean visible);
}
