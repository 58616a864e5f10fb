/*
 * Second decline click target in the popup: a click runs applyDeclineState through the static
 * accessor and puts its FormEvent into the holder that the right button's stream maps clicks to.
 */
package com.caltavik.android.reviewer.mission.details.popup;

import android.app.Activity;
import android.view.View;

import com.caltavik.android.databinding.MissionSubmissionReviewPopupBinding;

import kotlin.jvm.internal.Ref;

final class DeclineInfoClickListener implements View.OnClickListener {
    final Activity $activity;

    final MissionSubmissionReviewPopupBinding $binding;

    final Ref.ObjectRef $rightButtonEvent;

    final SubmissionIrrelevantPopup this$0;

    /**
     * Holds the same binding, activity and holder as the other option listeners, so all of them
     * act on one popup instance.
     */
    DeclineInfoClickListener(MissionSubmissionReviewPopupBinding $binding, SubmissionIrrelevantPopup $receiver, boolean $isUptoMark, Ref.ObjectRef $rightButtonEvent, Activity $activity) {
        super();
        this.$binding = $binding;
        this.this$0 = $receiver;
        this.$rightButtonEvent = $rightButtonEvent;
        this.$activity = $activity;
    }

    @Override
    public final void onClick(View it) {
        // Overwrites any reattempt choice made earlier, because all four option listeners write
        // into one holder.
        this.$rightButtonEvent.element = SubmissionIrrelevantPopup.access$applyDeclineState(this.this$0, $activity, $binding);
    }
}
