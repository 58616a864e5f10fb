/*
 * Abstract holder for the feedback form that exposes the agreement check box, the message input
 * and the attach image, with a protected view model field for a subclass to bind.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.caltavik.android.modules.profile.feedback.SendFeedbackFragmentViewModel;

public abstract class SendFeedbackFragmentBinding extends ViewDataBinding {
  public final CheckBox agreeCheckBox;

  public final TextInputEditText messageInput;

  public final AppCompatImageView attachImage;

  protected SendFeedbackFragmentViewModel viewModel;

  /**
   * Arguments are matched by position, so the check box, divider, input and image must be passed
   * in this order.
   */
  protected SendFeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, View divider, TextInputEditText messageInput,
      AppCompatImageView attachImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.messageInput = messageInput;
    this.attachImage = attachImage;
  }
}
