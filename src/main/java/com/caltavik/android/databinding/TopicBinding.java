/*
 * Binds a topic header with back and menu image buttons and a title text view, each a public final
 * field. A TopicVO sits in a protected field that subclasses can assign.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.TopicVO;

public abstract class TopicBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public final AppCompatTextView titleText;

  public final AppCompatImageButton menuButton;

  /**
   * Null until a subclass assigns it.
   */
  protected TopicVO mTopic;

  protected TopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatTextView titleText,
      AppCompatImageButton menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.menuButton = menuButton;
  }
}
