/*
 * Wires two click targets of a submission review layout to a CoachingSubmissionReviewViewModel.
 * The constructor maps thirteen views, creates two ClickListener instances with ids 1 and 2, and
 * calls invalidateAll. The next executeBindings attaches those listeners to the two clear image
 * views. A click arrives in onItemClick, which reads the current view model and calls emitEventL
 * for id 1 or emitEventM for id 2. setViewModel only stores the model and sets a bit, because
 * clicks read the model at the moment they happen.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModel;
import com.caltavik.android.vos.coaching.FormData;
import com.splunk.android.R;

public class CoachingSubmissionReviewBinding2 extends CoachingSubmissionReviewBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 12 are found by resource id and slot 0 is the LinearLayout root. Slots 1 and 2
     * have no id entry, so mapBindings finds them by tag.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sessionTimeView, 3);
        viewsWithIds.put(R.id.ivTime, 4);
        viewsWithIds.put(R.id.tvSessionTime, 5);
        viewsWithIds.put(R.id.textView8, 6);
        viewsWithIds.put(R.id.uploadSupportingFileView, 7);
        viewsWithIds.put(R.id.uploadSupportingFileIv, 8);
        viewsWithIds.put(R.id.uploadSupportingFileTitleTv, 9);
        viewsWithIds.put(R.id.previewFileView, 10);
        viewsWithIds.put(R.id.previewFileViewIv, 11);
        viewsWithIds.put(R.id.previewFileViewTv, 12);
    }

    /**
     * Bit 2 marks a new view model and bit 8 is set by invalidateAll; executeBindings acts only on
     * bit 8.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    /**
     * Built once in the constructor and reused, so each executeBindings pass attaches the same
     * listener objects.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public CoachingSubmissionReviewBinding2(DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 13, includes, viewsWithIds));
    }
    private CoachingSubmissionReviewBinding2(DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(bindingContext, root, 0, (AppCompatImageView) bindings[1] /* ImageView */, (AppCompatImageView) bindings[4] /* ImageView */, (ConstraintLayout) bindings[10], (AppCompatImageView) bindings[11] /* ImageView */, (AppCompatTextView) bindings[12] /* TextView */, (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[6] /* TextView */, (AppCompatTextView) bindings[5] /* TextView */, (AppCompatImageView) bindings[2] /* ImageView */, (AppCompatImageView) bindings[8] /* ImageView */, (AppCompatTextView) bindings[9] /* TextView */, (ConstraintLayout) bindings[7]);
        this.ivClearSessionTime.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uploadSupportingFileClearIv.setTag(null);
        this.setRootTag(root);
        // The second argument is the id that onItemClick switches on, so these must stay equal to
        // the case labels 1 and 2.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int BR) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Ids 16, 79 and 17 route to the form data, view model and felix form data setters; any
        // other id returns false. A value of the wrong type throws ClassCastException at its cast.
        if (16 == variableId) {

            setFormData((FormData) variable);

        } else if (79 == variableId) {

            setViewModel((CoachingSubmissionReviewViewModel) variable);

        } else if (17 == variableId) {

            setFelixFormData((com.caltavik.felix.beans.enity.form.FormData) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override
    public void setFormData(FormData FormData) {

    }

    @Override
    public void setFelixFormData(com.caltavik.felix.beans.enity.form.FormData felixFormData) {

    }

    @Override
    public void setViewModel(CoachingSubmissionReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // This bit alone leads executeBindings to change nothing. The listeners use the new
            // model on the next click, since onItemClick reads the field then.
            dirtyFlags = dirtyFlags | 2;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(  final int position, final View view) {
        boolean viewModelNullCheck;
        switch (position ) {
        case 1:{

            // Copying the field into a local makes the null check and the call use the same
            // object, even if setViewModel runs between them. With no model set, the click is
            // ignored.
            final CoachingSubmissionReviewViewModel viewModel = this.viewModel;

            viewModelNullCheck = viewModel != null;
            if (viewModelNullCheck) {

                viewModel.emitEventL();

            }
            break;
        }
        case 2:{

            final CoachingSubmissionReviewViewModel viewModel = this.viewModel;

            viewModelNullCheck = viewModel != null;
            if (viewModelNullCheck) {

                viewModel.emitEventM();

            }
            break;
        }
    }}

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Listeners are attached only when invalidateAll has run since the last pass. For example,
        // invalidateAll then setViewModel gives 0xA, and 0xA & 8 = 8, so they are attached;
        // setViewModel alone gives 2 & 8 = 0, so nothing is set.
        final long dirtyFlagsDirtyFlagTen = dirtyFlags & 8;

        if (dirtyFlagsDirtyFlagTen != 0) {

            this.ivClearSessionTime.setOnClickListener(firstClickListener);
            this.uploadSupportingFileClearIv.setOnClickListener(secondClickListener);

        }

    }

}
