/*
 * Binds assessment data onto text and image views. Each method takes a view and a value object,
 * and when the object is non-null it writes formatted text, colours, icons or styles into the
 * view. All the logic lives in the nested AssessmentBindingsImpl, held as the single Companion
 * instance; the static methods at the bottom only forward to it, so any change in behaviour
 * belongs in the nested class. Most binders do nothing on null input and leave whatever the view
 * already shows. bindCertificateExpiry and bindSummaryPassingScore set visibility first, so they
 * also hide the view.
 */
package com.caltavik.android.modules.entity.details.assessment;

import android.view.View;
import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.caltavik.android.database.entities.assessment.InstructionItemVo;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.PassingCutOffUnitType;
import com.caltavik.android.parser.dwo.module.Certificate;
import com.caltavik.android.util.TimeFormat;
import com.caltavik.android.vos.PassingCutOffVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.splunk.android.R;

public final class AssessmentBindings {
    public static final AssessmentBindingsImpl Companion = new AssessmentBindingsImpl();

    /**
     * Holds no state. Its private constructor means Companion is the only instance, since the
     * outer class creates just that one.
     */
    public static final class AssessmentBindingsImpl {
        private AssessmentBindingsImpl() {
        }

        /**
         * Multiplies the stored completion value by 1000 before handing it to TimeFormat, so a
         * stored 1500 arrives as 1500000. A null assessment leaves the text unchanged.
         */
        public final void bindCompletedOn(AppCompatTextView textView, EntityVo assessment) {
            if (assessment != null) {
                textView.setText(TimeFormat.formatDateWithYear(assessment.getCompletedOn() * 1000));
            }
        }

        /**
         * Fills the final-score string with two integer arguments, score first and max score
         * second, so 7 out of 10 supplies (7, 10).
         */
        public final void bindFinalScore(AppCompatTextView textView, GamificationEntityVO gamificationEntityVO) {
            if (gamificationEntityVO != null) {
                textView.setText(textView.getContext().getString(R.string.assessment_final_score, new Object[]{Integer.valueOf(gamificationEntityVO.getScore()), Integer.valueOf(gamificationEntityVO.getMaxScore())}));
            }
        }

        /**
         * The max score is passed as a String rather than an int, so its placeholder in the format
         * resource has to accept a string.
         */
        public final void bindMaxScore(AppCompatTextView textView, EntityVo assessment) {
            if (assessment != null) {
                textView.setText(textView.getContext().getString(R.string.assessment_max_score, new Object[]{String.valueOf(assessment.getMaxScore())}));
            }
        }

        /**
         * Text is set only when a penalty value exists and AssessmentValidator accepts the penalty
         * type. Otherwise the view keeps its current text.
         */
        public final void bindWrongAttemptPenalty(AppCompatTextView textView, EntityVo assessment) {
            if (assessment != null) {
                Context context = textView.getContext();
                Integer wrongAttemptPenalty = assessment.getWrongAttemptPenalty();
                if (wrongAttemptPenalty != null && AssessmentValidator.INSTANCE.isValidPenaltyType(assessment.getWrongAttemptPenaltyType())) {
                    textView.setText(context.getString(R.string.assessment_penalty, new Object[]{wrongAttemptPenalty}));
                }
            }
        }

        /**
         * A certificate whose enabled flag is null counts as enabled, because only an explicit
         * Boolean.FALSE skips the update. A received certificate gets the active icon, and any
         * other gets the red one.
         */
        public final void bindCertificateIcon(ImageView imageView, GamificationEntityVO gamificationEntityVO) {
            if (gamificationEntityVO != null && gamificationEntityVO.getCertificate() != null) {
                Certificate certificate = gamificationEntityVO.getCertificate();
                if (!Boolean.FALSE.equals(certificate.getEnabled())) {
                    imageView.setImageResource(gamificationEntityVO.getCertificateRecieved() ? R.drawable.ic_certificate_active : R.drawable.ic_certificate_red);
                }
            }
        }

