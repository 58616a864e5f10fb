/*
 * Binds a notification row's icon and message text and keeps the NotificationVo to show in a
 * protected field. The constructor only sets up ViewDataBinding and stores the two views.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.notification.NotificationVo;

public abstract class NotificationItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    public final AppCompatTextView messageText;

    /**
     * Has no accessor in this class, so only subclasses or this package can reach it.
     */
    protected NotificationVo notification;

    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatImageView iconImage, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.messageText = messageText;
    }
}
