/*
 * Binds an assessment details screen from an AssessmentEntityDetailsVo: it maps the inflated view
 * tree into typed fields, records which inputs changed as bits in mDirtyFlags, and in
 * executeBindings turns the item into text, visibilities and a click listener.
 * setAssessmentEntityDetailsVo and setViewModel store their value, set a bit and request a rebind.
 * executeBindings then snapshots and clears the bits under the lock and writes the views outside
 * it. Clicks on the start card go through ClickListener to onItemClick, which reads the view model
 * at click time. The included header binding is invalidated, checked for pending work and executed
 * together with this one.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.modules.entity.details.assessment.AssessmentBindings;
import com.caltavik.android.modules.entity.details.assessment.AssessmentFragmentViewModel;
import com.caltavik.android.modules.entity.details.assessment.state.AssessmentEntityDetailsVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.splunk.android.R;

/**
 * Implements ClickListener.ClickCallback so that startListener can route clicks back into
 * onItemClick.
 */
public class AssessmentScoreBinding extends AssessmentFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Describes the single include: root slot 0 holds an include that mapBindings places in slot
     * 19, which the constructor casts to AssessmentHeaderBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 20 to 50, so mapBindings can place the views that are looked
     * up by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * statusTv, scoreGroup and submittedGroup (slots 16, 18 and 9) are held in this class rather
     * than passed to the base constructor, and are written only in executeBindings.
     */
    private final AppCompatTextView statusTv;
    /**
     * Created once in the constructor with source id 1, and attached to passedCertificateView
     * during a full bind.
     */
    private final View.OnClickListener startListener;
    private final Group scoreGroup;
    private final Group submittedGroup;
    /**
     * Bit set of pending work: 0x1 is a header field change, 0x2 the view model, 0x4 the details
     * item and 0x8 a full invalidation. It starts at -1, but the constructor's invalidateAll
     * replaces that with 8.
     */
    private long mDirtyFlags = -1;

    static {
        // 51 slots, one for each index from 0 to 50 used by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, new String[]{"entity_view_loading"}, new int[]{19}, new int[]{R.layout.entity_view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataContainerView, 20);
        sViewsWithIds.put(R.id.startAssessmentView, 21);
        sViewsWithIds.put(R.id.timeLimitIv, 22);
        sViewsWithIds.put(R.id.maxScore, 23);
        sViewsWithIds.put(R.id.maxScoreDivider, 24);
        sViewsWithIds.put(R.id.passingScoreTv, 25);
        sViewsWithIds.put(R.id.passingScoreDivider, 26);
        sViewsWithIds.put(R.id.wrongAnswerTv, 27);
        sViewsWithIds.put(R.id.wrongAnswerInfoIv, 28);
        sViewsWithIds.put(R.id.scoreBoardBottomBarrier, 29);
        sViewsWithIds.put(R.id.startAssessmentViewCenter, 30);
        sViewsWithIds.put(R.id.startAssessmentViewGreyBg, 31);
        sViewsWithIds.put(R.id.completedOnTv, 32);
        sViewsWithIds.put(R.id.finalScoreGuideline, 33);
        sViewsWithIds.put(R.id.finalScoreDivider, 34);
        sViewsWithIds.put(R.id.finalScoreTv, 35);
        sViewsWithIds.put(R.id.completedScoreBarrier, 36);
        sViewsWithIds.put(R.id.scoreSeparatorView, 37);
        sViewsWithIds.put(R.id.certificateArrowIv, 38);
        sViewsWithIds.put(R.id.failedCertificateView, 39);
        sViewsWithIds.put(R.id.failedCertificateIv, 40);
        sViewsWithIds.put(R.id.failedCertificateMessageTv, 41);
        sViewsWithIds.put(R.id.cutOffPassedView, 42);
        sViewsWithIds.put(R.id.passingBadgeIv, 43);
        sViewsWithIds.put(R.id.passingMessageTv, 44);
        sViewsWithIds.put(R.id.cutOffFailedView, 45);
        sViewsWithIds.put(R.id.failedCutOffBadgeIv, 46);
        sViewsWithIds.put(R.id.submittedAssessmentViewCenter, 47);
        sViewsWithIds.put(R.id.submittedAssessmentViewGreyBg, 48);
        sViewsWithIds.put(R.id.scoreDetailsBarrier, 49);
        sViewsWithIds.put(R.id.recyclerView, 50);
    }

    public AssessmentScoreBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings walks the inflated view once and returns the 51-slot array that the private
        // constructor unpacks.
        this(component, view, ViewDataBinding.mapBindings(component, view, 51, sIncludes, sViewsWithIds));
    }

    private AssessmentScoreBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the number of local observable field ids, matching the single case in
        // onFieldChange. Each cast takes a slot from the mapped array in the order the base
        // constructor declares its views.
        super(component, view, 1,
                (androidx.appcompat.widget.AppCompatImageView) bindings[38],
                (androidx.appcompat.widget.AppCompatImageView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[32],

                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.constraintlayout.widget.Barrier) bindings[36],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[45],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[42],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[40],
                (androidx.appcompat.widget.AppCompatTextView) bindings[41],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[39],

                (androidx.appcompat.widget.AppCompatImageView) bindings[46],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (android.view.View) bindings[34],
                (androidx.constraintlayout.widget.Guideline) bindings[33],
                (androidx.appcompat.widget.AppCompatTextView) bindings[35],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],

                (com.caltavik.android.databinding.AssessmentHeaderBinding) bindings[19],
                (androidx.appcompat.widget.AppCompatTextView) bindings[23],
                (android.view.View) bindings[24],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],

                (androidx.appcompat.widget.AppCompatImageView) bindings[43],
                (androidx.appcompat.widget.AppCompatTextView) bindings[44],
                (android.view.View) bindings[26],
                (androidx.constraintlayout.widget.Group) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[50],
                (android.widget.FrameLayout) bindings[0],

                (androidx.constraintlayout.widget.Barrier) bindings[29],
                (androidx.constraintlayout.widget.Barrier) bindings[49],
                (android.view.View) bindings[37],
                (androidx.cardview.widget.CardView) bindings[21],
                (android.view.View) bindings[30],
                (android.view.View) bindings[31],
                (androidx.cardview.widget.CardView) bindings[10],
                (android.view.View) bindings[47],
                (android.view.View) bindings[48],
                (androidx.constraintlayout.widget.Group) bindings[6],

                (androidx.appcompat.widget.AppCompatImageView) bindings[22],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.constraintlayout.widget.Group) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[28],
                (androidx.appcompat.widget.AppCompatTextView) bindings[27],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        // Clearing the binding tags after mapping keeps them from being read as binding markers
        // again; views that are only mapped by id need no reset.
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.entityDescriptionTextView.setTag(null);
        this.timeText.setTag(null);
        this.finalScoreValueTv.setTag(null);
        // Registers the included header as a child of this binding. invalidateAll,
        // hasPendingBindings and executeBindings all forward to it.
        this.setContainedBinding(includedHeader);
        this.actionText.setTag(null);
        this.statusTv = (AppCompatTextView) bindings[16];
        this.statusTv.setTag(null);
        this.scoreGroup = (Group) bindings[18];
        this.scoreGroup.setTag(null);
        this.submittedGroup = (Group) bindings[9];
        this.submittedGroup.setTag(null);
        this.passedCertificateView.setTag(null);
        this.progressGroup.setTag(null);
        this.passingScoreText.setTag(null);
        this.frameContainer.setTag(null);
        this.cardView.setTag(null);
        this.emptyGroup.setTag(null);
        this.emptyText.setTag(null);
        this.errorGroup.setTag(null);
        this.footerText.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(view);
        startListener = new ClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings writes every view and attaches the
        // click listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own bits are checked under the lock and the header's state outside it;
            // work pending in either makes the answer true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 8 replaces any pending bits. Because 8 falls inside both
            // the 0xc and the 0x8 masks, it forces a full rebind that includes the listener.
            mDirtyFlags = 8;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id is reported as no change.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((AssessmentHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(AssessmentHeaderBinding Loading, int fieldId) {
        // Field id 0 sets bit 0x1, and other field ids return false so that no rebind is
        // requested. Bit 0x1 is outside the 0xc mask, so it rewrites none of this layout's views
        // and only leads to the header's own executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 79 and 4 are the ids that setViewModel and setAssessmentEntityDetailsVo notify with. Unknown ids
        // return false so the caller knows nothing was set.
        if (79 == variableId) {
            setViewModel((AssessmentFragmentViewModel) variable);
        } else if (4 == variableId) {
            setAssessmentEntityDetailsVo((AssessmentEntityDetailsVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssessmentEntityDetailsVo(AssessmentEntityDetailsVo assessmentItem) {
        this.assessmentItem = assessmentItem;
        synchronized (this) {
            // Bit 0x4 lies in the 0xc mask, so the next executeBindings recomputes every value
            // derived from the item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.caltavik.android.modules.entity.details.assessment.AssessmentFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is outside every mask tested in executeBindings. The view model is used only
            // by onItemClick, which reads the field when the click happens, so no views are
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because startListener, with id 1, is the only ClickListener made
        // here. With a null view model the click does nothing, and a null assessmentItem is passed
        // on as it is.
        com.caltavik.android.modules.entity.details.assessment.state.AssessmentEntityDetailsVo assessmentItem = this.assessmentItem;
        com.caltavik.android.modules.entity.details.assessment.AssessmentFragmentViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.onStartAssessmentClick(assessmentItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so that setters called during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssessmentEntityDetailsVo assessmentItem = this.assessmentItem;
        EntityStatus entityStatus = null;
        GamificationEntityVO gamificationEntityVo = null;
        int countTextVisibility = 0;
        EntityVo assessmentItemEntityVo = null;
        java.lang.String assessmentItemEntityVoDescription = null;
        int completedWithSubmissionVisibility = 0;
        int wrongAttemptPenaltyVisibility = 0;
        int timedVisibility = 0;
        int passingScoreVisibility = 0;
        int notCompletedWithSubmissionVisibility = 0;
        // Runs when the item changed (0x4) or everything was invalidated (0x8). With a null item
        // every flag stays false: the timed, penalty and passing-score views go GONE, the
        // submitted group shows and the score group hides.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean assessmentItemAssessmentEntityDetailsTimed = false;
            boolean assessmentItemWrongAttemptPenaltyEnabled = false;
            boolean assessmentItemPassingScoreEnabled = false;
            if (assessmentItem != null) {
                assessmentItemAssessmentEntityDetailsTimed = assessmentItem.isTimedAssessment();
                gamificationEntityVo = assessmentItem.getGamificationEntityVo();
                assessmentItemWrongAttemptPenaltyEnabled = assessmentItem.isWrongAttemptPenaltyEnabled();
                assessmentItemEntityVo = assessmentItem.getEntityVo();
                assessmentItemPassingScoreEnabled = assessmentItem.isPassingScoreEnabled();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (assessmentItemAssessmentEntityDetailsTimed) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (assessmentItemWrongAttemptPenaltyEnabled) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (assessmentItemPassingScoreEnabled) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            timedVisibility = assessmentItemAssessmentEntityDetailsTimed ? View.VISIBLE : View.GONE;
            wrongAttemptPenaltyVisibility = assessmentItemWrongAttemptPenaltyEnabled ? View.VISIBLE : View.GONE;
            passingScoreVisibility = assessmentItemPassingScoreEnabled ? View.VISIBLE : View.GONE;
            // Status and description are read only through a non-null EntityVo; otherwise both
            // stay null.
            if (assessmentItemEntityVo != null) {
                entityStatus = assessmentItemEntityVo.getStatus();
                assessmentItemEntityVoDescription = assessmentItemEntityVo.getDescription();
            }

            boolean entityStatusIsCompletedWithSubmission = false;
            // A null status counts as not completed with submission.
            if (entityStatus != null) {
                entityStatusIsCompletedWithSubmission = entityStatus.isCompletedWithSubmission();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (entityStatusIsCompletedWithSubmission) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // TextUtils.isEmpty treats a null description the same as an empty one, so a missing
            // description also gives INVISIBLE below.
            boolean assessmentItemEntityVoDescriptionEmpty = TextUtils.isEmpty(assessmentItemEntityVoDescription);
            if ((dirtyFlags & 0xcL) != 0) {
                if (assessmentItemEntityVoDescriptionEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // The two groups are complementary. A completed-with-submission status shows
            // scoreGroup and cardView and hides submittedGroup; any other status does the reverse.
            notCompletedWithSubmissionVisibility = entityStatusIsCompletedWithSubmission ? View.GONE : View.VISIBLE;
            completedWithSubmissionVisibility = entityStatusIsCompletedWithSubmission ? View.VISIBLE : View.GONE;
            // An empty description keeps its space in the layout.
            countTextVisibility = assessmentItemEntityVoDescriptionEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each AssessmentBindings helper receives the gamification or entity value, which may
            // be null, and does its own formatting. The views are rewritten on every item change,
            // not only when a particular value differs.
            AssessmentBindings.bindCertificateIcon(this.rightIcon, gamificationEntityVo);
            AssessmentBindings.bindCertificateStatus(this.titleText, gamificationEntityVo, leftIcon);
            AssessmentBindings.bindCompletedOn(this.subtitleText, assessmentItemEntityVo);
            this.entityDescriptionTextView.setVisibility(countTextVisibility);
            DashboardBindings.bindHtmlText(this.entityDescriptionTextView, assessmentItemEntityVoDescription);
            AssessmentBindings.bindCertificateStatus(this.timeText, gamificationEntityVo, leftIcon);
            AssessmentBindings.bindFinalScore(this.finalScoreValueTv, gamificationEntityVo);
            AssessmentBindings.bindMaxScore(this.actionText, assessmentItemEntityVo);
            AssessmentBindings.bindCertificateExpiry(this.statusTv, gamificationEntityVo);
            this.scoreGroup.setVisibility(completedWithSubmissionVisibility);
            this.submittedGroup.setVisibility(notCompletedWithSubmissionVisibility);
            // progressGroup follows the passing-score switch, emptyGroup the timed switch and
            // errorGroup the wrong-attempt penalty switch; each is GONE when its switch is false.
            this.progressGroup.setVisibility(passingScoreVisibility);
            AssessmentBindings.bindPassingScore(this.passingScoreText, assessmentItemEntityVo);
            this.cardView.setVisibility(completedWithSubmissionVisibility);
            this.emptyGroup.setVisibility(timedVisibility);
            AssessmentBindings.bindTimeLimit(this.emptyText, assessmentItemEntityVo);
            this.errorGroup.setVisibility(wrongAttemptPenaltyVisibility);
            AssessmentBindings.bindWrongAttemptPenalty(this.footerText, assessmentItemEntityVo);
        }
        // Only a full invalidation (0x8) attaches the listener. The listener object never changes,
        // so changes to the item or the view model need no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.passedCertificateView.setOnClickListener(startListener);
        }
        // Runs on every pass, so a header change (0x1) or pending header bindings are executed
        // even when none of this layout's own views are rewritten.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
}
