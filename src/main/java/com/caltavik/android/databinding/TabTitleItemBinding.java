/*
 * Binds a tab title row that has no variables: its views are found once through sViewsWithIds and
 * exposed by the parent class. invalidateAll sets mDirtyFlags to 1, so hasPendingBindings reports
 * true until the next bind pass clears it. setVariable returns true for every id and stores
 * nothing.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class TabTitleItemBinding extends AssessmentTabsOptionsItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both views are found by id, into slots 1 and 2; slot 0 is the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabTitleTv, 1);
    sViewsWithIds.put(R.id.tabDivider, 2);
  }

  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public TabTitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TabTitleItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the divider from slot 2 before the title text view from slot 1.
    super(bindingComponent, root, 0, (View) bindings[2], (AppCompatTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so the pass only clears the flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
