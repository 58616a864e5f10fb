/*
 * Shows the review-submitted confirmation sheet and returns the user's choice as button actions.
 * When the submitted review reports a pending mission, it appends a pending-reviews count to the
 * message and changes the second button's label. The first button yields GO_TO_REVIEWS, and the
 * second yields an action chosen at construction from hasNextReview.
 */
package com.caltavik.android.reviewer.mission.details.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.databinding.MissionSubmissionReviewFeedbackPendingBinding;
import com.caltavik.felix.beans.enity.coaching.SubmitReview;
import com.splunk.android.R;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewSuccessWithPendingPopUp extends BasePopUpHandler {

    private final BaseFormBottomFragment.ButtonAction firstAction = BaseFormBottomFragment.ButtonAction.GO_TO_REVIEWS;

    private final BaseFormBottomFragment.ButtonAction secondAction;

    /**
     * true gives GO_TO_NEXT_REVIEW and false gives CANCEL; this choice does not depend on the
     * pending state that show computes.
     */
    public ReviewSuccessWithPendingPopUp(boolean hasNextReview) {
        this.secondAction = hasNextReview ? BaseFormBottomFragment.ButtonAction.GO_TO_NEXT_REVIEW : BaseFormBottomFragment.ButtonAction.CANCEL;
    }

    public final Observable<BaseFormBottomFragment.ButtonAction> show(Activity activity, String entityName, String learnerName, SubmitReview submitReview) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        Intrinsics.checkNotNullParameter(learnerName, "learnerName");
        MissionSubmissionReviewFeedbackPendingBinding inflate = MissionSubmissionReviewFeedbackPendingBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "MissionSubmissionReviewF\u2026tInflater.from(activity))");

        // A review counts as pending only when submitReview is non-null and its pending mission is
        // non-null. A null submitReview means no pending text and the cancel resource for the
        // second button.
        boolean hasPendingMission = false;
        if (submitReview != null)

            if (submitReview.getPendingMission() != null)

                hasPendingMission = true;
        TextView titleText = inflate.titleTv;
        Intrinsics.checkNotNullExpressionValue(titleText, "titleTv");
        titleText.setText(activity.getString(R.string.review_submitted_successfully));
        TextView descriptionText = inflate.descriptionTv;
        Intrinsics.checkNotNullExpressionValue(descriptionText, "descriptionTv");
        // With a pending mission, the text is the success message followed directly by the
        // pending-reviews string, formatted with the pending session count. For example, a count
        // of 3 is passed as its format argument. Otherwise only the success message is shown.
        String messageText = hasPendingMission ? activity.getString(R.string.mission_review_success_message, entityName, learnerName) + activity.getString(R.string.more_pending_reviews, submitReview != null ? Integer.valueOf(submitReview.getPendingSessionCount()) : null) : activity.getString(R.string.mission_review_success_message, entityName, learnerName);
        descriptionText.setText(messageText);
        // The second argument is next_submission when a mission is pending and cancel otherwise;
        // the other arguments are fixed.
        BaseFormBottomFragment showDefault = BaseFormBottomFragment.FACTORY.newInstance(R.string.reviews_list, hasPendingMission ? R.string.next_submission : R.string.cancel, null, true, true, null, true, true, false, -1, R.color.title_color, true, android.view.Gravity.LEFT, R.color.dark_blue);
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        showDefault.setMainView(root);
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        showDefault.show(fragmentActivity.getSupportFragmentManager(), "Popup");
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
