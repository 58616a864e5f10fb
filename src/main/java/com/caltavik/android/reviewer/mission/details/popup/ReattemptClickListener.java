/*
 * Click listener for the reattempt option of the submission popup: each click applies the popup's
 * reattempt state to the binding and stores the returned FormEvent in the shared holder read by
 * the right button's stream.
 */
package com.caltavik.android.reviewer.mission.details.popup;

import android.app.Activity;
import android.view.View;

import com.caltavik.android.databinding.MissionSubmissionReviewPopupBinding;

import kotlin.jvm.internal.Ref;

final class ReattemptClickListener implements View.OnClickListener {
    final Activity $activity;

    final MissionSubmissionReviewPopupBinding $binding;

    final Ref.ObjectRef $rightButtonEvent;

    final SubmissionIrrelevantPopup this$0;

    /**
     * Captures the holder by reference, so the event it writes is the one the popup's map step
     * later reads.
     */
    ReattemptClickListener(MissionSubmissionReviewPopupBinding $binding, SubmissionIrrelevantPopup $receiver, boolean $isUptoMark, Ref.ObjectRef $rightButtonEvent, Activity $activity) {
        super();
        this.$binding = $binding;
        this.this$0 = $receiver;
        this.$rightButtonEvent = $rightButtonEvent;
        this.$activity = $activity;
    }

    @Override
    public final void onClick(View it) {
        // Repeated clicks rewrite the same event; a later decline click replaces it, since every
        // option listener shares this holder.
        this.$rightButtonEvent.element = SubmissionIrrelevantPopup.access$applyReattemptState(this.this$0, $activity, $binding);
    }
}
