/*
 * Shows a topic row with a title label and a lock button that is visible only for locked topics.
 * setTopic stores the topic, raises bit 0x1 and requests a rebind. executeBindings reads the title
 * and lock state once and applies both to the views. A null topic clears the label and hides the
 * button.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopicItemBindingImpl extends TopicItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, all three views (root, label and button) are found through their layout tags,
   * which the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Starts at -1 so the first pass is pending; 0x1 marks a new topic and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public TopicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TopicItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageButton) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]);

    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.button.setTag(null);
    this.label.setTag(null);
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
    // Only id 43 is taken; any other id returns false.
    if (43 == variableId) {
      setTopic((com.caltavik.android.vos.content.TopicVO) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTopic(com.caltavik.android.vos.content.TopicVO Topic) {
    this.mTopic = Topic;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int TopicLockTopicImageButtonVisibility = 0;
    boolean topicIsLocked = false;
    java.lang.String topicTitle = null;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caltavik.android.vos.content.TopicVO topic = this.mTopic;

    if ((dirtyFlags & 0x3L) != 0) {

      if (topic != null) {
        // read topic.title
        topicTitle = topic.getTitle();
        // read topic.isLocked()
        topicIsLocked = topic.isLocked();
      }

      if ((dirtyFlags & 0x3L) != 0) {
        // Records the branch in the local copy only; the view update below still tests just 0x3.
        dirtyFlags |= topicIsLocked ? 0x8L : 0x4L;
      }
      // read topic.isLocked() ? View.VISIBLE : View.GONE
      TopicLockTopicImageButtonVisibility = (topicIsLocked) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.button.setVisibility(TopicLockTopicImageButtonVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, topicTitle);
    }
  }
}
