/*
 * Binds a coaching-form review screen. It maps twelve included sub-layouts and fifteen id-tagged
 * views, keeps five variables (a title, a view model, form data, a mission state and a read-only
 * flag), and pushes them into its own views and into the included bindings. Each setter records a
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * derives visibilities and texts, updates only what the dirty bits cover, and then runs each
 * included binding so it applies the values just handed to it. Changes reported by ten observed
 * includes also mark bits, and hasPendingBindings and invalidateAll walk the same twelve children.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.parser.dwo.module.base.CompletionCriteria;
import com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModel;
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;
import com.caltavik.android.vos.coaching.FormData;
import com.caltavik.android.widgets.attachmentsview.AttachmentsView;
import com.splunk.android.R;

public class CoachingFormReviewBindingImpl extends CoachingSubmissionReviewFragmentBinding  {

    /**
     * For each parent position, lists which include tags fill which slots of the 42-entry bindings
     * array: the root (0) gets slots 24–26, the container at 1 gets 16–21, the one at 2 gets 15,
     * and the one at 14 gets 22–23.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that have an id but no expression into slots 27–41, so mapBindings can find
     * them by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, new String[] {"entity_view_error", "loading_view", "empty_view_v2"}, new int[] {24, 25, 26}, new int[] {R.layout.entity_view_error, R.layout.loading_view, R.layout.empty_view_v2});
        sIncludes.setIncludes(1, new String[] {"layout_provide_feedback_message", "coaching_form_top_layout", "approved_feedback_card_reviewer", "disapproved_feedback_card_reviewer", "reviewer_coaching_form_result_layout", "coaching_form_bottom_layout"}, new int[] {16, 17, 18, 19, 20, 21}, new int[] {R.layout.layout_provide_feedback_message, R.layout.coaching_form_top_layout, R.layout.approved_feedback_card_reviewer, R.layout.disapproved_feedback_card_reviewer, R.layout.reviewer_coaching_form_result_layout, R.layout.coaching_form_bottom_layout});
        sIncludes.setIncludes(2, new String[] {"reviewer_submission_failure_block"}, new int[] {15}, new int[] {R.layout.reviewer_submission_failure_block});
        sIncludes.setIncludes(14, new String[] {"coaching_form_submission", "coaching_form_edit_bottom"}, new int[] {22, 23}, new int[] {R.layout.coaching_form_submission, R.layout.coaching_form_edit_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataContainerView, 27);
        sViewsWithIds.put(R.id.activityDetailsGroup, 28);
        sViewsWithIds.put(R.id.guideline5, 29);
        sViewsWithIds.put(R.id.scenarioView, 30);
        sViewsWithIds.put(R.id.scenarioTv, 31);
        sViewsWithIds.put(R.id.scenarioArrow, 32);
        sViewsWithIds.put(R.id.scenarioDetailsDescViewMoreTv, 33);
        sViewsWithIds.put(R.id.attachedFilesView, 34);
        sViewsWithIds.put(R.id.horizontalscrollView, 35);
        sViewsWithIds.put(R.id.sessionFrequencyTv, 36);
        sViewsWithIds.put(R.id.certificationCutOffTv, 37);
        sViewsWithIds.put(R.id.passingCutOffTv, 38);
        sViewsWithIds.put(R.id.btPopulatePrevious, 39);
        sViewsWithIds.put(R.id.newFormContainer, 40);
        sViewsWithIds.put(R.id.mandatoryTooltip, 41);
    }
    /**
     * Bits 0x1–0x200 follow the ten observed includes in localFieldId order. 0x400 is the title,
     * 0x800 the view model, 0x1000 form data, 0x2000 the mission, 0x4000 read-only and 0x8000 a
     * full rebind. Bits from 0x10000 up are set only inside executeBindings, to record which
     * branch a derived value took. Starting at -1 keeps every bit set until the constructor's
     * invalidateAll narrows the value to 0x8000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The approved and disapproved card includes (slots 18 and 19) are held here rather than by
     * the superclass, yet they are linked, invalidated and executed like the other children.
     */
    @NonNull
    private final FormHeaderBinding approvedCardBinding;
    @NonNull
    private final CoachingFormBinding disapprovedCardBinding;
    /**
     * Plain views held only by this class; executeBindings toggles the visibility of
     * approvedDivider, disapprovedLayout, disapprovedDivider and resultLayout.
     */
    @NonNull
    private final ConstraintLayout feedbackLayout;
    @NonNull
    private final View approvedDivider;
    @NonNull
    private final ConstraintLayout disapprovedLayout;
    @NonNull
    private final View disapprovedDivider;
    @NonNull
    private final ConstraintLayout resultLayout;

    /**
     * Builds the bindings array from the inflated root using the static include and id tables,
     * then hands it to the private constructor.
     */
    public CoachingFormReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private CoachingFormReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observed local fields and matches the ten cases in onFieldChange.
        // Every other argument is a slot cast to the type the superclass expects, so a slot
        // holding a different type throws ClassCastException.
        super(bindingComponent, root, 10
            , (Group) bindings[28]
            , (AppCompatTextView) bindings[11]
            , (WebView) bindings[12]
            , (AttachmentsView) bindings[34]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[7]
            , (CircleAvatarFormBinding) bindings[17]
            , (RelativeLayout) bindings[27]
            , (View) bindings[13]
            , (ImageTwoTextBinding) bindings[26]
            , (EntityErrorBinding) bindings[24]
            , (MissionDetailsReviewerBinding) bindings[15]
            , (CoachingFormReviewBinding) bindings[22]
            , (CoachingSubmissionReviewBinding3) bindings[23]
            , (LinearLayout) bindings[1]
            , (CoachingSubmissionReviewBinding) bindings[21]
            , (RelativeLayout) bindings[14]
            , (Guideline) bindings[29]
            , (HorizontalScrollView) bindings[35]
            , (ProgressLayoutBinding) bindings[25]
            , (AppCompatTextView) bindings[41]
            , (FormSummaryBinding) bindings[16]
            , (FrameLayout) bindings[40]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[32]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[31]
            , (RelativeLayout) bindings[30]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (MissionCertificateBaseBinding) bindings[20]
            );
        // Each view's binding tag is only needed while mapping, so it is cleared once the view has
        // its slot.
        this.titleText.setTag(null);
        this.agendaWebview.setTag(null);
        this.mandatoryTooltip.setTag(null);
        // Linking each include to this binding as its container lets this parent drive the
        // include's rebinds.
        setContainedBinding(this.coachingFormTopLayout);
        this.divider.setTag(null);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.errorView);
        setContainedBinding(this.commentBinding);
        setContainedBinding(this.footer);
        setContainedBinding(this.formFooter);
        this.formContainer.setTag(null);
        setContainedBinding(this.footerEdit);
        this.scenarioView.setTag(null);
        setContainedBinding(this.attachmentBinding);
        // Slot 0 is the root view of the layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.approvedCardBinding = (FormHeaderBinding) bindings[18];
        setContainedBinding(this.approvedCardBinding);
        this.disapprovedCardBinding = (CoachingFormBinding) bindings[19];
        setContainedBinding(this.disapprovedCardBinding);
        this.feedbackLayout = (ConstraintLayout) bindings[2];
        this.feedbackLayout.setTag(null);
        this.approvedDivider = (View) bindings[5];
        this.approvedDivider.setTag(null);
        this.disapprovedLayout = (ConstraintLayout) bindings[6];
        this.disapprovedLayout.setTag(null);
        this.disapprovedDivider = (View) bindings[8];
        this.disapprovedDivider.setTag(null);
        this.resultLayout = (ConstraintLayout) bindings[9];
        this.resultLayout.setTag(null);
        setContainedBinding(this.formBinding);
        this.emptyText.setTag(null);
        this.scenarioDetailsDescViewMoreTv.setTag(null);
        this.submitText.setTag(null);
        setContainedBinding(this.viewFormResultLayout);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind; it comes last so that every
        // field above is assigned before any bind can run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the setters and change callbacks use. Any set bit,
        // or any child with pending work, means a bind is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentBinding.hasPendingBindings()) {
            return true;
        }
        if (formBinding.hasPendingBindings()) {
            return true;
        }
        if (coachingFormTopLayout.hasPendingBindings()) {
            return true;
        }
        if (approvedCardBinding.hasPendingBindings()) {
            return true;
        }
        if (disapprovedCardBinding.hasPendingBindings()) {
            return true;
        }
        if (viewFormResultLayout.hasPendingBindings()) {
            return true;
        }
        if (footerEdit.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (formFooter.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (attachmentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // 0x8000 is part of every update mask in executeBindings, so it refreshes all of them, and
        // it is the only bit that triggers the setMaxLines call.
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        // Children are invalidated too, so each one rebinds fully when executeBindingsOn reaches
        // it.
        commentBinding.invalidateAll();
        formBinding.invalidateAll();
        coachingFormTopLayout.invalidateAll();
        approvedCardBinding.invalidateAll();
        disapprovedCardBinding.invalidateAll();
        viewFormResultLayout.invalidateAll();
        footerEdit.invalidateAll();
        footer.invalidateAll();
        formFooter.invalidateAll();
        errorView.invalidateAll();
        attachmentBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects one of the ten observed includes. Each case casts the object to
        // that include's binding type and sets its bit; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityViewError((EntityErrorBinding) object, fieldId);
            case 1 :
                return onChangeEmptyViewV2((ImageTwoTextBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((ProgressLayoutBinding) object, fieldId);
            case 3 :
                return onChangeCoachingFormBottomLayout((CoachingSubmissionReviewBinding) object, fieldId);
            case 4 :
                return onChangeReviewerSubmissionFailureBlock((MissionDetailsReviewerBinding) object, fieldId);
            case 5 :
                return onChangeReviewerCoachingFormResult((MissionCertificateBaseBinding) object, fieldId);
            case 6 :
                return onChangeCoachingFormEditBottom((CoachingSubmissionReviewBinding3) object, fieldId);
            case 7 :
                return onChangeCoachingFormSubmission((CoachingFormReviewBinding) object, fieldId);
            case 8 :
                return onChangeCoachingFormTopLayout((CircleAvatarFormBinding) object, fieldId);
            case 9 :
                return onChangeLayoutProvideFeedbackMessage((FormSummaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true; any other field id leaves the flags alone.
     * The other nine handlers work the same way, each with its own bit.
     */
    private boolean onChangeEntityViewError(EntityErrorBinding EntityErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyViewV2(ImageTwoTextBinding ImageTwoTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(ProgressLayoutBinding ProgressLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewerSubmissionFailureBlock(MissionDetailsReviewerBinding MissionDetailsReviewerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewerCoachingFormResult(MissionCertificateBaseBinding MissionCertificateBaseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoachingFormSubmission(CoachingFormReviewBinding CoachingFormReviewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoachingFormEditBottom(CoachingSubmissionReviewBinding3 CoachingSubmissionReviewBinding3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoachingFormBottomLayout(CoachingSubmissionReviewBinding CoachingSubmissionReviewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoachingFormTopLayout(CircleAvatarFormBinding CircleAvatarFormBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProvideFeedbackMessage(FormSummaryBinding FormSummaryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id. An unknown id returns false and stores nothing. A
        // known id given a value of another type throws ClassCastException. For example, id 18
        // with a FormData calls setFormData and returns true.
        boolean variableSet = true;
        if (36 == variableId) {
            setSubmissionTitle((String) variable);
        }
        else if (79 == variableId) {
            setViewModel((CoachingSubmissionReviewViewModel) variable);
        }
        else if (18 == variableId) {
            setFormData((FormData) variable);
        }
        else if (41 == variableId) {
            setMission((SubmissionReviewModelState) variable);
        }
        else if (26 == variableId) {
            setReadOnly((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormData(@Nullable FormData FormData) {
        // Stores the value and marks 0x1000, which opens the 0x9000 block in executeBindings. It
        // then notifies observers of property 18 and schedules a rebind, so views change only on
        // that later pass.
        this.formData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMission(@Nullable SubmissionReviewModelState MissionState) {
        // The mission state is kept in recordDetails; bit 0x2000 opens the 0xa000 block that feeds
        // four includes.
        this.recordDetails = MissionState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setReadOnly(@Nullable Boolean isReadOnly) {
        // Bit 0x4000 opens the 0xc000 block, which hands the flag to
        // viewFormResultLayout.setVisible.
        this.readOnly = isReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSubmissionTitle(@Nullable String submissionTitle) {
        // The title is kept in the comment field; bit 0x400 opens the 0x8400 block that sends it
        // to the top layout and the result layout.
        this.comment = submissionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CoachingSubmissionReviewViewModel ViewModel) {
        // Bit 0x800 opens the 0x8800 block that gives the view model to the three footers and, as
        // listener, to the result layout.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from the same values.
        String submissionTitle = comment;
        CoachingSubmissionReviewViewModel viewModel = this.viewModel;
        FormData formData = this.formData;
        SubmissionReviewModelState mission = recordDetails;
        Boolean isReadOnly = readOnly;

        // These derived values matter only when the 0x9000 mask is set. The placeholders assigned
        // otherwise are never applied, because the same mask guards the view updates.
        int formDataShowCutOffScoreViewVISIBLEViewGONE;
        String stringValueOfFormDataCutoffPercentage;
        String stringFormDataCertificationCutoff;
        boolean formDataAgendaNotEmpty;
        int formDataShowCertificationCutOffScoreViewVISIBLEViewGONE;
        String formDataSessionFrequency;

        // Form data changed or a full rebind is due: every form value is read once. With null form
        // data, the flags fall back to false and the texts to null.
        if ((dirtyFlags & 0x9000L) != 0) {
            CompletionCriteria completionCriteria;
            boolean formDataShowCutOffScore;
            boolean formDataShowCertificationCutOffScore;
            Integer formDataCertificationCutoff;
            String formDataAgenda;
            if (formData != null) {
                completionCriteria = formData.getCompletionCriteria();
                formDataShowCutOffScore = formData.showCutOffScore();
                formDataShowCertificationCutOffScore = formData.showCertificationCutOffScore();
                formDataCertificationCutoff = formData.getCertificationCutoff();
                formDataAgenda = formData.getAgenda();
                formDataSessionFrequency = formData.getSessionFrequency();
            }
            else {
                completionCriteria = null;
                formDataShowCutOffScore = false;
                formDataShowCertificationCutOffScore = false;
                formDataCertificationCutoff = null;
                formDataAgenda = null;
                formDataSessionFrequency = null;
            }
            // The high bits record each boolean's branch: 0x200000 means the cut-off score is
            // shown, 0x100000 that it is hidden, and likewise 0x800000 and 0x400000 for the
            // certification cut-off.
            if ((dirtyFlags & 0x9000L) != 0) {
                dirtyFlags |= formDataShowCutOffScore ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x9000L) != 0) {
                dirtyFlags |= formDataShowCertificationCutOffScore ? 0x800000L : 0x400000L;
            }
            // Missing completion criteria count as 0 percent before formatting.
            int formDataCutoffPercentage = completionCriteria != null ? completionCriteria.getCutoffPercentage() : 0;
            formDataShowCutOffScoreViewVISIBLEViewGONE = formDataShowCutOffScore ? View.VISIBLE : View.GONE;
            formDataShowCertificationCutOffScoreViewVISIBLEViewGONE = formDataShowCertificationCutOffScore ? View.VISIBLE : View.GONE;
            // Both percentage texts use the same format string resource, fetched through views of
            // this layout.
            stringFormDataCertificationCutoff = String.format(btPopulatePrevious.getResources().getString(R.string.percentage), formDataCertificationCutoff);
            boolean formDataAgendaEmpty = TextUtils.isEmpty(formDataAgenda);
            stringValueOfFormDataCutoffPercentage = String.format(dateText.getResources().getString(R.string.percentage), Integer.valueOf(formDataCutoffPercentage));
            formDataAgendaNotEmpty = !formDataAgendaEmpty;
            // 0x20000 marks a non-empty agenda, and only that bit lets isCompleted be read below.
            if ((dirtyFlags & 0x9000L) != 0) {
                dirtyFlags |= formDataAgendaNotEmpty ? 0x20000L : 0x10000L;
            }
        }
        else {
            stringValueOfFormDataCutoffPercentage = null;
            stringFormDataCertificationCutoff = null;
            formDataAgendaNotEmpty = false;
            formDataShowCertificationCutOffScoreViewVISIBLEViewGONE = 0;
            formDataSessionFrequency = null;
            formDataShowCutOffScoreViewVISIBLEViewGONE = 0;
        }
        com.caltavik.felix.beans.enity.form.FormData recordData;
        // The mission supplies its own form data, of a different FormData type. It is looked up
        // only when the mission or a full rebind is dirty and the mission is non-null; otherwise
        // null is passed on.
        if ((dirtyFlags & 0xa000L) != 0 && mission != null) {
            recordData = mission.getFormData();
        }
        else {
            recordData = null;
        }
        // only evaluated when the agenda is not empty
        boolean formDataNotCompleted;
        // Null form data counts as not completed here.
        if ((dirtyFlags & 0x20000L) != 0) {
            formDataNotCompleted = !(formData != null ? formData.isCompleted() : false);
        }
        else {
            formDataNotCompleted = false;
        }
        int agendaVisibility;
        // The agenda is shown only when it is non-empty and the form is not completed. An agenda
        // of "Intro" with isCompleted false gives VISIBLE; an empty or null agenda gives GONE
        // whatever isCompleted returns.
        if ((dirtyFlags & 0x9000L) != 0) {
            if (!formDataAgendaNotEmpty) {
                formDataNotCompleted = false;
            }
            if ((dirtyFlags & 0x9000L) != 0) {
                dirtyFlags |= formDataNotCompleted ? 0x80000L : 0x40000L;
            }
            agendaVisibility = formDataNotCompleted ? View.VISIBLE : View.GONE;
        }
        else {
            agendaVisibility = 0;
        }

        // The title, agenda web view and divider share agendaVisibility. Each cut-off flag drives
        // a pair of views, and the same form data goes to six included bindings.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.titleText.setVisibility(agendaVisibility);
            this.agendaWebview.setVisibility(agendaVisibility);
            TextViewBindingAdapter.setText(this.mandatoryTooltip, stringFormDataCertificationCutoff);
            this.coachingFormTopLayout.setFormData(formData);
            this.divider.setVisibility(agendaVisibility);
            this.footer.setFormData(formData);
            this.formFooter.setFormData(formData);
            this.footerEdit.setFormData(formData);
            this.approvedCardBinding.setFormData(formData);
            this.disapprovedCardBinding.setFormData(formData);
            this.approvedDivider.setVisibility(formDataShowCertificationCutOffScoreViewVISIBLEViewGONE);
            this.disapprovedLayout.setVisibility(formDataShowCertificationCutOffScoreViewVISIBLEViewGONE);
            this.disapprovedDivider.setVisibility(formDataShowCutOffScoreViewVISIBLEViewGONE);
            this.resultLayout.setVisibility(formDataShowCutOffScoreViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.emptyText, stringValueOfFormDataCutoffPercentage);
            TextViewBindingAdapter.setText(this.scenarioDetailsDescViewMoreTv, formDataSessionFrequency);
        }
        // The top layout and formBinding get the mission's form data, while commentBinding and
        // viewFormResultLayout get the mission state itself.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.coachingFormTopLayout.setFelixForm(recordData);
            this.commentBinding.setMission(mission);
            this.formBinding.setFormData(recordData);
            this.viewFormResultLayout.setReviewState(mission);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.coachingFormTopLayout.setFormName(submissionTitle);
            this.viewFormResultLayout.setTitle(submissionTitle);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.footer.setViewModel(viewModel);
            this.formFooter.setViewModel(viewModel);
            this.footerEdit.setViewModel(viewModel);
            this.viewFormResultLayout.setListener(viewModel);
        }
        // No setter sets 0x8000, so this runs only on a full rebind.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.submitText.setMaxLines(10);
        }
        // The read-only value is passed on as a Boolean and may be null.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.viewFormResultLayout.setVisible(isReadOnly);
        }
        // The children run after this pass has set their variables above, so they bind the values
        // just handed to them.
        executeBindingsOn(commentBinding);
        executeBindingsOn(formBinding);
        executeBindingsOn(coachingFormTopLayout);
        executeBindingsOn(approvedCardBinding);
        executeBindingsOn(disapprovedCardBinding);
        executeBindingsOn(viewFormResultLayout);
        executeBindingsOn(footerEdit);
        executeBindingsOn(footer);
        executeBindingsOn(formFooter);
        executeBindingsOn(errorView);
        executeBindingsOn(attachmentBinding);
        executeBindingsOn(footerBinding);
    }
}
