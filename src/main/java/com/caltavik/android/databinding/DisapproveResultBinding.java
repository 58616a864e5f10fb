/*
 * Shows a reviewer's disapproval card built from form data. The title is formatted with the
 * learner's name or email, and the learner-approval comment is shown beside a second text that
 * hides along with it when there is no comment. setFormData stores the data, raises dirty bit 1,
 * notifies property 18 and requests a rebind; invalidateAll sets bit 2. executeBindings copies and
 * clears the mask under lock, derives the title, the comment and one visibility shared by two
 * views, and passes the form data to a helper for the card itself.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.parser.dwo.coaching.session.LearnerApproval;
import com.caltavik.android.reviewer.mission.details.MissionDetailBindings;
import com.caltavik.android.vos.coaching.FormData;
import com.splunk.android.R;

public class DisapproveResultBinding extends CoachingFormBinding {
    
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    
    private static final SparseIntArray sViewsWithIds;
    
    private final CardView rootCard;
    private long mDirtyFlags;
    
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView9, 4);
    }

    public DisapproveResultBinding(DataBindingComponent bindable, View root) {
        // Five slots: the card and three texts are found by tag, and the image at 4 comes from the
        // id table.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 5, sIncludes, sViewsWithIds));
    }

    private DisapproveResultBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleTextView.setTag(null);
        this.valueTextView.setTag(null);
        this.footerTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted; any other id returns false.
        if (18 != i) {
            return false;
        }
        setFormData((FormData) obj);
        return true;
    }

    @Override
    public void setFormData(FormData formData) {
        this.mFormData = formData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FormData formData = this.mFormData;
        // 0 is VISIBLE. It turns into 8 (GONE) when the comment is empty, so the comment views
        // then take no layout space.
        int commentVisibility = 0;
        String title = null;
        String comment = null;
        if ((dirtyFlags & 3) != 0) {
            String nameOrEmail;
            LearnerApproval learnerApproval;
            if (formData != null) {
                nameOrEmail = formData.getNameOrEmail();
                learnerApproval = formData.getLearnerApproval();
            } else {
                nameOrEmail = null;
                learnerApproval = null;
            }
            // The title is formatted even when the form data is null, and the name argument is
            // then null.
            title = String.format(this.titleTextView.getResources().getString(R.string.disapprove_result_title_reviewer), new Object[]{nameOrEmail});
            // The comment stays null when either the form data or its approval is missing. isEmpty
            // is then true, so the comment views are hidden.
            if (learnerApproval != null) {
                comment = learnerApproval.getComment();
            }
            boolean isEmpty = TextUtils.isEmpty(comment);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isEmpty ? 8 : 4;
            }
            if (isEmpty) {
                commentVisibility = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The helper receives the form data as it stands, possibly null, and acts on the card
            // root.
            MissionDetailBindings.bindRejectedVisibility(this.rootCard, formData);
            TextViewBindingAdapter.setText(this.titleTextView, title);
            // valueTextView takes the comment's visibility, so it appears and disappears together
            // with the footer text.
            this.valueTextView.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.footerTextView, comment);
            this.footerTextView.setVisibility(commentVisibility);
        }
    }
}
