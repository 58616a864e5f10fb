/*
 * Binds a file list screen whose only bound element is an included loading layout, a
 * ProgressLayoutBinding in slot 2. The child is registered as local field 0, so its changes arrive
 * through onFieldChange, set bit 0x1 and trigger a rebind. invalidateAll sets bit 0x4 and
 * invalidates the child too. Each executeBindings clears this binding's flags and then runs the
 * child's pending bindings, and hasPendingBindings is true while either one has work.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.files.BaseFileFragmentViewModel;
import com.splunk.android.R;

public class FileListBinding extends EntityDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The view in slot 0 includes loading_view, whose binding fills slot 2; the 11 must match the
    // size passed to mapBindings.
    sIncludes.setIncludes(0, new String[]{"loading_view"}, new int[]{2}, new int[]{R.layout.loading_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyContainerView, 1);
    sViewsWithIds.put(R.id.dataContainerView, 3);
    sViewsWithIds.put(R.id.frameLayout, 4);
    sViewsWithIds.put(R.id.rvAllFiles, 5);
    sViewsWithIds.put(R.id.filtersEmptyCL, 6);
    sViewsWithIds.put(R.id.filterEmptyImageView, 7);
    sViewsWithIds.put(R.id.filtersEmptyTv, 8);
    sViewsWithIds.put(R.id.fabFilesFilter, 9);
    sViewsWithIds.put(R.id.dvFiles, 10);
  }

  public FileListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FileListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included headerView.
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (com.caltavik.android.modules.entity.details.SelectionView) bindings[10]
        , (android.view.View) bindings[1]
        , (com.caltavik.android.widgets.BadgeFloatingButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.FrameLayout) bindings[4]
        , (com.caltavik.android.databinding.ProgressLayoutBinding) bindings[2]
        , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[5]
        );
    // Makes this binding the container of headerView, so the child's rebind requests are routed
    // through this binding.
    this.setContainedBinding(this.headerView);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own flags, so pending work in the loading layout alone still
    // counts.
    if(this.headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x4L;
    }
    // Invalidating the child as well means a full refresh covers the included layout, not just
    // this binding's flags.
    this.headerView.invalidateAll();
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int index) {
    switch (localFieldId) {
      case 0 :
        return onChildChanged((com.caltavik.android.databinding.ProgressLayoutBinding) object, index);
    }
    return false;
  }

  private boolean onChildChanged(com.caltavik.android.databinding.ProgressLayoutBinding childView, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of all properties of the included layout
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        // Returning true tells the library a rebind is due; other field ids are ignored.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (79 == variableId) {
      this.setViewModel((com.caltavik.android.modules.files.BaseFileFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(BaseFileFragmentViewModel ViewModel) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child only if it has pending work; flags are cleared first, so a change raised by
    // the child during this call sets bit 0x1 again.
    ViewDataBinding.executeBindingsOn(this.headerView);
  }

}
