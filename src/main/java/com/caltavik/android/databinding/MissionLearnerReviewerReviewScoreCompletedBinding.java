/*
 * Holds the views of a completed review's score card so that a subclass and callers can reach them
 * without lookups. The constructor stores each view argument once in a final field, and a few
 * field names differ from their argument names. The two abstract setters let the subclass receive
 * the details VO and the view model that drive the bound values.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentViewModel;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;

/**
 * Base for a completed review's score card: result, score, cut-off, completion date and
 * certificate views. reviewDetailsVo and viewModel are the bound variables.
 */
public abstract class MissionLearnerReviewerReviewScoreCompletedBinding extends ViewDataBinding {
    public final AppCompatTextView messageText;

    public final View certificateDivider;

    public final AppCompatImageView resultIcon;

    public final AppCompatTextView certificateValidityText;

    public final ConstraintLayout resultContainer;

    public final AppCompatTextView finalScoreTv;

    public final AppCompatTextView percentageText;

    /**
     * This field receives the constructor argument scoreContainer, so the layout's RelativeLayout
     * is exposed under this name.
     */
    public final RelativeLayout mainView;

    /**
     * This field receives the constructor argument reattemptText.
     */
    public final AppCompatTextView reattemptTv;

    public final AppCompatTextView completedOnText;

    public final AppCompatTextView reviewCompletedOnTv;

    public final CardView scoreAndCertificateView;

    public final AppCompatImageView certificateIcon;

    public final View scoreDivider;

    /**
     * A ConstraintLayout Barrier sits at the outer edge of the views it references, so other views
     * can be constrained to it.
     */
    public final Barrier scoreValueBarrier;

    public final AppCompatTextView cutOffText;

    /**
     * Both variables stay null until the matching setter runs in the subclass.
     */
    protected MissionLearnerReviewDetailsVo mReviewDetailsVo;

    protected MissionLearnerReviewerReviewsFragmentViewModel mViewModel;

    /**
     * Eight arguments are AppCompatTextView and two are plain View. Callers must follow this
     * signature exactly, because a swap among same-typed arguments compiles and puts content in
     * the wrong view.
     */
    protected MissionLearnerReviewerReviewScoreCompletedBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView messageText, View certificateDivider, AppCompatImageView resultIcon,
            AppCompatTextView certificateValidityText, ConstraintLayout resultContainer,
            AppCompatTextView finalScoreTv, AppCompatTextView percentageText,
            RelativeLayout scoreContainer, AppCompatTextView reattemptText,
            AppCompatTextView completedOnText, AppCompatTextView reviewCompletedOnTv,
            CardView scoreAndCertificateView, AppCompatImageView certificateIcon, View scoreDivider,
            Barrier scoreValueBarrier, AppCompatTextView cutOffText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.certificateDivider = certificateDivider;
        this.resultIcon = resultIcon;
        this.certificateValidityText = certificateValidityText;
        this.resultContainer = resultContainer;
        this.finalScoreTv = finalScoreTv;
        this.percentageText = percentageText;
        this.mainView = scoreContainer;
        this.reattemptTv = reattemptText;
        this.completedOnText = completedOnText;
        this.reviewCompletedOnTv = reviewCompletedOnTv;
        this.scoreAndCertificateView = scoreAndCertificateView;
        this.certificateIcon = certificateIcon;
        this.scoreDivider = scoreDivider;
        this.scoreValueBarrier = scoreValueBarrier;
        this.cutOffText = cutOffText;
    }

    /**
     * This method is abstract, so only a concrete subclass decides how the details reach the
     * score, date and certificate texts.
     */
    public abstract void setReviewDetailsVo(MissionLearnerReviewDetailsVo reviewDetailsVo);

    public abstract void setViewModel(MissionLearnerReviewerReviewsFragmentViewModel viewModel);
}
