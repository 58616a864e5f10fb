/*
 * A bottom bar for editing a review. The left button is labelled from reset_parameters in
 * light_grey and emits FormEvent.RESET_EDIT_CHANGES. The right button is labelled from
 * submit_review and emits FormEvent.SUBMIT_CLICKED. Unlike the sibling bars, it also passes a text
 * size read from the heading2_text_size dimension.
 */
package com.caltavik.android.reviewer.mission.details;

import android.content.Context;

import com.caltavik.android.basebottomsheet.FormEvent;
import com.caltavik.android.widgets.bottombar.BottomBarAction;
import com.caltavik.android.widgets.bottombar.BottomBarVo;
import com.caltavik.android.widgets.popup.PopupWindowVo;
import com.splunk.android.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ResetEditBar extends ReviewActionBar {
    private final FormEvent resetEvent;
    private final FormEvent submitEvent;

    public ResetEditBar(Context context) {
        super(context, createBottomBarVo(context));
        this.resetEvent = FormEvent.RESET_EDIT_CHANGES;
        this.submitEvent = FormEvent.SUBMIT_CLICKED;
    }

    private static BottomBarVo createBottomBarVo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String leftText = context.getString(R.string.reset_parameters);
        Intrinsics.checkNotNullExpressionValue(leftText, "context.getString(R.string.reset_parameters)");
        Integer leftColor = R.color.light_grey;
        String rightText = context.getString(R.string.submit_review);
        Intrinsics.checkNotNullExpressionValue(rightText, "context.getString(R.string.submit_review)");
        Integer rightColor = R.color.white;
        ArrayList<BottomBarAction.PopupItem> popupItems = new ArrayList<>();
        PopupWindowVo popupWindowVo = new PopupWindowVo(popupItems);
        // getDimension returns a float already converted to pixels for the current display, which
        // is boxed into the nullable Float slot; the sibling bars leave this slot null.
        Float textSize = context.getResources().getDimension(R.dimen.heading2_text_size);
        // The second Float slot stays null and the final flag is false.
        return new BottomBarVo(leftText, leftColor, rightText, rightColor, popupWindowVo, textSize, (Float)null, false);
    }

    @Override
    public FormEvent primaryEvent() {
        return this.resetEvent;
    }

    @Override
    public FormEvent secondaryEvent() {
        return this.submitEvent;
    }
}
