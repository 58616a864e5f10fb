/*
 * Binds a coaching learner form layout to a label, a CoachingLearnerViewModel and a
 * LearnerFormData, using the Android data binding library. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, derives visibilities and texts from the form data, and pushes them into
 * views and nine included bindings. It then runs each included binding's own pass.
 * hasPendingBindings and invalidateAll cover this object and those nine included bindings
 * together, and onFieldChange sets a bit when one of them reports a change.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.entity.details.coaching.CoachingLearnerViewModel;
import com.caltavik.android.parser.dwo.coaching.session.LearnerApproval;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.vos.coaching.networkobjects.ReviewDocs;
import com.caltavik.android.widgets.attachmentsview.AttachmentsView;
import com.splunk.android.R;

public class CoachingLearnerFormBinding extends LearnerFormBinding {

    /**
     * Thirty-five slots, one for each view or included binding that mapBindings locates; the
     * private constructor reads them back by index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    /**
     * Maps ids of views that carry no expressions to slots 19 through 34; the static block fills
     * it.
     */
    private static final SparseIntArray sViewsWithIds;

    public CoachingLearnerFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 35-slot array that the private
        // constructor casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private CoachingLearnerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields; it matches the nine cases in onFieldChange
        // and the nine included bindings checked in hasPendingBindings.
        super(bindingComponent, root, 9
                , (AppCompatTextView) bindings[21]
                , (Group) bindings[9]
                , (AppCompatTextView) bindings[30]
                , (WebView) bindings[31]
                , (ApprovedFeedbackCardBinding) bindings[11]
                , (Group) bindings[5]
                , (LearnerFormBinding3) bindings[10]
                , (Group) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (TextPairBinding) bindings[12]
                , (View) bindings[3]
                , (View) bindings[6]
                , (View) bindings[32]
                , (View) bindings[23]
                , (ImageTextBinding4) bindings[16]
                , (EntityErrorBinding) bindings[17]
                , (AttachmentsView) bindings[24]
                , (CoachingFormLearnerSubmissionBinding) bindings[15]
                , (CoachingLearnerBottomLayoutBinding) bindings[14]
                , (FooterHolder) bindings[13]
                , (Group) bindings[27]
                , (Guideline) bindings[34]
                , (Guideline) bindings[19]
                , (Guideline) bindings[20]
                , (AssessmentHeaderBinding) bindings[18]
                , (FrameLayout) bindings[33]
                , (HorizontalScrollView) bindings[25]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[22]
        );
        // Clears the tag that mapBindings used to find this view; from here on the view is reached
        // through its field.
        this.header.setTag(null);
        // setContainedBinding links each included binding to this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.attachmentsHolder);
        this.answerGroup.setTag(null);
        setContainedBinding(this.coachingFormLearnerTopLayout);
        this.optionGroup.setTag(null);
        this.formContainer.setTag(null);
        setContainedBinding(this.itemHolder);
        this.divider.setTag(null);
        this.separator.setTag(null);
        setContainedBinding(this.statusHolder);
        setContainedBinding(this.iconHolder);
        setContainedBinding(this.commentHolder);
        setContainedBinding(this.formFooter);
        setContainedBinding(this.topLayout);
        setContainedBinding(this.ratingHolder);
        // The root FrameLayout is held only here, not in the parent class, and it is never bound.
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.topRatingLabel.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // Marks everything dirty before the first pass, so every view gets its initial state from
        // it.
        invalidateAll();
    }


    static {
        // Slot 0, the root, includes the empty, error and loading layouts, which land in slots 16
        // to 18.
        sIncludes.setIncludes(0, new String[]{"entity_details_empty_view", "entity_view_error", "entity_view_loading"}, new int[]{16, 17, 18}, new int[]{R.layout.entity_details_empty_view, R.layout.entity_view_error, R.layout.entity_view_loading});
        // Slot 1, formContainer, includes six form layouts, which land in slots 10 to 15 in the
        // order listed.
        sIncludes.setIncludes(1, new String[]{"coaching_form_learner_top_layout", "approved_feedback_card", "disapproved_feedback_card", "form_result_layout", "coaching_learner_bottom_layout", "coaching_form_learner_submission"}, new int[]{10, 11, 12, 13, 14, 15}, new int[]{R.layout.coaching_form_learner_top_layout, R.layout.approved_feedback_card, R.layout.disapproved_feedback_card, R.layout.form_result_layout, R.layout.coaching_learner_bottom_layout, R.layout.coaching_form_learner_submission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline5, 19);
        sViewsWithIds.put(R.id.guideline6, 20);
        sViewsWithIds.put(R.id.activityDetailsTv, 21);
        sViewsWithIds.put(R.id.tvDescription, 22);
        sViewsWithIds.put(R.id.dummyView, 23);
        sViewsWithIds.put(R.id.filesView, 24);
        sViewsWithIds.put(R.id.sessionFrequencyAndCutOffScrollView, 25);
        sViewsWithIds.put(R.id.textView13, 26);
        sViewsWithIds.put(R.id.frequencyGroup, 27);
        sViewsWithIds.put(R.id.textView131, 28);
        sViewsWithIds.put(R.id.textView132, 29);
        sViewsWithIds.put(R.id.agendaHeader, 30);
        sViewsWithIds.put(R.id.agendaWebview, 31);
        sViewsWithIds.put(R.id.divider4, 32);
        sViewsWithIds.put(R.id.newFormContainer, 33);
        sViewsWithIds.put(R.id.guideline, 34);
    }

    /**
     * Bit layout: 0x1 to 0x100 mark changes reported by the nine included bindings, 0x200 is
     * label, 0x400 is viewModel, 0x800 is learnerForm and 0x1000 is a full invalidate. Higher bits
     * are set only on the local copy inside executeBindings. invalidateAll replaces the -1 start
     * value at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootContainer;

    @Override
    public boolean hasPendingBindings() {
        // This object's own flags are checked first under the lock, then each included binding in
        // turn; a pending change anywhere returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (coachingFormLearnerTopLayout.hasPendingBindings()) {
            return true;
        }
        if (attachmentsHolder.hasPendingBindings()) {
            return true;
        }
        if (itemHolder.hasPendingBindings()) {
            return true;
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (formFooter.hasPendingBindings()) {
            return true;
        }
        if (commentHolder.hasPendingBindings()) {
            return true;
        }
        if (statusHolder.hasPendingBindings()) {
            return true;
        }
        if (iconHolder.hasPendingBindings()) {
            return true;
        }
        if (ratingHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidate bit 0x1000 is set, and every guarded block in
            // executeBindings tests a mask that contains it, so the next pass rebinds everything.
            mDirtyFlags = 4096;
        }
        // Each included binding is invalidated too, so it also reruns fully when executeBindingsOn
        // reaches it.
        coachingFormLearnerTopLayout.invalidateAll();
        attachmentsHolder.invalidateAll();
        itemHolder.invalidateAll();
        topLayout.invalidateAll();
        formFooter.invalidateAll();
        commentHolder.invalidateAll();
        statusHolder.invalidateAll();
        iconHolder.invalidateAll();
        ratingHolder.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the included bindings were registered as
        // observed fields; each case casts to that binding's type and sets one dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeErrorView((EntityErrorBinding) object, fieldId);
            case 1:
                return onChangeEmptyView((ImageTextBinding4) object, fieldId);
            case 2:
                return onChangeLoadingView((AssessmentHeaderBinding) object, fieldId);
            case 3:
                return onChangeBottomLayout((CoachingLearnerBottomLayoutBinding) object, fieldId);
            case 4:
                return onChangeFormResult((FooterHolder) object, fieldId);
            case 5:
                return onChangeDisapprovedFeedbackCard((TextPairBinding) object, fieldId);
            case 6:
                return onChangeTopLayout((LearnerFormBinding3) object, fieldId);
            case 7:
                return onChangeSubmission((CoachingFormLearnerSubmissionBinding) object, fieldId);
            case 8:
                return onChangeApprovedFeedbackCard((ApprovedFeedbackCardBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-object change, sets bit 0x1 and returns true to ask for a rebind;
     * other field ids are ignored. No mask in executeBindings tests bits 0x1 to 0x100, so such a
     * change only makes the next pass forward to the included bindings. The eight handlers below
     * follow the same pattern, each with the next bit.
     */
    private boolean onChangeErrorView(EntityErrorBinding ViewErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyView(ImageTextBinding4 ViewEmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingView(AssessmentHeaderBinding ViewLoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomLayout(CoachingLearnerBottomLayoutBinding CoachingLearnerBottomLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormResult(FooterHolder FormResultLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisapprovedFeedbackCard(TextPairBinding DisappovedFeedbackCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopLayout(LearnerFormBinding3 CoachingLearnerFormTopLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmission(CoachingFormLearnerSubmissionBinding CoachingFormLearnerSubmissionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApprovedFeedbackCard(ApprovedFeedbackCardBinding ApprovedFeedbackCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids come from the binding's BR table; an unknown id returns false, so the caller can
        // tell that this layout has no such variable.
        if (36 == variableId) {
            setLabel((String) variable);
        } else if (79 == variableId) {
            setViewModel((CoachingLearnerViewModel) variable);
        } else if (43 == variableId) {
            setLearnerFormData((LearnerFormData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(String label) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x200 also
        // reads the new label. notifyPropertyChanged tells observers of this binding, and
        // requestRebind schedules executeBindings.
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CoachingLearnerViewModel viewModel) {
        // Bit 0x400 drives only commentHolder's view model and topLayout's listener in
        // executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLearnerFormData(LearnerFormData learnerFormData) {
        // Bit 0x800 reruns every form-derived value in executeBindings, because mask 0x1800 guards
        // all of them.
        this.learnerForm = learnerFormData;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String label = this.label;
        CoachingLearnerViewModel viewModel = this.viewModel;
        LearnerFormData learnerForm = this.learnerForm;
        // Becomes true only in the 0x1800 block below; it is read only inside that same guard,
        // when formFooter is bound.
        boolean reviewedWithDocs = false;
        LearnerApproval learnerApproval;
        String passingCutoffText;
        int approvalBarVisibility;
        boolean reviewDocsExists;
        int cutOffScoreVisibility;
        String certificationCutoffText;
        boolean learnerApprovalExists;
        boolean agendaNotEmpty;
        String sessionTypeName;
        String approvalComment;
        int certificationCutoffVisibility;
        // Mask 0x1800 means learnerForm was set or everything was invalidated. A null form yields
        // null texts, false flags and GONE visibilities rather than an exception.
        if ((dirtyFlags & 0x1800L) != 0L) {
            Integer passingCutoff;
            boolean showApprovalBar;
            ReviewDocs reviewDocs;
            boolean showCutOffScore;
            Integer certificationCutoff;
            CoachingSessionType coachingSessionsType;
            String agenda;
            if (learnerForm != null) {
                passingCutoff = learnerForm.getPassingCutoff();
                showApprovalBar = learnerForm.showApprovalBar();
                reviewDocs = learnerForm.getReviewDocs();
                showCutOffScore = learnerForm.showCutOffScore();
                certificationCutoff = learnerForm.getCertificationCutoff();
                coachingSessionsType = learnerForm.getCoachingSessionsType();
                agenda = learnerForm.getAgenda();
                learnerApproval = learnerForm.getLearnerApproval();
            } else {
                passingCutoff = null;
                showApprovalBar = false;
                reviewDocs = null;
                showCutOffScore = false;
                certificationCutoff = null;
                coachingSessionsType = null;
                agenda = null;
                learnerApproval = null;
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                // Each derived boolean is recorded as one of a pair of bits in the local copy, and
                // later blocks test those bits. The inner check repeats the outer test, so it
                // always holds here.
                dirtyFlags |= showApprovalBar ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                dirtyFlags |= showCutOffScore ? 0x100000L : 0x80000L;
            }
            // The percentage format string is taken from the target view's resources, and
            // passingCutoff is passed as a boxed Integer.
            passingCutoffText = String.format(this.topRatingLabel.getResources().getString(R.string.percentage), passingCutoff);
            approvalBarVisibility = showApprovalBar ? View.VISIBLE : View.GONE;
            reviewDocsExists = reviewDocs != null;
            cutOffScoreVisibility = showCutOffScore ? View.VISIBLE : View.GONE;
            // safeUnbox turns a null certificationCutoff into 0, which makes
            // hasCertificationCutoff false and hides answerGroup and divider. For example, 80
            // gives VISIBLE, while 0 or null gives GONE.
            int certificationCutoffValue = ViewDataBinding.safeUnbox(certificationCutoff);
            certificationCutoffText = String.format(this.subtitleText.getResources().getString(R.string.percentage), certificationCutoff);
            boolean agendaEmpty = TextUtils.isEmpty(agenda);
            learnerApprovalExists = learnerApproval != null;
            if ((dirtyFlags & 0x1800L) != 0L) {
                dirtyFlags |= reviewDocsExists ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                // When an approval is present, bits 0x10000 and 0x10000000 let approved and
                // notApproved be computed below. Without one, the opposite bits are set and both
                // values stay false.
                if (learnerApprovalExists) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L;
                }
            }
            // The enum constant's name() is shown as is, or null when the session type is missing.
            sessionTypeName = coachingSessionsType != null ? coachingSessionsType.name() : null;
            approvalComment = learnerApproval != null ? learnerApproval.getComment() : null;
            boolean hasCertificationCutoff = certificationCutoffValue > 0;
            agendaNotEmpty = !agendaEmpty;
            if ((dirtyFlags & 0x1800L) != 0L) {
                dirtyFlags |= hasCertificationCutoff ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                dirtyFlags |= agendaNotEmpty ? 0x1000000L : 0x800000L;
            }
            certificationCutoffVisibility = hasCertificationCutoff ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are placeholders only, because every use of them below sits under the
            // same 0x1800 test.
            certificationCutoffText = null;
            agendaNotEmpty = false;
            passingCutoffText = null;
            approvalBarVisibility = 0;
            reviewDocsExists = false;
            learnerApprovalExists = false;
            cutOffScoreVisibility = 0;
            learnerApproval = null;
            certificationCutoffVisibility = 0;
            sessionTypeName = null;
            approvalComment = null;
        }
        boolean agendaShown;
        // Bit 0x1000000 is set only when the agenda is not empty; the agenda is then shown while
        // the form is not completed. Example: with an agenda and isCompleted false the result is
        // true, and with isCompleted true it is false. A null form counts as not completed.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            agendaShown = !(learnerForm != null ? learnerForm.isCompleted() : false);
        } else {
            agendaShown = false;
        }
        boolean reviewed;
        // Reviewer state is read only when review docs exist (0x40000000). formFooter shows only
        // when docs are present and the reviewer state says reviewed; a null state counts as not
        // reviewed.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            ReviewerState reviewerState;
            if (learnerForm != null) {
                reviewerState = learnerForm.getReviewerState();
            } else {
                reviewerState = null;
            }
            if (reviewerState != null) {
                reviewed = reviewerState.isReviewed();
            } else {
                reviewed = false;
            }
        } else {
            reviewed = false;
        }
        boolean approved;
        boolean notApproved;
        // Mask 0x10010000 holds only when a learner approval exists. notApproved is the negation
        // of approved: true shows attachmentsHolder and hides itemHolder, and false does the
        // reverse.
        if ((dirtyFlags & 0x10010000L) != 0L) {
            if (learnerApproval != null) {
                approved = learnerApproval.getApproved();
            } else {
                approved = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                notApproved = !approved;
            } else {
                notApproved = false;
            }
        } else {
            approved = false;
            notApproved = false;
        }
        int approvedVisibility;
        int agendaVisibility;
        int notApprovedVisibility;
        // The guards are repeated as plain conditions, so each value is forced false when its
        // precondition fails, whatever the earlier blocks left. Example: with no learner approval
        // both approved and notApproved are false, so both feedback holders end up GONE.
        if ((dirtyFlags & 0x1800L) != 0L) {
            if (!learnerApprovalExists) {
                approved = false;
            }
            if (!agendaNotEmpty) {
                agendaShown = false;
            }
            if (!learnerApprovalExists) {
                notApproved = false;
            }
            if (!reviewDocsExists) {
                reviewed = false;
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                dirtyFlags |= approved ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                dirtyFlags |= agendaShown ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                dirtyFlags |= notApproved ? 0x4000000L : 0x2000000L;
            }
            approvedVisibility = approved ? View.VISIBLE : View.GONE;
            agendaVisibility = agendaShown ? View.VISIBLE : View.GONE;
            reviewedWithDocs = reviewed;
            notApprovedVisibility = notApproved ? View.VISIBLE : View.GONE;
        } else {
            approvedVisibility = 0;
            agendaVisibility = 0;
            notApprovedVisibility = 0;
        }
        // All form-derived values are pushed together, so one form change updates every dependent
        // view in a single pass. Both feedback holders receive the same approval comment, and only
        // their visibilities differ.
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.header.setVisibility(agendaVisibility);
            this.attachmentsHolder.getRoot().setVisibility(approvedVisibility);
            this.attachmentsHolder.setValue(approvalComment);
            this.answerGroup.setVisibility(certificationCutoffVisibility);
            // These included bindings receive the form object itself and derive their own fields
            // when executeBindingsOn runs them below.
            this.coachingFormLearnerTopLayout.setData(learnerForm);
            this.optionGroup.setVisibility(cutOffScoreVisibility);
            this.itemHolder.getRoot().setVisibility(notApprovedVisibility);
            this.itemHolder.setLabel(approvalComment);
            this.divider.setVisibility(certificationCutoffVisibility);
            this.separator.setVisibility(cutOffScoreVisibility);
            this.commentHolder.getRoot().setVisibility(approvalBarVisibility);
            ViewBindings.bindVisibility(this.formFooter.getRoot(), reviewedWithDocs);
            this.topLayout.setFormData(learnerForm);
            TextViewBindingAdapter.setText(this.titleText, sessionTypeName);
            TextViewBindingAdapter.setText(this.subtitleText, certificationCutoffText);
            TextViewBindingAdapter.setText(this.topRatingLabel, passingCutoffText);
        }
        // Mask 0x1400 means viewModel was set or everything was invalidated; the same object
        // serves as commentHolder's view model and as topLayout's listener.
        if ((dirtyFlags & 0x1400L) != 0L) {
            this.commentHolder.setViewModel(viewModel);
            this.topLayout.setLearnerFormListener(viewModel);
        }
        // Mask 0x1200 means label was set or everything was invalidated.
        if ((dirtyFlags & 0x1200L) != 0L) {
            this.topLayout.setTitle(label);
        }
        // Included bindings run last, after receiving their new data above, so they bind it within
        // this same pass.
        executeBindingsOn(coachingFormLearnerTopLayout);
        executeBindingsOn(attachmentsHolder);
        executeBindingsOn(itemHolder);
        executeBindingsOn(topLayout);
        executeBindingsOn(formFooter);
        executeBindingsOn(commentHolder);
        executeBindingsOn(statusHolder);
        executeBindingsOn(iconHolder);
        executeBindingsOn(ratingHolder);
    }
}
