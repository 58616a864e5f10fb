/*
 * Converts felix form, reviewer and settings beans into the view objects and parser objects used
 * under the mission details package, plus a few mappings back to felix types. For forms,
 * convertFormSections maps each section to a SectionVo, and convertToFormItemVo maps each eval
 * param by calling the option, rating guide, remediation and reviewer evaluation converters. Most
 * enum converters pass the constant's name to a from lookup and use a fixed default when the input
 * is null. The other helpers are standalone predicates and lookups over FormData, and none of them
 * keep state between calls.
 */
@file:JvmName("DetailConvertersKt")
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.FormItemState
import com.caltavik.android.database.enums.ReviewCriteriaType
import com.caltavik.android.database.enums.ReviewType
import com.caltavik.android.parser.dwo.coaching.EvalParamOption
import com.caltavik.android.parser.dwo.coaching.session.LearnerApproval
import com.caltavik.android.parser.dwo.coaching.session.ReviewerEvaluationVo
import com.caltavik.android.parser.dwo.module.base.AssignmentRule
import com.caltavik.android.parser.dwo.module.base.CoachingFrequency
import com.caltavik.android.parser.dwo.module.base.CoachingFrequencyUnitType
import com.caltavik.android.parser.dwo.module.base.CompletionCriteria
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings
import com.caltavik.android.util.TimeFormat
import com.caltavik.android.util.isAllCompulsoryFilled
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.vos.coaching.Position
import com.caltavik.android.vos.coaching.SectionVo
import com.caltavik.android.vos.coaching.networkobjects.ReviewDocs
import com.caltavik.felix.beans.Reviewer
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.caltavik.felix.beans.enity.form.EvalParamVO
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.FormItemType
import com.caltavik.felix.beans.enity.form.FormSectionVO
import com.caltavik.felix.beans.enity.form.Option
import com.caltavik.felix.beans.enity.form.RatingGuide
import com.caltavik.felix.beans.enity.form.Remediation
import com.caltavik.felix.beans.enity.form.SectionType
import com.caltavik.felix.beans.enity.form.commentAdded
import com.caltavik.felix.beans.enity.form.comment
import com.caltavik.felix.beans.enity.form.filled
import com.caltavik.felix.beans.enity.form.filledItemCount
import com.caltavik.felix.beans.enity.form.getFormModeFor
import com.caltavik.felix.beans.enity.form.getScore
import com.caltavik.felix.beans.enity.form.isMandatory
import com.caltavik.felix.beans.enity.form.isNa
import com.caltavik.felix.beans.enity.form.isRemediationAdded
import com.caltavik.felix.beans.enity.form.questionString
import com.caltavik.felix.beans.enity.form.remediation
import com.caltavik.felix.beans.enity.form.selectedAnswer
import com.caltavik.felix.beans.enity.form.selectedDate
import com.caltavik.felix.beans.enity.form.textAnswer
import com.caltavik.felix.beans.enums.CoachingSessionType
import com.caltavik.felix.beans.enums.FormMode
import com.caltavik.felix.beans.enums.ResultType
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.database.media.SupportedDocument

/**
 * Builds one SectionVo per section in the order of sections, and reads answers for the given
 * formMode. A section whose type is OVERALL is shown as "Overall feedback" whatever its own name
 * is. totalEPCount is the raw item count, while epFilledCount comes from filledItemCount for this
 * mode.
 */
fun FormData.convertFormSections(
    formMode: FormMode,
    showNaScore: Boolean,
    reviewerId: String,
    learnerId: String,
    entityType: Int,
): List<SectionVo> = sections.map {sectionServingVO ->
    val item = SectionVo(
        id = sectionServingVO.id,
        name = if (sectionServingVO.sectionType == SectionType.OVERALL) "Overall feedback" else sectionServingVO.name,
        order = sectionServingVO.order,
        epFilledCount = sectionServingVO.filledItemCount(formMode),
        compulsory = sectionServingVO.isMandatory(),
        score = sectionServingVO.score,
        maxScore = sectionServingVO.maxScore,
        sectionType = sectionServingVO.sectionType.toSectionType(),
        showNaScore = showNaScore,
        showMaxScoreAndParametersCount = sectionServingVO.showMaxScoreAndParametersCount,
        showAverageScoreAndParametersCount = sectionServingVO.showAverageScoreAndParametersCount,
        showScore = sectionServingVO.showScore,
        showSection = sectionServingVO.showSection,
        totalEPCount = sectionServingVO.items.size
    )
    // The SectionVo built without items is passed in only so each row can take the section id from
    // it. The filled flag is worked out last, from the converted rows, so it reflects the same
    // formMode as the rows.
    item.copy(items = sectionServingVO.items.convertToFormItemVo(item, formMode,
        reviewerId, learnerId, entityType)).let {
        // the section holds generic row items; here every row is a FormItemVO
        it.copy(filled = it.items.map { row -> row as FormItemVO }.isAllCompulsoryFilled())
    }
}


