/*
 * Gives typed access to a screen's bottom navigation bar, its toolbar and the enclosing
 * ConstraintLayout; a subclass supplies the three views once through the constructor, and they
 * stay fixed for the binding's life.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBarBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView learnerBottomNavigation;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar learnerHomeToolbar;

  /**
   * Subclasses pass the root layout first, then the navigation view, then the toolbar.
   */
  protected BottomNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, BottomNavigationView learnerBottomNavigation, Toolbar learnerHomeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.learnerBottomNavigation = learnerBottomNavigation;
    this.learnerHomeToolbar = learnerHomeToolbar;
  }
}
