/*
 * Binds a mission learner review result onto views: message text, certificate validity, result
 * icon and container, the action button, the reattempt link, the cut-off message and the summary.
 * Each static binder takes a view and a possibly null MissionLearnerReviewDetailsVo, and a null VO
 * mostly hides the view or shows a default. The instance methods return raw visibility ints (0 is
 * View.VISIBLE, 8 is View.GONE) for status-driven layouts. isReattemptAllowed and
 * isNewSubmissionAllowed hold the eligibility rules that bindActionButtonText reaches through
 * INSTANCE.
 */
package com.caltavik.android.modules.mission.reviewer;

import android.view.View;
import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.caltavik.android.modules.entity.details.mission.DueDateChecker;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.parser.dwo.module.base.LearnerSettings;
import com.caltavik.android.util.TimeFormat;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewStatusVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class MissionLearnerReviewUtils {
    /**
     * Single instance, since the constructor is private; the static binders use it to call the
     * instance rules.
     */
    public static final MissionLearnerReviewUtils INSTANCE = new MissionLearnerReviewUtils();

    private MissionLearnerReviewUtils() {
    }

    public static final void bindMessage(AppCompatTextView appCompatTextView, MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "appCompatTextView");
        // Starts empty, so a null VO, or one with neither a certificate nor a cut-off, clears any
        // earlier text.
        String str = "";
        if (missionLearnerReviewDetailsVo != null) {
            // A certificate takes precedence over the cut-off; cutOffAchieved is a nullable
            // Boolean, and comparing it with TRUE treats null as not achieved.
            if (missionLearnerReviewDetailsVo.getCertificateAchieved()) {
                str = missionLearnerReviewDetailsVo.getCertificateMessage();
            } else if (Intrinsics.areEqual(missionLearnerReviewDetailsVo.getCutOffAchieved(), Boolean.TRUE)) {
                str = missionLearnerReviewDetailsVo.getCutOffMessage();
            }
        }
        appCompatTextView.setText(str);
    }

    public static final void bindCertificateValidity(AppCompatTextView appCompatTextView, MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "appCompatTextView");
        // Shown only when a VO exists, its certificate was achieved and its expiry is above 0; an
        // expiry of 0 or below hides the line.
        if ((missionLearnerReviewDetailsVo == null || !missionLearnerReviewDetailsVo.getCertificateAchieved() || missionLearnerReviewDetailsVo.getCertificateExpiry() <= 0) ? false : true) {
            appCompatTextView.setVisibility(View.VISIBLE);
            if (DueDateChecker.INSTANCE.isPastDue(missionLearnerReviewDetailsVo.getCertificateAchieved(), missionLearnerReviewDetailsVo.getCertificateExpiry())) {
                // The stored expiry is scaled by 1000 before formatting; both branches set the
                // text color explicitly, so a reused view never keeps the other branch's color.
                appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.certificate_expired, TimeFormat.formatDateWithYear(missionLearnerReviewDetailsVo.getCertificateExpiry() * 1000)));
                appCompatTextView.setTextColor(ContextCompat.getColor(appCompatTextView.getContext(), R.color.wrong_red));
                return;
            } else {
                appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.certificate_validity, TimeFormat.formatDateWithYear(missionLearnerReviewDetailsVo.getCertificateExpiry() * 1000)));
                appCompatTextView.setTextColor(ContextCompat.getColor(appCompatTextView.getContext(), R.color.sub_title_color));
                return;
            }
        }
        appCompatTextView.setVisibility(View.GONE);
    }

    public static final void bindResultContainerVisibility(ConstraintLayout constraintLayout, MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        Intrinsics.checkNotNullParameter(constraintLayout, "constraintLayout");
        // Stays true when cutOffAchieved is exactly TRUE; otherwise visibility follows
        // certificateAchieved, and a null VO falls through to GONE.
        boolean z = true;
        if (missionLearnerReviewDetailsVo != null) {
            if (!Intrinsics.areEqual(missionLearnerReviewDetailsVo.getCutOffAchieved(), Boolean.TRUE)) {
                z = missionLearnerReviewDetailsVo.getCertificateAchieved();
            }
            if (z) {
                constraintLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        constraintLayout.setVisibility(View.GONE);
    }

    public static final void bindResultIcon(AppCompatImageView appCompatImageView, MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "appCompatImageView");
        // The cut-off icon is the default, used for a null VO and whenever no certificate was
        // achieved.
        int i2 = R.drawable.ic_cut_off_achieved;
        if (missionLearnerReviewDetailsVo != null) {
            if (missionLearnerReviewDetailsVo.getCertificateAchieved()) {
                i2 = R.drawable.ic_certificate_achieved;
            } else {
                Intrinsics.areEqual(missionLearnerReviewDetailsVo.getCutOffAchieved(), Boolean.TRUE);
            }
        }
        appCompatImageView.setImageResource(i2);
    }

    public static final void bindActionButtonText(AppCompatTextView appCompatTextView, MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "appCompatTextView");
        if (missionLearnerReviewDetailsVo != null) {
            // Order matters: recertify wins when the certificate is past due on the latest
            // completed session, then a new submission, then reattempt. A RESET latest session
            // that is also past due shows recertify.
            if (DueDateChecker.INSTANCE.isPastDue(missionLearnerReviewDetailsVo.getCertificateAchieved(), missionLearnerReviewDetailsVo.getCertificateExpiry()) && missionLearnerReviewDetailsVo.isLatestCompletedSession()) {
                appCompatTextView.setVisibility(View.VISIBLE);
                appCompatTextView.setText(appCompatTextView.getContext().getText(R.string.recertify_assessment));
                return;
            }
            MissionLearnerReviewUtils missionLearnerReviewUtils = INSTANCE;
            // isNewSubmissionAllowed needs RESET while isReattemptAllowed rejects RESET, so at
            // most one of these two branches can apply to a VO.
            if (missionLearnerReviewUtils.isNewSubmissionAllowed(missionLearnerReviewDetailsVo)) {
                appCompatTextView.setVisibility(View.VISIBLE);
                appCompatTextView.setText(appCompatTextView.getContext().getText(R.string.start_new_submission));
                return;
            } else if (missionLearnerReviewUtils.isReattemptAllowed(missionLearnerReviewDetailsVo)) {
                appCompatTextView.setVisibility(View.VISIBLE);
                appCompatTextView.setText(appCompatTextView.getContext().getText(R.string.reattempt));
                return;
            }
        }
        // Reached for a null VO or when no action applies.
        appCompatTextView.setVisibility(View.GONE);
    }

    public static final void bindReattemptVisibility(AppCompatTextView appCompatTextView, MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "appCompatTextView");
        // The latest-session check below makes this effectively: latest completed, not past due,
        // and canReAttempt; for example, a past-due latest session stays hidden even with
        // canReAttempt true.
        if (missionLearnerReviewDetailsVo != null && (!DueDateChecker.INSTANCE.isPastDue(missionLearnerReviewDetailsVo.getCertificateAchieved(), missionLearnerReviewDetailsVo.getCertificateExpiry()) || !missionLearnerReviewDetailsVo.isLatestCompletedSession())) {
            boolean canReAttempt = missionLearnerReviewDetailsVo.getCanReAttempt();
            boolean isLatestCompletedSession = missionLearnerReviewDetailsVo.isLatestCompletedSession();
            if (canReAttempt && isLatestCompletedSession) {
                appCompatTextView.setVisibility(View.VISIBLE);
                return;
            }
        }
        appCompatTextView.setVisibility(View.GONE);
    }

    public static final void bindCutOffMessage(AppCompatTextView appCompatTextView, MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "appCompatTextView");
        if (missionLearnerReviewDetailsVo == null) {
            appCompatTextView.setVisibility(View.GONE);
            return;
        }
        // Shown only when cutOffAchieved is exactly FALSE and no certificate was achieved; a null
        // cutOffAchieved hides the message.
        if (Intrinsics.areEqual(missionLearnerReviewDetailsVo.getCutOffAchieved(), Boolean.FALSE)) {
            if (!missionLearnerReviewDetailsVo.getCertificateAchieved()) {
                appCompatTextView.setVisibility(View.VISIBLE);
                appCompatTextView.setText(missionLearnerReviewDetailsVo.getCutOffMessage());
                return;
            }
        }
        appCompatTextView.setVisibility(View.GONE);
    }

    public static final void bindSummary(AppCompatTextView appCompatTextView, MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "textView");
        // A null VO leaves the current text and color untouched. RESET shows a fixed message in
        // red, and every other status shows the mission summary.
        if (missionLearnerReviewDetailsVo != null) {
            if (missionLearnerReviewDetailsVo.getStatus() == MissionLearnerReviewStatusVo.RESET) {
                appCompatTextView.setText(R.string.admin_reset_learner_side_message);
                Context context = appCompatTextView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "textView.context");
                appCompatTextView.setTextColor(context.getResources().getColor(R.color.wrong_red));
                return;
            }
            appCompatTextView.setText(missionLearnerReviewDetailsVo.getMissionSummary());
        }
    }

    public static final void bindCertificateIconVisibility(AppCompatImageView appCompatImageView, MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "appCompatImageView");
        if (missionLearnerReviewDetailsVo == null || !missionLearnerReviewDetailsVo.getCertificateAchieved()) {
            appCompatImageView.setVisibility(View.GONE);
        } else {
            appCompatImageView.setVisibility(View.VISIBLE);
        }
    }

    public final int completedVisibility(MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        // COMPLETED gives 0 and anything else, null included, gives 8.
        return (missionLearnerReviewDetailsVo != null && missionLearnerReviewDetailsVo.getStatus() == MissionLearnerReviewStatusVo.COMPLETED) ? 0 : 8;
    }

    public final int failedVisibility(MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        return (missionLearnerReviewDetailsVo != null && missionLearnerReviewDetailsVo.getStatus() == MissionLearnerReviewStatusVo.FAILED) ? 0 : 8;
    }

    public final int pendingOrResetVisibility(MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        // PENDING or RESET gives 0; null or any other status gives 8.
        return (missionLearnerReviewDetailsVo == null || !(missionLearnerReviewDetailsVo.getStatus() == MissionLearnerReviewStatusVo.PENDING || missionLearnerReviewDetailsVo.getStatus() == MissionLearnerReviewStatusVo.RESET)) ? 8 : 0;
    }

    public final int hiddenVisibility(MissionLearnerReviewerInfoVo missionLearnerReviewerInfoVo) {
        // Returns 8 for every argument, null included.
        return 8;
    }

    public final int infoVisibility(MissionLearnerReviewerInfoVo missionLearnerReviewerInfoVo) {
        // PENDING, COMPLETED and FAILED give 0; RESET, any other status or null gives 8.
        return (missionLearnerReviewerInfoVo == null || !(missionLearnerReviewerInfoVo.getStatus() == MissionLearnerReviewStatusVo.PENDING || missionLearnerReviewerInfoVo.getStatus() == MissionLearnerReviewStatusVo.COMPLETED || missionLearnerReviewerInfoVo.getStatus() == MissionLearnerReviewStatusVo.FAILED)) ? 8 : 0;
    }

    public final boolean isReattemptAllowed(MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        // The VO must not be null; a null argument throws from the Kotlin check.
        Intrinsics.checkNotNullParameter(missionLearnerReviewDetailsVo, "missionLearnerReviewDetailsVo");
        // Only the latest completed session can be reattempted.
        if (!missionLearnerReviewDetailsVo.isLatestCompletedSession()) {
            return false;
        }
        // REVIEWER_REDO passes straight through. MACHINE_REDO passes only if learner settings
        // exist and allow reattempt after failure, so null settings mean false. Every other state
        // returns false.
        if (missionLearnerReviewDetailsVo.getSessionState() != SessionState.REVIEWER_REDO) {
            if (missionLearnerReviewDetailsVo.getSessionState() == SessionState.MACHINE_REDO) {
                LearnerSettings learnerSettings = missionLearnerReviewDetailsVo.getLearnerSettings();
                if (!(learnerSettings != null ? learnerSettings.getCanReattemptIfFailed() : false)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        // The last gate for both redo states: a RESET status never allows reattempt.
        return missionLearnerReviewDetailsVo.getStatus() != MissionLearnerReviewStatusVo.RESET;
    }

    public final boolean isNewSubmissionAllowed(MissionLearnerReviewDetailsVo missionReviewDetailsVo) {
        Intrinsics.checkNotNullParameter(missionReviewDetailsVo, "missionReviewDetailsVo");
        // Both conditions are required; a RESET on an older session gives false.
        return missionReviewDetailsVo.getStatus() == MissionLearnerReviewStatusVo.RESET && missionReviewDetailsVo.isLatestCompletedSession();
    }
}