/**
 * Maps each eval param to a FormItemVO, reading mode-dependent values (answers, comments, NA,
 * score, filled) for formMode. reviewerId, learnerId and entityType are accepted but not read
 * here.
 */
fun List<EvalParamVO>.convertToFormItemVo(
    sectionVo: SectionVo,
    formMode: FormMode,
    reviewerId: String,
    learnerId: String,
    entityType: Int
): List<FormItemVO> = map { item ->
    val evalParamId = item.id
    val sectionId = sectionVo.id
    val feedbackString = item.questionString()
    val order = item.order
    val position = item.position.convertPosition()
    val type = convertFormItemType(item.type)
    val isNA = item.isNa(formMode)
    val maxScore = item.maxScore
    val low = item.low
    val high = item.high
    val state = convertFormItemState(item.state)
    // Only a TEXT_DATE item with a selected date shows a formatted date. Every other case,
    // including a TEXT_DATE item with no date, falls back to textAnswer for the mode.
    val textString =
        item.selectedDate(formMode)?.takeIf { item.type == FormItemType.TEXT_DATE }?.let {
            // The selected date is treated as seconds and multiplied by 1000 to give the
            // milliseconds that formatDateWithYear takes, so 1700000000 becomes 1700000000000.
            TimeFormat.formatDateWithYear(it * 1000)
        } ?: (item.textAnswer(formMode))

    val info = item.info
    val options = item.options.convertEvalParamOptions()
    val reviewerEvaluation =
        item.reviewerEvaluationVo?.convertToReviewerEvaluationVo(item.type)
    // The submitted and draft reviewer evaluations are converted separately, and each stays null
    // when the source has none.
    val draftReviewerEvaluationVo = item.draftReviewerEvaluationVo?.convertToReviewerEvaluationVo(item.type)
    // A negative score is clamped to 0, so -1 becomes 0 while 0 and 7 are kept as they are.
    val score = item.getScore(formMode).takeIf { it >=0} ?: 0
    val answerOptions = item.options.convertOptions()
    val ratingGuide = item.ratingGuides.convertRatingGuides()
    val isMandatory = item.mandatory
    val isOverriding = item.isRemediationAdded(formMode)
    val isCommentAdded = item.commentAdded(formMode)
    val assocRemediationList =
        item.remediations?.convertRemediationList()
    val allowRemediation = item.allowRemediation
    val allowComments = item.allowComments
    val remediation =
        item.remediation()?.convertRemediation()
    val filledComment = item.comment(formMode)
    val isFilled = item.filled(formMode)
    val filledItemCount = item.filled(formMode)
    // selectedAnswer is the first selected id, while selectedAnswers holds every selected id as a
    // set. A null selection leaves both null.
    val selectedAnswer = item.selectedAnswer(formMode)?.get(0)
    val selectedAnswers = toIntegerSet(item.selectedAnswer(formMode))
    val allowNA = item.allowNA
    val guidanceDesc = item.guidanceDesc
    val showInfo = item.showInfo
    val isScoringEnabled = item.isScoringEnabled
    // FormItemVO is built positionally, so this argument order has to match its constructor
    // exactly. The literal false fills the slot just before position.
    FormItemVO(
        evalParamId,
        feedbackString,
        order,
        maxScore,
        low,
        high,
        info,
        options,
        reviewerEvaluation,
        draftReviewerEvaluationVo,
        ratingGuide,
        isMandatory,
        assocRemediationList,
        allowRemediation,
        allowComments,
        allowNA,
        guidanceDesc,
        isScoringEnabled,
        isOverriding,
        isCommentAdded,
        sectionId,
        filledItemCount,
        type,
        isNA,
        state,
        textString,
        score,
        answerOptions,
        remediation,
        filledComment,
        isFilled,
        selectedAnswer,
        selectedAnswers,
        showInfo,
        false,
        position,
    )
}

