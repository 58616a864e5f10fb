/*
 * Describes a mission entity for display: its scenario, passing cutoff, target length and range,
 * learner settings, documents, media and section expand states. The secondary constructor builds
 * it from stored values, turning the stored length into display text and mapping a null PDF URL to
 * an empty string. The two show methods decide whether the passing cutoff and target length
 * appear, using optional flags the caller passes in.
 */
package com.caltavik.android.vos.mission.entity

import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.parser.dwo.module.base.LearnerSettings
import com.caltavik.android.parser.dwo.module.base.PassingCutoff
import com.caltavik.android.parser.dwo.module.base.TopSubmissionDisplayCriteria
import com.caltavik.android.util.DateTimeUtils
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.content.media.MediaVo

data class MissionEntityDetailsVo(
    var id: String,
    val title: String,
    val type: EntityType,
    val scenarioDescription: String,
    val passingCutoffScenario: PassingCutoff?,
    val targetLengthDB: Long,
    val targetRangeLow: TargetRangeValue? = null,
    val targetRangeHigh: TargetRangeValue? = null,
    val targetLength: String,
    val isAdminAddedPDF: Boolean,
    val learnerSettings: LearnerSettings?,
    val topSubmissionsEnabled: Boolean?,
    val topSubmissionDisplayCriteria: TopSubmissionDisplayCriteria?,
    val documentList: List<String>? = null,
    val isScenarioDetailsExpanded: Boolean = true,
    var secondSectionTitle: String = "",
    val secondSectionIsExpanded: Boolean = true,
    val medias: List<MediaVo> = emptyList(),
    var pdfUrl: String = "",
    val reAttemptEnabled: Boolean = false,
    val canReAttempt: Boolean = false,
    val items: List<Expandable<String>> = mutableListOf(),
    val passingCutOff: Int = 0
) {
    /**
     * The remaining fields keep their defaults, and pdfUrl is passed by name because the
     * positional arguments stop before it.
     */
    constructor(
        id: String,
        title: String,
        type: EntityType,
        scenarioDescription: String,
        passingCutoffScenario: PassingCutoff?,
        targetLengthDB: Long,
        targetRangeLow: TargetRangeValue?,
        targetRangeHigh: TargetRangeValue?,
        isAdminAddedPDF: Boolean,
        learnerSettings: LearnerSettings?,
        pdfURL: String?,
        topSubmissionsEnabled: Boolean?,
        topSubmissionDisplayCriteria: TopSubmissionDisplayCriteria?,
        documentList: List<String>?,
    ) : this(
        id,
        title,
        type,
        scenarioDescription,
        passingCutoffScenario,
        targetLengthDB,
        targetRangeLow,
        targetRangeHigh,
        DateTimeUtils.formatHoursMinutesSeconds(targetLengthDB),
        isAdminAddedPDF,
        learnerSettings,
        topSubmissionsEnabled,
        topSubmissionDisplayCriteria,
        documentList,
        pdfUrl = pdfURL ?: "",
    )

    /**
     * A null stickyScoreEnabled counts as true, but a null cutoff counts as disabled, so null with
     * an enabled cutoff gives true and anything with no cutoff gives false.
     */
    fun showPassingCutOff(stickyScoreEnabled: Boolean?) =
        (stickyScoreEnabled ?: true) && (passingCutoffScenario?.enabled ?: false)

    /**
     * A null flag counts as true, so the target length is hidden only when the flag is false or
     * the type is TASK_EVALUATION_COACHING.
     */
    fun showTargetLength(pathAndEvalAppEnabled: Boolean?) =
        (
            (pathAndEvalAppEnabled ?: true) &&
                type != EntityType.TASK_EVALUATION_COACHING
            )
}
