/*
 * Binds one browse option row: a BrowseOptionsVo passed to setOptions or setVariable is stored and
 * marks the binding dirty, and executeBindings later copies its title into the title view and its
 * icon resource into the icon view. mDirtyFlags is the shared state, and every read or write of it
 * synchronizes on the binding. Bit 0x1 records a new options value and bit 0x2 records a full
 * invalidation. Setters only flag and request a rebind, so the views change only when
 * executeBindings runs.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.browse.BrowseOptionsVo;

public class BrowseOptionsItemBinding2 extends BrowseOptionsItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout mRoot;
  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public BrowseOptionsItemBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: slot 0 is the root layout, slot 1 the icon and slot 2 the title. With no id
    // map, all three are found through the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BrowseOptionsItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2]);
    // Clears the binding tags that mapBindings has already read.
    this.icon.setTag(null);
    this.title.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.setRootTag(root);
    // Forces a first bind pass even if no options value is ever set.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 43 is handled; any other id returns false, telling the caller this binding does not
    // take that variable.
    if (43 == variableId) {
      setOptions((BrowseOptionsVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOptions(@Nullable BrowseOptionsVo options) {
    this.options = options;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String optionsTitle = null;
    int optionsIconResource = 0;
    BrowseOptionsVo options = this.options;

    // Mask 0x3 covers both bits: flags are 0x1 after setOptions and 2 after invalidateAll, and
    // either gives a non-zero result. With null options the title stays null and the icon resource
    // stays 0.
    if ((dirtyFlags & 0x3L) != 0) {
      if (options != null) {
        // read options.title
        optionsTitle = options.getTitle();
        // read options.iconResource
        optionsIconResource = options.getIconResource();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewExtKt.setImageResource(this.icon, optionsIconResource);
      TextViewBindingAdapter.setText(this.title, optionsTitle);
    }
  }
}
