/*
 * Runs a text feedback form: an answer field bound both ways to a feedback string, plus submit and
 * cancelEdit buttons whose clicks reach the view model. The three setters store a value, set a
 * dirty bit and request a rebind. executeBindings writes feedback into the answer field, and on a
 * full pass it attaches the text watcher and both click listeners. Typing flows back through
 * inputChangeListener into setFeedback, and clicks arrive in onItemClick carrying the source id
 * each listener was given.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.ClickListener;
import com.splunk.android.R;

public class TextFeedbackBinding2 extends TextFeedbackBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // Only the two views without expressions get ids here, in slots 4 and 5; the four bound
        // views in slots 0 to 3 are found by their binding tags, which are cleared below.
        sViewsWithIds.put(R.id.questionFlowText, 4);
        sViewsWithIds.put(R.id.submitMessageTextView, 5);
    }
    private final android.view.View.OnClickListener mSubmitListener;
    private final android.view.View.OnClickListener mBackListener;

    public TextFeedbackBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextFeedbackBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.caltavik.android.widgets.FlowTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.answer.setTag(null);
        this.submit.setTag(null);
        this.scrollView.setTag(null);
        this.cancelEdit.setTag(null);

        setRootTag(root);
        // Source ids 2 and 1 select the branch in onItemClick; the listeners are created before
        // invalidateAll so the first pass can attach them.
        mSubmitListener = new ClickListener(this, 2);
        mBackListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is feedbackVo, 0x2 is feedback, 0x4 is the view model, and 0x8 is a
                // full invalidation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 69, 2 and 79 pick the setter, and a value of the wrong type makes the cast throw.
        if (69 == variableId) {
            setFeedbackVo((com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO) variable);
        }
        else if (2 == variableId) {
            setFeedback((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedback(java.lang.String Feedback) {
        this.feedback = Feedback;
        synchronized(this) {
            // User typing also lands here through inputChangeListener, so the next pass writes the
            // same string back into the field it came from.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFeedbackVo(com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO FeedbackVo) {
        this.feedbackVo = FeedbackVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers no view update, because onItemClick reads this.viewModel at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackViewModel viewModel = this.viewModel;
        com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO feedbackVo = this.feedbackVo;
        java.lang.String feedback = this.feedback;

        switch(sourceId)
        {
            case 2: {
                // Submit does nothing until both a view model and a feedbackVo are set, though
                // feedback itself may still be null.
                if (viewModel != null && feedbackVo != null) {
                    viewModel.submitAnswer(callbackArg_0, feedback, feedbackVo.getEntityId(), feedbackVo.getId(), feedbackVo.isEditFlow());
                }
                break;
            }
            case 1: {
                // The cancelEdit button's listener has source id 1, so its clicks land here.
                if (viewModel != null) {
                    viewModel.emitSubmitTrigger();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        java.lang.String feedback = this.feedback;

        // The mask 0xa covers a feedback change (0x2) or a full pass (0x8). For example,
        // setFeedback on an already bound form leaves flags at 0x2, so only setText runs and the
        // listeners stay as they were attached.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, feedback);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener takes the last parameter, the one for attribute changes, so
            // each edit to the answer field calls onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answer, null, null, null, inputChangeListener);
            this.submit.setOnClickListener(mSubmitListener);
            this.cancelEdit.setOnClickListener(mBackListener);
        }
    }
    // writes the edited text back into the feedback variable
    private androidx.databinding.InverseBindingListener inputChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current content as a String, which becomes the new feedback value.
            String inputFieldGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answer);
            TextFeedbackBinding2 binding = TextFeedbackBinding2.this;
            java.lang.String feedback = binding.feedback;
            if (binding != null) {
                binding.setFeedback(inputFieldGetTextString);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
