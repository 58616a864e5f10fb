/*
 * Binds a blocked-review layout, made of a title text, a divider, an overlay view and a guideline
 * inside a ConstraintLayout root, and routes taps on the title to the review view model. Variables
 * arrive through setVariable: id 79 stores the view model, and id 16 goes to setFormData, which
 * keeps nothing. The first executeBindings pass, triggered by bit 4 from invalidateAll, attaches
 * the click listener. Setting the view model only raises bit 2, which executeBindings never reads,
 * because onItemClick looks the view model up at tap time.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModel;
import com.caltavik.android.vos.coaching.FormData;
import com.splunk.android.R;

public class CoachingReviewBlockedBinding extends CoachingSubmissionReviewBinding3 implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the title, has no id entry because mapBindings finds it through its layout tag;
        // the constructor clears that tag afterwards.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.blockedView, 3);
        sViewsWithIds.put(R.id.centerGuideline, 4);
    }

    public CoachingReviewBlockedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CoachingReviewBlockedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root and reaches the parent as contentLayout; the other views go over in
        // slot order 3, 1, 4, 2.
        super(bindingComponent, view, 0, (View) bindings[3], (AppCompatTextView) bindings[1], (Guideline) bindings[4], (View) bindings[2], (ConstraintLayout) bindings[0]);
        mDirtyFlags = -1;
        titleText.setTag(null);
        contentLayout.setTag(null);
        setRootTag(view);
        // Id 1 is the flag handed back to onItemClick. The listener must exist
        // before invalidateAll so the first pass has one to attach.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind, and it is the only bit that executeBindings acts on.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int nestedResult) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (16 == variableId) {
            // Form data is routed here but setFormData discards it, so the call still reports true
            // while nothing is kept.
            setFormData((FormData) variable);
        } else if (79 == variableId) {
            setViewModel((CoachingSubmissionReviewViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setFormData(FormData formData) {
    }

    @Override
    public void setViewModel(CoachingSubmissionReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Uses the same id that setVariable maps to this setter, so observers of property 79 see
        // the new view model.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int flag, View v) {
        // The field is copied to a local so that the null check and the call use one reference,
        // even if setViewModel runs in between.
        com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.emitEventJ();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 4 is set only by invalidateAll, so a tap before the first pass finds no listener on
        // the title.
        if ((dirtyFlags & 4) != 0) {
            titleText.setOnClickListener(mCallback);
        }
    }
}
