/*
 * Shows a quiz label item's text inside a card. setLabelItem stores the item, raises dirty bit 0x1
 * and requests a rebind, and executeBindings copies the item's text to labelText. The card is the
 * root, the inner clOption layout is found by id, and the text view is found through its tag.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class LabelItemBindingImpl2 extends LabelItemBinding5 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clOption, 2);
  }

  /**
   * Starts at -1 so the first hasPendingBindings is true; 0x1 marks a new label item and 0x2 a
   * full invalidation, and either passes the 0x3 test.
   */
  private long mDirtyFlags = -1L;

  public LabelItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LabelItemBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    // The tags on card and labelText served only to locate those views in mapBindings, so they are
    // cleared here; clOption is found by id.
    this.card.setTag(null);
    this.labelText.setTag(null);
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
    // Only id 43 is accepted; any other id returns false.
    if (43 == variableId) {
      setLabelItem((com.caltavik.android.vos.content.quiz.label.LabelItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabelItem(
      com.caltavik.android.vos.content.quiz.label.LabelItem LabelItem) {
    this.mLabelItem = LabelItem;
    synchronized (this) {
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
    java.lang.String labelItemText = null;
    com.caltavik.android.vos.content.quiz.label.LabelItem labelItem = this.mLabelItem;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null item leaves labelItemText null, so setText empties the view instead of keeping the
      // old text.
      if (labelItem != null) {
        // read labelItem.text
        labelItemText = labelItem.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelItemText);
    }
  }
}
