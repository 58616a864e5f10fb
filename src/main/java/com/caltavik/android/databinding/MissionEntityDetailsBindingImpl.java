/*
 * Binds the mission entity details screen. From a submit-allowed flag, a details value object and
 * a view model, it decides which score, passing cut-off, target length and review parameter views
 * are shown. It also fills the target range text and wires two clicks to the view model. Each
 * setter marks its own dirty bit, and executeBindings uses bit masks to recompute only what
 * depends on the bits that changed. Visibility is set either as View constants or as booleans
 * passed to ViewBindings helpers.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragmentViewModel;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo;
import com.caltavik.android.widgets.attachmentsview.AttachmentsView;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class MissionEntityDetailsBindingImpl extends MissionEntityDetailsBinding2 implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 11 to 19 are filled by id. Slots 0 to 10 are found by tag, and the constructor
        // clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scenarioViewDivider, 11);
        sViewsWithIds.put(R.id.scenarioDetailsDescViewMoreTv, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.reviewParametersInfoTv, 14);
        sViewsWithIds.put(R.id.formContainer, 15);
        sViewsWithIds.put(R.id.yourSubmissionAndReview, 16);
        sViewsWithIds.put(R.id.yourSubmissionAndReviewArrow, 17);
        sViewsWithIds.put(R.id.yourSubmissionsRv, 18);
        sViewsWithIds.put(R.id.yourSubmissionsAndReview, 19);
    }
    /**
     * Bit 2 marks submitAllowed, bit 4 the view model, bit 8 the entity details and bit 16 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback2;

    public MissionEntityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MissionEntityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AttachmentsView) bindings[4], (Barrier) bindings[13], (ConstraintLayout) bindings[0], (View) bindings[7], (FrameLayout) bindings[15], (Group) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[14], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (View) bindings[11], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[16], (AppCompatImageView) bindings[17], (Group) bindings[19], (MTRecyclerView) bindings[18]);
        this.attachmentsView.setTag((Object) null);
        this.container.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.group.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.scoreText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        setRootTag(root);
        // Callback ids 2 and 1 come back to onItemClick as clickVal: id 2 serves the icon image
        // and id 1 the status text.
        this.mCallback3 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 19, 29, 79 and 40 are accepted; any other id returns false. A value of the wrong
        // type fails the cast.
        switch (variableId) {
            case 19:
                onChangeShowAttemptsBinding((Boolean) variable);
                break;
            case 29:
                setSubmitAllowed((Boolean) variable);
                break;
            case 79:
                setViewModel((MissionEntityDetailsFragmentViewModel) variable);
                break;
            case 40:
                setEntityDetails((MissionEntityDetailsVo) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setSubmitAllowed(@Nullable Boolean showAttempts) {
        // executeBindings reads this value as attempts. It drives the attachments and score views
        // and feeds the passing cut-off and target length checks.
        this.submitAllowed = showAttempts;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setEntityDetails(@Nullable MissionEntityDetailsVo vo) {
        this.entityDetails = vo;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MissionEntityDetailsFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void onChangeShowAttemptsBinding(@Nullable Boolean showAttempts) {
    }

    @Override
    public final void onItemClick(int clickVal, View view) {
        // Both ids lead to the same toggle. A null view model at click time drops the click.
        switch (clickVal) {
            case 1:
                MissionEntityDetailsFragmentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleScenarioDetails();
                    return;
                }
                return;
            case 2:
                MissionEntityDetailsFragmentViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.toggleScenarioDetails();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean attempts = this.submitAllowed;
        MissionEntityDetailsFragmentViewModel viewModel = this.viewModel;
        MissionEntityDetailsVo entityDetailsVo = this.entityDetails;
        // Mask 22 means submitAllowed, view model or full rebind. The group's value comes from the
        // view model given the flag, and is false when there is no view model.
        boolean defaultToTrue = (dirtyFlags & 22) != 0 && viewModel != null ? viewModel.defaultToTrue(attempts) : false;
        EntityType type = null;
        // Mask 26 means submitAllowed, entity details or full rebind, which are the inputs of the
        // cut-off and target length checks.
        long j = dirtyFlags & 26;
        TargetRangeValue targetRangeHigh;
        TargetRangeValue targetRangeLow;
        boolean showPassingCutOff;
        boolean showTargetLength;
        int visibilityPassingCutOffViews;
        if (j != 0) {
            // The range is read only when the details changed or a full rebind is pending (mask
            // 24), because only then is it written to footerText.
            if ((dirtyFlags & 24) != 0 && entityDetailsVo != null) {
                targetRangeHigh = entityDetailsVo.getTargetRangeHigh();
                targetRangeLow = entityDetailsVo.getTargetRangeLow();
            } else {
                targetRangeHigh = null;
                targetRangeLow = null;
            }
            if (entityDetailsVo != null) {
                showPassingCutOff = entityDetailsVo.showPassingCutOff(attempts);
                showTargetLength = entityDetailsVo.showTargetLength(attempts);
            } else {
                showPassingCutOff = false;
                showTargetLength = false;
            }
            // Bits 64|256 or 32|128 record the cut-off result for this pass. Bit 64 then gates the
            // review parameter check below.
            if (j != 0) {
                if (showPassingCutOff) {
                    dirtyFlags |= 64L | 256L;
                } else {
                    dirtyFlags |= 32L | 128L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE; the result applies to the title and subtitle
            // views.
            visibilityPassingCutOffViews = showPassingCutOff ? 0 : 8;
        } else {
            targetRangeHigh = null;
            targetRangeLow = null;
            visibilityPassingCutOffViews = 0;
            showPassingCutOff = false;
            showTargetLength = false;
        }
        // True only when this pass found showPassingCutOff true (bit 64) and the entity type is
        // not TASK_EVALUATION_COACHING. With no details object the type is null, which passes the
        // type test, but bit 64 cannot have been set.
        boolean reviewParams = (dirtyFlags & 64) != 0
                && (entityDetailsVo != null ? entityDetailsVo.getType() : type) != EntityType.TASK_EVALUATION_COACHING;
        long j2 = dirtyFlags & 26;
        int reviewParameterVisibility;
        if (j2 != 0) {
            // Example: a true cut-off with a TASK_EVALUATION_COACHING entity gives reviewParams
            // false and a divider visibility of 8 (gone). Any other type gives 0 (visible), and a
            // false cut-off always gives 8.
            if (!showPassingCutOff) {
                reviewParams = false;
            }
            if (j2 != 0) {
                if (reviewParams) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            reviewParameterVisibility = reviewParams ? 0 : 8;
        } else {
            reviewParameterVisibility = 0;
        }
        // Mask 18 means submitAllowed or full rebind. The raw Boolean, which may be null, goes to
        // the helper for both views.
        if ((dirtyFlags & 18) != 0) {
            ViewBindings.bindVisibility(this.attachmentsView, attempts);
            ViewBindings.bindVisibility(this.scoreText, attempts);
        }
        if ((26 & dirtyFlags) != 0) {
            this.divider.setVisibility(reviewParameterVisibility);
            this.titleText.setVisibility(visibilityPassingCutOffViews);
            this.subtitleText.setVisibility(visibilityPassingCutOffViews);
            ViewBindings.bindVisibility(this.detailText, showTargetLength);
            ViewBindings.bindVisibility(this.footerText, showTargetLength);
        }
        if ((22 & dirtyFlags) != 0) {
            ViewBindings.bindVisibility(this.group, defaultToTrue);
        }
        // Runs on a full rebind only, so both listeners and the ten-line limit on the score text
        // are set once.
        if ((16 & dirtyFlags) != 0) {
            this.iconImage.setOnClickListener(this.mCallback3);
            this.scoreText.setMaxLines(10);
            this.statusText.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 24) != 0) {
            // footerText gets the range on each details change or full rebind. Low and high are
            // null when no details object is set.
            ViewBindings.bindTargetRange(this.footerText, targetRangeLow, targetRangeHigh, false);
        }
    }
}
