/*
 * Holds one learning entity's data for dashboard lists and answers questions about it: due dates
 * and expiry, locking, e-signing, recertification, timed-out assessments and how many reattempts
 * remain. All fields are read-only except isExpanded, and every derived answer is recomputed on
 * each call from the stored fields, with CalendarUtils supplying the current time. Timestamps such
 * as dueDate, addedOn, timeOutTime and certificateExpiringOn are kept in seconds and multiplied by
 * 1000 just before being compared with millisecond clocks. The object crosses boundaries as a
 * Parcelable: writeToParcel and the private Parcel constructor must handle the same fields in the
 * same order, and CREATOR is the way back from a Parcel. equals and hashCode use a chosen subset
 * of fields, with thumbnails matched on URL path only.
 */
package com.caltavik.android.vos.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.caltavik.android.database.enums.CompletionStatus
import com.caltavik.android.database.enums.DueDateType
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.EntityStatus
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.ExpiryAction
import com.caltavik.android.database.enums.TimeDateUnitType
import com.caltavik.android.database.enums.WrongAttemptPenaltyType
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.parser.dwo.module.base.LearnerSettings
import com.caltavik.android.parser.dwo.module.base.RevealAnswerLevel
import com.caltavik.android.parser.dwo.module.base.SmartSettings
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.vos.DashboardVo
import com.caltavik.android.vos.PassingCutOffVo
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.series.ModuleRelevance
import kotlin.math.roundToInt

/**
 * Open for subclassing, but equals rejects any object whose runtime class differs, so a subclass
 * instance never equals a plain EntityVo holding the same data. Implements Expandable keyed by
 * String, with itemId returning id.
 */
open class EntityVo : DashboardVo, Parcelable, Expandable<String> {

    val id: String
    val title: String
    /**
     * Due date in seconds; getDueDateInMillis multiplies it by 1000 for entities that are not
     * coaching missions, and a result of 0 or less means no due date, so isExpired returns false.
     */
    private val dueDate: Long
    /**
     * Expiry action for entities that are not coaching missions; getEntityDueDateAction switches
     * to learnerDueDateAction for coaching missions.
     */
    private val dueDateAction: ExpiryAction?
    val description: String?
    val entityType: EntityType
    /**
     * Seconds, like dueDate: getDueDateInMillisInternal adds a minute count converted to seconds
     * before multiplying the sum by 1000.
     */
    final override val addedOn: Long
    val completedOn: Long
    val thumbUrl: String?
    private val lastActivityOn: Long
    val status: EntityStatus
    val maxScore: Int
    val state: EntityState
    /**
     * Raw percentage as a Double; completionPercentage rounds it, but equals compares it exactly,
     * so 49.99 and 50.0 make two entities unequal even though both display 50.
     */
    val percentageCompletion: Double
    private val firstIncompleteModuleDisplayOrder: Long?
    val displayOrder: Long?
    val seriesName: String?
    val seriesId: String
    /**
     * Nullable flag; isEntityLockedValue treats null the same as false, so entityLocked only
     * matters when this is true.
     */
    val sequentialUnlockingEnabled: Boolean?
    private val processedPathMap: Map<String, String>?
    private val entityVersion: Int?
    val allowMediaDownload: Boolean
    /**
     * Meaning depends on learnerDueDateType: a count of minutes for NUM_MINUTES_AFTER_INVITATION,
     * or an absolute time in seconds for SPECIFIC_DATE.
     */
    private val learnerDueDate: Long
    private val learnerDueDateType: DueDateType?
    private val learnerDueDateAction: ExpiryAction?
    private val learnerDueDateEnabled: Boolean?
    val subType: EntityType?
    val lastPublishedEntityVersion: Int
    val missionEntityVersion: Int?
    val sessionState: SessionState?
    private val sessionCurrentState: SessionState?
    val missionCoachingCompletedOn: Long?
    val missionCoachingSubmittedOn: Long?
    val reattemptVersion: Int?
    private val graceReattempts: Int?
    val timeOutTime: Long?
    private val completionStatus: CompletionStatus?
    private val isReattemptAllowed: Boolean?
    private val isHallOfFame: Boolean?
    private val numberOfAllowedReattempts: Int?
    val timeLimit: Int?
    val revealAnswerLevel: RevealAnswerLevel?
    private val certificateExpiringOn: Long?
    private val isRecertificationEnabled: Boolean?
    private val recertificationNotificationPeriodValue: Int?
    private val recertificationNotificationPeriodUnitType: TimeDateUnitType?

    val moduleRelevance: ModuleRelevance?
    val passingCutOff: PassingCutOffVo?

    val wrongAttemptPenalty: Int?
    val wrongAttemptPenaltyType: WrongAttemptPenaltyType?
    val entityLocked: Boolean

    /**
     * Nested Parcelable written and read through its own writeToParcel and CREATOR, so its layout
     * is part of this object's parcel layout; learnerSettings and passingCutOff work the same way.
     */
    val smartSettings: SmartSettings?
    private val learnerSettings: LearnerSettings?
    private val eSignEnabled: Boolean?
    val isESigned: Boolean?
    private val eSignedOn: Long?
    val eSignCertificateUrl: String?
    val invitedOn: Long
    private val questionsPerSet: Int?
    val totalLearningObjects: Int?
    val missionSessionNo: Int?
    val introductionVideoContentParts: Int?
    val duration: String = ""


    /**
     * Not parcelled and not compared in equals; a copy rebuilt from a Parcel starts with an empty
     * list.
     */
    override val items: List<RecyclerRowItem<String>> = ArrayList()

