/*
 * Builds and immediately shows a two-button confirmation bottom sheet whose texts, host activity
 * and theme come from a ConfirmViewVo. Each button click pushes its ButtonType into a
 * PublishSubject exposed by getActions and then dismisses the sheet. Because show() runs inside
 * the constructor, callers subscribe to getActions on a dialog that is already visible. A
 * PublishSubject replays nothing, so a subscriber sees only the taps made after it subscribes.
 */
package com.caltavik.android.widgets.bottomsheet;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caltavik.android.databinding.ConfirmBottomSheetBinding;
import com.splunk.android.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class ConfirmBottomSheet extends BottomSheetDialog {

    /**
     * View binding inflated with the activity's layout inflater; its root becomes the dialog
     * content.
     */
    private final ConfirmBottomSheetBinding binding;

    /**
     * Emits one ButtonType per tap; the sheet itself never completes it, so subscribers stay
     * attached until they dispose.
     */
    private final PublishSubject<ButtonType> actionSubject = PublishSubject.create();

    public ConfirmBottomSheet(ConfirmViewVo confirmViewVo) {
        super(confirmViewVo.getActivity(), confirmViewVo.getTheme());
        binding = ConfirmBottomSheetBinding.inflate(confirmViewVo.getActivity().getLayoutInflater());
        binding.titleTv.setText(confirmViewVo.getTitle());
        binding.descriptionTv.setText(confirmViewVo.getDescription());
        binding.rightActionTv.setText(confirmViewVo.getRightButtonTitle());
        binding.leftActionTv.setText(confirmViewVo.getLeftButtonTitle());
        // onNext runs before dismiss(), so subscribers handle the choice while the dialog is still
        // showing.
        binding.leftActionTv.setOnClickListener(view -> {
            actionSubject.onNext(ButtonType.LEFT_BUTTON);
            dismiss();
        });
        binding.rightActionTv.setOnClickListener(view -> {
            actionSubject.onNext(ButtonType.RIGHT_BUTTON);
            dismiss();
        });
        setContentView(binding.getRoot());
        // Must follow setContentView: the listener looks up the sheet container, which the dialog
        // holds only once content is set.
        expandSheet(binding.getRoot());

        //Show the dialog
        show();
    }

    /**
     * Returns the subject itself, typed as Observable; subscribers receive LEFT_BUTTON or
     * RIGHT_BUTTON.
     */
    public final Observable<ButtonType> getActions() {
        return actionSubject;
    }

    // Once laid out, opens the sheet fully expanded
    private void expandSheet(View view) {
        // The listener is never removed, so every later layout pass sets the expanded state and
        // the zero peek height again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            try {
                FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    // A peek height of 0 means the collapsed state shows none of the sheet.
                    behavior.setPeekHeight(0);
                }
            } catch (Exception ex) {
                // Failures while looking up or changing the behavior are logged at debug level,
                // and the sheet keeps its default state.
                timber.log.Timber.d(ex);
            }
        });
    }

    public enum ButtonType {
        LEFT_BUTTON, RIGHT_BUTTON
    }

    /**
     * Immutable holder of the sheet's texts, the activity whose inflater and context the dialog
     * uses, and the theme passed to BottomSheetDialog.
     */
    public static final class ConfirmViewVo {
        private final String title;
        private final String description;
        private final String leftButtonTitle;
        private final String rightButtonTitle;
        private final Activity activity;
        private final int theme;

        public ConfirmViewVo(String title, String description, String leftButtonTitle, String rightButtonTitle, Activity activity, int theme) {
            this.title = title;
            this.description = description;
            this.leftButtonTitle = leftButtonTitle;
            this.rightButtonTitle = rightButtonTitle;
            this.activity = activity;
            this.theme = theme;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getLeftButtonTitle() {
            return leftButtonTitle;
        }

        public String getRightButtonTitle() {
            return rightButtonTitle;
        }

        public Activity getActivity() {
            return activity;
        }

        public int getTheme() {
            return theme;
        }
    }
}
