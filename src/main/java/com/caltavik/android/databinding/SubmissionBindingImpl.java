/*
 * Binds a submitted form's learner details, dates and review date into a document layout, using
 * two variables: the form data and a PPT path. setPptPath sets bit 1, setFormData sets bit 2 and
 * invalidateAll sets bit 4, and executeBindings takes and clears these bits under the lock. Bits 2
 * and 4 (mask 6) recompute the learner picture and rebind the submission text, learner image,
 * submitted-on text and initials. Any of the three bits (mask 7) rebinds the review date, the only
 * view that uses the path. Whether the learner has a picture decides which of the image and the
 * initials text is visible.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentView;
import com.caltavik.android.reviewer.mission.details.MissionDetailBindings;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.caltavik.felix.beans.enity.form.FormData;
import com.caltavik.felix.database.user.User;
import com.splunk.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubmissionBindingImpl extends FormDocumentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // views with ids
        viewIds = new SparseIntArray();
        // Six ids fill slots 6 through 11. With the root and the views in slots 1 to 5, the array
        // holds the 12 slots passed to mapBindings.
        viewIds.put(R.id.multipleSubmissionIv, 6);
        viewIds.put(R.id.pptMissionPlayerContainer, 7);
        viewIds.put(R.id.submissionListPreviewView, 8);
        viewIds.put(R.id.submissionWrapperView, 9);
        viewIds.put(R.id.submissionCountTv, 10);
        viewIds.put(R.id.clickToPreviewTv, 11);
    }

    // ----------------------------- init, constructor etc -----------------------------
    public SubmissionBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                includedLayouts, viewIds));
    }

    private SubmissionBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindingParts) {
        // The 0 means no local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindingParts[11]
                , (ConstraintLayout) bindingParts[0]
                , (AppCompatTextView) bindingParts[3]
                , (AppCompatImageView) bindingParts[6]
                , (FrameLayout) bindingParts[7]
                , (CircleImageView) bindingParts[1]
                , (AppCompatTextView) bindingParts[10]
                , (AppCompatTextView) bindingParts[5]
                , (SupportedDocumentView) bindingParts[8]
                , (View) bindingParts[9]
                , (AppCompatTextView) bindingParts[4]
                , (AppCompatTextView) bindingParts[2]
        );
        // Clears the binding tags that mapBindings used on these views.
        this.clickToPreviewTv.setTag(null);
        this.learnerSubmissionText.setTag(null);
        this.learnerImage.setTag(null);
        this.reviewDateText.setTag(null);
        this.submittedOnText.setTag(null);
        this.sessionSubmittedOnText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both mask 6 and mask 7, so a full invalidation redoes every bound
            // view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    // -------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ----------------------------- data binding methods -----------------------------

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // generated ids of the ppt path and form data variables
        if (36 == variableId) {
            setPptPath((String) variable);
        }
        else if (16 == variableId) {
            setFormData((FormData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormData(FormData FormData) {
        // field updates
        this.formData = FormData;
        synchronized (this) {
            // Bit 2 lies in masks 6 and 7, so a new form rebinds both the learner views and the
            // review date.
            dirtyFlags |= 2;
        }
        // notify field
        notifyPropertyChanged(16);
        // change notifications
        super.requestRebind();
    }

    @Override
    public void setPptPath(String PptPath) {
        // field updates
        this.pptPath = PptPath;
        synchronized (this) {
            // Bit 1 lies only in mask 7, so a new path rebinds just the review date.
            dirtyFlags |= 1;
        }
        // notify field
        notifyPropertyChanged(36);
        // change notifications
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        // reset all now
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a bit set by a
            // concurrent setter is not lost.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String pptPath = this.pptPath;
        FormData formData = this.formData;
        User formDataLearner = null;
        String formDataLearnerPic = null;
        boolean formDataLearnerPicIsEmpty = false;
        int headerViewSupportedDocFullScreenHeaderProfileImageViewGoneLearnerImageViewAndroidVisibility = 0;
        int learnerImageAndroidVisibility = 0;

        // ui updates
        if ((_dirtyFlags & 6) != 0) {
            // var update
            formDataLearner = (formData) != (null)    ?    formData.getLearner()    :    null;
            // A null form or a null learner gives a null picture, and TextUtils.isEmpty counts
            // null as well as zero length as empty.
            formDataLearnerPic = (formDataLearner) != (null)    ?    formDataLearner.getPic()    :    null;
            formDataLearnerPicIsEmpty = TextUtils.isEmpty(formDataLearnerPic);
            if (formDataLearnerPicIsEmpty) {
                _dirtyFlags |= 16;
                _dirtyFlags |= 64;
            }
            else {
                _dirtyFlags |= 8;
                _dirtyFlags |= 32;
            }
            // For example, a learner with no picture makes isEmpty true, so sessionSubmittedOnText
            // becomes VISIBLE and learnerImage INVISIBLE. With a picture, it is the reverse.
            // INVISIBLE keeps the hidden view's space in the layout.
            headerViewSupportedDocFullScreenHeaderProfileImageViewGoneLearnerImageViewAndroidVisibility = ( formDataLearnerPicIsEmpty    )    ? (View.VISIBLE)     : (View.INVISIBLE)    ;
            learnerImageAndroidVisibility = ( formDataLearnerPicIsEmpty    )    ? (View.INVISIBLE)     : (View.VISIBLE)    ;
        }
        // binding
        if ((_dirtyFlags & 6) != 0) {
            // bindingSetters
            MissionDetailBindings.bindLearnerSubmission(this.learnerSubmissionText, formData);
            this.learnerImage.setVisibility(learnerImageAndroidVisibility);
            // The picture URL, even when null, is passed to the image while the image may be
            // hidden, together with the true flag and the profile placeholder.
            ImageViewExtKt.setImageUriWithPlaceholderAndFlag(this.learnerImage, formDataLearnerPic, true, PlaceholderImages.getUserProfilePlaceholder());
            MissionDetailBindings.bindSubmittedOn(this.submittedOnText, formData);
            this.sessionSubmittedOnText.setVisibility(headerViewSupportedDocFullScreenHeaderProfileImageViewGoneLearnerImageViewAndroidVisibility);
            // The view shown when there is no picture gets the learner initials. Its visibility
            // and its text both come from the same form.
            MissionDetailBindings.bindLearnerInitials(this.sessionSubmittedOnText, formData);
        }
        // Mask 7 adds bit 1, so the review date is the one view that also depends on the path. For
        // example, setPptPath alone leaves 1; 1 & 6 is 0, so only this call runs.
        if ((_dirtyFlags & 7) != 0) {
            MissionDetailBindings.bindReviewDate(this.reviewDateText, formData, pptPath);
        }
    }

}