    /**
     * Mutable UI state for the expandable row; it is not parcelled, hashed or compared, so it
     * resets to false after unparcelling and never affects equality.
     */
    override var isExpanded: Boolean = false


    /**
     * Stores each parameter unchanged in the field of the same name; nothing is validated or
     * converted here, so dueDate, addedOn and the other timestamps must already be in the units
     * the methods below expect.
     */
    constructor(
            id: String,
            title: String,
            dueDate: Long,
            dueDateAction: ExpiryAction?,
            description: String?,
            entityType: EntityType,
            addedOn: Long,
            completedOn: Long,
            thumbUrl: String?,
            lastActivityOn: Long,
            status: EntityStatus,
            maxScore: Int, state: EntityState,
            percentageCompletion: Double,
            firstIncompleteModuleDisplayOrder: Long?,
            displayOrder: Long?,
            seriesName: String?,
            seriesId: String,
            sequentialUnlockingEnabled: Boolean?,
            processedPathMap: Map<String, String>?,
            entityVersion: Int?,
            allowMediaDownload: Boolean,
            learnerDueDate: Long,
            learnerDueDateType: DueDateType?,
            learnerDueDateAction: ExpiryAction?,
            learnerDueDateEnabled: Boolean?,
            subType: EntityType?,
            lastPublishedEntityVersion: Int,
            missionEntityVersion: Int?,
            sessionState: SessionState?,
            sessionCurrentState: SessionState?,
            missionCoachingCompletedOn: Long?,
            missionCoachingSubmittedOn: Long?,
            reattemptVersion: Int?,
            graceReattempts: Int?, timeOutTime: Long?,
            completionStatus: CompletionStatus?,
            isReattemptAllowed: Boolean?,
            isHallOfFame: Boolean?,
            numberOfAllowedReattempts: Int?,
            timeLimit: Int?, revealAnswerLevel: RevealAnswerLevel?,
            certificateExpiringOn: Long?,
            isRecertificationEnabled: Boolean?,
            recertificationNotificationPeriodValue: Int?,
            recertificationNotificationPeriodUnitType: TimeDateUnitType?,
            moduleRelevance: ModuleRelevance?,
            passingCutOff: PassingCutOffVo?,

            wrongAttemptPenalty: Int?,
            wrongAttemptPenaltyType: WrongAttemptPenaltyType?,
            entityLocked: Boolean,
            smartSettings: SmartSettings?,
            learnerSettings: LearnerSettings?,

            eSignEnabled: Boolean?,
            isESigned: Boolean?,
            eSignedOn: Long?,
            eSignCertificateUrl: String?,
            invitedOn: Long,
            questionsPerSet: Int?,
            totalLearningObjects: Int?,
            missionSessionNo: Int?,
            introductionVideoContentParts: Int?
    ) {
        this.id = id
        this.title = title
        this.dueDate = dueDate
        this.dueDateAction = dueDateAction
        this.description = description
        this.entityType = entityType
        this.addedOn = addedOn
        this.completedOn = completedOn
        this.thumbUrl = thumbUrl
        this.lastActivityOn = lastActivityOn
        this.status = status
        this.maxScore = maxScore
        this.state = state
        this.percentageCompletion = percentageCompletion
        this.firstIncompleteModuleDisplayOrder = firstIncompleteModuleDisplayOrder
        this.displayOrder = displayOrder
        this.seriesName = seriesName
        this.seriesId = seriesId
        this.sequentialUnlockingEnabled = sequentialUnlockingEnabled
        this.processedPathMap = processedPathMap
        this.entityVersion = entityVersion
        this.allowMediaDownload = allowMediaDownload
        this.learnerDueDate = learnerDueDate
        this.learnerDueDateType = learnerDueDateType
        this.learnerDueDateAction = learnerDueDateAction
        this.learnerDueDateEnabled = learnerDueDateEnabled
        this.subType = subType
        this.lastPublishedEntityVersion = lastPublishedEntityVersion
        this.missionEntityVersion = missionEntityVersion
        this.sessionState = sessionState
        this.sessionCurrentState = sessionCurrentState
        this.missionCoachingCompletedOn = missionCoachingCompletedOn
        this.missionCoachingSubmittedOn = missionCoachingSubmittedOn
        this.reattemptVersion = reattemptVersion
        this.graceReattempts = graceReattempts
        this.timeOutTime = timeOutTime
        this.completionStatus = completionStatus
        this.isReattemptAllowed = isReattemptAllowed
        this.isHallOfFame = isHallOfFame
        this.numberOfAllowedReattempts = numberOfAllowedReattempts
        this.timeLimit = timeLimit
        this.revealAnswerLevel = revealAnswerLevel
        this.certificateExpiringOn = certificateExpiringOn
        this.isRecertificationEnabled = isRecertificationEnabled
        this.recertificationNotificationPeriodValue = recertificationNotificationPeriodValue
        this.recertificationNotificationPeriodUnitType = recertificationNotificationPeriodUnitType
        this.moduleRelevance = moduleRelevance
        this.passingCutOff = passingCutOff
        this.wrongAttemptPenalty = wrongAttemptPenalty
        this.wrongAttemptPenaltyType = wrongAttemptPenaltyType
        this.entityLocked = entityLocked
        this.smartSettings = smartSettings
        this.learnerSettings = learnerSettings
        this.eSignEnabled = eSignEnabled
        this.isESigned = isESigned
        this.eSignedOn = eSignedOn
        this.eSignCertificateUrl = eSignCertificateUrl
        this.invitedOn = invitedOn
        this.questionsPerSet = questionsPerSet
        this.totalLearningObjects = totalLearningObjects
        this.missionSessionNo = missionSessionNo
        this.introductionVideoContentParts = introductionVideoContentParts
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Parcel values carry no names,
     * so every read must follow the write order exactly; one skipped or extra read shifts every
     * later field. Reached through CREATOR.
     */
    private constructor(parcel: Parcel) {
        // id, title and seriesId are non-null, so a null string in any of these positions fails
        // with a NullPointerException from the !! operator.
        this.id = parcel.readString()!!
        this.title = parcel.readString()!!
        this.dueDate = parcel.readLong()
        // Nullable fields start with a presence int: non-zero means the value follows, zero means
        // the field is null and nothing else was written for it.
        if (parcel.readInt() != 0)
            // Enums travel as their constant name; valueOf throws IllegalArgumentException for a
            // name that is not a constant, so renaming a constant breaks reading a parcel that
            // carries the old name.
            this.dueDateAction = ExpiryAction.valueOf(parcel.readString()!!)
        else
            this.dueDateAction = null
        this.description = parcel.readString()
        this.entityType = EntityType.valueOf(parcel.readString()!!)
        this.addedOn = parcel.readLong()
        this.completedOn = parcel.readLong()
        this.thumbUrl = parcel.readString()
        this.lastActivityOn = parcel.readLong()
        this.status = EntityStatus.valueOf(parcel.readString()!!)
        this.maxScore = parcel.readInt()
        this.state = EntityState.valueOf(parcel.readString()!!)
        this.percentageCompletion = parcel.readDouble()

        if (parcel.readInt() != 0)
            this.firstIncompleteModuleDisplayOrder = parcel.readLong()
        else
            this.firstIncompleteModuleDisplayOrder = null

        if (parcel.readInt() != 0)
            this.displayOrder = parcel.readLong()
        else
            this.displayOrder = null

        this.seriesName = parcel.readString()
        this.seriesId = parcel.readString()!!

        // Nullable Booleans take two ints: the presence flag, then 1 or 0 for the value itself.
        if (parcel.readInt() != 0)
            this.sequentialUnlockingEnabled = parcel.readInt() != 0
        else
            this.sequentialUnlockingEnabled = null

        // The map arrives as a size followed by alternating key and value strings; reading into a
        // LinkedHashMap keeps the pairs in the order they were written.
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            this.processedPathMap = LinkedHashMap(size)
            for (i in 0 until size) {
                (this.processedPathMap as LinkedHashMap<String?, String?>)[parcel.readString()] = parcel.readString()
            }
        } else {
            this.processedPathMap = null
        }

        if (parcel.readInt() != 0)
            this.entityVersion = parcel.readInt()
        else
            this.entityVersion = null

        // Non-nullable Booleans are a single int with no presence flag.
        this.allowMediaDownload = parcel.readInt() != 0

        this.learnerDueDate = parcel.readLong()
        if (parcel.readInt() != 0)
            this.learnerDueDateType = DueDateType.valueOf(parcel.readString()!!)
        else
            this.learnerDueDateType = null
        if (parcel.readInt() != 0)
            this.learnerDueDateAction = ExpiryAction.valueOf(parcel.readString()!!)
        else
            this.learnerDueDateAction = null

        if (parcel.readInt() != 0)
            this.learnerDueDateEnabled = parcel.readInt() != 0
        else
            this.learnerDueDateEnabled = null
        if (parcel.readInt() != 0)
            this.subType = EntityType.valueOf(parcel.readString()!!)
        else
            this.subType = null

        this.lastPublishedEntityVersion = parcel.readInt()

        if (parcel.readInt() != 0)
            this.missionEntityVersion = parcel.readInt()
        else
            this.missionEntityVersion = null

        if (parcel.readInt() != 0)
            this.sessionState = SessionState.valueOf(parcel.readString()!!)
        else
            this.sessionState = null
        if (parcel.readInt() != 0)
            this.sessionCurrentState = SessionState.valueOf(parcel.readString()!!)
        else
            this.sessionCurrentState = null
        if (parcel.readInt() != 0)
            this.missionCoachingCompletedOn = parcel.readLong()
        else
            this.missionCoachingCompletedOn = null

        if (parcel.readInt() != 0)
            this.missionCoachingSubmittedOn = parcel.readLong()
        else
            this.missionCoachingSubmittedOn = null

        if (parcel.readInt() != 0)
            this.reattemptVersion = parcel.readInt()
        else
            this.reattemptVersion = null
        if (parcel.readInt() != 0)
            this.graceReattempts = parcel.readInt()
        else
            this.graceReattempts = null
        if (parcel.readInt() != 0)
            this.timeOutTime = parcel.readLong()
        else
            this.timeOutTime = null
        if (parcel.readInt() != 0)
            completionStatus = CompletionStatus.valueOf(parcel.readString()!!)
        else
            this.completionStatus = null
        if (parcel.readInt() != 0)
            isReattemptAllowed = parcel.readInt() != 0
        else
            this.isReattemptAllowed = null
        if (parcel.readInt() != 0)
            isHallOfFame = parcel.readInt() != 0
        else
            this.isHallOfFame = null
        if (parcel.readInt() != 0)
            numberOfAllowedReattempts = parcel.readInt()
        else
            this.numberOfAllowedReattempts = null
        if (parcel.readInt() != 0)
            timeLimit = parcel.readInt()
        else
            this.timeLimit = null
        if (parcel.readInt() != 0)
            revealAnswerLevel = RevealAnswerLevel.valueOf(parcel.readString()!!)
        else
            this.revealAnswerLevel = null

        if (parcel.readInt() != 0)
            certificateExpiringOn = parcel.readLong()
        else
            this.certificateExpiringOn = null

        if (parcel.readInt() != 0)
            isRecertificationEnabled = parcel.readInt() != 0
        else
            this.isRecertificationEnabled = null

        if (parcel.readInt() != 0)
            recertificationNotificationPeriodValue = parcel.readInt()
        else
            this.recertificationNotificationPeriodValue = null

        if (parcel.readInt() != 0)
            recertificationNotificationPeriodUnitType = TimeDateUnitType.valueOf(parcel.readString()!!)
        else
            this.recertificationNotificationPeriodUnitType = null

        if (parcel.readInt() != 0)
            this.moduleRelevance = ModuleRelevance.valueOf(parcel.readString()!!)
        else
            this.moduleRelevance = null
        if (parcel.readInt() != 0)
            // PassingCutOffVo reads its own fields straight from this Parcel at the current
            // position, so its CREATOR must consume exactly what its writeToParcel wrote or every
            // field after it is misread.
            this.passingCutOff = PassingCutOffVo.CREATOR.createFromParcel(parcel)
        else
            this.passingCutOff = null

        if (parcel.readInt() != 0)
            this.wrongAttemptPenalty = parcel.readInt()
        else
            this.wrongAttemptPenalty = null
        if (parcel.readInt() != 0)
            this.wrongAttemptPenaltyType = WrongAttemptPenaltyType.valueOf(parcel.readString()!!)
        else
            this.wrongAttemptPenaltyType = null

        this.entityLocked = parcel.readInt() != 0

        if (parcel.readInt() != 0) {
            this.smartSettings = SmartSettings.CREATOR.createFromParcel(parcel)
        } else
            smartSettings = null
        if (parcel.readInt() != 0) {
            this.learnerSettings = LearnerSettings.CREATOR.createFromParcel(parcel)
        } else
            learnerSettings = null

        if (parcel.readInt() != 0)
            this.eSignEnabled = parcel.readInt() != 0
        else
            this.eSignEnabled = null

        if (parcel.readInt() != 0)
            this.isESigned = parcel.readInt() != 0
        else
            this.isESigned = null

        if (parcel.readInt() != 0)
            this.eSignedOn = parcel.readLong()
        else
            this.eSignedOn = null

        // Nullable String read without a presence flag; readString returns null when null was
        // written.
        this.eSignCertificateUrl = parcel.readString()

        this.invitedOn = parcel.readLong()
        if (parcel.readInt() != 0)
            this.questionsPerSet = parcel.readInt()
        else
            this.questionsPerSet = null
        if (parcel.readInt() != 0)
            this.totalLearningObjects = parcel.readInt()
        else
            this.totalLearningObjects = null
        if (parcel.readInt() != 0)
            this.missionSessionNo = parcel.readInt()
        else
            this.missionSessionNo = null
        if (parcel.readInt() != 0)
            this.introductionVideoContentParts = parcel.readInt()
        else
            this.introductionVideoContentParts = null
    }