/**
 * Copies a felix evaluation into the parser type, mapping the item type through
 * convertFormItemType. A null maxScore becomes 0, a null isNA becomes false, and null remediations
 * stay null.
 */
fun EvalParamEvaluationVo.convertToReviewerEvaluationVo(formItemType: FormItemType) =
    ReviewerEvaluationVo(
        this.id,
        convertFormItemType(formItemType),
        this.score,
        this.comment,
        this.sendRemediation,
        this.remediations?.convertRemediationList(),
        this.maxScore ?: 0,
        this.isNA ?: false,
        this.evaluationVersion
    )


/**
 * Keeps the entity and series fields as they are and turns a null title into an empty string. This
 * is the list form of convertRemediation below.
 */
fun List<Remediation>.convertRemediationList(): List<com.caltavik.android.parser.dwo.coaching.Remediation> {
    return map { remediation ->
        com.caltavik.android.parser.dwo.coaching.Remediation(
            entityId = remediation.entityId,
            seriesId = remediation.seriesId,
            entityType = remediation.entityType,
            title = remediation.title ?: ""
        )
    }
}

/**
 * Maps the felix Position to the coaching Position by constant name.
 */
fun com.caltavik.felix.beans.enity.form.Position.convertPosition() = Position.from(name)

/**
 * The form is editable only when getFormModeFor resolves to EDIT for this user and role.
 */
fun FormData.isEditable(isReviewer: Boolean, loggedInUserId: String) =
    getFormModeFor(isReviewer, loggedInUserId) == FormMode.EDIT

/**
 * A null state is treated as IN_PROGRESS. Otherwise the state is matched by name.
 */
fun convertFormItemState(state: com.caltavik.felix.beans.enity.form.FormItemState?) =
    state?.let { FormItemState.from(it.name) } ?: FormItemState.IN_PROGRESS

fun convertReviewerState(state: com.caltavik.android.parser.dwo.coaching.session.ReviewerState?) =
    state?.let { parseReviewerState(it.name) } ?: ReviewerState.UNKNOWN

/**
 * Looks for a ReviewerState whose name matches exactly, case included, and returns UNKNOWN when
 * none matches.
 */
fun parseReviewerState(findValue: String) =
    ReviewerState.values().find { it.name == findValue } ?: ReviewerState.UNKNOWN

/**
 * Holds only when submission meta exists, offlineReviewedOn is set and the result is not FAILURE.
 * A null resultType counts as not failed.
 */
fun FormData.isSubmissionOfflineReviewedNotFailed(): Boolean {
    val reviewerFormSubmissionMeta = reviewerFormSubmissionMeta
    return reviewerFormSubmissionMeta?.offlineReviewedOn != null && reviewerFormSubmissionMeta.resultType != ResultType.FAILURE
}


/**
 * A null frequency gives a WEEK unit with value 0. A frequency with only its value null keeps its
 * unit and gets 0.
 */
fun convertCoachingFrequency(frequency: com.caltavik.felix.beans.CoachingFrequency?) = CoachingFrequency(
    unitType = convertCoachingFrequencyUnitType(frequency?.unitType),
    value =  frequency?.value ?: 0
)
private fun convertCoachingFrequencyUnitType(unitType: com.caltavik.felix.beans.enums.CoachingFrequencyUnitType?) = unitType?.let {
    CoachingFrequencyUnitType.from(it.name)
} ?: CoachingFrequencyUnitType.WEEK

/**
 * A null type becomes SINGLE. Otherwise the parser constant is looked up by name.
 */
fun convertCoachingSessionType(type: CoachingSessionType?) = type?.let {
        com.caltavik.android.parser.dwo.module.base.CoachingSessionType.from(
            it.name
        )
    } ?: com.caltavik.android.parser.dwo.module.base.CoachingSessionType.SINGLE

