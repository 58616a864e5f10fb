/*
 * Holds what a learner's review screen shows for one submitted mission session: media, reviewers,
 * score and cutoff outcome, certificate, due-date settings and session numbers. The secondary
 * constructor turns raw session values into these fields. The member functions and the property
 * below derive the cutoff score, the due date and whether this session is the latest completed
 * one. Some fields are vars, such as status and sessionStateOfLatestSession, and can change after
 * construction; isLatestCompletedSession reads the latter.
 */
package com.caltavik.android.vos.mission.review.vo

import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.entities.content.VoiceOverDataMap
import com.caltavik.android.database.enums.DueDateType
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.parser.dwo.module.base.LearnerSettings
import com.caltavik.android.parser.dwo.module.base.PassingCutoff
import java.util.ArrayList
import java.util.Date

/**
 * Equality, hashCode and copy come only from these primary-constructor parameters, so
 * calculatedDueDate is left out of them. The text fields are vals, so they can be set only at
 * construction or through copy.
 */
data class MissionLearnerReviewDetailsVo(
        val submissionTitle: String = "",
        val videoUrl: String,
        val mp4PathList:List<String>,
        val mediaId : String,
        val reviewsPendingCount: String = "0",
        val reviewerInfoList: MutableList<MissionLearnerReviewerInfoVo> = ArrayList(),
        var status: MissionLearnerReviewStatusVo = MissionLearnerReviewStatusVo.PENDING,

        val dueDate: String = "",
        val dueDateEnabled: Boolean,
        val dueDateType:DueDateType,
        val dueDateValue: Long,
        val entityType:EntityType,

        var declinedReviewerNameMessage: String = "This is a dummy message",
        var completedOnDateDB : Date?,
        val completedOnDate: String = "",

        var score: Int,
        var maxScore: Int,
        val percentageScore : Double,
        var cutOffAchieved: Boolean? = false,
        var cutOffMessage : String = "This is the cutoff message" ,

        var certificateAchieved: Boolean = false,
        val certificatePath:String?,
        var certificateMessage: String = "",

        val learnerSettings : LearnerSettings?,

        val sessionNo : Int,

        val submittedOn: Date,
        val voiceOverData: List<VoiceOverDataMap> = ArrayList(),
        val adminPPTUrl: String?,
        val sessionState : SessionState,

        var canReAttempt: Boolean = false,

        var vopMediaList: List<Media> = ArrayList(),

        val passingCutoffScenario: PassingCutoff?,
        val latestSession : Int, //latest session no
        var sessionStateOfLatestSession : SessionState? = null,
        val certificateExpiry: Long = 0L,
        var missionSummary: String = "",
        // Texts the review screen's view model fills from the details above.
        val reviewScoreText: String = "",
        val toolbarTitle: String = "",
        val reviewStatusText: String = "",
        val dueDateText: String = "",
        val reviewerAskedRedoText: String = "",
        val completedOnDateText: String = "",
        val cutOffText: String = "",

) {

    // Null videoUrl becomes "" and a null mp4PathList becomes an empty list. cutOffAchieved is
    // null unless passingCutoffScenario exists and is enabled; then it takes
    // sessionState.isCutoffAchieved. canReAttempt parses as (canSelfReattempt ?: false) &&
    // !isReAttemptGiven, so a missing learnerSettings gives false. Parameters not passed here,
    // such as the messages, the texts, reviewsPendingCount and sessionStateOfLatestSession, keep
    // their defaults.
    constructor(videoUrl: String?,
                mp4PathList: List<String>?,
                mediaId : String,
                status: MissionLearnerReviewStatusVo,
                completedOnDateDB : Date?,
                score: Int,
                maxScore: Int,
                learnerSettings : LearnerSettings?,
                certificateAchieved: Boolean,
                certificatePath: String?,
                sessionNo : Int,
                submittedOn: Date,
                dueDateType:DueDateType,
                dueDateValue: Long,
                dueDateEnabled: Boolean,
                voiceOverData: List<VoiceOverDataMap>,
                entityType: EntityType,
                adminPPTUrl: String?,
                sessionState : SessionState,
                passingCutoffScenario: PassingCutoff?,
                latestSession : Int,
                certificateExpiry : Long) :
            this (videoUrl= videoUrl ?: "",
                    mp4PathList = mp4PathList ?: arrayListOf(),
                    mediaId = mediaId,
                    status = status,
                    dueDateEnabled = dueDateEnabled,
                    dueDateType = dueDateType,
                    dueDateValue = dueDateValue,
                    entityType = entityType,
                    completedOnDateDB = completedOnDateDB,
                    score = score,
                    maxScore = maxScore,
                    percentageScore = getPercentageScore(score, maxScore),
                    cutOffAchieved = if (passingCutoffScenario?.enabled == true) sessionState.isCutoffAchieved else null,
                    certificateAchieved = certificateAchieved,
                    certificatePath = certificatePath,
                    learnerSettings= learnerSettings,
                    sessionNo = sessionNo,
                    submittedOn = submittedOn,
                    voiceOverData = voiceOverData,
                    adminPPTUrl = adminPPTUrl,
                    sessionState = sessionState,
                    canReAttempt = learnerSettings?.canSelfReattempt?: false && !sessionState.isReAttemptGiven,
                    passingCutoffScenario = passingCutoffScenario,
                    latestSession = latestSession,
                    certificateExpiry = certificateExpiry)

    // Scales the given score by the cutoff percentage and truncates the result; with a score of 80
    // and a cutoff of 60 the result is 48. A null or disabled cutoff gives 0.
    fun getCutOffScore(score : Int) : Int{
        return if(passingCutoffScenario?.enabled ==  true)
            return (score * (passingCutoffScenario.score.toDouble() / 100)).toInt()
        else 0
    }

    // Recomputed on every read from dueDateType, dueDateValue and submittedOn.
    val calculatedDueDate: Date?
        get() {
            // The when is an expression over the enum with no else branch, so any new DueDateType
            // constant must get a branch here or the code will not compile.
            return when(dueDateType) {
                DueDateType.NONE -> {
                    null
                }
                // dueDateValue counts minutes from submittedOn; for example, 30 adds 1,800,000 ms.
                // The multiplication is done in Long because dueDateValue is a Long.
                DueDateType.NUM_MINUTES_AFTER_INVITATION -> {
                    val dueVal = submittedOn.time + dueDateValue*60*1000
                    Date(dueVal)
                }
                // dueDateValue holds seconds since the epoch, so a value of 90 becomes 90,000 ms.
                DueDateType.SPECIFIC_DATE -> {
                    Date(dueDateValue * 1000)
                }
                // These types produce no date from this object.
                DueDateType.ABSOLUTE, DueDateType.RELATIVE -> null
            }
        }

    // If the latest session is still in progress, the latest completed session is the one before
    // it. For example, with latestSession 3 in progress, only sessionNo 2 matches.
    // sessionStateOfLatestSession starts as null, and while it is null only an exact match counts.
    fun isLatestCompletedSession() : Boolean{
        return if(sessionStateOfLatestSession == SessionState.LEARNER_IN_PROGRESS){
            latestSession-1 == sessionNo
        }
        else
            latestSession == sessionNo
    }

}
