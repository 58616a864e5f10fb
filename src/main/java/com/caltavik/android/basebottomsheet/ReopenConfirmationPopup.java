/*
 * Shows a bottom-sheet popup that asks the user to confirm reopening an entity for a learner, and
 * returns the button they pick as an Observable. showReopenConfirmation inflates the layout and
 * fills its description with the entity and learner names. It then wraps that view in a
 * BaseFormBottomFragment, shows it, and passes the fragment's event subject through toPopUpEvent
 * to get the result. The two overrides expose the fixed CANCEL and REOPEN pair for the left and
 * right buttons.
 */
package com.caltavik.android.basebottomsheet;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.BottomSheetFactory;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction;
import com.caltavik.android.databinding.ReopenConfirmationPopupBinding;
import com.caltavik.android.reviewer.mission.details.popup.BasePopUpHandler;
import com.splunk.android.R;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ReopenConfirmationPopup extends BasePopUpHandler {

    private final ButtonAction leftButtonType = ButtonAction.CANCEL;

    private final ButtonAction rightButtonType = ButtonAction.REOPEN;

    @Override
    public ButtonAction firstButtonAction() {
        return this.leftButtonType;
    }

    @Override
    public ButtonAction secondButtonAction() {
        return this.rightButtonType;
    }

    /**
     * All three object parameters must be non-null, or the checks below throw
     * NullPointerException. activity must also be a FragmentActivity, or the cast used when
     * showing throws ClassCastException.
     */
    public final Observable<ButtonAction> showReopenConfirmation(Activity activity, String entityName, String learnerName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        Intrinsics.checkNotNullParameter(learnerName, "learnerName");
        // Inflates through an inflater built from the activity, using the binding's one-argument
        // form.
        ReopenConfirmationPopupBinding inflate = ReopenConfirmationPopupBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "ReopenConfirmationPopupB\u2026tInflater.from(activity))");
        TextView textView = inflate.descriptionTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.descriptionTv");
        // Format arguments go in this order: the entity name, then the learner name.
        textView.setText(activity.getString(R.string.reopen_confirmation_description, new Object[]{entityName, learnerName}));
        BaseFormBottomFragment fragment = BaseFormBottomFragment.FACTORY.newInstance(R.string.cancel, R.string.reopen, null, true, true, null, true, true, false, -1, R.color.title_color, true, Gravity.LEFT, R.color.dark_blue);
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        fragment.setMainView(root);
        // The generic tag "Popup" names this sheet in the activity's support fragment manager.
        fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "Popup");
        return toPopUpEvent(fragment.getEventSubject());
    }
}
