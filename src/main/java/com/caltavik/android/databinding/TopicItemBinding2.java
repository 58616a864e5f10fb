/*
 * Binds a topic item to a TopicVO held in a protected field, exposing the topic icon as the image
 * button button and the topic label as label. Both fields are set once in the constructor.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.TopicVO;

public abstract class TopicItemBinding2 extends ViewDataBinding {
  public final AppCompatImageButton button;

  public final AppCompatTextView label;

  protected TopicVO mTopic;

  protected TopicItemBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageButton topicIcon,
      final AppCompatTextView topicLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = topicIcon;
    this.label = topicLabel;
  }
}