    /**
     * can return the entity version else will return latest published entity version
     */
    fun getEntityVersionOrLastPublishedVersion(): Int {
        // Only null falls back; an entityVersion of 0 is returned as it is.
        return this.entityVersion
                ?: lastPublishedEntityVersion
    }

    /**
     * entity due date in millisecond
     */
    fun getDueDateInMillis(): Long {
        // Coaching missions take their due date from the learner-specific type and value; every
        // other entity converts dueDate from seconds, so dueDate 120 gives 120000 ms.
        return if (isCoachingMission())
            getDueDateInMillisInternal(this.learnerDueDateType, this.learnerDueDate)
        else this.dueDate * 1000
    }

    /**
     * Returns 0 when type is null or is any type other than the two handled, which isExpired reads
     * as no due date.
     */
    private fun getDueDateInMillisInternal(type: DueDateType?, value: Long): Long {
        var dateMillis = 0L
        if (type != null) {
            when (type) {
                DueDateType.NUM_MINUTES_AFTER_INVITATION -> {
                    // value is in minutes and addedOn in seconds: addedOn 1000 with value 30 gives
                    // 1000 + 1800 = 2800 seconds, returned as 2800000 ms.
                    dateMillis = addedOn + value * 60
                }
                DueDateType.SPECIFIC_DATE -> {
                    // value is already in seconds here; only the final multiplication by 1000
                    // applies.
                    dateMillis = value
                }
                else -> dateMillis = 0L
            }
        }
        return dateMillis * 1000
    }

