/*
 * Binds a notification header row. setNotificationHeaderItem stores the item and sets bit 1, and
 * invalidateAll sets bit 2. When either bit is set, executeBindings copies the item's title into
 * the one tagged text view. There are no included layouts and no observable fields.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.vos.notification.NotificationHeaderItem;

public class NotificationHeaderItemBinding
extends NotificationHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; both slots, the root and the text view, are found by their binding
     * tags, and the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;
    private final AppCompatTextView mboundView1;

    public NotificationHeaderItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Zero local field slots, so onFieldChange has nothing to route.
     */
    private NotificationHeaderItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mRoot = (RelativeLayout)bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (AppCompatTextView)bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only this binding's own flags matter, since there are no contained bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces any pending bits with the full-refresh bit 2, which the mask 3 in executeBindings
     * includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 43 is handled, the same id that setNotificationHeaderItem notifies.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (43 == variableId) {
            this.setNotificationHeaderItem((NotificationHeaderItem)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setNotificationHeaderItem(NotificationHeaderItem notificationHeaderItem) {
        this.mHeader = notificationHeaderItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotificationHeaderItem notificationHeaderItem = this.mHeader;
        String title = null;
        long headerDirty = dirtyFlags & 3L;
        // A null item leaves title null, so the text view is cleared rather than keeping the
        // previous header.
        if (headerDirty != 0L && notificationHeaderItem != null) {
            title = notificationHeaderItem.getTitle();
        }
        if (headerDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
