/*
 * Describes one evaluation parameter of a form: its wording, scoring bounds, answer options,
 * rating guides, remediations and two reviewer evaluations, plus flags for comments, N/A,
 * remediation and display. It extends BaseFormItem, which supplies type, position and state. Every
 * field is final and set once in the main constructor. The mask constructor only fills in defaults
 * and then delegates to it.
 */
package com.caltavik.felix.beans.enity.form;

import com.caltavik.felix.beans.enums.EvalParamType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EvalParamVO extends BaseFormItem {
    private final boolean allowComments;
    private final boolean allowNA;
    private final boolean allowRemediation;
    private final String description;
    private final EvalParamEvaluationVo draftReviewerEvaluationVo;
    private final EvalParamType evalParamType;
    private final String guidanceDesc;
    private final boolean guidanceEnabled;
    /**
     * Boxed, unlike maxScore, so high and low can be null when no bound is supplied.
     */
    private final Integer high;
    private final String id;
    private final String info;
    private final boolean isScoringEnabled;
    private final Integer low;
    private final boolean mandatory;
    private final int maxScore;
    private final String name;
    private final List<Option> options;
    private final int order;
    private final List<RatingGuide> ratingGuides;
    /**
     * Through the mask constructor, options and ratingGuides default to empty lists, while
     * remediations defaults to null, so readers must null-check remediations.
     */
    private final List<Remediation> remediations;
    /**
     * Both evaluations are stored as given; nothing here checks them for null.
     */
    private final EvalParamEvaluationVo reviewerEvaluationVo;
    private final boolean showInfo;
    private final boolean showScoreAndQuestionOnly;

    public EvalParamVO(String id, String name, String description, FormItemType formItemType, EvalParamType evalParamType, FormItemState state, Position position, int order, int maxScore, Integer low, Integer high, String info, EvalParamEvaluationVo reviewerEvaluationVo, EvalParamEvaluationVo draftReviewerEvaluationVo, List<Option> options, List<RatingGuide> ratingGuides, List<Remediation> remediations, boolean allowRemediation, boolean allowComments, boolean mandatory, boolean allowNA, boolean showInfo, boolean isScoringEnabled, boolean showScoreAndQuestionOnly, boolean guidanceEnabled, String guidanceDesc) {
        // Mask 24 sets bits 8 and 16 of BaseFormItem, so the false, false passed for hidden and
        // editable are replaced by its defaults and every EvalParamVO is shown and editable. Bits
        // 2 and 4 are clear, so position and state pass through unchanged.
        super(formItemType, position, state, false, false, 24, (DefaultConstructorMarker) null);
        this.id = id;
        this.name = name;
        this.description = description;
        this.evalParamType = evalParamType;
        this.order = order;
        this.maxScore = maxScore;
        this.low = low;
        this.high = high;
        this.info = info;
        this.reviewerEvaluationVo = reviewerEvaluationVo;
        this.draftReviewerEvaluationVo = draftReviewerEvaluationVo;
        // The lists are stored by reference and the getters return that same reference, so later
        // changes by the caller or a reader show up in this object.
        this.options = options;
        this.ratingGuides = ratingGuides;
        this.remediations = remediations;
        this.allowRemediation = allowRemediation;
        this.allowComments = allowComments;
        this.mandatory = mandatory;
        this.allowNA = allowNA;
        this.showInfo = showInfo;
        this.isScoringEnabled = isScoringEnabled;
        this.showScoreAndQuestionOnly = showScoreAndQuestionOnly;
        this.guidanceEnabled = guidanceEnabled;
        this.guidanceDesc = guidanceDesc;
    }

    // Bits of mask mark arguments that take their default value.
    public EvalParamVO(String id, String name, String description, FormItemType formItemType, EvalParamType evalParamType, FormItemState state, Position position, int order, int maxScore, Integer low, Integer high, String info, EvalParamEvaluationVo reviewerEvaluationVo, EvalParamEvaluationVo draftReviewerEvaluationVo, List<Option> options, List<RatingGuide> ratingGuides, List<Remediation> remediations, boolean allowRemediation, boolean allowComments, boolean mandatory, boolean allowNA, boolean showInfo, boolean isScoringEnabled, boolean showScoreAndQuestionOnly, boolean guidanceEnabled, String guidanceDesc, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of mask stands for argument n, counting id as 0. 0x40 sets position to MIDDLE and
        // 0x800 sets info to null. 0x4000 and 0x8000 give options and ratingGuides new empty
        // lists. 0x10000 sets remediations to null, 0x200000 sets showInfo to true and 0x800000
        // sets showScoreAndQuestionOnly to false. For mask 0x4040, position becomes MIDDLE and
        // options a fresh empty list; everything else is kept as passed.
        this(id, name, description, formItemType, evalParamType, state, (mask & 0x40) != 0 ? Position.MIDDLE : position, order, maxScore, low, high,
                (mask & 0x800) != 0 ? null : info, reviewerEvaluationVo, draftReviewerEvaluationVo, (mask & 0x4000) != 0 ? new ArrayList<>() : options,
                (0x8000 & mask) != 0 ? new ArrayList<>() : ratingGuides, (0x10000 & mask) != 0 ? null : remediations, allowRemediation, allowComments, mandatory, allowNA,
                (0x200000 & mask) != 0 ? true : showInfo, isScoringEnabled, (mask & 0x800000) != 0 ? false : showScoreAndQuestionOnly, guidanceEnabled, guidanceDesc);
    }

    public final boolean getAllowComments() {
        return this.allowComments;
    }

    public final boolean getAllowNA() {
        return this.allowNA;
    }

    public final boolean getAllowRemediation() {
        return this.allowRemediation;
    }

    public final String getDescription() {
        return this.description;
    }

    public final EvalParamEvaluationVo getDraftReviewerEvaluationVo() {
        return this.draftReviewerEvaluationVo;
    }

    public final EvalParamType getEvalParamType() {
        return this.evalParamType;
    }

    public final String getGuidanceDesc() {
        return this.guidanceDesc;
    }

    public final boolean getGuidanceEnabled() {
        return this.guidanceEnabled;
    }

    public final Integer getHigh() {
        return this.high;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Integer getLow() {
        return this.low;
    }

    public final boolean getMandatory() {
        return this.mandatory;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Option> getOptions() {
        return this.options;
    }

    public final int getOrder() {
        return this.order;
    }

    public final List<RatingGuide> getRatingGuides() {
        return this.ratingGuides;
    }

    public final List<Remediation> getRemediations() {
        return this.remediations;
    }

    public final EvalParamEvaluationVo getReviewerEvaluationVo() {
        return this.reviewerEvaluationVo;
    }

    public final boolean getShowInfo() {
        return this.showInfo;
    }

    public final boolean getShowScoreAndQuestionOnly() {
        return this.showScoreAndQuestionOnly;
    }

    public final boolean isScoringEnabled() {
        return this.isScoringEnabled;
    }
}