    private fun isCoachingMission(): Boolean {
        // Delegates to the enum, unlike isMission in this class, which lists the types itself.
        return entityType.isCoachingMission()
    }

    // Thumbnails are the same when both are empty or their URL paths match
    private fun isUrlSame(newThumbUrl: String?): Boolean {
        // Null and empty count as the same missing thumbnail.
        if (thumbUrl.isNullOrEmpty() && newThumbUrl.isNullOrEmpty()) {
            return true
        } else if (!thumbUrl.isNullOrEmpty() && !newThumbUrl.isNullOrEmpty()) {
            // Only the path part is compared, so two URLs that differ only in host or query string
            // count as the same thumbnail.
            return Uri.parse(this.thumbUrl).path == Uri.parse(newThumbUrl).path
        }
        // One side missing while the other is set means the thumbnail changed.
        return false
    }

    fun getEntityDueDateAction(): ExpiryAction? {
        // Same coaching-mission split as getDueDateInMillis, so the action returned always pairs
        // with the date that was resolved.
        return if (isCoachingMission()) learnerDueDateAction else dueDateAction
    }

    /**
     * roundToInt rounds ties upward: 49.5 becomes 50 and 49.4 becomes 49; a NaN percentage makes
     * roundToInt throw.
     */
    val completionPercentage: Int
        get() = percentageCompletion.roundToInt()

