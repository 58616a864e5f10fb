/*
 * A review-screen bottom bar whose two buttons both report FormEvent.BLOCKED_ACTIONS.
 * ReviewActionBar turns a left click into primaryEvent and a right click into secondaryEvent, and
 * here both return the same event. The bar's labels and colors are read from resources in a static
 * helper before the base constructor runs.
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

public final class BlockedActionsBar extends ReviewActionBar {
    private final FormEvent blockedEvent;
    private final FormEvent actionEvent;

    public BlockedActionsBar(Context context) {
        // The BottomBarVo is built in a static method because the call to super must come first,
        // before any instance field is set.
        super(context, createBottomBarVo(context));
        this.blockedEvent = FormEvent.BLOCKED_ACTIONS;
        // The secondary event reuses the blocked event, so a click on either side yields
        // BLOCKED_ACTIONS.
        this.actionEvent = this.blockedEvent;
    }

    private static BottomBarVo createBottomBarVo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String leftText = context.getString(R.string.empty);
        Intrinsics.checkNotNullExpressionValue(leftText, "context.getString(R.string.empty)");
        Integer leftColor = R.color.white;
        String rightText = context.getString(R.string.edit_review);
        Intrinsics.checkNotNullExpressionValue(rightText, "context.getString(R.string.edit_review)");
        Integer rightColor = R.color.white;
        ArrayList<BottomBarAction.PopupItem> popupItems = new ArrayList<>();
        // The popup list is empty and both Float slots are null; the final flag is true here,
        // while the other three bars in this package pass false.
        return new BottomBarVo(leftText, leftColor, rightText, rightColor, new PopupWindowVo(popupItems), (Float)null, (Float)null, true);
    }

    @Override
    public FormEvent primaryEvent() {
        return this.blockedEvent;
    }

    @Override
    public FormEvent secondaryEvent() {
        return this.actionEvent;
    }
}
