/*
 * Shows a text tooltip by an anchor view in two stages. The popup is first shown invisible at a
 * rough spot. Once its content has been laid out, it is moved above the anchor using the measured
 * text height and revealed 300 ms later. PopUpPosition supplies the text and an int position, and
 * that position picks the arrow side and the horizontal gravity.
 */
package com.caltavik.android.widgets.popup;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.caltavik.android.databinding.MessageTooltipPopupBinding;
import com.splunk.android.R;

import kotlin.jvm.internal.Ref;

public final class MessageTooltipPopup {
    private PopupWindow popupWindow;

    public final void show(final View view, PopUpPosition popUpPosition) {
        final MessageTooltipPopupBinding popupBinding = MessageTooltipPopupBinding.inflate(LayoutInflater.from(view.getContext()));
        this.popupWindow = new PopupWindow(popupBinding.getRoot(), -2, -2);
        // Holds the horizontal offset that both placement paths use; nothing in this method
        // changes it from 0.
        final Ref.IntRef intRef = new Ref.IntRef();
        intRef.element = 0;
        int gravity = 8388613;
        // Positions below 3 show the left arrow, hide the right arrow and switch to the other
        // gravity value; otherwise the arrows keep the visibility set by the layout.
        if (popUpPosition.getPosition() < 3) {
            ImageView imageView = popupBinding.leftArrow;
            imageView.setVisibility(View.VISIBLE);
            ImageView imageView2 = popupBinding.rightArrow;
            imageView2.setVisibility(View.GONE);
            gravity = 8388611;
        }
        TextView textView = popupBinding.tooltipText;
        textView.setText(popUpPosition.getText());
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.setFocusable(true);
        }
        PopupWindow popupWindow2 = this.popupWindow;
        if (popupWindow2 != null) {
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
        View root = popupBinding.getRoot();
        // The popup is moved above the anchor once its content has been measured.
        if (ViewCompat.isAttachedToWindow(root) && !root.isLayoutRequested()) {
            PopupWindow popupWindow5 = this.popupWindow;
            if (popupWindow5 != null) {
                int xOffset = intRef.element;
                int height = view.getHeight();
                TextView textView2 = popupBinding.tooltipText;
                // The y offset lifts the popup by the anchor height, plus the measured text
                // height, plus margin_20: a 100 px anchor, 60 px text and 20 px margin give -180.
                // Passing the root's size keeps the window at its laid-out dimensions.
                popupWindow5.update(view, xOffset, -(height + textView2.getMeasuredHeight() + view.getResources().getDimensionPixelSize(R.dimen.margin_20)), popupBinding.getRoot().getWidth(), popupBinding.getRoot().getHeight());
            }
            // new Handler() binds to the calling thread's looper, so show must run on a thread
            // that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    View rootView = popupBinding.getRoot();
                    rootView.setVisibility(View.VISIBLE);
                }
            }, 300);
        } else {
            root.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed first, so later layout passes do not move the popup again.
                    v.removeOnLayoutChangeListener(this);
                    PopupWindow window = MessageTooltipPopup.this.popupWindow;
                    if (window != null) {
                        int xOffset = intRef.element;
                        int height = view.getHeight();
                        TextView tooltipText = popupBinding.tooltipText;
                        window.update(view, xOffset, -(height + tooltipText.getMeasuredHeight() + view.getResources().getDimensionPixelSize(R.dimen.margin_20)), popupBinding.getRoot().getWidth(), popupBinding.getRoot().getHeight());
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            View rootView = popupBinding.getRoot();
                            rootView.setVisibility(View.VISIBLE);
                        }
                    }, 300);
                }
            });
        }
        // Hidden until it has been repositioned.
        View root2 = popupBinding.getRoot();
        // INVISIBLE, unlike GONE, still takes part in layout, so the text gets a measured height
        // before it is seen at the corrected position.
        root2.setVisibility(View.INVISIBLE);
        PopupWindow popupWindow6 = this.popupWindow;
        if (popupWindow6 != null) {
            // The rough first placement sits above the anchor by its height plus margin_110, using
            // the chosen gravity; the later update replaces this offset.
            popupWindow6.showAsDropDown(view, 0, -(view.getHeight() + view.getResources().getDimensionPixelSize(R.dimen.margin_110)), gravity);
        }
    }
}
