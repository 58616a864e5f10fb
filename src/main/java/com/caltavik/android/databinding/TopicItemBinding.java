/*
 * Binds a topic row: a TopicVO set through setTopic or setVariable(43) drives the back button's
 * rotation, the title text and the menu button's visibility. Changes are tracked in dirtyFlags,
 * where 0x1 marks a new topic and 0x2 marks invalidateAll. executeBindings copies and clears the
 * flags under the lock, then applies all three views whenever either bit is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.vos.content.TopicVO;

public class TopicItemBinding extends TopicBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is mapped by id alone, so mapBindings fills the slots from the views' binding
        // tags.
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public TopicItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root at 0 and the three bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both image buttons share a type, so swapping bindings[3] and bindings[2] would compile
        // and exchange the back and menu buttons.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageButton) bindings[2]
        );
        // The binding tags have served mapBindings; clearing them leaves the views' tags free for
        // other uses.
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.menuButton.setTag(null);

        setRootTag(root);
        // The first pass runs with a null topic, so topicIsLocked stays false and the menu button
        // starts out GONE.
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
            // 2L is the invalidate-all bit; it is separate from 0x1 so a full rebind and a topic
            // change can be told apart, though the 0x3 mask treats them alike.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 43 is the binding id of the topic variable
        if (43 == variableId) {
            setTopic((TopicVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(TopicVO Topic) {
        // The topic is stored before the flag is raised, so any pass triggered by the flag reads
        // the new value.
        this.mTopic = Topic;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the variable with id 43 changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setTopic call during the pass
            // raises a fresh flag and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopicVO topic = this.mTopic;
        int topicIsLockedViewVISIBLEViewGONE = 0;
        boolean topicIsLocked = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null topic keeps topicIsLocked false, which hides the menu button instead of
            // throwing.
            if (topic != null) {
                // read topic.isLocked
                topicIsLocked = topic.isLocked();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(topicIsLocked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read topic.isLocked ? View.VISIBLE : View.GONE
                topicIsLockedViewVISIBLEViewGONE = ((topicIsLocked) ? (0) : (8));
        }
        // Example: setTopic with a locked topic sets 0x1, so the pass shows the menu button with
        // VISIBLE (0); an unlocked topic hides it with GONE (8).
        if ((dirtyFlags & 0x3L) != 0) {
            // The helpers receive the topic even when it is null, so they must handle that case
            // themselves.
            ViewBindings.bindExpandedRotation(this.backButton, topic);
            ViewBindings.bindTopicTitle(this.titleText, topic);
            this.menuButton.setVisibility(topicIsLockedViewVISIBLEViewGONE);
        }
    }

}
