/*
 * Binds a layout with a recycler list, an icon and a ConstraintLayout Group, each kept as a public
 * final field.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class RecyclerGroupBinding extends ViewDataBinding {
  public final MTRecyclerView recyclerView;

  public final AppCompatImageView icon;

  /**
   * Setting its visibility applies to each view it references, overriding visibility set on those
   * views one by one.
   */
  public final Group group;

  protected RecyclerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTRecyclerView recyclerView, AppCompatImageView icon, AppCompatImageView iconButton,
      AppCompatTextView titleText, Group group) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.group = group;
  }
}
