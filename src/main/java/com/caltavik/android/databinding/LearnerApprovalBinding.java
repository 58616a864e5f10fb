/*
 * Fills an approval card from one FormData, set through setFormData with id 18. Bit 1 marks a new
 * value and bit 2 a full rebind; executeBindings handles either one the same way. That pass builds
 * a title from a string resource and the user's name or email, and reads the learner's comment.
 * The comment text and its visibility go to the detail and subtitle views, while the card's own
 * visibility comes from bindApprovedVisibility.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.parser.dwo.coaching.session.LearnerApproval;
import com.caltavik.android.reviewer.mission.details.MissionDetailBindings;
import com.caltavik.android.vos.coaching.FormData;
import com.splunk.android.R;

public class LearnerApprovalBinding extends FormHeaderBinding {

    private final CardView rootView;

    /**
     * Only bits 1 and 2 are ever stored here; bits 4 and 8 are set only on the local copy.
     */
    private long mDirtyFlags;

    public LearnerApprovalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots; slot 4, the image, is found through sViewsWithIds, and the rest by their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LearnerApprovalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFormData(FormData data) {
        this.formData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 18 is the one setVariable maps to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, which falls inside mask 3 and so triggers the full pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setFormData((FormData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView9, 4);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean commentEmpty = false;
        String commentText = null;
        String title = null;
        String subtitle = null;
        FormData formData = this.formData;

        // Mask 3 covers both the setter bit and the invalidateAll bit.
        if ((dirtyFlags & 3) != 0) {
            String userName = null;
            LearnerApproval learnerApproval = null;
            if (formData != null) {
                userName = formData.getNameOrEmail();
                learnerApproval = formData.getLearnerApproval();
            }

            // The resource is read through titleText's resources on each pass, and userName stays
            // null when formData is null.
            title = String.format(this.titleText.getResources().getString(R.string.approve_result_title_reviewer), userName);
            if (learnerApproval != null) {
                subtitle = learnerApproval.getComment();
            }
            // TextUtils.isEmpty is true for both null and "", so a missing approval and a blank
            // comment are handled the same way.
            commentEmpty = TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 3) != 0) {
                if (commentEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            // The names swap roles here: the comment moves to commentText, and subtitle now holds
            // the formatted title that goes to titleText.
            commentText = subtitle;
            subtitle = title;
        }

        if ((dirtyFlags & 3) != 0) {
            MissionDetailBindings.bindApprovedVisibility(this.rootView, formData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
            // subtitleText gets only a visibility here; it is shown or hidden together with
            // detailText.
            this.subtitleText.setVisibility(commentEmpty ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, commentText);
            this.detailText.setVisibility(commentEmpty ? View.GONE : View.VISIBLE);
        }
    }
}
