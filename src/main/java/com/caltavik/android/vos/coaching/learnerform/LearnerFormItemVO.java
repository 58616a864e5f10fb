/*
 * Models one question of a learner form as a selectable, expandable row: its text, type, score
 * bounds, options and rating guides, its answer, its reviewer evaluations, its comment and
 * remediation state, and an optional link to its section. The item type decides where the answer
 * lives: text in answer, a single choice in selectedAnswer, several choices in selectedAnswerSet.
 * Both isFilled and clearAnswer switch on that type, and clearAnswer also clears the linked
 * section. The show methods derive yes/no answers from the flags, and deepCopy clones the object
 * through a Gson JSON round trip. The short constructor and the mask constructor both lead into
 * the full constructor, which has the base force hidden off and editable on.
 */
package com.caltavik.android.vos.coaching.learnerform;

import com.caltavik.android.database.enums.FormItemState;
import com.caltavik.android.database.enums.FormItemType;
import com.caltavik.android.parser.dwo.coaching.EvalParamOption;
import com.caltavik.android.parser.dwo.coaching.Remediation;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerEvaluationVo;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.coaching.Option;
import com.caltavik.android.vos.coaching.Position;
import com.caltavik.android.vos.coaching.RatingGuide;
import com.caltavik.android.vos.coaching.SectionType;
import com.caltavik.android.vos.coaching.SessionInfo;
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LearnerFormItemVO extends LearnerBaseFormItem {
    private CoachingAnalyticsData coachingAnalyticsData;
    private final boolean allowComments;
    private boolean commentAdded;
    /**
     * Never null: the constructor and setComment reject null, and clearAnswer resets it to the
     * empty string.
     */
    private String comment;
    private List<Option> options;
    private boolean compulsory;
    private String description;
    private ReviewerEvaluationVo draftReviewerEvaluationVo;
    /**
     * A stored flag, written by the constructor, setFilled and clearAnswer; isFilled does not read
     * it and instead works the answer out afresh from the fields.
     */
    private boolean filled;
    /**
     * high, low, id, order, maxScore, question, allowComments and isScoringEnabled are final and
     * are set only by the constructor.
     */
    private final Integer high;
    private final String id;
    private final boolean isScoringEnabled;
    private List<RatingGuide> ratingGuides;
    private final Integer low;
    private final int maxScore;
    private boolean na;
    private final int order;
    private List<EvalParamOption> optionsFromDb;
    private final String question;
    private boolean remediationAdded;
    private List<Remediation> remediations;
    private ReviewerEvaluationVo reviewerEvaluationVo;
    /**
     * Nullable; clearAnswer sets it to null, and showScore() returns false while it is null.
     */
    private Integer score;
    private LearnerSectionVo section;
    private boolean sectionFilled;
    /**
     * The single choice for YES_NO and SLIDER items, which isFilled treats as answered once
     * non-null, zero included; clearAnswer also resets it for SECTION.
     */
    private Integer selectedAnswer;
    /**
     * The choices of a MULTI_SELECT item; both null and an empty set count as unanswered.
     */
    private Set<Integer> selectedAnswerSet;
    private SessionInfo sessionInfo;
    private boolean showInfo;
    /**
     * An extra switch that showScore() requires along with the score conditions; the full
     * constructor always starts it as true.
     */
    private boolean showScore;
    private boolean showScoreAndQuestionOnly;
    /**
     * The text answer for the TEXT, TEXT_ALPHA, TEXT_DATE, TEXT_NUMERIC and OVERALL_FEEDBACK
     * types.
     */
    private String answer;
    private Remediation remediation;
    private Boolean allowNA;
    /**
     * Created empty in the full constructor, and getItems returns this same live list; nothing in
     * this class adds to it.
     */
    private final List<RecyclerRowItem<String>> items;
    private boolean inSelectionMode;
    private boolean isSelected;
    private boolean isExpanded;

    public LearnerFormItemVO(LearnerSectionVo section, String id, String question, FormItemType type, int order, boolean na, int maxScore, Integer low, Integer high, FormItemState state, String answer, String ignoredText, List<EvalParamOption> optionsFromDb, ReviewerEvaluationVo reviewerEvaluationVo, ReviewerEvaluationVo draftReviewerEvaluationVo, Integer score, List<Option> options, List<RatingGuide> ratingGuides, boolean compulsory, boolean remediationAdded, boolean commentAdded, List<Remediation> remediations, boolean ignoredFlag, boolean allowComments, SessionInfo sessionInfo, Remediation remediation, String comment, boolean ignoredSecondFlag, boolean filled, boolean sectionFilled, Integer selectedAnswer, Set<Integer> selectedAnswerSet, Boolean allowNA, String description, boolean showInfo, boolean isScoringEnabled, boolean showScoreAndQuestionOnly, Position position) {
        // Mask 24 sets bits 8 and 16, so the base replaces the two false arguments: hidden stays
        // false and editable becomes true, while position and state pass through unchanged.
        super(type, position, state, false, false, 24, null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(optionsFromDb, "optionsFromDb");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(ratingGuides, "ratingGuides");
        // Comment and position must be non-null here, while other references such as section,
        // answer, score, remediations and both selections may be null.
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(position, "position");
        this.section = section;
        this.id = id;
        this.question = question;
        this.order = order;
        this.na = na;
        this.maxScore = maxScore;
        this.low = low;
        this.high = high;
        this.answer = answer;
        this.optionsFromDb = optionsFromDb;
        this.reviewerEvaluationVo = reviewerEvaluationVo;
        this.draftReviewerEvaluationVo = draftReviewerEvaluationVo;
        this.score = score;
        this.options = options;
        this.ratingGuides = ratingGuides;
        this.compulsory = compulsory;
        this.remediationAdded = remediationAdded;
        this.commentAdded = commentAdded;
        this.remediations = remediations;
        this.allowComments = allowComments;
        this.sessionInfo = sessionInfo;
        this.remediation = remediation;
        this.comment = comment;
        this.filled = filled;
        this.sectionFilled = sectionFilled;
        this.selectedAnswer = selectedAnswer;
        this.selectedAnswerSet = selectedAnswerSet;
        this.allowNA = allowNA;
        this.description = description;
        this.showInfo = showInfo;
        this.isScoringEnabled = isScoringEnabled;
        this.showScoreAndQuestionOnly = showScoreAndQuestionOnly;
        this.showScore = true;
        this.items = new ArrayList();
        // Rows start expanded, while inSelectionMode and isSelected keep the Java default of
        // false.
        this.isExpanded = true;
    }

    @Override
    public void clearAnswer() {
        this.na = false;
        this.score = null;
        this.filled = false;
        // With no section this step is skipped; otherwise the section's own clearAnswer runs
        // before this item's type-specific reset below.
        LearnerSectionVo learnerSectionVo = this.section;
        if (learnerSectionVo != null) {
            learnerSectionVo.clearAnswer();
        }
        // Resetting remediationAdded and commentAdded to false lets showRemediation and
        // showCommentsOption offer those actions again.
        this.remediationAdded = false;
        this.comment = "";
        this.commentAdded = false;
        // Both the draft and the submitted evaluation are dropped, so remediationAssigned returns
        // false afterwards.
        this.draftReviewerEvaluationVo = null;
        this.reviewerEvaluationVo = null;
        // Only the answer field the type uses is reset; types reaching default keep their answer
        // fields, and score was already set to null above for every type.
        switch (getType()) {
            case TEXT:
            case TEXT_ALPHA:
            case TEXT_DATE:
            case TEXT_NUMERIC:
                // Text types get an empty string, while OVERALL_FEEDBACK below gets null; isFilled
                // treats both as unanswered.
                this.answer = "";
                break;
            case MULTI_SELECT:
                this.selectedAnswerSet = null;
                break;
            case YES_NO:
            case SECTION:
                this.selectedAnswer = null;
                break;
            case SLIDER:
                this.selectedAnswer = null;
                this.score = null;
                break;
            case OVERALL_FEEDBACK:
                this.answer = null;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean canSelect() {
        return true;
    }

    public final LearnerFormItemVO deepCopy() {
        // Serializes every field to JSON and parses the result back, so the copy gets its own
        // lists and sets and its own rebuilt section instead of sharing the original's. Gson
        // builds the object without calling any of these constructors, so their null checks and
        // defaults do not run for the copy.
        Object copied = new Gson().fromJson(new Gson().toJson(this, LearnerFormItemVO.class), LearnerFormItemVO.class);
        Intrinsics.checkNotNullExpressionValue(copied, "Gson().fromJson<LearnerF\u2026erFormItemVO::class.java)");
        return (LearnerFormItemVO) copied;
    }

    public final Boolean getAllowNA() {
        return this.allowNA;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final CoachingAnalyticsData getCoachingAnalyticsData() {
        return this.coachingAnalyticsData;
    }

    public final String getComment() {
        return this.comment;
    }

    public final boolean getCommentAdded() {
        return this.commentAdded;
    }

    public final boolean getCompulsory() {
        return this.compulsory;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDisplayScore() {
        // Plain string concatenation: a score of 7 gives "7 pts", and a null score gives "null
        // pts".
        return this.score + " pts";
    }

    public final ReviewerEvaluationVo getDraftReviewerEvaluationVo() {
        return this.draftReviewerEvaluationVo;
    }

    public final boolean getFilled() {
        // Returns the stored flag, which can differ from what isFilled() computes from the answer
        // fields.
        return this.filled;
    }

    public final Integer getHigh() {
        return this.high;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean getInSelectionMode() {
        return this.inSelectionMode;
    }

    @Override
    public String getItemId() {
        // The question id doubles as the row id, the same value getId returns.
        return this.id;
    }

    @Override
    public List<RecyclerRowItem<String>> getItems() {
        return this.items;
    }

    public final Integer getLow() {
        return this.low;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final boolean getNa() {
        return this.na;
    }

    public final List<Option> getOptions() {
        return this.options;
    }

    public final List<EvalParamOption> getOptionsFromDb() {
        return this.optionsFromDb;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final List<RatingGuide> getRatingGuides() {
        return this.ratingGuides;
    }

    public final Remediation getRemediation() {
        return this.remediation;
    }

    public final boolean getRemediationAdded() {
        return this.remediationAdded;
    }

    public final List<Remediation> getRemediations() {
        return this.remediations;
    }

    public final ReviewerEvaluationVo getReviewerEvaluationVo() {
        return this.reviewerEvaluationVo;
    }

    public final Integer getScore() {
        return this.score;
    }

    public final LearnerSectionVo getSection() {
        return this.section;
    }

    public final boolean getSectionFilled() {
        return this.sectionFilled;
    }

    public final Integer getSelectedAnswer() {
        return this.selectedAnswer;
    }

    public final Set<Integer> getSelectedAnswerSet() {
        return this.selectedAnswerSet;
    }

    public final SessionInfo getSessionInfo() {
        return this.sessionInfo;
    }

    public final boolean getShowScoreAndQuestionOnly() {
        return this.showScoreAndQuestionOnly;
    }

    @Override
    public boolean isExpanded() {
        return this.isExpanded;
    }

    public boolean isFilled() {
        // An item marked not applicable counts as answered, whatever its type.
        if (this.na) {
            return true;
        }
        switch (getType()) {
            case OVERALL_FEEDBACK:
            case TEXT:
            case TEXT_DATE:
            case TEXT_NUMERIC:
            case TEXT_ALPHA: {
                String answer = this.answer;
                // Blank means empty or whitespace only, so an answer of "  " is unanswered.
                return answer != null && !kotlin.text.StringsKt.isBlank(answer);
            }
            case YES_NO:
            case SLIDER:
                // Any non-null value counts, so a selection of 0 is an answer.
                return this.selectedAnswer != null;
            case MULTI_SELECT: {
                Set<Integer> set = this.selectedAnswerSet;
                return set != null && set.size() > 0;
            }
            default:
                // SECTION and any other type not listed above always count as filled.
                return true;
        }
    }

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    public final boolean isNotAttempted() {
        // Reads the state held by the base class, which has no setter, so the result stays as it
        // was constructed.
        return getState() == FormItemState.NOT_ATTEMPTED;
    }

    public final boolean isOverAllFeedback() {
        LearnerSectionVo learnerSectionVo = this.section;
        // Decided by the section's type, not by this item's OVERALL_FEEDBACK type; with no
        // section, null is compared and the result is false.
        return (learnerSectionVo != null ? learnerSectionVo.getSectionType() : null) == SectionType.OVERALL;
    }

    public final boolean isScoringEnabled() {
        return this.isScoringEnabled;
    }

    public final boolean remediationAssigned() {
        // Only the submitted evaluation is checked, not the draft; a null evaluation or a null or
        // empty remediation list gives false.
        ReviewerEvaluationVo reviewerEvaluationVo = this.reviewerEvaluationVo;
        if (reviewerEvaluationVo != null) {
            Collection remediations = reviewerEvaluationVo.getRemediations();
            if (!(remediations == null || remediations.isEmpty())) {
                return true;
            }
        }
        return false;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setCoachingAnalyticsData(CoachingAnalyticsData coachingAnalyticsData) {
        this.coachingAnalyticsData = coachingAnalyticsData;
    }

    public final void setComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "<set-?>");
        this.comment = comment;
    }

    public final void setCommentAdded(boolean commentAdded) {
        this.commentAdded = commentAdded;
    }

    public final void setDraftReviewerEvaluationVo(ReviewerEvaluationVo reviewerEvaluationVo) {
        this.draftReviewerEvaluationVo = reviewerEvaluationVo;
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final void setFilled(boolean filled) {
        this.filled = filled;
    }

    @Override
    public void setInSelectionMode(boolean inSelectionMode) {
        this.inSelectionMode = inSelectionMode;
    }

    public final void setNa(boolean na) {
        this.na = na;
    }

    public final void setOptions(List<Option> options) {
        Intrinsics.checkNotNullParameter(options, "<set-?>");
        this.options = options;
    }

    public final void setRemediation(Remediation remediation) {
        this.remediation = remediation;
    }

    public final void setRemediationAdded(boolean remediationAdded) {
        this.remediationAdded = remediationAdded;
    }

    public final void setReviewerEvaluationVo(ReviewerEvaluationVo reviewerEvaluationVo) {
        this.reviewerEvaluationVo = reviewerEvaluationVo;
    }

    public final void setScore(Integer score) {
        this.score = score;
    }

    public final void setSection(LearnerSectionVo learnerSectionVo) {
        this.section = learnerSectionVo;
    }

    public final void setSectionFilled(boolean sectionFilled) {
        this.sectionFilled = sectionFilled;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSelectedAnswer(Integer selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public final void setSelectedAnswerSet(Set<Integer> selectedAnswerSet) {
        this.selectedAnswerSet = selectedAnswerSet;
    }

    public final void setSelectedDate(Long date) {
    }

    public final void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public final boolean getShowInfo() {
        return this.showInfo;
    }

    public final void setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
    }

    public final void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    public final void setShowScoreAndQuestionOnly(boolean showScoreAndQuestionOnly) {
        this.showScoreAndQuestionOnly = showScoreAndQuestionOnly;
    }

    public final boolean showCommentsOption() {
        // True while comments are allowed and none has been added yet; clearAnswer turns it back
        // on by resetting commentAdded.
        return this.allowComments && !this.commentAdded;
    }

    public final boolean showInfoIcon() {
        if (this.showInfo) {
            String str = this.description;
            // The test is for empty, not blank: a description of " " still shows the icon, unlike
            // the blank test in isFilled.
            if (!(str == null || str.length() == 0)) {
                return true;
            }
        }
        return false;
    }

    public final boolean showRemediation() {
        List<Remediation> list = this.remediations;
        // Offered while there are remediations to choose from and none has been added yet.
        return (list == null || list.isEmpty()) ? false : !this.remediationAdded;
    }

    public final boolean showScore() {
        // All four must hold: a score is present, the item is not marked NA, scoring is enabled
        // and the showScore flag is on. A new item from the short constructor has score 0, na
        // false and showScore true, so it shows whenever scoringEnabled was null or true.
        return (this.score == null || this.na || !this.isScoringEnabled || !this.showScore) ? false : true;
    }

    // Fills in defaults for the arguments whose bit is set in the masks.
    public LearnerFormItemVO(LearnerSectionVo section, String id, String question, FormItemType type, int order, boolean na, int maxScore, Integer low, Integer high, FormItemState state, String answer, String ignoredText, List optionsFromDb, ReviewerEvaluationVo reviewerEvaluationVo, ReviewerEvaluationVo draftReviewerEvaluationVo, Integer score, List options, List ratingGuides, boolean compulsory, boolean remediationAdded, boolean commentAdded, List remediations, boolean ignoredFlag, boolean allowComments, SessionInfo sessionInfo, Remediation remediation, String comment, boolean ignoredSecondFlag, boolean filled, boolean sectionFilled, Integer selectedAnswer, Set selectedAnswerSet, Boolean allowNA, String description, boolean showInfo, boolean isScoringEnabled, boolean showScoreAndQuestionOnly, Position position, int mask, int mask2, DefaultConstructorMarker marker) {
        // Bit n of mask stands for the n-th parameter counted from zero, and mask2 continues from
        // parameter 32. In mask, na is bit 5 (32), answer is bit 10 (1024) and selectedAnswerSet
        // is bit 31 (Integer.MIN_VALUE). In mask2, showInfo is 4, showScoreAndQuestionOnly is 16
        // and position is 32. Parameters with no tested bit are passed on unchanged.
        this(section, id, question, type, order, (mask & 32) != 0 ? false : na, maxScore, low, high, state, (mask & 1024) != 0 ? null : answer, (mask & 2048) != 0 ? null : ignoredText, (mask & 4096) != 0 ? new ArrayList() : optionsFromDb, reviewerEvaluationVo, draftReviewerEvaluationVo, score, (65536 & mask) != 0 ? new ArrayList() : options, (131072 & mask) != 0 ? new ArrayList() : ratingGuides, compulsory, (524288 & mask) != 0 ? false : remediationAdded, (1048576 & mask) != 0 ? false : commentAdded, (2097152 & mask) != 0 ? null : remediations, ignoredFlag, allowComments, sessionInfo, (33554432 & mask) != 0 ? null : remediation, (67108864 & mask) != 0 ? "" : comment, (134217728 & mask) != 0 ? true : ignoredSecondFlag, (268435456 & mask) != 0 ? false : filled, (536870912 & mask) != 0 ? false : sectionFilled, (1073741824 & mask) != 0 ? null : selectedAnswer, (mask & Integer.MIN_VALUE) != 0 ? null : selectedAnswerSet, allowNA, description, (mask2 & 4) != 0 ? true : showInfo, isScoringEnabled, (mask2 & 16) != 0 ? false : showScoreAndQuestionOnly, (mask2 & 32) != 0 ? Position.MIDDLE : position);
    }

    public LearnerFormItemVO(String id, String question, int order, int maxScore, Integer low, Integer high, String ignoredText, List<EvalParamOption> optionsFromDb, ReviewerEvaluationVo reviewerEvaluationVo, ReviewerEvaluationVo draftReviewerEvaluationVo, List<RatingGuide> ratingGuides, boolean compulsory, FormItemType type, List<Remediation> remediations, boolean ignoredFlag, boolean allowComments, SessionInfo sessionInfo, String description, Boolean allowNA, Boolean scoringEnabled) {
        // The mask -31981568 sets bits 19, 20 and 25 through 31. So remediationAdded and
        // commentAdded become false, remediation becomes null, comment becomes "" in place of the
        // null passed, ignoredSecondFlag becomes true, filled and sectionFilled become false, and
        // both selections become null. The mask2 value 48 sets bits 16 and 32, giving
        // showScoreAndQuestionOnly false and Position.MIDDLE for the null position. A null
        // scoringEnabled turns scoring on.
        this(null, id, question, type, order, false, maxScore, low, high, FormItemState.IN_PROGRESS, "", ignoredText, optionsFromDb, reviewerEvaluationVo, draftReviewerEvaluationVo, 0, new ArrayList(), ratingGuides, compulsory, false, false, remediations, ignoredFlag, allowComments, sessionInfo, null, null, false, false, false, null, null, allowNA, description, true, scoringEnabled != null ? scoringEnabled.booleanValue() : true, false, null, -31981568, 48, null);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(optionsFromDb, "optionsFromDb");
        Intrinsics.checkNotNullParameter(ratingGuides, "ratingGuides");
        Intrinsics.checkNotNullParameter(type, "type");
    }
}
