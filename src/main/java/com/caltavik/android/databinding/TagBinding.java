/*
 * Abstract binding base for a tag label layout. It exposes one text view and holds a
 * TagDetailsTitleVo in tag for subclasses to use.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.dashboard.tag.TagDetailsTitleVo;

public abstract class TagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  /**
   * No setter is declared here, so it stays null until a subclass assigns it.
   */
  protected TagDetailsTitleVo tag;

  protected TagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
