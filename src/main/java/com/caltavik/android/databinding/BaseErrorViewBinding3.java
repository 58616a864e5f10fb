/*
 * Binds a layout whose root is a LinearLayout with an image view and two text views, and hands
 * those three views to TitleOnlyBinding. It has no variables and observes no fields. Its only
 * state is one dirty flag: invalidateAll sets it and executeBindings clears it, and no view
 * property is written.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class BaseErrorViewBinding3 extends TitleOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // The three id views take slots 1 to 3 of the bindings array, and slot 0 holds the root.
    VIEW_IDS.put(R.id.baseErrorViewImage, 1);
    VIEW_IDS.put(R.id.baseErrorViewText, 2);
    VIEW_IDS.put(R.id.baseErrorViewRetry, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  public BaseErrorViewBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 4 slots, the root at 0 and the ids from VIEW_IDS at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private BaseErrorViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields and the views in the order slot 1, slot 3, slot 2.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // Links this binding to the root view so the binding can be found again from that view.
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to write, so clearing the flag is enough to make hasPendingBindings
      // return false.
      this.dirtyFlags = 0;
    }
  }

}
