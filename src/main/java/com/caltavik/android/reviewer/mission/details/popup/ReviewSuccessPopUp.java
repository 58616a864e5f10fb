/*
 * Shows the bottom sheet that confirms a submitted review, naming the entity and the learner, and
 * returns the user's choice as button actions. The first button always yields GO_TO_REVIEWS. The
 * second button's action depends on whether another review is waiting, and that choice is fixed
 * when the instance is constructed.
 */
package com.caltavik.android.reviewer.mission.details.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.databinding.MissionSubmissionReviewFeedbackBinding;
import com.caltavik.felix.beans.enity.coaching.SubmitReview;
import com.splunk.android.R;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewSuccessPopUp extends BasePopUpHandler {

    private final BaseFormBottomFragment.ButtonAction firstAction = BaseFormBottomFragment.ButtonAction.GO_TO_REVIEWS;

    private final BaseFormBottomFragment.ButtonAction secondAction;

    /**
     * hasNextReview picks the second button's action once: true gives GO_TO_NEXT_REVIEW, false
     * gives CANCEL.
     */
    public ReviewSuccessPopUp(boolean hasNextReview) {
        this.secondAction = hasNextReview ? BaseFormBottomFragment.ButtonAction.GO_TO_NEXT_REVIEW : BaseFormBottomFragment.ButtonAction.CANCEL;
    }

    /**
     * entityName and learnerName must be non-null; they fill the success message's two format
     * arguments in that order.
     */
    public final Observable<BaseFormBottomFragment.ButtonAction> show(Activity activity, String entityName, String learnerName, SubmitReview submitReview) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        Intrinsics.checkNotNullParameter(learnerName, "learnerName");

        MissionSubmissionReviewFeedbackBinding inflate = MissionSubmissionReviewFeedbackBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "MissionSubmissionReviewF\u2026tInflater.from(activity))");
        TextView descriptionText = inflate.descriptionTv;
        Intrinsics.checkNotNullExpressionValue(descriptionText, "descriptionTv");
        descriptionText.setText(activity.getString(R.string.mission_review_success_message, entityName, learnerName));
        BaseFormBottomFragment showDefault = BaseFormBottomFragment.FACTORY.newInstance(R.string.empty, R.string.empty, null, true, true, null, true, true, true, R.string.reviews_list, R.color.title_color, true, android.view.Gravity.LEFT, R.color.dark_blue);
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        showDefault.setMainView(root);
        // Requires a FragmentActivity, or the cast throws. The sheet is shown under the tag Popup
        // before the mapped event stream is returned.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        showDefault.show(fragmentActivity.getSupportFragmentManager(), "Popup");
        // Closing the sheet always maps to CANCEL, so with hasNextReview false, subscribers cannot
        // tell closing apart from a second-button click.
        return toPopUpEvent(showDefault.getEventSubject());
    }

    @Override
    public BaseFormBottomFragment.ButtonAction firstButtonAction() {
        return firstAction;
    }

    @Override
    public BaseFormBottomFragment.ButtonAction secondButtonAction() {
        return secondAction;
    }
}