    val defaultThumbUrl: String
        get() = ""

    /**
     * entity expired or not
     */
    fun isExpired(): Boolean {

        // A finished entity never counts as expired, whatever its due date.
        if (status == EntityStatus.COMPLETED || status == EntityStatus.SUBMITTED) {
            return false
        }

        // The same holds when the coaching session reports completion or submission, even if
        // status does not.
        if (sessionState == SessionState.COMPLETED || sessionState == SessionState.SUBMITTED) {
            return false
        }
        // This local shadows the dueDate field and holds the resolved due date in milliseconds.
        val dueDate = getDueDateInMillis()
        // A resolved due date of 0 or less means there is none, so nothing expires.
        return if (dueDate > 0) {
            // Uses the enum's isMission, not the method of that name in this class. Past due
            // counts only when the action is not NONE, and a null action passes that test;
            // missions also need shouldMissionBeFreezedWhenDueDateExpires, so later sessions and
            // redo states are not treated as expired.
            if (entityType.isMission()) {
                (CalendarUtils.currentTimeMillis()) > dueDate && getEntityDueDateAction() != ExpiryAction.NONE && shouldMissionBeFreezedWhenDueDateExpires()
            } else (CalendarUtils.currentTimeMillis()) > dueDate && getEntityDueDateAction() != ExpiryAction.NONE
        } else false
    }

    /**
     * entity expired or not
     */
    fun isExpired2(): Boolean {
        // A finished status or finished session returns false before any due-date lookup, as in
        // isExpired.
        if (status == EntityStatus.COMPLETED || status == EntityStatus.SUBMITTED) {
            return false
        }

        if (sessionState == SessionState.COMPLETED || sessionState == SessionState.SUBMITTED) {
            return false
        }
        val dueDate = getDueDateInMillis()
        return if (dueDate > 0) {
            // Same rules as isExpired: the enum's isMission picks the branch, a NONE action never
            // expires, and missions also need the freeze check to pass.
            if (entityType.isMission()) {
                (CalendarUtils.currentTimeMillis()) > dueDate && getEntityDueDateAction() != ExpiryAction.NONE && shouldMissionBeFreezedWhenDueDateExpires()
            } else (CalendarUtils.currentTimeMillis()) > dueDate && getEntityDueDateAction() != ExpiryAction.NONE
        } else false
    }

    /**
     * entity is freezed or not on expiry
     */
    fun isEntityFreezed(): Boolean {
        // Looks only at the configured action, not at whether the due date has passed; a null
        // action gives false.
        return getEntityDueDateAction() === ExpiryAction.FREEZE
    }

    fun isEntityLockedValue(): Boolean {
        // Locked only when sequential unlocking is explicitly on and the entity is flagged locked;
        // a null unlocking flag counts as off.
        return sequentialUnlockingEnabled == true && entityLocked
    }

    private fun shouldMissionBeFreezedWhenDueDateExpires(): Boolean {
        // Session 1 freezes on expiry unless it is in RESET, MACHINE_REDO or REVIEWER_REDO; any
        // session above 1 never freezes; a null or 0 session number falls through to true.
        if (missionSessionNo == 1) {
            if (sessionState === SessionState.RESET || sessionState === SessionState.MACHINE_REDO ||
                    sessionState === SessionState.REVIEWER_REDO) {
                return false
            }
        } else if ((missionSessionNo ?: 0) > 1) {
            return false
        }
        return true
    }


    fun isESigningEnabled(): Boolean {
        // Needs at least one sign-off field present (a non-null isESigned counts even when false),
        // eSignEnabled explicitly true, and an UPDATE or COURSE entity; a null eSignEnabled
        // disables e-signing.
        return (this.eSignedOn != null
                || this.eSignCertificateUrl != null
                || this.isESigned != null)
                && this.eSignEnabled == true && (this.entityType == EntityType.UPDATE ||
                this.entityType == EntityType.COURSE)
    }

    fun caReCertify(): Boolean {
        // Every recertification input must be present and enabled and the expiry must be positive;
        // otherwise the answer is false without touching the calendar.
        if (this.entityType == EntityType.ASSESSMENT &&
                this.isRecertificationEnabled == true &&
                this.certificateExpiringOn != null &&
                certificateExpiringOn > 0 &&
                this.recertificationNotificationPeriodValue != null &&
                this.recertificationNotificationPeriodUnitType != null) {
            //certificateExpiringOn time is in SECONDS, not in milliseconds.
            val certificateExpiringOnCalendar = CalendarUtils.calendarFromMillis(certificateExpiringOn * 1000)
            // The moment compared against expiry is whatever the unit type's getCalender yields
            // for the period value; a null result means no recertification.
            val recertificationNotificationTime = this.recertificationNotificationPeriodUnitType.getCalender(this.recertificationNotificationPeriodValue)

            // True once that moment reaches or passes the certificate expiry, and only for
            // entities whose status counts as completed with submission.
            if (recertificationNotificationTime != null &&
                    recertificationNotificationTime.timeInMillis >= certificateExpiringOnCalendar.timeInMillis &&
                    this.status.isCompletedWithSubmission()) {
                return true
            }
        }
        return false
    }

