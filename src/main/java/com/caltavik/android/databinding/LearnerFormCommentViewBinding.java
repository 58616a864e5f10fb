/*
 * Binds the learner form comment view, exposing the comment input field and the feedback title.
 * Both inflate helpers take no parent view, so this layout is always inflated detached.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LearnerFormCommentViewBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatEditText commentInput;

    public final androidx.appcompat.widget.AppCompatTextView feedbackTitleTv;

    protected LearnerFormCommentViewBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatEditText commentInput, androidx.appcompat.widget.AppCompatTextView feedbackTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.commentInput = commentInput;
        this.feedbackTitleTv = feedbackTitleTv;
    }
    public static LearnerFormCommentViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LearnerFormCommentViewBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the root gets no layout parameters from a
        // container, and the caller must add it to one itself. The cast narrows the generic result
        // to this binding type.
        return (LearnerFormCommentViewBinding)ViewDataBinding.inflateInternal(inflater, com.splunk.android.R.layout.learner_form_comment_view, null, false, bindingComponent);
    }
}
