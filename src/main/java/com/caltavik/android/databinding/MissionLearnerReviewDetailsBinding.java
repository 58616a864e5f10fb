/*
 * Binds a result card for a learner's mission review. The review details item drives every
 * displayed value, while the view model is read only when the result container is clicked. Most
 * views are filled by static binders on MissionLearnerReviewUtils that take the whole item, and
 * the percentage and completion date are set directly. The click listener is created once in the
 * constructor and attached on the full-invalidate pass. Clicks on it go to onItemClick, which
 * checks that both variables are set and then passes the item's certificate path to the view
 * model.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class MissionLearnerReviewDetailsBinding extends MissionLearnerReviewerReviewScoreCompletedBinding implements com.caltavik.android.binding.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Built once in the constructor from this callback and id 1, and attached to resultContainer
     * in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback1;
    // dirty bits: 0x1 viewModel, 0x2 item, 0x4 everything
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // These six views need id lookups. The views in slots 0 to 9 are found by binding tags,
        // which is why the constructor clears ten tags.
        viewsWithIds.put(R.id.scoreAndCertificateView, 10);
        viewsWithIds.put(R.id.reviewCompletedOnTv, 11);
        viewsWithIds.put(R.id.scoreDivider, 12);
        viewsWithIds.put(R.id.finalScoreTv, 13);
        viewsWithIds.put(R.id.scoreValueBarrier, 14);
        viewsWithIds.put(R.id.certificateDivider, 15);
    }

    public MissionLearnerReviewDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: ten tagged views in slots 0 to 9 and the six ids above in slots 10 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private MissionLearnerReviewDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot numbers, so
        // each cast must stay matched to its parameter's position.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.view.View) bindings[12]
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        // These are the ten tagged views. Their tags are cleared after the bind has taken them.
        this.messageText.setTag(null);
        this.resultIcon.setTag(null);
        this.certificateValidityText.setTag(null);
        this.resultContainer.setTag(null);
        this.percentageText.setTag(null);
        this.mainView.setTag(null);
        this.reattemptTv.setTag(null);
        this.completedOnText.setTag(null);
        this.certificateIcon.setTag(null);
        this.cutOffText.setTag(null);
        this.setRootTag(root);
        // The listener is created before invalidateAll, so it exists when the first pass attaches
        // it.
        mCallback1 = new com.caltavik.android.binding.ClickListener(this, 1);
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
            // Assigning 0x4 replaces partial bits. It selects both the content block and the
            // listener block in executeBindings.
            dirtyFlags = 0x4L;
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
        // Variable id 79 selects the view model and 43 the review details. Any other id returns
        // false.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentViewModel) variable);
        }
        else if (43 == variableId) {
            setReviewDetailsVo((com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewDetailsVo(com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo ReviewDetailsVo) {
        // Bit 0x2 makes the next pass rebind every content view from this item.
        this.mReviewDetailsVo = ReviewDetailsVo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentViewModel ViewModel) {
        // Bit 0x1 is set, but executeBindings tests only masks 0x6 and 0x4, so a new view model
        // changes no view. onItemClick reads mViewModel at click time instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Starts at 0, so a null item is formatted as a zero percentage.
        double item2PercentageScore = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any setter call made during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo reviewDetailsVo = mReviewDetailsVo;
        java.lang.String javaLangStringFormatPercentageTextResourcesGetStringR0 = null;
        java.lang.String itemCompletedOnDate = null;

        // Mask 0x6 is the item bit 0x2 or the full-invalidate bit 0x4. With a null item the date
        // stays null and the score stays 0, and the format string from resources is still applied
        // to that 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (reviewDetailsVo != null) {
                // read item.completedOnDate
                itemCompletedOnDate = reviewDetailsVo.getCompletedOnDate();
                // read item.percentageScore
                item2PercentageScore = reviewDetailsVo.getPercentageScore();
            }
            // read String.format(@string/percentage_round_to_2digits, item.percentageScore)
            javaLangStringFormatPercentageTextResourcesGetStringR0 = java.lang.String.format(percentageText.getResources().getString(R.string.percentage_round_to_2digits), item2PercentageScore);
        }
        // The same mask applies, so every content view is refreshed together. The binders get the
        // item as it is, including null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewUtils.bindMessage(this.messageText, reviewDetailsVo);
            com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewUtils.bindResultIcon(this.resultIcon, reviewDetailsVo);
            com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewUtils.bindCertificateValidity(this.certificateValidityText, reviewDetailsVo);
            com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewUtils.bindResultContainerVisibility(this.resultContainer, reviewDetailsVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageText, javaLangStringFormatPercentageTextResourcesGetStringR0);
            com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewUtils.bindReattemptVisibility(this.reattemptTv, reviewDetailsVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedOnText, itemCompletedOnDate);
            com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewUtils.bindCertificateIconVisibility(this.certificateIcon, reviewDetailsVo);
            com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewUtils.bindCutOffMessage(this.cutOffText, reviewDetailsVo);
        }
        // Only the full-invalidate bit attaches the listener, because mCallback1 never changes.
        // After the constructor's invalidateAll this happens on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.resultContainer.setOnClickListener(mCallback1);
        }
    }

    // Opens the certificate when the result container is clicked
    @Override
    public final void onItemClick(int listenerId, android.view.View view) {
        // Both fields are read when the click happens, so it uses the current item and view model
        // rather than the ones from the last bind.
        com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentViewModel viewModel = mViewModel;
        com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo reviewDetailsVo = mReviewDetailsVo;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // reviewDetailsVo != null
        boolean reviewDetailsVoJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        reviewDetailsVoJavaLangObjectNull = (reviewDetailsVo) != (null);
        // If either one is null the click does nothing. Otherwise the item's certificate path goes
        // to the view model.
        if (viewModelJavaLangObjectNull && reviewDetailsVoJavaLangObjectNull) {
            viewModel.openCertificate(reviewDetailsVo.getCertificatePath());
        }
    }
}
