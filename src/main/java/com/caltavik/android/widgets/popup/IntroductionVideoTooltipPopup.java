/*
 * Shows a non-touchable tooltip popup near an anchor view and closes it after three seconds, or
 * sooner when the owning lifecycle pauses or is destroyed. show tears down any earlier popup,
 * builds a fresh PopupWindow from an inflated layout, and registers this object with the
 * lifecycle. It then hands off to showPopup, which places the window and schedules dismissRunnable
 * on a main-thread handler. onDestroy is the one teardown path: it dismisses the window, cancels
 * the pending auto-dismiss and clears the field. onPause reuses it.
 */
package com.caltavik.android.widgets.popup;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.caltavik.android.databinding.IntroductionVideoTooltipBinding;
import com.splunk.android.R;

public final class IntroductionVideoTooltipPopup implements LifecycleObserver {
    private PopupWindow popupWindow;
    private final Handler handler;
    private final Runnable dismissRunnable;
    private final LifecycleOwner lifecycleOwner;

    public IntroductionVideoTooltipPopup(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.handler = new Handler(Looper.getMainLooper());
        // Reads the field when it runs, so it dismisses whichever popup is current at that moment.
        this.dismissRunnable = new Runnable() {
            @Override
            public final void run() {
                PopupWindow window = IntroductionVideoTooltipPopup.this.popupWindow;
                if (window != null) {
                    window.dismiss();
                }
            }
        };
    }

    private final void showPopup(View view) {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            Context context = view.getContext();
            Resources resources = context.getResources();
            // The popup is shifted right by a third of the screen width, and the negative
            // margin_12 raises it toward the anchor.
            int xOffset = resources.getDisplayMetrics().widthPixels / 3;
            Context context2 = view.getContext();
            popupWindow.showAsDropDown(view, xOffset, -((int) context2.getResources().getDimension(R.dimen.margin_12)), 17);
        }
        // The tooltip closes itself after three seconds.
        this.handler.postDelayed(this.dismissRunnable, 3000);
    }

    public final void show(View view) {
        // Clears any previous window and its pending dismiss first, so a repeated call leaves
        // neither a second window nor an early timeout behind.
        onDestroy();
        IntroductionVideoTooltipBinding binding = IntroductionVideoTooltipBinding.inflate(LayoutInflater.from(view.getContext()));
        // -2 is wrap_content for both width and height.
        this.popupWindow = new PopupWindow(binding.getRoot(), -2, -2);
        this.lifecycleOwner.getLifecycle().addObserver(this);
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.setFocusable(true);
        }
        PopupWindow popupWindow2 = this.popupWindow;
        if (popupWindow2 != null) {
            // A non-touchable window lets touches pass through to the windows behind it.
            popupWindow2.setTouchable(false);
        }
        PopupWindow popupWindow3 = this.popupWindow;
        if (popupWindow3 != null) {
            popupWindow3.setOutsideTouchable(true);
        }
        PopupWindow popupWindow4 = this.popupWindow;
        if (popupWindow4 != null) {
            Context context = view.getContext();
            popupWindow4.setElevation(context.getResources().getDimension(R.dimen.margin_16));
        }
        showPopup(view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        this.handler.removeCallbacks(this.dismissRunnable);
        this.popupWindow = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        onDestroy();
    }
}
