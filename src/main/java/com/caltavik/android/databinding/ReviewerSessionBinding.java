/*
 * Binds a reviewer session row from three inputs: a form name string, a coaching FormData for the
 * learner side and a second FormData type that carries the reviewer. Each setter stores its value,
 * sets its own dirty bit (0x1 name, 0x2 coaching data, 0x4 the second form) and schedules a
 * rebind, while invalidateAll sets 0x8. executeBindings snapshots the bits, then runs three groups
 * of view updates, each guarded by a mask of the bits its inputs depend on, so changing one input
 * refreshes only the views that read it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class ReviewerSessionBinding extends CircleAvatarFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views in slots 12 to 18; slots 1 to 11, which the pass writes to, are mapped
     * without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_error_bg, 12);
        sViewsWithIds.put(R.id.offlineReviewedDescription, 13);
        sViewsWithIds.put(R.id.tvClosedState, 14);
        sViewsWithIds.put(R.id.sessionMoreMenu, 15);
        sViewsWithIds.put(R.id.ivSessionDropdown, 16);
        sViewsWithIds.put(R.id.reviewer_title, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }
    private final ConstraintLayout mRootLayout;

    /**
     * The group in slot 5 is not passed to the superclass; it is kept here so bindDirtyGroup can
     * set it during a pass.
     */
    private final Group mSessionGroup;
    private long mDirtyFlags = -1;

    public ReviewerSessionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nineteen slots, indices 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ReviewerSessionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order; the root in slot 0 and the group in
        // slot 5 are held by this class instead.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.actionIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSessionGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mSessionGroup.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.statusIcon.setTag(null);
        this.profileImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and schedules the first pass, which redraws every group.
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
            // Bit 0x8 is the full-pass bit above the three variable bits, so each mask used below
            // (0xd, 0xa, 0xc) includes it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 36 is the form name, 43 the coaching form data and 17 the second form; any other id
        // returns false and stores nothing.
        if (36 == variableId) {
            setFormName((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setFormData((com.caltavik.android.vos.coaching.FormData) variable);
        }
        else if (17 == variableId) {
            setFelixForm((com.caltavik.felix.beans.enity.form.FormData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFelixForm(com.caltavik.felix.beans.enity.form.FormData FelixForm) {
        this.mFelixFormData = FelixForm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setFormName(java.lang.String FormName) {
        this.mFormName = FormName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setFormData(com.caltavik.android.vos.coaching.FormData FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter called mid-pass sets a new bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formName = this.mFormName;
        com.caltavik.android.vos.coaching.FormData formData = this.mFormData;
        com.caltavik.felix.beans.enity.form.FormData formDataWithReviewer = this.mFelixFormData;
        java.lang.String formNameLearnersAvatar = null;
        com.caltavik.felix.database.user.User reviewer = null;
        java.lang.String learnersName1 = null;
        java.lang.String stringFormattedLearnersReviewTextAndroi = null;
        java.lang.String learnersName = null;
        boolean booleanIsEmptyLearnersNameAnd = false;
        int integerFormatAvatarViewLearnerG = 0;
        boolean booleanIsEmptyLearnersAvatar = false;
        int learnerSNumber = 0;
        int javaLangObjectAvatarViewLearnersAvatarVis = 0;
        int javaLangObjectNullableLearnerReviewTextLearn = 0;
        // 0xd means name, second form or full pass; the reviewer is read here because
        // bindReviewerName needs it alongside the name, even when only the name changed.
        if ((dirtyFlags & 0xdL) != 0) {
            if(formDataWithReviewer != null) {
                // read formDataWithReviewer.reviewer
                reviewer = formDataWithReviewer.getReviewer();
            }
        }
        // 0xa means coaching data or full pass; with null formData the strings stay null and the
        // index 0, so both empty tests come out true.
        if ((dirtyFlags & 0xaL) != 0) {
            if(formData != null) {
                // read formData.learnerPic
                formNameLearnersAvatar = formData.getLearnerPic();
                // read formData.learnerName
                learnersName1 = formData.getLearnerName();
                // read formData.nameOrEmail
                learnersName = formData.getNameOrEmail();
                // read formData.sessionIndex
                learnerSNumber = formData.getSessionIndex();
            }


            // read TextUtils.isEmpty(formData.learnerPic)
            booleanIsEmptyLearnersAvatar = android.text.TextUtils.isEmpty(formNameLearnersAvatar);
            // read TextUtils.isEmpty(formData.learnerName)
            booleanIsEmptyLearnersNameAnd = android.text.TextUtils.isEmpty(learnersName1);
            // read String.format(getString(R.string.learners_review), formData.nameOrEmail)
            stringFormattedLearnersReviewTextAndroi = java.lang.String.format(this.labelText.getResources().getString(R.string.learners_review), learnersName);
        // The bits 0x10, 0x20, 0x100 and 0x200 only mark which branch was taken; this pass never
        // reads them afterwards.
        if((dirtyFlags & 0xaL) != 0) {
            if(booleanIsEmptyLearnersAvatar) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
        // 0x40 and 0x80 likewise only record the learner-name branch.
        if((dirtyFlags & 0xaL) != 0) {
            if(booleanIsEmptyLearnersNameAnd) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read TextUtils.isEmpty(formData.learnerPic) ? View.INVISIBLE : View.VISIBLE
        javaLangObjectAvatarViewLearnersAvatarVis = ((booleanIsEmptyLearnersAvatar) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(formData.learnerName) ? View.GONE : View.VISIBLE
        javaLangObjectNullableLearnerReviewTextLearn = ((booleanIsEmptyLearnersNameAnd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(formData.learnerPic) ? View.VISIBLE : View.INVISIBLE
        integerFormatAvatarViewLearnerG = ((booleanIsEmptyLearnersAvatar) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }


        // 0xc means second form or full pass; every view in this group reads only that form, so a
        // name or coaching-data change skips it.
        if ((dirtyFlags & 0xcL) != 0) {

                com.caltavik.android.reviewer.mission.details.MissionDetailBindings.bindInfoIcon(this.actionIcon, formDataWithReviewer);
                com.caltavik.android.reviewer.mission.details.MissionDetailBindings.bindDirtyGroup(this.mSessionGroup, formDataWithReviewer);
                com.caltavik.android.widgets.form.FormBindings.bindStatusIcon(this.statusIcon, formDataWithReviewer);
                com.caltavik.android.widgets.form.FormBindings.bindApprovalIcon(this.profileImage, formDataWithReviewer);
                com.caltavik.android.widgets.form.FormBindings.bindFeedbackText(this.titleText, formDataWithReviewer);
                com.caltavik.android.reviewer.mission.details.MissionDetailBindings.bindSubmittedOn(this.valueText, formDataWithReviewer);
        }
        // Both helpers also receive formName, which is why the name bit 0x1 is in this mask.
        if ((dirtyFlags & 0xdL) != 0) {

                com.caltavik.android.reviewer.mission.details.MissionDetailBindings.bindCalendarIcon(this.trailingIcon, formDataWithReviewer, formName);
                com.caltavik.android.reviewer.mission.details.MissionDetailBindings.bindReviewerName(this.subtitleText, reviewer, formName);
        }
        // Example: an empty learnerPic makes the avatar INVISIBLE and valueText VISIBLE, and a
        // non-empty pic swaps them; INVISIBLE keeps the avatar's space. The label is GONE when
        // learnerName is empty, and its text comes from nameOrEmail through the learners_review
        // string.
        if ((dirtyFlags & 0xaL) != 0) {

                this.avatar.setVisibility(javaLangObjectAvatarViewLearnersAvatarVis);
                // Called even when the pic is empty, with the user profile placeholder passed in.
                com.caltavik.android.widgets.ImageViewExtKt.setImageUriWithPlaceholderAndFlag(this.avatar, formNameLearnersAvatar, true, com.caltavik.android.widgets.PlaceholderImages.getUserProfilePlaceholder());
                com.caltavik.android.widgets.learnerform.LearnerFormTextBinder.setSessionNumberText(this.nameText, learnerSNumber);
                // valueText is also written by bindSubmittedOn in the 0xc group; here only its
                // visibility is set, and only on bits 0x2 or 0x8.
                this.valueText.setVisibility(integerFormatAvatarViewLearnerG);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, stringFormattedLearnersReviewTextAndroi);
                this.labelText.setVisibility(javaLangObjectNullableLearnerReviewTextLearn);
        }
    }
}
