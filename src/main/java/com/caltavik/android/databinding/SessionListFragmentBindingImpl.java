/*
 * Binds the session list screen: a SwipeRefreshLayout root around a ConstraintLayout that includes
 * empty, error and loading layouts. It has no variables of its own. Its job is to track changes in
 * the three included bindings and to pass invalidation and execution on to them. Each included
 * binding is observed as a local field whose change sets one bit in mDirtyFlags. executeBindings
 * clears the flags and then runs pending bindings on the contained ones.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class SessionListFragmentBindingImpl extends RefreshableRecyclerBinding {
  /**
   * Eight binding slots in all. Slot 1, the ConstraintLayout, includes the three layouts at slots
   * 2, 3 and 4, in the same order as the name and layout arrays.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  static {
    sIncludes.setIncludes(
        1, new String[]{"empty_view_v2", "entity_view_error", "loading_view"},
        new int[]{2, 3, 4}, new int[]{
            R.layout.empty_view_v2,
            R.layout.entity_view_error,
            R.layout.loading_view});
  }

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sessionRecyclerview, 5);
    sViewsWithIds.put(R.id.filterButton, 6);
    sViewsWithIds.put(R.id.dataContainerView, 7);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public SessionListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SessionListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 matches the three included bindings watched in onFieldChange.
    super(bindingComponent, root, 3, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
        (androidx.constraintlayout.widget.Group) bindings[7],
        (ImageTwoTextBinding) bindings[2],
        (EntityErrorBinding) bindings[3],
        (com.caltavik.android.widgets.BadgeFloatingButton) bindings[6],
        (ProgressLayoutBinding) bindings[4],
        (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[5]);
    this.refreshLayout.setTag(null);
    // Sets this binding as the container of each included binding.
    setContainedBinding(this.emptyState);
    setContainedBinding(this.toolbar);
    setContainedBinding(this.header);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding counts as pending for the whole screen; the checks run
    // in order and stop at the first hit.
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 marks a full invalidation, above the per-include bits 0x1, 0x2 and 0x4.
      mDirtyFlags = 8;
    }
    emptyState.invalidateAll();
    toolbar.invalidateAll();
    header.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 map to the error, empty and loading bindings by type; returning
    // true signals that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorView((EntityErrorBinding) object, fieldId);
      case 1 :
        return onChangeEmptyView((ImageTwoTextBinding) object, fieldId);
      case 2 :
        return onChangeLoadingView((ProgressLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorView(EntityErrorBinding ErrorViewRecyclerView, int fieldId) {
    // Only fieldId 0 raises the flag; any other field change returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyView(ImageTwoTextBinding EmptyViewRecyclerView, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingView(ProgressLayoutBinding LoadingViewRecyclerView, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing, since this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the included bindings run, so a change reported during their pass
      // raises a fresh bit.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.emptyState);
    ViewDataBinding.executeBindingsOn(this.toolbar);
    ViewDataBinding.executeBindingsOn(this.header);
  }
}