    fun shouldDisplayESign(entityTypes: List<Int>?): Boolean {
        // entityTypes holds the enum's integer values; a null list or one without this type hides
        // e-sign, as do disabled e-signing and a status that is not completed.
        return (entityTypes?.contains(entityType.getValue()) ?: false)
                && isESigningEnabled()
                && status.isCompleted
    }

    fun isUserFailedOnEntity(): Boolean {
        // All three must hold: an ASSESSMENT, a FAIL result and a status counted as completed with
        // submission.
        return entityType == EntityType.ASSESSMENT
                && completionStatus == CompletionStatus.FAIL
                && status.isCompletedWithSubmission()
    }

    fun isMission(): Boolean {
        // Checks a fixed list of five types; isExpired and isCoachingMission rely on the enum's
        // own methods instead, so editing this list changes canReAttemptMission but not expiry or
        // due-date handling.
        return this.entityType == EntityType.OLD_MISSION ||
            this.entityType == EntityType.VOICE_OVER_PPT_COACHING ||
            this.entityType == EntityType.SCREEN_CAPTURE_COACHING ||
            this.entityType == EntityType.TASK_EVALUATION_COACHING ||
            this.entityType == EntityType.VIDEO_PITCH_COACHING
    }

    fun canReAttemptMission(): Boolean {
        if (isMission()) {
            val sessionState = sessionState
            // A reviewer-requested redo always allows another attempt; a machine redo needs
            // learnerSettings present with canReattemptIfFailed; any other state, or a
            // non-mission, gives false.
            if (sessionState === SessionState.REVIEWER_REDO) {
                return true
            } else if (sessionState === SessionState.MACHINE_REDO) {
                return learnerSettings != null && learnerSettings.canReattemptIfFailed
            }
        }
        return false
    }

    fun isTimedAssessment(): Boolean {
        // A null or non-positive time limit means the assessment is untimed.
        return (timeLimit ?: 0) > 0;
    }

    fun isAssessmentTimeOut(): Boolean {
        // Untimed assessments, and timed ones without a timeOutTime, never count as timed out.
        if (isTimedAssessment() && timeOutTime != null) {
            // Statuses that already record a timeout answer directly, without checking the clock.
            if (this.status == EntityStatus.TIMEDOUT || this.status == EntityStatus.SUBMITTED_ON_TIMEOUT) {
                return true;
            } else if (this.status == EntityStatus.IN_PROGRESS) {
                val currentTimeCalendar = CalendarUtils.currentCalendar()
                //timeOutTime received in seconds, should be converted to millis
                val timeOutTimeCalendar = CalendarUtils.calendarFromMillis(timeOutTime * 1000)
                return currentTimeCalendar.after(timeOutTimeCalendar)
            }
        }
        // Any other status is not treated as a timeout.
        return false;
    }

    /**
     * returns true when there is no time-out time, or when the assessment has timed out
     * at least bufferTime milliseconds ago
     */
    fun isAssessmentBufferedTimeOut(bufferTime: Int): Boolean {
        // No timeout time means nothing to wait for, so the buffer counts as already elapsed.
        if (timeOutTime == null) {
            return true
        }
        if (isAssessmentTimeOut()) {
            // bufferTime is in milliseconds: with timeOutTime 100 and the clock at 105000 ms, 5000
            // ms have passed, so a 3000 buffer gives true and a 10000 buffer gives false. A
            // TIMEDOUT status with a future timeOutTime yields a negative difference and false.
            return CalendarUtils.currentTimeMillis() - (timeOutTime * 1000) >= bufferTime
        }
        // An assessment that has not timed out returns false, including an untimed one that
        // carries a timeOutTime.
        return false
    }

    fun canReattempt(): Boolean {
        // Only courses and assessments with reattempts allowed and at least one attempt left
        // qualify; the answer then depends on the status counting as completed with submission.
        if ((entityType == EntityType.COURSE || entityType == EntityType.ASSESSMENT) &&
                isReattemptAllowed == true &&
                remainingAttemptsCount() > 0) {
            return status.isCompletedWithSubmission()
        }
        return false
    }

    fun remainingAttemptsCount(): Int {
        // Null or false disables reattempts entirely.
        if (isReattemptAllowed != true) {
            return 0;
        }
        // The first attempt plus allowed and grace reattempts: 2 allowed and 1 grace grant 4
        // attempts in total.
        val grantedReAttemptCount = (numberOfAllowedReattempts ?: 0) + 1 + (graceReattempts
                ?: 0)
        val usedReAttemptCount = reattemptVersion ?: 0
        // With reattemptVersion 3 this gives 4 - 3 = 1. A version above the granted total gives a
        // negative count, which the > 0 test in canReattempt rejects.
        return (grantedReAttemptCount - usedReAttemptCount)
    }

