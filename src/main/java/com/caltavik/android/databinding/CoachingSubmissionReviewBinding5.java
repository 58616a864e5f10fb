/*
 * Wires three text views of a form review row to click callbacks that forward to a review view
 * model. Each ClickListener carries an id from 1 to 3 and calls back into onItemClick, which reads
 * the current view model at click time. The listeners are attached only in the pass that follows
 * invalidateAll, because setting the view model changes nothing that is drawn.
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

public class CoachingSubmissionReviewBinding5 extends CoachingFormReviewBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The divider and the centre guideline are looked up by id at slots 4 and 5; the root and the
     * three text views fill slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.centerGuideline, 5);
    }

    /**
     * mCallback1 serves commentText, mCallback2 serves scoreText and mCallback3 serves titleText,
     * matching the ids they carry.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public CoachingSubmissionReviewBinding5(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root,ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private CoachingSubmissionReviewBinding5(androidx.databinding.DataBindingComponent component, View root, Object[] boundLocal) {
        super(component, root, 0, (AppCompatTextView) boundLocal[3], (Guideline) boundLocal[5], (View) boundLocal[4], (ConstraintLayout) boundLocal[0], (AppCompatTextView) boundLocal[2], (AppCompatTextView) boundLocal[1]);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.scoreText.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);

        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            else
                return false;


        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 means a full invalidation and is the only bit executeBindings tests, so only
            // this path attaches the click listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i , Object o, int i1) {
        return false;

    }

    @Override
    public boolean setVariable(int variableID, Object object) {
        // 16 selects the form data and 79 selects the view model; other ids return false.
        if (16 == variableID) {
            setFormData((FormData) object);
        }
        else if (79 == variableID) {
            setViewModel((CoachingSubmissionReviewViewModel) object);
        }
        else {
            return false;
        }
        return true;

    }

    @Override
    public void setFormData(FormData FormData) {
    }

    @Override
    public void setViewModel(CoachingSubmissionReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 leads to no view update in executeBindings, because onItemClick reads
            // mViewModel at click time, so a new model takes effect on the next click without
            // rebinding the listeners.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        CoachingSubmissionReviewViewModel boundLocal;
        // Ids 1 and 2 (comment and score text) both call emitEventO, and id 3 (title text) calls
        // emitEventS; with no view model set, the click is dropped.
        switch (i) {
            case 1:
                boundLocal = this.mViewModel;
                if ((boundLocal != null)? true : false) {
                    boundLocal.emitEventO();
                }
                break;

            case 2:
                boundLocal = this.mViewModel;
                if ((boundLocal != null)? true : false) {
                    boundLocal.emitEventO();
                }
                break;

            case 3:
                boundLocal = this.mViewModel;
                if ((boundLocal != null)? true : false) {
                    boundLocal.emitEventS();
                }
        }
    }

    @Override
    protected void executeBindings() {
        long l;
         synchronized(this) {
             l = this.mDirtyFlags;
             this.mDirtyFlags = 0L;
         }


        // For example, after construction the flags are 4, so this pass attaches all three
        // listeners; a later setViewModel alone leaves them as they are.
        if ((l & 4L) != 0) {
            this.titleText.setOnClickListener(this.mCallback3);
            this.scoreText.setOnClickListener(this.mCallback2);
            this.commentText.setOnClickListener(this.mCallback1);

        }
    }

}
