/*
 * Click listener for a decline option of the submission popup: each click applies the popup's
 * decline state to the binding and stores the returned FormEvent in the shared holder read by the
 * right button's click stream.
 */
package com.caltavik.android.reviewer.mission.details.popup;

import android.app.Activity;
import android.view.View;

import com.caltavik.android.databinding.MissionSubmissionReviewPopupBinding;

import kotlin.jvm.internal.Ref;

final class DeclineClickListener implements View.OnClickListener {
    final Activity $activity;

    final MissionSubmissionReviewPopupBinding $binding;

    final Ref.ObjectRef $rightButtonEvent;

    final SubmissionIrrelevantPopup this$0;

    /**
     * Keeps the holder itself, not its current value, so its write reaches every reader of that
     * Ref.ObjectRef.
     */
    DeclineClickListener(MissionSubmissionReviewPopupBinding $binding, SubmissionIrrelevantPopup $receiver, boolean $isUptoMark, Ref.ObjectRef $rightButtonEvent, Activity $activity) {
        super();
        this.$binding = $binding;
        this.this$0 = $receiver;
        this.$rightButtonEvent = $rightButtonEvent;
        this.$activity = $activity;
    }

    @Override
    public final void onClick(View it) {
        // The holder is shared with the other option listeners, so the option clicked last decides
        // what the right button emits.
        this.$rightButtonEvent.element = SubmissionIrrelevantPopup.access$applyDeclineState(this.this$0, $activity, $binding);
    }
}
