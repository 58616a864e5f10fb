/*
 * Binds a "more files" item to a single text view in a ConstraintLayout row. setAttachmentsItem or
 * setVariable stores the item, marks the binding dirty and requests a rebind. executeBindings
 * later formats the item's count into the n_more_files string and puts it on the title view. Dirty
 * state lives in mDirtyFlags, guarded by the instance lock, and is read and cleared in one
 * synchronized step before any view is touched.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class AttachmentsSummaryBindingImpl extends AttachmentsPanelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that are found by id to their slot in the bindings array; slot 0 (the root) and
   * slot 1 (the title) are found through their layout tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.thumbImageImageView, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.guideline, 4);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first
   * executeBindings. Bit 0x1 marks a new item and bit 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public AttachmentsSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AttachmentsSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.view.View) bindings[3]);
    // The tag served only to locate this view during mapBindings, so it is cleared once the view
    // is in hand.
    this.title.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x2 rather than OR-ing it, which drops a pending 0x1; that is harmless because
      // executeBindings tests both bits with the 0x3 mask.
      mDirtyFlags = 2;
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
    // Any other id returns false, so the caller knows this layout has no such variable.
    if (43 == variableId) {
      setAttachmentsItem((com.caltavik.android.widgets.attachmentsview.MoreFilesVo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAttachmentsItem(
      com.caltavik.android.widgets.attachmentsview.MoreFilesVo AttachmentsItem) {
    this.mAttachmentsBinder = AttachmentsItem;
    synchronized (this) {
      // The bit is raised before requestRebind, so the scheduled pass sees the new item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caltavik.android.widgets.attachmentsview.MoreFilesVo attachmentsItem = this.mAttachmentsBinder;
    java.lang.String attachmentsItemTitle = null;

    // Runs when the item changed (0x1) or everything was invalidated (0x2). A null item still
    // formats, with a count of 0; an item whose count is 3 passes 3 as the format argument of
    // n_more_files.
    if ((dirtyFlags & 0x3L) != 0) {

      // read moreFilesText.getResources()
      android.content.res.Resources resources = title.getResources();
      // read String.format(moreFilesText.getResources().getString(R.string.n_more_files), attachmentsItem.getCount())
      attachmentsItemTitle = java.lang.String.format(
          resources.getString(R.string.n_more_files),
          (attachmentsItem != null) ? attachmentsItem.getCount() : 0
      );
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, attachmentsItemTitle);
    }
  }
}