    /**
     * Compares a chosen subset of fields; others such as entityType, completedOn, maxScore or
     * sessionState do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Requires an exact runtime class match, so a subclass instance and an EntityVo never
        // compare equal.
        if (javaClass != other?.javaClass)
            return false
        val anotherEntity = other as EntityVo
        if (id != anotherEntity.id)
            return false
        if (title != anotherEntity.title)
            return false
        if (dueDate != anotherEntity.dueDate)
            return false
        if (description != anotherEntity.description)
            return false
        // Thumbnails compare through isUrlSame, so a change limited to host or query string is not
        // a difference.
        if (!isUrlSame(anotherEntity.thumbUrl))
            return false
        if (status != anotherEntity.status)
            return false
        if (state != anotherEntity.state)
            return false
        if (percentageCompletion != anotherEntity.percentageCompletion)
            return false
        if (firstIncompleteModuleDisplayOrder != anotherEntity.firstIncompleteModuleDisplayOrder)
            return false
        if (displayOrder != anotherEntity.displayOrder)
            return false
        if (seriesName != anotherEntity.seriesName)
            return false
        if (entityVersion != anotherEntity.entityVersion)
            return false

        if (entityLocked != anotherEntity.entityLocked)
            return false
        if (isESigned != anotherEntity.isESigned)
            return false
        if (eSignedOn != anotherEntity.eSignedOn)
            return false
        // The certificate URL is checked last, and equality of the eSignEnabled flags becomes the
        // result.
        return if (eSignCertificateUrl != anotherEntity.eSignCertificateUrl) false else eSignEnabled == anotherEntity.eSignEnabled
    }

    /**
     * The Expandable key is the entity id.
     */
    override val itemId: String get() {
        return id
    }

