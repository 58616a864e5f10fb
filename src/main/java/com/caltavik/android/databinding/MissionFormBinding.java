/*
 * Binds a mission review form made of nine included layouts and four views found by id. It drives
 * the included blocks from six variables: two form-data objects of different classes, a submission
 * label, a view model, a review-model state and a reviewed flag. Setters store a value, set one
 * dirty bit and request a rebind. executeBindings() takes and clears the bits under the lock,
 * pushes each changed variable into the blocks that use it, then runs every block's bindings. Bits
 * 0x1 to 0x100 record changes reported by the nine observed blocks, 0x200 to 0x4000 the six
 * variables, and 0x8000 a full rebind.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.mission.details.MissionReviewViewModel;
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;
import com.caltavik.android.vos.coaching.FormData;

public class MissionFormBinding extends ReviewFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map has fifteen slots. Slot 0 includes three layouts at slots 8 to 10. Slot 1, the
        // inner LinearLayout, includes six at slots 2 to 7. Four views found by id fill slots 11
        // to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"loading_view", "entity_view_error", "empty_view_v2"},
                new int[] {8, 9, 10},
                new int[] {com.splunk.android.R.layout.loading_view, com.splunk.android.R.layout.entity_view_error,
                        com.splunk.android.R.layout.empty_view_v2});
        sIncludes.setIncludes(1, new String[] {"reviewer_submission_failure_block", "reviewer_mission_submission_scenario_block",
                        "reviewer_mission_submission_learner_submissions_block", "layout_provide_feedback_message",
                        "mission_submission_review_details", "mission_form_bottom_layout"},
                new int[] {2, 3, 4, 5, 6, 7},
                new int[] {com.splunk.android.R.layout.reviewer_submission_failure_block,
                        com.splunk.android.R.layout.reviewer_mission_submission_scenario_block,
                        com.splunk.android.R.layout.reviewer_mission_submission_learner_submissions_block,
                        com.splunk.android.R.layout.layout_provide_feedback_message,
                        com.splunk.android.R.layout.mission_submission_review_details,
                        com.splunk.android.R.layout.mission_form_bottom_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.splunk.android.R.id.dataContainerView, 11);
        sViewsWithIds.put(com.splunk.android.R.id.nestedLayout, 12);
        sViewsWithIds.put(com.splunk.android.R.id.mandatoryTooltip, 13);
        sViewsWithIds.put(com.splunk.android.R.id.bottomFooterView, 14);
    }


    /**
     * All bits start set, so the binding counts as dirty before invalidateAll() runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * mboundView0 is slot 0 and mboundView1 is slot 1, the two containers that hold the included
     * layouts.
     */
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;

    public MissionFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MissionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, one per included layout, numbered 0 to 8 in
        // onFieldChange(). Slots 0 and 1 are not passed up and are kept in this class.
        super(bindingComponent, root, 9
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[11]
                , (ImageTwoTextBinding) bindings[10]
                , (EntityErrorBinding) bindings[9]
                , (MissionDetailsReviewerBinding) bindings[2]
                , (MissionReviewBinding3) bindings[7]
                , (FormDocumentBinding) bindings[4]
                , (ProgressLayoutBinding) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (FormSummaryBinding) bindings[5]
                , (IncludedContentBinding) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (MissionDetailsBinding) bindings[3]
                );

        // Each included layout is linked to this binding as its container. Together with the three
        // calls after mboundView1, all nine are covered.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.errorView);
        setContainedBinding(this.scenarioBlock);
        setContainedBinding(this.formFooter);
        setContainedBinding(this.bodyView);
        setContainedBinding(this.progressView);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.sidePanel);
        setContainedBinding(this.actionsView);
        setContainedBinding(this.contentView);

        setRootTag(root);
        // invalidateAll() sets the full-rebind bit and resets every child, so the first pass binds all
        // variables.
        invalidateAll();
    }

    /**
     * Each child handler reacts only to field id 0, meaning the whole child changed, and sets that
     * child's bit. The child bits 0x1 to 0x100 keep hasPendingBindings() true and schedule a pass.
     * In that pass every child's bindings run, though no variable is pushed for them.
     */
    private boolean onChangeEmptyViewV2(ImageTwoTextBinding emptyViewV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEntityViewError(EntityErrorBinding entityViewError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubmissionFailureBlock(MissionDetailsReviewerBinding submissionFailureBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFormBottomLayout(MissionReviewBinding3 formBottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLearnerSubmissionsBlock(FormDocumentBinding learnerSubmissionsBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadingView(ProgressLayoutBinding loadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProvideFeedbackBlock(FormSummaryBinding provideFeedbackBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubmissionReviewDetails(IncludedContentBinding submissionReviewDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * The MissionDetailsBinding child, local field 0, owns the lowest bit 0x1. The bits rise to
     * 0x100 for the FormSummaryBinding child, local field 8.
     */
    private boolean onChangeSubmissionScenarioBlock(MissionDetailsBinding submissionScenarioBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first. The nine children are then asked one by one, and the first
        // pending child ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (scenarioBlock.hasPendingBindings()) {
            return true;
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        if (bodyView.hasPendingBindings()) {
            return true;
        }
        if (sidePanel.hasPendingBindings()) {
            return true;
        }
        if (actionsView.hasPendingBindings()) {
            return true;
        }
        if (formFooter.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32768 is 0x8000, the full-rebind bit, and every variable mask in executeBindings()
            // contains it. Child bits need not be set here because each child is invalidated
            // directly below.
            mDirtyFlags = 32768;
        }
        scenarioBlock.invalidateAll();
        contentView.invalidateAll();
        bodyView.invalidateAll();
        sidePanel.invalidateAll();
        actionsView.invalidateAll();
        formFooter.invalidateAll();
        progressView.invalidateAll();
        errorView.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number must match the order in which children are observed. Each cast must
        // match that child's class, or it throws ClassCastException.
        switch (localFieldId) {
            case 0:
                return onChangeSubmissionScenarioBlock((MissionDetailsBinding) object, fieldId);
            case 1:
                return onChangeLearnerSubmissionsBlock((FormDocumentBinding) object, fieldId);
            case 2:
                return onChangeEntityViewError((EntityErrorBinding) object, fieldId);
            case 3:
                return onChangeEmptyViewV2((ImageTwoTextBinding) object, fieldId);
            case 4:
                return onChangeLoadingView((ProgressLayoutBinding) object, fieldId);
            case 5:
                return onChangeFormBottomLayout((MissionReviewBinding3) object, fieldId);
            case 6:
                return onChangeSubmissionReviewDetails((IncludedContentBinding) object, fieldId);
            case 7:
                return onChangeSubmissionFailureBlock((MissionDetailsReviewerBinding) object, fieldId);
            case 8:
                return onChangeProvideFeedbackBlock((FormSummaryBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 17 and 18 both carry a FormData, but of different classes. Id 17 takes the
        // com.caltavik.felix class and id 18 the imported one, so a value sent to the other id
        // fails its cast. Unknown ids return false.
        if (18 == variableId) {
            setFormDataVo((FormData) variable);
        } else if (36 == variableId) {
            setSubmissionLabel((String) variable);
        } else if (79 == variableId) {
            setViewModel((MissionReviewViewModel) variable);
        } else if (17 == variableId) {
            setFormData((com.caltavik.felix.beans.enity.form.FormData) variable);
        } else if (41 == variableId) {
            setReviewModelState((SubmissionReviewModelState) variable);
        } else {
            if (26 != variableId) {
                return false;
            }
            setReviewDetailsFlag((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setFormData(com.caltavik.felix.beans.enity.form.FormData formData) {
        // Felix form data is kept in mFormData under bit 0x1000. The other FormData goes to
        // mCoachingFormData under bit 0x200, and the two reach different child setters.
        this.mFormData = formData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setFormDataVo(FormData formDataVo) {
        this.mCoachingFormData = formDataVo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setReviewDetailsFlag(Boolean reviewDetailsFlag) {
        // A null flag is stored as is and passed on unchanged to contentView.setReviewed().
        this.mFlag = reviewDetailsFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSubmissionLabel(String submissionLabel) {
        this.mLabel = submissionLabel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setReviewModelState(SubmissionReviewModelState reviewModelState) {
        // The review-model state is stored in mReviewerDetails. Bit 0x2000 later sends it to four
        // children at once.
        this.mReviewerDetails = reviewModelState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MissionReviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A setter called during this pass
            // then schedules a new pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FormData formDataVo = mCoachingFormData;
        String submissionLabel = mLabel;
        MissionReviewViewModel viewModel = mViewModel;
        com.caltavik.felix.beans.enity.form.FormData formData = mFormData;
        SubmissionReviewModelState reviewModelState = mReviewerDetails;
        Boolean reviewDetailsFlag = mFlag;
        // Each mask pairs one variable bit with the full-rebind bit 0x8000, so a full rebind
        // pushes all six variables. Example: if only setViewModel() ran, dirtyFlags is 0x800 and
        // viewModelChanged is 0x800. All other masks give 0, so formFooter.setViewModel() is the
        // only child setter called.
        long formDataVoChanged = 0x8200L & dirtyFlags;
        long submissionLabelChanged = 0x8400L & dirtyFlags;
        long viewModelChanged = 0x8800L & dirtyFlags;
        long formDataChanged = 0x9000L & dirtyFlags;
        long reviewDetailsFlagChanged = dirtyFlags & 0xc000L;
        // 0xa000 is reviewModelState (0x2000) plus full rebind (0x8000). Four children receive
        // it.
        if ((0xa000L & dirtyFlags) != 0L) {
            scenarioBlock.setDetails(reviewModelState);
            formFooter.setMissionItem(reviewModelState);
            contentView.setDetails(reviewModelState);
            bodyView.setMission(reviewModelState);
        }
        // A single formData change fans out to four children.
        if (formDataChanged != 0L) {
            formFooter.setFormData(formData);
            sidePanel.setFormData(formData);
            actionsView.setFormData(formData);
            // contentView receives the felix form data through setFelixFormData(). The other
            // FormData reaches it through setFormData() further down.
            contentView.setFelixFormData(formData);
        }
        if (viewModelChanged != 0L) {
            formFooter.setViewModel(viewModel);
        }
        if (submissionLabelChanged != 0L) {
            // contentView also takes the label, the other FormData and the reviewed flag. Each has
            // its own mask, so changing one does not resend the others.
            contentView.setDescription(submissionLabel);
        }
        if (formDataVoChanged != 0L) {
            contentView.setFormData(formDataVo);
        }
        if (reviewDetailsFlagChanged != 0L) {
            contentView.setReviewed(reviewDetailsFlag);
        }
        // These calls come after every child setter above, so the values just pushed show in this
        // same pass. progressView, errorView and bottomBar receive no variable here. They are
        // still run so that their own changes are applied.
        ViewDataBinding.executeBindingsOn(scenarioBlock);
        ViewDataBinding.executeBindingsOn(contentView);
        ViewDataBinding.executeBindingsOn(bodyView);
        ViewDataBinding.executeBindingsOn(sidePanel);
        ViewDataBinding.executeBindingsOn(actionsView);
        ViewDataBinding.executeBindingsOn(formFooter);
        ViewDataBinding.executeBindingsOn(progressView);
        ViewDataBinding.executeBindingsOn(errorView);
        ViewDataBinding.executeBindingsOn(bottomBar);
    }
}
