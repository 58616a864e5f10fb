/*
 * Binds one section title text view to an ExpandableTitleSectionVo held in the bindable mSectionVo
 * field.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.ExpandableTitleSectionVo;

public abstract class ExpandableTitleSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView sectionTitle;

  /**
   * Null until a subclass stores a section object, so expressions reading it must allow for that.
   */
  @Bindable
  protected ExpandableTitleSectionVo mSectionVo;

  protected ExpandableTitleSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
  }
}
