/*
 * Binds a screen frame of a ConstraintLayout, a Toolbar and a BottomNavigationView, keeping each
 * in a public final field.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ToolbarNavBinding extends ViewDataBinding {
  /**
   * A field separate from the base class's getRoot(). The two refer to one view only when the root
   * argument is the same object as _root.
   */
  public final ConstraintLayout root;

  public final Toolbar toolbar;

  public final BottomNavigationView bottomNav;

  protected ToolbarNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Toolbar toolbar, BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toolbar = toolbar;
    this.bottomNav = bottomNav;
  }
}
