/*
 * Binds a swipe-refresh layout whose inner FrameLayout includes an error view with a button and a
 * loading view, along with a data container and a web view container. It has no variables. Its
 * work is tracking and flushing the two includes. Changes from them set bits 0x1 and 0x2,
 * invalidateAll sets 0x4 and invalidates both, and executeBindings clears the bits, then runs each
 * include's pending bindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.splunk.android.R;

public class WebViewContainerBinding extends SwipeRefreshBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    // Six slots: 0 is the SwipeRefreshLayout root, 1 is rootContainer, 2 and 3 are the includes,
    // and 4 and 5 are the id views.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    // Both includes sit inside slot 1, with "error_view_blue_btn" in slot 2 and "loading_view" in
    // slot 3.
    INCLUDES.setIncludes(1, new String[] {"error_view_blue_btn", "loading_view"}, new int[] {2, 3}, new int[] {R.layout.error_view_blue_btn, R.layout.loading_view});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.dataContainerView, 4);
    VIEW_IDS.put(R.id.webViewContainer, 5);
  }

  @NonNull
  private final FrameLayout rootContainer;

  private long dirtyFlags = -1L;

  public WebViewContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private WebViewContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares 2 observed local fields, matching the two included bindings in slots 2 and 3.
    super(bindingComponent, root, 2, (FrameLayout) bindings[4], (ActionButtonBinding) bindings[2], (ProgressLayoutBinding) bindings[3], (SwipeRefreshLayout) bindings[0], (FrameLayout) bindings[5]);
    this.setContainedBinding(toolbarInclude);
    this.setContainedBinding(contentInclude);
    this.rootContainer = (FrameLayout) bindings[1];
    rootContainer.setTag(null);

    this.swipeRefresh.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  /**
   * Local field 0, the ActionButtonBinding, sets bit 0x1, and only for fieldId 0.
   */
  private boolean onChangeErrorButton(ActionButtonBinding ToolbarErrorButtonInclude, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Local field 1, the ProgressLayoutBinding, sets bit 0x2, and only for fieldId 0.
   */
  private boolean onChangeLoadingView(ProgressLayoutBinding ContentLoadingViewInclude, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Either include having pending work makes this binding pending.
    if (this.toolbarInclude.hasPendingBindings()) {
      return true;
    }
    if (this.contentInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 replaces the include bits, and both includes are invalidated so they rebind as well.
      dirtyFlags = 0x4L;
    }
    this.toolbarInclude.invalidateAll();
    this.contentInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids follow the two observed fields: 0 is the error-button include and 1 is the loading
    // include.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorButton((ActionButtonBinding) object, fieldId);
      case 1 :
        return onChangeLoadingView((ProgressLayoutBinding) object, fieldId);
    }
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
      this.dirtyFlags = 0;
    }
    // With no views of its own to write, each pass only flushes the two includes, whatever the
    // bits were.
    ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    ViewDataBinding.executeBindingsOn(this.contentInclude);
  }

}