/**
 * Exact name match, with SINGLE as the fallback. toFelixCoachingSessionType below uses it to map
 * parser types back to felix types.
 */
fun parseCoachingSessionType(findValue: String) =
    CoachingSessionType.values().find { it.name == findValue } ?: CoachingSessionType.SINGLE

fun toFelixCoachingSessionType(type: com.caltavik.android.parser.dwo.module.base.CoachingSessionType?) =
    type?.let { parseCoachingSessionType(it.name) } ?: CoachingSessionType.SINGLE

/**
 * reviewType is always OPTIONAL here, whatever the felix reviewer holds.
 */
fun Reviewer.convertReviewer() = com.caltavik.android.parser.dwo.module.base.Reviewer(
    assignmentRule = convertAssignmentRule(this.assignmentRule),
    coachingFrequency = convertCoachingFrequency(this.coachingFrequency),
    reviewType = ReviewType.OPTIONAL

)

fun convertAssignmentRule(rule: com.caltavik.felix.beans.AssignmentRule) = AssignmentRule(type = rule.type)
fun List<Reviewer>.convertListOfReviewers() = map { it.convertReviewer() }
/**
 * Keeps only the id and score of each option for evaluation use. convertOptions below builds the
 * view Option from the same fields.
 */
fun List<Option>.convertEvalParamOptions() = map {
        EvalParamOption(
            id = it.id,
            score = it.score
        )
    }
/**
 * Returns false only when activity details and learner summary are both present, sections is not
 * empty, and every section has at least one item. For example, three sections where the second has
 * no items make it return true.
 */
fun FormData.isFormDataResponseEmpty(): Boolean {
    // first section that has no items
    var isCoachingFormDataResponse: FormSectionVO? = null
    // The loop stops at the first section whose items are null or empty, because finding one is
    // enough to mark the response empty.
    for (section in  this@isFormDataResponseEmpty.sections) {
        if (section.items.isNullOrEmpty()) {
            isCoachingFormDataResponse = section
            break
        }
    }

    return !(this@isFormDataResponseEmpty.entityActivityDetailsVo != null &&
        this@isFormDataResponseEmpty.entityLearnerSummary != null &&
        !this@isFormDataResponseEmpty.sections.isNullOrEmpty() &&
        isCoachingFormDataResponse == null)
}

/**
 * Collects the ids of filled eval params across all sections, in section order and then item
 * order. A form with nothing filled for formMode gives an empty array.
 */
fun FormData.getEvalParamIds(formMode: FormMode): Array<String> {
    val questionList: MutableList<EvalParamVO> = mutableListOf<EvalParamVO>()
    for (section in  this@getEvalParamIds.sections) {
        val items = section.items
        questionList.addAll(items)
    }

    val evalParamsIds: MutableCollection<String> = mutableListOf<String>()
    for (question in questionList) {
        val hasQuestion = question.filled(formMode)
        val list = if (hasQuestion) listOf(question.id) else emptyList()
        evalParamsIds.addAll(list)
    }

    return evalParamsIds.toTypedArray()
}

fun Remediation.convertRemediation() = com.caltavik.android.parser.dwo.coaching.Remediation(
    entityId = this.entityId,
    seriesId = this.seriesId,
    entityType = this.entityType,
    title = this.title ?: ""
)
/**
 * The rating guide id is converted to Int for the view RatingGuide, and the name is kept as it is.
 */
fun List<RatingGuide>.convertRatingGuides() = map {
    com.caltavik.android.vos.coaching.RatingGuide(
        it.name ,
        it.id.toInt()
    )
}
fun List<Option>.convertOptions() = map {
    com.caltavik.android.vos.coaching.Option(
        it.score,
        it.id
    )
}
/**
 * A null approval gives null. Otherwise missing fields default to false, an empty comment and
 * timestamp 0, and the timestamp is converted with toInt.
 */
fun convertLearnerApproval(approval: com.caltavik.felix.beans.enity.form.LearnerApproval?) = approval?.let {
    LearnerApproval(
        it.approved ?: false,
        it.comment ?: "",
        it.timestamp?.toInt() ?: 0,
    )
}
/**
 * An empty list gives null. Otherwise only the first document is used, with a null title becoming
 * an empty string and a missing media type becoming 0.
 */
