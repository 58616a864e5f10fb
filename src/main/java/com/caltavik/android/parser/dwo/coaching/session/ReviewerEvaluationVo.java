/*
 * Immutable record of one reviewer evaluation on a form item: the item id and type, an optional
 * score and comment, whether remediation is sent along with its list, the maximum score, an N/A
 * flag and an evaluation version. equals, hashCode and toString each cover all nine fields, so
 * instances with the same values are interchangeable as map keys or list entries. Getters exist
 * for only some fields; type, sendRemediation and maxScore have none here.
 */
package com.caltavik.android.parser.dwo.coaching.session;

import com.caltavik.android.core.annotation.FieldAnnotation;
import com.caltavik.android.database.enums.FormItemType;
import com.caltavik.android.parser.dwo.coaching.Remediation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewerEvaluationVo {
    private final String id;

    @FieldAnnotation
    private final FormItemType type;

    /**
     * A boxed Integer, so a missing score can be null and stays distinct from a score of zero.
     */
    private final Integer score;

    private final String comment;

    private final boolean sendRemediation;

    private final List<Remediation> remediations;

    private final int maxScore;

    private final boolean isNA;

    private final int evaluationVersion;

    public ReviewerEvaluationVo(String id, FormItemType type, Integer score, String comment, boolean sendRemediation, List<Remediation> remediations, int maxScore, boolean isNA, int evaluationVersion) {
        // type is the only argument checked for null; id, score, comment and remediations may all
        // be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
        this.score = score;
        this.comment = comment;
        this.sendRemediation = sendRemediation;
        // The list reference is stored as passed, so if the caller later changes that list, equals
        // and hashCode on this object change with it.
        this.remediations = remediations;
        this.maxScore = maxScore;
        this.isNA = isNA;
        this.evaluationVersion = evaluationVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReviewerEvaluationVo) {
                ReviewerEvaluationVo reviewerEvaluationVo = (ReviewerEvaluationVo) other;
                // Fields are compared in declaration order, using null-safe areEqual for object
                // fields and direct comparison for primitives; the first mismatch returns false.
                if (!Intrinsics.areEqual(this.id, reviewerEvaluationVo.id) || !Intrinsics.areEqual(this.type, reviewerEvaluationVo.type) || !Intrinsics.areEqual(this.score, reviewerEvaluationVo.score) || !Intrinsics.areEqual(this.comment, reviewerEvaluationVo.comment) || this.sendRemediation != reviewerEvaluationVo.sendRemediation || !Intrinsics.areEqual(this.remediations, reviewerEvaluationVo.remediations) || this.maxScore != reviewerEvaluationVo.maxScore || this.isNA != reviewerEvaluationVo.isNA || this.evaluationVersion != reviewerEvaluationVo.evaluationVersion) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final String getComment() {
        return this.comment;
    }

    public final int getEvaluationVersion() {
        return this.evaluationVersion;
    }

    public final String getId() {
        return this.id;
    }

    public final List<Remediation> getRemediations() {
        return this.remediations;
    }

    public final Integer getScore() {
        return this.score;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Starts at 0 so a null list contributes zero, the same as the other null object fields.
        int remediationsHash = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        FormItemType type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        Integer score = this.score;
        result = (result + (score != null ? score.hashCode() : 0)) * 31;
        String comment = this.comment;
        result = (result + (comment != null ? comment.hashCode() : 0)) * 31;
        boolean sendRemediation = this.sendRemediation;
        int sendRemediationHash = sendRemediation ? 1 : 0;
        result = (result + sendRemediationHash) * 31;
        List<Remediation> remediations = this.remediations;
        if (remediations != null) {
            remediationsHash = remediations.hashCode();
        }
        // maxScore has no separate step: the line computes (result + remediationsHash) * 31 +
        // maxScore, then multiplies by 31 before isNA is added.
        result = (((result + remediationsHash) * 31) + this.maxScore) * 31;
        boolean isNA = this.isNA;
        // isNA counts as 1 or 0; the final value is (result + isNA) * 31 + evaluationVersion.
        return ((result + (isNA ? 1 : 0)) * 31) + this.evaluationVersion;
    }

    public final boolean isNA() {
        return this.isNA;
    }

    @Override
    public String toString() {
        return "ReviewerEvaluationVo(id=" + this.id + ", type=" + this.type + ", score=" + this.score + ", comment=" + this.comment + ", sendRemediation=" + this.sendRemediation + ", remediations=" + this.remediations + ", maxScore=" + this.maxScore + ", isNA=" + this.isNA + ", evaluationVersion=" + this.evaluationVersion + ")";
    }
}
