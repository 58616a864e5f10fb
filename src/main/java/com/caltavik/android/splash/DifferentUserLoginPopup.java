/*
 * Shows a bottom-sheet popup with one message and two buttons, and exposes the user's choice as an
 * Observable of button actions. The constructor sets the actions for the first and second button
 * to LOGIN and LOG_OUT. show inflates the reattempt layout, hides its heading, puts the title in
 * the description, hands the view to a BaseFormBottomFragment and displays it. Close events from
 * the fragment are filtered out before toPopUpEvent turns the remaining dialog events into button
 * actions.
 */
package com.caltavik.android.splash;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.databinding.CoursePopupReattemptBinding;
import com.caltavik.android.reviewer.mission.details.popup.BasePopUpHandler;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import com.splunk.android.R;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class DifferentUserLoginPopup extends BasePopUpHandler {
	private final BaseFormBottomFragment.ButtonAction positiveAction;
	private final BaseFormBottomFragment.ButtonAction negativeAction;
	private final String title;

	@Override
	public BaseFormBottomFragment.ButtonAction firstButtonAction() {
		return positiveAction;
	}

	@Override
	public BaseFormBottomFragment.ButtonAction secondButtonAction() {
		return negativeAction;
	}

	public final Observable<BaseFormBottomFragment.ButtonAction> show(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		CoursePopupReattemptBinding binding = CoursePopupReattemptBinding.inflate(LayoutInflater.from(activity));
		Intrinsics.checkNotNullExpressionValue(binding, "CourseFragmentPopupReatt\u2026tInflater.from(activity))");
		TextView headingTv = binding.headingTv;
		Intrinsics.checkNotNullExpressionValue(headingTv, "headingTv");
		// Only the message is shown; the heading view stays hidden.
		headingTv.setVisibility(View.GONE);
		TextView descriptionTv = binding.descriptionTv;
		Intrinsics.checkNotNullExpressionValue(descriptionTv, "descriptionTv");
		descriptionTv.setText((CharSequence) title);
		BaseFormBottomFragment fragment = BaseFormBottomFragment.FACTORY.newInstance(
				R.string.cancel, R.string.logout, null,
				true, false, null, false, true, false,
				-1, R.color.title_color, true, Gravity.LEFT, R.color.dark_blue);
		View root = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		fragment.setMainView(root);
		// Because of this cast, show needs a FragmentActivity; any other Activity fails with
		// ClassCastException.
		fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "Popup");
		// Dropping CLOSE here means closing the sheet produces no button action for callers.
		Observable<BaseFormBottomFragment.DialogEvent> events = fragment.getEventSubject().filter(CloseEventPredicate.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(events, "fragment\n               \u2026.BottomSheetEvent.CLOSE }");
		return toPopUpEvent(events);
	}

	/**
	 * The title must be non-null; it becomes the popup's only visible text.
	 */
	public DifferentUserLoginPopup(String title) {
		super();
		Intrinsics.checkNotNullParameter(title, "title");
		this.title = title;
		this.positiveAction = BaseFormBottomFragment.ButtonAction.LOGIN;
		this.negativeAction = BaseFormBottomFragment.ButtonAction.LOG_OUT;
	}
}
