/*
 * Binds a message view under a LinearLayout root to a label. setLabel stores the label, sets bit
 * 0x2 and schedules a rebind. executeBindings formats the content_is_not_supported_message string
 * resource with that label and sets the result as the message text. Variable id 7 goes to setLabel
 * and id 79 to setViewModel, and no observable fields are tracked. invalidateAll sets bit 0x4, and
 * a pass rebuilds the text when either bit is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.media.image.ImageViewerViewModel;
import com.splunk.android.R;

public class UnsupportedContentBinding extends TextLabelBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view ids are needed: both slots, the root at 0 and the message view at 1, are found
     * through their binding tags.
     */
    private static final SparseIntArray viewIds = null;

    private final LinearLayout rootLayout;
    /**
     * Held here because the TextLabelBinding2 constructor takes no views.
     */
    private final AppCompatTextView messageView;

    /**
     * -1 makes the first pass see every bit, so the message is always built once.
     */
    private long dirtyFlags = -1;
    public UnsupportedContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private UnsupportedContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Binding tags on the root and the message view are cleared once mapped.
        this.rootLayout.setTag(null);
        this.messageView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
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
            // 0x4 is the full-invalidation bit. Together with setLabel's 0x2 it makes up the 0x6
            // mask in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 79 goes to setViewModel and 7 to setLabel; any other id returns false. Both casts throw
        // ClassCastException on a wrong type.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.content.media.image.ImageViewerViewModel) variable);
        }
        else if (7 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setLabel during the pass schedules a new one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = null;
        java.lang.String messageViewAndroidStringContentIsNotSupportedMessageLabel = null;

        // Read outside the lock; a concurrent setLabel sets 0x2 again and triggers another pass.
        label = this.label;
        long dirtyFlagsNew = 0;
        // Example: after setLabel the flags are 0x2, and 0x2 & 0x6 is 2, so the message is
        // rebuilt. Flags of 0x1 alone give 0 and leave the text as it is.
        dirtyFlagsNew = dirtyFlags & 0x6L;
        if (dirtyFlagsNew != 0) {

            // The format string is read from messageView's Resources, and the label is passed to
            // String.format as is, even when it is null.
            messageViewAndroidStringContentIsNotSupportedMessageLabel = String.format(messageView.getResources().getString(R.string.content_is_not_supported_message), label);
        }
        if ((dirtyFlagsNew & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageViewAndroidStringContentIsNotSupportedMessageLabel);
        }
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            // OR keeps a pending full invalidation (0x4).
            dirtyFlags |= 0x2L;
        }
        // 7 matches the id setVariable routes to setLabel.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(ImageViewerViewModel ViewModel) {}
}
