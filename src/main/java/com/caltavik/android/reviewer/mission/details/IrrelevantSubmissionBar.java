/*
 * A review-screen bottom bar offering two outcomes. The left button is labelled from
 * submission_not_relevant_or_upto_the_mark in wrong_red and emits FormEvent.SUBMISSION_IRRELEVANT.
 * The right button is labelled from submit_review and emits FormEvent.SUBMIT_CLICKED.
 * ReviewActionBar does the click-to-event mapping by calling the two overrides.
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

public final class IrrelevantSubmissionBar extends ReviewActionBar {
    private final FormEvent irrelevantEvent;
    private final FormEvent submitEvent;

    public IrrelevantSubmissionBar(Context context) {
        // The view data is a base-constructor argument, so it has to come from a static helper
        // that runs before super.
        super(context, createBottomBarVo(context));
        this.irrelevantEvent = FormEvent.SUBMISSION_IRRELEVANT;
        this.submitEvent = FormEvent.SUBMIT_CLICKED;
    }

    private static BottomBarVo createBottomBarVo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String leftText = context.getString(R.string.submission_not_relevant_or_upto_the_mark);
        // The second argument is only the message used if getString returned null; it is a
        // shortened form of the call text.
        Intrinsics.checkNotNullExpressionValue(leftText, "context.getString(R.stri\u2026elevant_or_upto_the_mark)");
        // The left color differs from the sibling bars, which use white or light_grey for this
        // slot.
        Integer leftColor = R.color.wrong_red;
        String rightText = context.getString(R.string.submit_review);
        Intrinsics.checkNotNullExpressionValue(rightText, "context.getString(R.string.submit_review)");
        Integer rightColor = R.color.white;
        ArrayList<BottomBarAction.PopupItem> popupItems = new ArrayList<>();
        return new BottomBarVo(leftText, leftColor, rightText, rightColor, new PopupWindowVo(popupItems), (Float)null, (Float)null, false);
    }

    @Override
    public FormEvent primaryEvent() {
        return this.irrelevantEvent;
    }

    @Override
    public FormEvent secondaryEvent() {
        return this.submitEvent;
    }
}
