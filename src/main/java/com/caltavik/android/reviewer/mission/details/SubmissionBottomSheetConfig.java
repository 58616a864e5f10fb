/*
 * Configures a ReviewActionBar labelled with the discard-changes and submit-review strings, whose
 * primary event is DISCARD_EDIT_CHANGES and secondary event is SUBMIT_CLICKED.
 */
package com.caltavik.android.reviewer.mission.details;

import android.content.Context;

import com.caltavik.android.basebottomsheet.FormEvent;
import com.caltavik.android.widgets.bottombar.BottomBarVo;
import com.caltavik.android.widgets.popup.PopupWindowVo;
import com.splunk.android.R;

import java.util.ArrayList;

public final class SubmissionBottomSheetConfig extends ReviewActionBar {
    private final FormEvent discardEditChanges = FormEvent.DISCARD_EDIT_CHANGES;

    private final FormEvent submitClicked = FormEvent.SUBMIT_CLICKED;

    public SubmissionBottomSheetConfig(Context context) {
        // Labels, colours and the text size are resolved from app resources through the given
        // context; the remaining BottomBarVo arguments are passed as fixed values.
        super(context, new BottomBarVo(context.getString(R.string.discard_changes), R.color.light_grey, context.getString(R.string.submit_review), R.color.white, new PopupWindowVo(new ArrayList<>()), context.getResources().getDimension(R.dimen.heading2_text_size), null, false, 192, null));
    }

    @Override
    public FormEvent primaryEvent() {
        return this.discardEditChanges;
    }

    @Override
    public FormEvent secondaryEvent() {
        return this.submitClicked;
    }
}
