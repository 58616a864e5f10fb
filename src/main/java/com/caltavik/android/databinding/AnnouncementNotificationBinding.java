/*
 * Gives typed access to an inflated announcement notification layout through four final fields:
 * the message and date texts, the close image and the web view. The three-argument inflate adds
 * the default binding component and forwards to the deprecated four-argument overload, where
 * ViewDataBinding.inflateInternal builds the layout and the result is cast to this type.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class AnnouncementNotificationBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final AppCompatTextView dateText;
    public final AppCompatTextView messageText;
    public final WebView webView;

    /**
     * Four of the six view arguments are kept: the second text view and the second image view are
     * not stored. The arguments must follow this order for each field to receive its view.
     */
    protected AnnouncementNotificationBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, WebView webView2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView2) {
        super(obj, view, i);
        this.messageText = appCompatTextView;
        this.closeButton = appCompatImageView;
        this.webView = webView2;
        this.dateText = appCompatTextView3;
    }

    public static AnnouncementNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnnouncementNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With attach true the root is added to the parent; with false the parent only supplies
        // layout parameters.
        return (AnnouncementNotificationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.annoucement_notification_fragment, viewGroup, z, obj);
    }
}
