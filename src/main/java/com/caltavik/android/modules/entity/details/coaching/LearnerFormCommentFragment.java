/*
 * Turns a form dialog into a comment prompt for approving or disapproving a learner. The title
 * comes from a feedback-type argument, and each press of the dialog's second button pushes the
 * comment box's current text into the stream that getCommentFlow returns. The binding is created
 * in onCreateView and must exist before onViewCreated reads the title view and maps the base
 * dialog's result events into that subject.
 */
package com.caltavik.android.modules.entity.details.coaching;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltavik.android.databinding.LearnerFormCommentViewBinding;
import com.caltavik.android.basebottomsheet.FormDialogFragment;
import com.splunk.android.R;

import java.util.HashMap;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public final class LearnerFormCommentFragment extends FormDialogFragment {

    public LearnerFormCommentViewBinding learnerFormCommentViewBinding;

    private HashMap viewCache;

    /**
     * Created once per fragment and returned as is by getCommentFlow; it also receives any
     * completion or error from the result stream it is subscribed to.
     */
    private final PublishSubject<String> commentSubject;

    public LearnerFormCommentFragment() {
        commentSubject = PublishSubject.create();
    }

    public final PublishSubject<String> getCommentFlow() {
        return commentSubject;
    }

    public final LearnerFormCommentViewBinding getLearnerFormCommentViewBinding() {
        return learnerFormCommentViewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root goes to the base dialog through setMainView, and the
        // view returned is whatever super.onCreateView builds.
        learnerFormCommentViewBinding = LearnerFormCommentViewBinding.inflate(inflater);
        setMainView(learnerFormCommentViewBinding.getRoot());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView feedbackTitle = learnerFormCommentViewBinding.feedbackTitleTv;
        feedbackTitle.setText(resolveFeedbackTitle(getArguments()));

        super.onViewCreated(view, savedInstanceState);
        subscribeToSubmitEvents();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    private final String resolveFeedbackTitle(Bundle bundle) {
        // A bundle without the key yields 0 from getInt, which falls through to the empty title,
        // as a null bundle does. Example: type 1 gives the approve title, 2 the disapprove title,
        // and 5 the empty string.
        Integer feedBackType = bundle != null ? bundle.getInt("feedbackTypeArgKey") : null;
        if (feedBackType != null && feedBackType.intValue() == 1) {
            return getString(R.string.approve_comment_title);
        } else if (feedBackType != null && feedBackType.intValue() == 2) {
            return getString(R.string.disapprove_comment_title);
        } else {
            return getString(R.string.empty);
        }
    }

    private final void subscribeToSubmitEvents() {
        /*
         * We filter for items where the second button was clicked.
         * We then map the emission to the user entered comment.
         */
        getResultSubject()
            .filter(SecondButtonClickFilter.INSTANCE)
            .map(new Function<FormDialogFragment.ButtonEvent, String>() {
                @Override
                public final String apply(FormDialogFragment.ButtonEvent event) {
                    // The text is read when the event arrives, so each emission carries what the
                    // box holds at the moment the second button is pressed.
                    AppCompatEditText feedbackInput = getLearnerFormCommentViewBinding().commentInput;
                    return String.valueOf(feedbackInput.getText());
                }
            })
            .subscribe(commentSubject);
    }
}
