/*
 * Binds the announcement notification layout: it maps the inflated view tree into a seven-slot
 * array, passes six of those views to the superclass and keeps the root ConstraintLayout itself.
 * It declares no variables and observes no fields, so a bind pass only clears mDirtyFlags. Every
 * method that reads or writes that flag does so inside synchronized(this), and the constructor
 * ends with invalidateAll so that a first bind is always scheduled.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class AnnoucementNotificationFragmentBinding extends AnnouncementNotificationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootContainer;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for
    // the root, so these ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.titleImageView, 3);
    sViewsWithIds.put(R.id.subtitleTextView, 4);
    sViewsWithIds.put(R.id.authorTextView, 5);
    sViewsWithIds.put(R.id.contentWebView, 6);
  }

  public AnnoucementNotificationFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // The count 7 sizes that array for the root plus the six mapped views, indices 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AnnoucementNotificationFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.webkit.WebView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, which data binding uses to locate the view, then setRootTag links the
    // root to this binding so it can be looked up from the view.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting bit 0 makes hasPendingBindings report true. For example, the flags start at -1,
      // the constructor's invalidateAll sets them to 1, and they stay non-zero until
      // executeBindings sets them to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
