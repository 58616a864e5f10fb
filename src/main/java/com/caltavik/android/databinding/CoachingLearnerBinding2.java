/*
 * Wires two text views to approve and disapprove actions on a learner view model. Each view gets a
 * ClickListener that carries a small numeric id and this binding as its callback. A click comes
 * back through onItemClick with that id, which reads the current view model and calls approve for
 * id 1 or disapprove for id 2. setViewModel stores the model and marks dirty bit 1, but
 * executeBindings attaches the listeners only when the full-invalidation bit 2 is set, which the
 * constructor's invalidateAll provides. Because the listeners look up mViewModel at click time, a
 * later model change takes effect without reattaching them.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.modules.entity.details.coaching.CoachingLearnerViewModel;
import com.splunk.android.R;

public class CoachingLearnerBinding2 extends CoachingFormLearnerSubmissionBinding implements com.caltavik.android.binding.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider and guideline are reached by plain id at slots 3 and 4; they are passed to
        // the superclass but never bound.
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.centerGuideline, 4);
    }

    public CoachingLearnerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CoachingLearnerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((CoachingLearnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CoachingLearnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers are notified even though this binding's own views read the model only on
        // click.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View sender) {
        boolean viewModelJavaLangObjectNull = false;
        CoachingLearnerViewModel viewModel = this.mViewModel;

        // A position other than 1 or 2 falls through with no action.
        switch(position) {
            case 1: {
                // With no view model set, a click is ignored rather than failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.approve();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.disapprove();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 alone (a new view model) skips this block; the listeners set during the first pass
        // stay attached.
        if ((dirtyFlags & 2) != 0) {
                this.titleText.setOnClickListener(this.mCallback2);
                // The subtitle view triggers approve (id 1) and the title view triggers disapprove
                // (id 2).
                this.subtitleText.setOnClickListener(this.mCallback1);
        }
    }
}
