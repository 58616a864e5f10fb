/*
 * A review-screen bottom bar with an edit_review label on the right. A right click maps through
 * secondaryEvent to FormEvent.EDIT_CLICKED and a left click maps to FormEvent.NONE. The
 * BottomBarVo is assembled from resources before the superclass receives it, with an empty popup
 * list and the final flag false.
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

public final class EditReviewBar extends ReviewActionBar {
    private final FormEvent noneEvent;
    private final FormEvent editEvent;

    public EditReviewBar(Context context) {
        super(context, createBottomBarVo(context));
        // The left side is given NONE, so a left click still emits FormEvent.NONE rather than
        // nothing.
        this.noneEvent = FormEvent.NONE;
        this.editEvent = FormEvent.EDIT_CLICKED;
    }

    private static BottomBarVo createBottomBarVo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The left label comes from the resource named empty; checkNotNullExpressionValue throws
        // if getString returns null.
        String leftText = context.getString(R.string.empty);
        Intrinsics.checkNotNullExpressionValue(leftText, "context.getString(R.string.empty)");
        Integer leftColor = R.color.white;
        String rightText = context.getString(R.string.edit_review);
        Intrinsics.checkNotNullExpressionValue(rightText, "context.getString(R.string.edit_review)");
        Integer rightColor = R.color.white;
        ArrayList<BottomBarAction.PopupItem> popupItems = new ArrayList<>();
        return new BottomBarVo(leftText, leftColor, rightText, rightColor, new PopupWindowVo(popupItems), (Float)null, (Float)null, false);
    }

    @Override
    public FormEvent primaryEvent() {
        return this.noneEvent;
    }

    @Override
    public FormEvent secondaryEvent() {
        return this.editEvent;
    }
}