    /**
     * Hashes fields that equals also compares, using the usual multiply-by-31 chain; state is
     * compared in equals but not hashed here.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + dueDate.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        // Hashes only the URL path, matching how isUrlSame compares thumbnails; a null URL
        // contributes 0.
        result = 31 * result + (if (thumbUrl != null) Uri.parse(thumbUrl).path?.hashCode() ?: 0 else 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + percentageCompletion.hashCode()
        result = 31 * result + (firstIncompleteModuleDisplayOrder?.hashCode() ?: 0)
        result = 31 * result + (displayOrder?.hashCode() ?: 0)
        result = 31 * result + (seriesName?.hashCode() ?: 0)
        result = 31 * result + entityLocked.hashCode()
        // entityVersion adds its raw value with null counted as 0, so null and 0 hash alike.
        result = 31 * result + (entityVersion ?: 0)
        result = 31 * result + (eSignedOn?.hashCode() ?: 0)
        result = 31 * result + (eSignCertificateUrl?.hashCode() ?: 0)
        result = 31 * result + (eSignEnabled?.hashCode() ?: 0)
        result = 31 * result + (isESigned?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        // Nothing written here is a file descriptor, so no special content flags are reported.
        return 0
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them; adding, removing or
     * reordering a field here needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeLong(dueDate)
        // Nullable values get a 1 or 0 presence int before the value; enums are written by
        // constant name.
        if (dueDateAction != null) {
            dest.writeInt(1)
            dest.writeString(dueDateAction.name)
        } else dest.writeInt(0)

        dest.writeString(description)
        dest.writeString(entityType.name)
        dest.writeLong(addedOn)
        dest.writeLong(completedOn)
        dest.writeString(thumbUrl)
        dest.writeLong(lastActivityOn)
        dest.writeString(status.name)
        dest.writeInt(maxScore)
        dest.writeString(state.name)
        dest.writeDouble(percentageCompletion)

        if (firstIncompleteModuleDisplayOrder != null) {
            dest.writeInt(1)
            dest.writeLong(firstIncompleteModuleDisplayOrder)
        } else
            dest.writeInt(0)

        if (displayOrder != null) {
            dest.writeInt(1)
            dest.writeLong(displayOrder)
        } else
            dest.writeInt(0)

        dest.writeString(seriesName)
        dest.writeString(seriesId)

        if (sequentialUnlockingEnabled != null) {
            dest.writeInt(1)
            dest.writeInt(if (sequentialUnlockingEnabled) 1 else 0)
        } else
            dest.writeInt(0)

        // Entries follow their count as key and value pairs in the map's iteration order.
        if (processedPathMap != null) {
            dest.writeInt(1)
            dest.writeInt(processedPathMap.size)
            for ((key, value) in processedPathMap) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } else
            dest.writeInt(0)
        if (entityVersion != null) {
            dest.writeInt(1)
            dest.writeInt(entityVersion)
        } else
            dest.writeInt(0)
        dest.writeInt(if (allowMediaDownload) 1 else 0)
        dest.writeLong(learnerDueDate)
        if (learnerDueDateType != null) {
            dest.writeInt(1)
            dest.writeString(learnerDueDateType.name)
        } else
            dest.writeInt(0)
        if (learnerDueDateAction != null) {
            dest.writeInt(1)
            dest.writeString(learnerDueDateAction.name)
        } else
            dest.writeInt(0)


        if (learnerDueDateEnabled != null) {
            dest.writeInt(1)
            dest.writeInt(if (learnerDueDateEnabled) 1 else 0)
        } else
            dest.writeInt(0)
        if (subType != null) {
            dest.writeInt(1)
            dest.writeString(subType.name)
        } else
            dest.writeInt(0)
        dest.writeInt(lastPublishedEntityVersion)

        if (missionEntityVersion != null) {
            dest.writeInt(1)
            dest.writeInt(missionEntityVersion)
        } else
            dest.writeInt(0)
        if (sessionState != null) {
            dest.writeInt(1)
            dest.writeString(sessionState.name)
        } else
            dest.writeInt(0)
        if (sessionCurrentState != null) {
            dest.writeInt(1)
            dest.writeString(sessionCurrentState.name)
        } else
            dest.writeInt(0)
        if (missionCoachingCompletedOn != null) {
            dest.writeInt(1)
            dest.writeLong(missionCoachingCompletedOn)
        } else
            dest.writeInt(0)
        if (missionCoachingSubmittedOn != null) {
            dest.writeInt(1)
            dest.writeLong(missionCoachingSubmittedOn)
        } else
            dest.writeInt(0)
        if (reattemptVersion != null) {
            dest.writeInt(1)
            dest.writeInt(reattemptVersion)
        } else
            dest.writeInt(0)
        if (graceReattempts != null) {
            dest.writeInt(1)
            dest.writeInt(graceReattempts)
        } else
            dest.writeInt(0)
        if (timeOutTime != null) {
            dest.writeInt(1)
            dest.writeLong(timeOutTime)
        } else
            dest.writeInt(0)
        if (completionStatus != null) {
            dest.writeInt(1)
            dest.writeString(completionStatus.name)
        } else
            dest.writeInt(0)
        if (isReattemptAllowed != null) {
            dest.writeInt(1)
            dest.writeInt(if (isReattemptAllowed) 1 else 0)
        } else
            dest.writeInt(0)
        if (isHallOfFame != null) {
            dest.writeInt(1)
            dest.writeInt(if (isHallOfFame) 1 else 0)
        } else
            dest.writeInt(0)
        if (numberOfAllowedReattempts != null) {
            dest.writeInt(1)
            dest.writeInt(numberOfAllowedReattempts)
        } else
            dest.writeInt(0)
        if (timeLimit != null) {
            dest.writeInt(1)
            dest.writeInt(timeLimit)
        } else
            dest.writeInt(0)
        if (revealAnswerLevel != null) {
            dest.writeInt(1)
            dest.writeString(revealAnswerLevel.name)
        } else
            dest.writeInt(0)

        if (certificateExpiringOn != null) {
            dest.writeInt(1)
            dest.writeLong(certificateExpiringOn)
        } else
            dest.writeInt(0)


        if (isRecertificationEnabled != null) {
            dest.writeInt(1)
            dest.writeInt(if (isRecertificationEnabled) 1 else 0)
        } else
            dest.writeInt(0)

        if (recertificationNotificationPeriodValue != null) {
            dest.writeInt(1)
            dest.writeInt(recertificationNotificationPeriodValue)
        } else
            dest.writeInt(0)

        if (recertificationNotificationPeriodUnitType != null) {
            dest.writeInt(1)
            dest.writeString(recertificationNotificationPeriodUnitType.name)
        } else
            dest.writeInt(0)
        if (moduleRelevance != null) {
            dest.writeInt(1)
            dest.writeString(moduleRelevance.name)
        } else
            dest.writeInt(0)
        // Nested Parcelables append their own fields right after the presence flag, always with
        // flags 0 rather than the flags passed in.
        if (passingCutOff != null) {
            dest.writeInt(1)
            this.passingCutOff.writeToParcel(dest, 0)
        } else
            dest.writeInt(0)

        if (this.wrongAttemptPenalty != null) {
            dest.writeInt(1)
            dest.writeInt(this.wrongAttemptPenalty)
        } else
            dest.writeInt(0)
        if (this.wrongAttemptPenaltyType != null) {
            dest.writeInt(1)
            dest.writeString(this.wrongAttemptPenaltyType.name)
        } else
            dest.writeInt(0)

        // entityLocked is non-nullable, so it is a bare 1 or 0 with no presence flag.
        dest.writeInt(if (entityLocked) 1 else 0)
        if (smartSettings != null) {
            dest.writeInt(1)
            smartSettings.writeToParcel(dest, 0)
        } else
            dest.writeInt(0)

        if (learnerSettings != null) {
            dest.writeInt(1)
            learnerSettings.writeToParcel(dest, 0)
        } else
            dest.writeInt(0)

        if (eSignEnabled != null) {
            dest.writeInt(1)
            dest.writeInt(if (eSignEnabled) 1 else 0)
        } else
            dest.writeInt(0)

        if (isESigned != null) {
            dest.writeInt(1)
            dest.writeInt(if (isESigned) 1 else 0)
        } else
            dest.writeInt(0)

        if (eSignedOn != null) {
            dest.writeInt(1)
            dest.writeLong(eSignedOn)
        } else
            dest.writeInt(0)

        // Nullable String written without a presence flag; writeString records the null itself.
        dest.writeString(eSignCertificateUrl)

        dest.writeLong(invitedOn)


        if (this.questionsPerSet != null) {
            dest.writeInt(1)
            dest.writeInt(questionsPerSet)
        } else
            dest.writeInt(0)

        if (this.totalLearningObjects != null) {
            dest.writeInt(1)
            dest.writeInt(totalLearningObjects)
        } else
            dest.writeInt(0)
        if (this.missionSessionNo != null) {
            dest.writeInt(1)
            dest.writeInt(missionSessionNo)
        } else
            dest.writeInt(0)
        if (this.introductionVideoContentParts != null) {
            dest.writeInt(1)
            dest.writeInt(introductionVideoContentParts)
        } else
            dest.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EntityVo> = object : Parcelable.Creator<EntityVo> {

            override fun createFromParcel(source: Parcel): EntityVo {
                // Delegates to the private constructor, which reads the fields in the order
                // writeToParcel wrote them.
                return EntityVo(source)
            }

            override fun newArray(size: Int): Array<EntityVo?> {
                // Elements start as null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }
}
