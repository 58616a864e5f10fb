/*
 * Shows a bottom-sheet popup that asks the user to confirm closing a learner's session, and
 * returns the button they pick as an Observable. showCloseSessionConfirmation inflates the layout
 * and fills its description with the learner name and session number. It then wraps that view in a
 * BaseFormBottomFragment, shows it, and passes the fragment's event subject through toPopUpEvent
 * to get the result. The two overrides expose the fixed CANCEL and CLOSE_SESSION pair for the left
 * and right buttons.
 */
package com.caltavik.android.basebottomsheet;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.BottomSheetFactory;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction;
import com.caltavik.android.databinding.CloseSessionConfirmationPopupBinding;
import com.caltavik.android.reviewer.mission.details.popup.BasePopUpHandler;
import com.splunk.android.R;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class CloseSessionConfirmationPopup extends BasePopUpHandler {

    private final ButtonAction leftButtonType = ButtonAction.CANCEL;

    private final ButtonAction rightButtonType = ButtonAction.CLOSE_SESSION;

    @Override
    public ButtonAction firstButtonAction() {
        return this.leftButtonType;
    }

    @Override
    public ButtonAction secondButtonAction() {
        return this.rightButtonType;
    }

    /**
     * Both object parameters must be non-null, or the checks below throw NullPointerException.
     * activity must also be a FragmentActivity, or the cast used when showing throws
     * ClassCastException.
     */
    public final Observable<ButtonAction> showCloseSessionConfirmation(Activity activity, String learnerName, int sessionNo) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(learnerName, "learnerName");
        // Inflated with no parent and not attached, because the root view is handed to the
        // fragment as its content.
        CloseSessionConfirmationPopupBinding inflate = CloseSessionConfirmationPopupBinding.inflate(activity.getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "CloseSessionConfirmation\u2026outInflater, null, false)");
        TextView textView = inflate.descriptionTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.descriptionTv");
        // Format arguments go in this order: the learner name, then the session number boxed as an
        // Integer.
        textView.setText(activity.getString(R.string.close_session_confirmation_description, new Object[]{learnerName, Integer.valueOf(sessionNo)}));
        BaseFormBottomFragment fragment = BaseFormBottomFragment.FACTORY.newInstance(R.string.cancel, R.string.close_session, null, true, true, null, true, true, false, -1, R.color.title_color, true, Gravity.LEFT, R.color.dark_blue);
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        fragment.setMainView(root);
        // The tag "CloseSessionPopup" names this sheet in the activity's support fragment manager.
        fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "CloseSessionPopup");
        return toPopUpEvent(fragment.getEventSubject());
    }
}