        /**
         * Uses the same enabled rule as the icon binder. The values 0 and 8 are View.VISIBLE and
         * View.GONE, so the arrow shows only for a received certificate. A failed one hides the
         * arrow completely instead of keeping its space.
         */
        public final void bindCertificateStatus(AppCompatTextView textView, GamificationEntityVO gamificationEntityVO, ImageView certificateArrow) {
            if (gamificationEntityVO != null && gamificationEntityVO.getCertificate() != null) {
                Certificate certificate = gamificationEntityVO.getCertificate();
                if (!Boolean.FALSE.equals(certificate.getEnabled())) {
                    int arrowVisibility;
                    Context context = textView.getContext();
                    if (gamificationEntityVO.getCertificateRecieved()) {
                        textView.setText(context.getString(R.string.certificate_achieved_message));
                        textView.setTextColor(ContextCompat.getColor(context, R.color.correct_green));
                        arrowVisibility = 0;
                    } else {
                        textView.setText(context.getString(R.string.certificate_failed_message));
                        textView.setTextColor(ContextCompat.getColor(context, R.color.wrong_red));
                        arrowVisibility = 8;
                    }
                    certificateArrow.setVisibility(arrowVisibility);
                }
            }
        }

        public final void bindCertificateExpiry(AppCompatTextView appCompatTextView, GamificationEntityVO gamificationEntityVO) {
            // Hiding the view first means every early exit below leaves it GONE. That covers null
            // data, a certificate not received, no expiry, and an expiry of 0.
            appCompatTextView.setVisibility(View.GONE);
            if (gamificationEntityVO != null && gamificationEntityVO.getCertificateRecieved() && gamificationEntityVO.getCertificateExpiringOn() != null) {
                Long certificateExpiringOn = gamificationEntityVO.getCertificateExpiringOn();
                if (certificateExpiringOn == null || certificateExpiringOn.longValue() != 0) {
                    int textColor;
                    appCompatTextView.setVisibility(View.VISIBLE);
                    // An expired certificate shows its date in red, otherwise the validity date
                    // shows in light grey. Both branches scale the stored expiry by 1000 before
                    // formatting, as bindCompletedOn does.
                    if (gamificationEntityVO.isCertificateExpired()) {
                        appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.certificate_expired, new Object[]{TimeFormat.formatDateWithYear(((long) gamificationEntityVO.getCertificateExpiringOn()) * 1000)}));
                        textColor = ContextCompat.getColor(appCompatTextView.getContext(), R.color.wrong_red);
                    } else {
                        appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.certificate_validity, new Object[]{TimeFormat.formatDateWithYear(((long) gamificationEntityVO.getCertificateExpiringOn()) * 1000)}));
                        textColor = ContextCompat.getColor(appCompatTextView.getContext(), R.color.light_grey);
                    }
                    appCompatTextView.setTextColor(textColor);
                }
            }
        }

        /**
         * For PERCENT, the passing score is that share of maxScore, truncated toward zero. For
         * example, maxScore 80 with score 60 gives 48, and maxScore 7 with 50 gives 3.5, which
         * becomes 3. The raw cut-off value is the second format argument. A missing cut-off or
         * score sets nothing.
         */
        public final void bindPassingScore(AppCompatTextView textView, EntityVo data) {
            if (data != null) {
                Context context = textView.getContext();
                int maxScore = data.getMaxScore();
                PassingCutOffVo passingCutOff = data.getPassingCutOff();
                Integer score = passingCutOff != null ? passingCutOff.getScore() : null;
                passingCutOff = data.getPassingCutOff();
                PassingCutOffUnitType unitType = passingCutOff != null ? passingCutOff.getUnitType() : null;
                if (score != null) {
                    if (unitType != null) {
                        switch (unitType) {
                            case PERCENT:
                                textView.setText(context.getString(R.string.assessment_passing_score, new Object[]{Integer.valueOf((int) (((double) maxScore) * (((double) score.intValue()) / 100.0d))), score}));
                                return;
                            case NUMBER:
                                textView.setText(context.getString(R.string.assessment_passing_score, new Object[]{Integer.valueOf(maxScore - score.intValue()), score}));
                                return;
                        }
                    }
                    // Reached only when unitType is null. The text stays as it was and an error is
                    // logged.
                    timber.log.Timber.e("Handle me " + unitType);
                }
            }
        }

        /**
         * Only ASSESSMENT items show this view; null or any other type hides it. The single format
         * argument is the passing score, derived as in bindPassingScore. If the cut-off score is
         * null, or the unit type is neither PERCENT nor NUMBER, the view stays visible with its
         * previous text.
         */
        public final void bindSummaryPassingScore(AppCompatTextView textView, EntityVoLite item) {
            if (item == null || item.getEntityType() != EntityType.ASSESSMENT) {
                textView.setVisibility(View.GONE);
                return;
            }
            textView.setVisibility(View.VISIBLE);
            Context context = textView.getContext();
            int maxScore = item.getMaxScore();
            PassingCutOffVo passingCutOff = item.getPassingCutOff();
            Integer score = passingCutOff != null ? passingCutOff.getScore() : null;
            passingCutOff = item.getPassingCutOff();
            PassingCutOffUnitType unitType = passingCutOff != null ? passingCutOff.getUnitType() : null;
            if (score != null) {
                if (unitType == PassingCutOffUnitType.PERCENT) {
                    textView.setText(context.getString(R.string.summary_passing_score, new Object[]{Integer.valueOf((int) (((double) maxScore) * (((double) score.intValue()) / 100.0d)))}));
                } else if (unitType == PassingCutOffUnitType.NUMBER) {
                    textView.setText(context.getString(R.string.summary_passing_score, new Object[]{Integer.valueOf(maxScore - score.intValue())}));
                }
            }
        }

        /**
         * A null resource id leaves the current image in place.
         */
        public final void bindImageResource(AppCompatImageView imageView, Integer imageRes) {
            if (imageRes != null) {
                imageView.setImageResource(imageRes.intValue());
            }
        }

        /**
         * Bold instructions get the bold text appearance and all others the normal one. Null input
         * changes nothing.
         */
        public final void bindInstructionStyle(AppCompatTextView textView, InstructionItemVo instruction) {
            if (instruction != null) {
                TextViewCompat.setTextAppearance(textView, instruction.isBold() ? R.style.assessmentInstructionBold : R.style.assessmentInstructionNormal);
            }
        }

        /**
         * Integer division by 60, so 150 yields 2 and anything under 60 yields 0. A null limit
         * leaves the text unchanged.
         */
        public final void bindTimeLimit(AppCompatTextView textView, EntityVo data) {
            if (data != null) {
                Context context = textView.getContext();
                Integer timeLimit = data.getTimeLimit();
                if (timeLimit != null) {
                    textView.setText(context.getString(R.string.assessment_time_limit, new Object[]{Integer.valueOf(timeLimit.intValue() / 60)}));
                }
            }
        }
    }

    /**
     * Each static method below forwards one-to-one to Companion, so callers can bind without an
     * instance. Keep their signatures in step with the nested class.
     */
    public static final void bindCompletedOn(AppCompatTextView textView, EntityVo assessment) {
        Companion.bindCompletedOn(textView, assessment);
    }

    public static final void bindFinalScore(AppCompatTextView textView, GamificationEntityVO gamificationEntityVO) {
        Companion.bindFinalScore(textView, gamificationEntityVO);
    }

    public static final void bindMaxScore(AppCompatTextView textView, EntityVo assessment) {
        Companion.bindMaxScore(textView, assessment);
    }

    public static final void bindWrongAttemptPenalty(AppCompatTextView textView, EntityVo assessment) {
        Companion.bindWrongAttemptPenalty(textView, assessment);
    }

    public static final void bindCertificateIcon(ImageView imageView, GamificationEntityVO gamificationEntityVO) {
        Companion.bindCertificateIcon(imageView, gamificationEntityVO);
    }

    public static final void bindCertificateStatus(AppCompatTextView textView, GamificationEntityVO gamificationEntityVO, ImageView certificateArrow) {
        Companion.bindCertificateStatus(textView, gamificationEntityVO, certificateArrow);
    }

    public static final void bindCertificateExpiry(AppCompatTextView appCompatTextView, GamificationEntityVO gamificationEntityVO) {
        Companion.bindCertificateExpiry(appCompatTextView, gamificationEntityVO);
    }

    public static final void bindPassingScore(AppCompatTextView textView, EntityVo data) {
        Companion.bindPassingScore(textView, data);
    }

    public static final void bindSummaryPassingScore(AppCompatTextView textView, EntityVoLite item) {
        Companion.bindSummaryPassingScore(textView, item);
    }

    public static final void bindImageResource(AppCompatImageView imageView, Integer imageRes) {
        Companion.bindImageResource(imageView, imageRes);
    }

    public static final void bindInstructionStyle(AppCompatTextView textView, InstructionItemVo instruction) {
        Companion.bindInstructionStyle(textView, instruction);
    }

    public static final void bindTimeLimit(AppCompatTextView textView, EntityVo data) {
        Companion.bindTimeLimit(textView, data);
    }
}
