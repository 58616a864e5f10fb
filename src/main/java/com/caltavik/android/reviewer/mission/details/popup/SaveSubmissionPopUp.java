/*
 * Shows the save-submission bottom sheet, with coaching-specific body text when asked, and hands
 * back the sheet's raw dialog event subject. Unlike the other pop-ups in this package, show does
 * not pass events through toPopUpEvent. Callers therefore receive CLOSE and button-click events
 * directly, and the CANCEL and SKIP actions below are reached only through that base mapping.
 */
package com.caltavik.android.reviewer.mission.details.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.databinding.SaveSubmissionReviewInfoBinding;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SaveSubmissionPopUp extends BasePopUpHandler {

    private final BaseFormBottomFragment.ButtonAction firstAction = BaseFormBottomFragment.ButtonAction.CANCEL;

    private final BaseFormBottomFragment.ButtonAction secondAction = BaseFormBottomFragment.ButtonAction.SKIP;


    public final io.reactivex.subjects.PublishSubject<BaseFormBottomFragment.DialogEvent> show(Activity activity, boolean isCoaching) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        SaveSubmissionReviewInfoBinding inflate = SaveSubmissionReviewInfoBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "SaveSubmissionReviewInfo\u2026tInflater.from(activity))");
        BaseFormBottomFragment showDefault = BaseFormBottomFragment.FACTORY.newInstance(R.string.cancel, R.string.save, null, true, true, null, true, true, false, -1, R.color.title_color, true, android.view.Gravity.LEFT, R.color.dark_blue);
        // Only coaching replaces the details text; otherwise the layout's own text stays.
        if (isCoaching) {
            TextView textView = inflate.details;
            Intrinsics.checkNotNullExpressionValue(textView, "details");
            textView.setText(activity.getResources().getString(R.string.save_description_coaching));
        }

        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        showDefault.setMainView(root);
        // Requires a FragmentActivity; any other Activity makes the cast throw before the sheet is
        // shown.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        showDefault.show(fragmentActivity.getSupportFragmentManager(), "download");
        return showDefault.getEventSubject();
    }

    @Override
    public BaseFormBottomFragment.ButtonAction firstButtonAction() {
        return firstAction;
    }

    @Override
    public BaseFormBottomFragment.ButtonAction secondButtonAction() {
        return secondAction;
    }

    /**
     * Calls show with isCoaching forced to false when bit 2 of mask is set, ignoring marker. Mask
     * 0 keeps the caller's flag; mask 2 always shows the default text.
     */
    public static io.reactivex.subjects.PublishSubject showDefault(SaveSubmissionPopUp saveSubmissionPopUp, Activity activity, boolean isCoaching, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isCoaching = false;
        }
        return saveSubmissionPopUp.show(activity, isCoaching);
    }
}
