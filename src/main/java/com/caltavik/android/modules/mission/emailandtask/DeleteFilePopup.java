/*
 * Shows a bottom-sheet confirmation before a file is deleted and returns the user's choice as an
 * Observable. showDeleteConfirmation inflates a popup layout, fills its heading and message,
 * places it in a bottom sheet with cancel and delete buttons, and hands the sheet's event subject
 * to the inherited toPopUpEvent. The two overrides give the actions for the first and second
 * buttons, in the same order as the cancel and delete labels passed to the sheet factory.
 */
package com.caltavik.android.modules.mission.emailandtask;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.databinding.CourseFragmentPopupReattemptBinding;
import com.caltavik.android.reviewer.mission.details.popup.BasePopUpHandler;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.splunk.android.R;

import io.reactivex.Observable;

public final class DeleteFilePopup extends BasePopUpHandler {
    private final BaseFormBottomFragment.ButtonAction cancelAction = BaseFormBottomFragment.ButtonAction.CANCEL;
    private final BaseFormBottomFragment.ButtonAction deleteAction = BaseFormBottomFragment.ButtonAction.DELETE;
    @Override
    public BaseFormBottomFragment.ButtonAction firstButtonAction() {
        return cancelAction;
    }

    @Override
    public BaseFormBottomFragment.ButtonAction secondButtonAction() {
        return deleteAction;
    }


    /**
     * The activity must be a FragmentActivity, since it is cast to one to reach the support
     * fragment manager; any other activity type throws ClassCastException.
     */
    public final Observable<BaseFormBottomFragment.ButtonAction> showDeleteConfirmation(Activity activity) {
        CourseFragmentPopupReattemptBinding courseFragmentPopupReattemptBinding = CourseFragmentPopupReattemptBinding.inflate(LayoutInflater.from(activity));
        TextView headingTv = courseFragmentPopupReattemptBinding.headingTv;
        headingTv.setVisibility(View.VISIBLE);
        courseFragmentPopupReattemptBinding.headingTv.setText(R.string.delete_file);
        courseFragmentPopupReattemptBinding.messageTv.setText(R.string.delete_file_message);
        BaseFormBottomFragment bottomSheet = BaseFormBottomFragment.FACTORY.newInstance(R.string.cancel, R.string.delete, null, true, false, null, false, true, false, -1, R.color.title_color, true, android.view.Gravity.LEFT, R.color.dark_blue);
        View root = courseFragmentPopupReattemptBinding.getRoot();
        bottomSheet.setMainView(root);
        // The sheet is added under the tag "Popup", and the Observable returned below is built
        // from that same sheet's subject after it is shown.
        bottomSheet.show(((FragmentActivity) activity).getSupportFragmentManager(), "Popup");
        return toPopUpEvent(bottomSheet.getEventSubject());
    }
}