fun toReviewDocs(docs: List<SupportedDocument>): ReviewDocs? {
    return docs.takeIf { it.isNotEmpty() }?.let {
        val document = it[0]
        return ReviewDocs(
            document.id,
            document.title ?: "",
            document.mediaType?.id ?: 0,
        )
    }
}

/**
 * Most constants map to the database constant of the same name, but MCQ maps to YES_NO and MCQ_MS
 * maps to MULTI_SELECT. A null type becomes NONE.
 */
fun convertFormItemType(type: FormItemType?) = when (type) {
    null -> com.caltavik.android.database.enums.FormItemType.NONE
    FormItemType.TEXT -> com.caltavik.android.database.enums.FormItemType.TEXT
    FormItemType.TEXT_NUMERIC -> com.caltavik.android.database.enums.FormItemType.TEXT_NUMERIC
    FormItemType.TEXT_DATE -> com.caltavik.android.database.enums.FormItemType.TEXT_DATE
    FormItemType.TEXT_ALPHA -> com.caltavik.android.database.enums.FormItemType.TEXT_ALPHA
    FormItemType.MCQ -> com.caltavik.android.database.enums.FormItemType.YES_NO
    FormItemType.MCQ_MS -> com.caltavik.android.database.enums.FormItemType.MULTI_SELECT
    FormItemType.SLIDER -> com.caltavik.android.database.enums.FormItemType.SLIDER
    FormItemType.OVERALL_FEEDBACK -> com.caltavik.android.database.enums.FormItemType.OVERALL_FEEDBACK
    FormItemType.SECTION -> com.caltavik.android.database.enums.FormItemType.SECTION
    FormItemType.NONE -> com.caltavik.android.database.enums.FormItemType.NONE
}

/**
 * Name-based mapping, and a null type gives UNKNOWN. convertEntityState below follows the same
 * rule.
 */
fun convertEntityType(type: com.caltavik.felix.beans.enums.EntityType?) = type?.let {
    EntityType.from(it.name)
} ?: EntityType.UNKNOWN

fun convertEntityState(state: com.caltavik.felix.beans.enums.EntityState?) = state?.let {
    EntityState.from(it.name)
} ?: EntityState.UNKNOWN

/**
 * A null criteria gives null. Otherwise each missing cutoff or session count defaults to 0.
 */
fun convertCompletionCriteria(criteria: com.caltavik.felix.beans.enity.CompletionCriteria?) = criteria?.let {
    CompletionCriteria(
        it.cutoffPercentage?:0,
        it.cutoffScore ?: 0,
        it.numOfSessions ?: 0
    )
}

/**
 * A null settings object gives null. Missing boolean flags default to false, and each reviewer
 * goes through convertReviewer. The last three arguments are fixed at ANY, 0 and false rather than
 * read from the felix settings.
 */
fun convertReviewerSettings(settings: com.caltavik.felix.beans.ReviewerSettings?) = settings?.let {
    ReviewerSettings(
        it.allowOverallFeedback,
        it.canEditReview,
        it.captureLocationOfReview ?: false,
        it.reviewers.convertListOfReviewers(),
        it.canAskForReattempt ?: false,
        it.reviewerDurationMandatory ?: false,
        it.allowReviewDoc ?: false,
        ReviewCriteriaType.ANY,
        0,
        false
    )
}

/**
 * Null stays null, and duplicate ids collapse, so [2, 2, 5] becomes {2, 5}.
 */
fun toIntegerSet(list: List<Int>?) = list?.map { it.toInt() }?.toSet()

fun toFelixEntityType(type: EntityType?) = type?.let {
    com.caltavik.felix.beans.enums.EntityType.from(it.name)
} ?: com.caltavik.felix.beans.enums.EntityType.UNKNOWN

/**
 * The parser remediation stores entityType as an Int. It is turned into the database EntityType
 * with from, mapped to the felix EntityType by name, and stored back as that type's value.
 */
fun List<com.caltavik.android.parser.dwo.coaching.Remediation>.convertToRemediationFelixList() = map {
    Remediation(
        entityId = it.entityId,
        seriesId = it.seriesId,
        entityType = toFelixEntityType(EntityType.from(it.entityType)).value,
        title = it.title ?: ""
    )
}
