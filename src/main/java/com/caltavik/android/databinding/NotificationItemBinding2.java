/*
 * Binds a notification row: a NotificationVo set through setNotification or setVariable drives an
 * icon, a message text and the row's root layout. The root layout's background follows the
 * notification state. Setting the value raises dirty bit 1 and requests a rebind, and
 * invalidateAll raises bit 2. executeBindings takes and clears the bits under the lock and calls
 * the three NotificationListAdapter helpers only if either bit was set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.modules.notification.list.NotificationListAdapter;
import com.caltavik.android.vos.notification.NotificationVo;

public class NotificationItemBinding2 extends NotificationItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view needs lookup by id, because all three slots are filled from tagged views.
     */
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags;
    /**
     * The root layout in slot 0 has no superclass field and is kept here so the row background can
     * be applied to it.
     */
    private final ConstraintLayout mboundView0;

    public NotificationItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private NotificationItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll below sets the flags to exactly 2 and
        // schedules the first rebind.
        this.mDirtyFlags = -1;
        this.iconImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is accepted; any other id returns false.
        if (43 == variableId) {
            setNotification((NotificationVo) variable);
            return true;
        }
        return false;
    }

    public void setNotification(NotificationVo notificationVo) {
        this.notification = notificationVo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        NotificationState notificationState;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a value set during the pass
            // raises a new bit and triggers another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationVo notificationVo = this.notification;
        // The state stays null when nothing is dirty or the notification is null, so a missing
        // notification passes a null state to setRowBackground.
        if ((dirtyFlags & 3) == 0 || notificationVo == null) {
            notificationState = null;
        } else {
            notificationState = notificationVo.getNotificationState();
        }
        if ((dirtyFlags & 3) != 0) {
            // The icon and text helpers receive the whole value object, which may be null, and
            // each decides on its own how to render it.
            NotificationListAdapter.setRowIcon(this.iconImage, notificationVo);
            NotificationListAdapter.setRowBackground(this.mboundView0, notificationState);
            NotificationListAdapter.setRowText(this.messageText, notificationVo);
        }
    }
}
