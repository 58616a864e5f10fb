/*
 * Shows a bottom-sheet popup offering a reattempt option and a decline option, and returns an
 * Observable of the FormEvent the user picked, emitted on each right-button click.
 * showSubmissionPopup inflates the binding, hides both ticks and attaches four option listeners.
 * Those listeners call applyReattemptState or applyDeclineState through the static accessors and
 * write the result into one shared Ref.ObjectRef. The right button's click stream cancels the
 * dialog and maps each click to the holder's current value. The popup also observes its
 * LifecycleOwner, so onDestroy dismisses and clears the dialog.
 */
package com.caltavik.android.reviewer.mission.details.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.caltavik.android.basebottomsheet.FormEvent;
import com.caltavik.android.databinding.MissionSubmissionReviewPopupBinding;
import com.caltavik.android.util.ErrorHandler;
import com.splunk.android.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Observes the owner's lifecycle so the dialog is released on destroy; the class holds at most one
 * dialog reference at a time.
 */
public final class SubmissionIrrelevantPopup implements LifecycleObserver {
    /**
     * Null before the first show and after onDestroy; every use checks for null first.
     */
    private BottomSheetDialog dialog;

    private final LifecycleOwner lifecycleOwner;

    public SubmissionIrrelevantPopup(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Static bridges that let the option listener classes in this package call the private state
     * methods.
     */
    public static final FormEvent access$applyDeclineState(SubmissionIrrelevantPopup popup, Activity activity, MissionSubmissionReviewPopupBinding binding) {
        return popup.applyDeclineState(activity, binding);
    }

    public static final FormEvent access$applyReattemptState(SubmissionIrrelevantPopup popup, Activity activity, MissionSubmissionReviewPopupBinding binding) {
        return popup.applyReattemptState(activity, binding);
    }

    /**
     * Marks the decline option: hides the reattempt tick, shows the decline tick, makes the footer
     * visible and sets the decline text on the right button, then returns
     * REVIEW_DECLINED_REQUESTED for the holder.
     */
    private final FormEvent applyDeclineState(Activity activity, MissionSubmissionReviewPopupBinding binding) {
        ImageView imageView = binding.submissionNotUptoMarkTickIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "submissionNotUptoMarkTickIv");
        imageView.setVisibility(View.INVISIBLE);
        imageView = binding.submissionNotRelevantTickIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "submissionNotRelevantTickIv");
        imageView.setVisibility(View.VISIBLE);
        ViewGroup viewGroup = binding.footerView;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "footerView");
        viewGroup.setVisibility(View.VISIBLE);
        TextView textView = binding.rightButtonTv;
        Intrinsics.checkNotNullExpressionValue(textView, "rightButtonTv");
        textView.setText(activity.getString(R.string.decline_review));
        return FormEvent.REVIEW_DECLINED_REQUESTED;
    }

    /**
     * Mirror of applyDeclineState: shows the reattempt tick, hides the decline tick, reveals the
     * footer, relabels the right button and returns ASK_TO_REATTEMPT_REQUESTED.
     */
    private final FormEvent applyReattemptState(Activity activity, MissionSubmissionReviewPopupBinding binding) {
        ImageView imageView = binding.submissionNotUptoMarkTickIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "submissionNotUptoMarkTickIv");
        imageView.setVisibility(View.VISIBLE);
        imageView = binding.submissionNotRelevantTickIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "submissionNotRelevantTickIv");
        imageView.setVisibility(View.INVISIBLE);
        ViewGroup viewGroup = binding.footerView;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "footerView");
        viewGroup.setVisibility(View.VISIBLE);
        TextView textView = binding.rightButtonTv;
        Intrinsics.checkNotNullExpressionValue(textView, "rightButtonTv");
        textView.setText(activity.getString(R.string.ask_to_reattempt));
        return FormEvent.ASK_TO_REATTEMPT_REQUESTED;
    }

    /**
     * Each call creates a new dialog, replaces the field with it and returns a new Observable. The
     * values that Observable emits are the events chosen at the moment of each right-button click.
     */
    public final Observable<FormEvent> showSubmissionPopup(Activity activity, boolean isUptoMark) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Event emitted by the right button; updated when an option is picked.
        Ref.ObjectRef<FormEvent> rightButtonEvent = new Ref.ObjectRef();
        // Starts as NONE, so clicking the right button before picking an option emits NONE.
        rightButtonEvent.element = FormEvent.NONE;
        this.dialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
        // Lets onDestroy dismiss the dialog when the owner is destroyed, so the dialog does not
        // outlive it.
        this.lifecycleOwner.getLifecycle().addObserver(this);
        MissionSubmissionReviewPopupBinding binding = MissionSubmissionReviewPopupBinding.inflate(LayoutInflater.from(activity));
        // Second name for the same holder; the map step reads it, so it sees the listeners' latest
        // write.
        Ref.ObjectRef<FormEvent> rightButtonEvent2 = rightButtonEvent;
        Intrinsics.checkNotNullExpressionValue(binding, "MissionSubmissionReviewF\u2026tInflater.from(activity))");
        TextView textView2 = binding.submissionNotUptoMarkTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "submissionNotUptoMarkTv");
        // The reattempt option's text, info text and divider all take the visibility that
        // ErrorHandler.toVisibility derives from isUptoMark, so they appear or vanish together.
        textView2.setVisibility(ErrorHandler.toVisibility(isUptoMark));
        textView2 = binding.submissionNotUptoMarkInfoTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "submissionNotUptoMarkInfoTv");
        textView2.setVisibility(ErrorHandler.toVisibility(isUptoMark));
        View view = binding.submissionNotUptoMarkDivider;
        Intrinsics.checkNotNullExpressionValue(view, "submissionNotUptoMarkDivider");
        view.setVisibility(ErrorHandler.toVisibility(isUptoMark));
        // Both ticks start INVISIBLE rather than GONE, so they keep their space and the layout
        // does not shift when one is shown.
        ImageView imageView = binding.submissionNotUptoMarkTickIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "submissionNotUptoMarkTickIv");
        imageView.setVisibility(View.INVISIBLE);
        imageView = binding.submissionNotRelevantTickIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "submissionNotRelevantTickIv");
        imageView.setVisibility(View.INVISIBLE);
        // The close button and the title both cancel the dialog; the null check covers a click
        // that arrives after onDestroy cleared the field.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Dialog popupDialog = SubmissionIrrelevantPopup.this.dialog;
                if (popupDialog != null)
                    popupDialog.cancel();
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Dialog popupDialog = SubmissionIrrelevantPopup.this.dialog;
                if (popupDialog != null)
                    popupDialog.cancel();
            }
        });
        // Each option has two click targets that set the same state; the decline pair sits on
        // messageText and actionText.
        binding.submissionNotUptoMarkTv.setOnClickListener(new ReattemptClickListener(binding, this, isUptoMark, rightButtonEvent, activity));
        binding.submissionNotUptoMarkInfoTv.setOnClickListener(new ReattemptInfoClickListener(binding, this, isUptoMark, rightButtonEvent, activity));
        binding.messageText.setOnClickListener(new DeclineClickListener(binding, this, isUptoMark, rightButtonEvent, activity));
        binding.actionText.setOnClickListener(new DeclineInfoClickListener(binding, this, isUptoMark, rightButtonEvent, activity));
        BottomSheetDialog bottomSheetDialog = this.dialog;
        if (bottomSheetDialog != null)
            bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog = this.dialog;
        if (bottomSheetDialog != null)
            bottomSheetDialog.show();
        AppCompatTextView textView1 = binding.rightButtonTv;
        Intrinsics.checkNotNullExpressionValue(textView1, "rightButtonTv");
        // RxView.clicks attaches its listener only on subscription, so the caller must subscribe
        // for the right button to respond; each click cancels the dialog before the event is
        // emitted.
        Observable<FormEvent> observable = RxView.clicks(textView1).doOnNext(new Consumer<Unit>() {
            @Override
            public final void accept(Unit it) {
                Dialog popupDialog = SubmissionIrrelevantPopup.this.dialog;
                if (popupDialog != null)
                    popupDialog.cancel();
            }
        }).map(new Function<Unit, FormEvent>() {
            @Override
            public final FormEvent apply(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Read at click time, not when the stream is built, so it returns the latest
                // option chosen, or NONE.
                return rightButtonEvent2.element;
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "rightButtonTv\n          \u2026.map { rightButtonEvent }");
        return observable;
    }

    /**
     * Dismisses and forgets the dialog; later clicks on its views find the field null and skip
     * cancelling.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        AppCompatDialog appCompatDialog = this.dialog;
        if (appCompatDialog != null)
            appCompatDialog.dismiss();
        this.dialog = null;
    }
}
