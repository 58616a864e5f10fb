/*
 * Holds one coaching session as a dashboard row and moves it between Android components as a
 * Parcelable. The constructor carries the session, user, reviewer and schedule data, and a few
 * getters derive display values from it: a name or email fallback, a percentage score, an active
 * flag and a row id. equals and hashCode compare the user picture by URL path only and leave
 * several fields out. writeToParcel and the nested Creator must stay in the same field order,
 * since each nullable value is preceded by a 1/0 presence flag. copy rebuilds an instance with
 * chosen fields replaced.
 */
package com.caltavik.android.vos.coaching.session

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.caltavik.android.database.entities.coaching.RLRState
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType
import com.caltavik.android.parser.dwo.module.base.CompletionCriteria
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.felix.beans.enums.ReviewOption
import java.util.Date

/**
 * Row model for one session; type defaults to SESSION_ACTIVE and isExpanded to false, so callers
 * that want another view type or an expanded row must pass it. A few fields are var and may change
 * after construction, while the rest are fixed.
 */
class CoachingSessionVo(
    var id: String?,
    val userPic: String,
    val userName: String,
    var shortName: String,
    var userEmail: String,
    var reviewDate: Date?,
    var score: Int?,
    val scheduledDate: Date?,
    val reviewerSettings: ReviewerSettings?,
    val entityVo: MinEntityVo,
    val reviewerId: String,
    val userId: String,
    val reviewerState: ReviewerState?,
    val rlrState: RLRState,
    val coachingSessionType: CoachingSessionType?,
    val entityState: EntityState,
    val sessionState: SessionState? = null,
    var sessionFrequency: String,
    override val type: CoachingViewType = CoachingViewType.SESSION_ACTIVE,
    override var isExpanded: Boolean = false,
    var maxScore: Int?,
    val scheduledFrom: Date?,
    val scheduledUntil: Date?,
    val reviewerIndex: Int,
    val closedOn: Date?,
    val completionCriteria: CompletionCriteria?,
    val closingCriteriaSessionCount: Int?,
    val playableId: String,
    val allDay: Boolean = false,
    val agenda: String = "",
    var lastCompletedSession: Int?,
    val reviewOptionList: List<ReviewOption>?,
    val isSingleSessionTypeReopened: Boolean = false,
    val completedSessions: Int = 0
): CoachingBaseDashboardItem(), Parcelable {

    /**
     * isBlank treats both an empty name and a name of only spaces as missing, so such a row shows
     * userEmail instead.
     */
    val nameOrEmail: String
        get() = if (userName.isBlank()) userEmail else userName

    /**
     * Each instance starts with its own empty mutable list, and it is not parceled or copied, so a
     * restored or copied row always begins with no child items.
     */
    override val items = mutableListOf<RecyclerRowItem<String>>()


    /**
     * Only the three completed or deactivated states count as inactive; every other EntityState
     * value, including any added later, makes the row active.
     */
    fun isActive() = entityState != EntityState.EntityState_COMPLETED &&
            entityState != EntityState.COMPLETED &&
            entityState != EntityState.EntityState_DEACTIVATED

    /**
     * Returns 0 when either score or maxScore is null, so a missing score reads as 0% rather than
     * failing.
     */
    val percentageScore: Int get() {
        if(score == null || maxScore == null){
            return 0
        }
        // The float division keeps the fraction before toInt truncates it: score 7 of maxScore 9
        // gives 77.77, which becomes 77. A zero maxScore returns 0 instead of dividing by zero,
        // and a score above the maximum, such as 12 of 10, yields 120.
        return if(maxScore!= 0) ((score!!.toFloat() / maxScore!! * 100).toInt()) else 0
    }

    /**
     * Two empty or null pictures count as the same, and one empty with one set counts as
     * different. When both are set, links that differ only in host or query string but share a
     * path are treated as equal.
     */
    private fun isUrlSame(other: String?): Boolean {
        // Only the path parts of the URLs are compared
        return when {
            userPic.isEmpty() && (other.isNullOrEmpty()) -> true
            userPic.isNotEmpty() && !other.isNullOrEmpty() -> Uri.parse(userPic).path == Uri.parse(other).path
            else -> false
        }
    }

    /**
     * Compares a subset of fields: sessionState, sessionFrequency, type, isExpanded, allDay,
     * reviewOptionList, isSingleSessionTypeReopened and completedSessions are not checked, so two
     * rows that differ only in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is-check means an instance of a subclass is
        // never equal to a plain CoachingSessionVo.
        if (javaClass != other?.javaClass) return false

        other as CoachingSessionVo

        if (id != other.id) return false
        // userPic goes through isUrlSame instead of string equality, so a picture link whose query
        // string changed between loads does not make the row unequal.
        if(!isUrlSame(other.userPic)) return false
        if (userName != other.userName) return false
        if (shortName != other.shortName) return false
        if (userEmail != other.userEmail) return false
        if (reviewDate != other.reviewDate) return false
        if (score != other.score) return false
        if (scheduledDate != other.scheduledDate) return false
        if (reviewerSettings != other.reviewerSettings) return false
        if (entityVo != other.entityVo) return false
        if (reviewerId != other.reviewerId) return false
        if (userId != other.userId) return false
        if (reviewerState != other.reviewerState) return false
        if (rlrState != other.rlrState) return false
        if (coachingSessionType != other.coachingSessionType) return false
        if (entityState != other.entityState) return false
        if (maxScore != other.maxScore) return false
        if (scheduledFrom != other.scheduledFrom) return false
        if (scheduledUntil != other.scheduledUntil) return false
        if (reviewerIndex != other.reviewerIndex) return false
        if (closedOn != other.closedOn) return false
        if (completionCriteria != other.completionCriteria) return false
        if (closingCriteriaSessionCount != other.closingCriteriaSessionCount) return false
        if (playableId != other.playableId) return false
        if (agenda != other.agenda) return false
        if (lastCompletedSession != other.lastCompletedSession) return false

        return true
    }

    /**
     * Each field is folded in with the usual multiply-by-31 step. Nullable objects go through
     * Kotlin's hashCode on a nullable receiver, which gives 0 for null, and nullable Ints add 0
     * when null. The fields left out of equals are left out here as well.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + id.hashCode()
        // Hashes only the parsed path of userPic, in line with the path-based comparison in
        // equals.
        result = 31 * result + Uri.parse(userPic)?.path.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + shortName.hashCode()
        result = 31 * result + userEmail.hashCode()
        result = 31 * result + reviewDate.hashCode()
        result = 31 * result + (score ?: 0)
        result = 31 * result + scheduledDate.hashCode()
        result = 31 * result + reviewerSettings.hashCode()
        result = 31 * result + entityVo.hashCode()
        result = 31 * result + reviewerId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + reviewerState.hashCode()
        result = 31 * result + rlrState.hashCode()
        result = 31 * result + coachingSessionType.hashCode()
        result = 31 * result + entityState.hashCode()
        result = 31 * result + (maxScore ?: 0)
        result = 31 * result + scheduledFrom.hashCode()
        result = 31 * result + scheduledUntil.hashCode()
        result = 31 * result + reviewerIndex
        result = 31 * result + closedOn.hashCode()
        result = 31 * result + completionCriteria.hashCode()
        result = 31 * result + (closingCriteriaSessionCount ?: 0)
        result = 31 * result + playableId.hashCode()
        result = 31 * result + agenda.hashCode()
        result = 31 * result + (lastCompletedSession ?: 0)
        return result
    }

    /**
     * Lists every constructor field, including those that equals ignores, so the log output can
     * differ between two rows that compare equal.
     */
    override fun toString(): String {
        return "CoachingSessionVo(id=$id, userPic=$userPic, " +
                "userName=$userName, shortName=$shortName, " +
                "userEmail=$userEmail, reviewDate=$reviewDate, " +
                "score=$score, scheduledDate=$scheduledDate, " +
                "reviewerSettings=$reviewerSettings, entityVo=$entityVo, " +
                "reviewerId=$reviewerId, userId=$userId, reviewerState=$reviewerState, " +
                "rlrState=$rlrState, coachingSessionType=$coachingSessionType, " +
                "entityState=$entityState, sessionState=$sessionState, " +
                "sessionFrequency=$sessionFrequency, type=$type, isExpanded=$isExpanded, " +
                "maxScore=$maxScore, scheduledFrom=$scheduledFrom, scheduledUntil=$scheduledUntil, " +
                "reviewerIndex=$reviewerIndex, closedOn=$closedOn, " +
                "completionCriteria=$completionCriteria, " +
                "closingCriteriaSessionCount=$closingCriteriaSessionCount, " +
                "playableId=$playableId, allDay=$allDay, agenda=$agenda, " +
                "lastCompletedSession=$lastCompletedSession, " +
                "reviewOptionList=$reviewOptionList, " +
                "isSingleSessionTypeReopened=$isSingleSessionTypeReopened, " +
                "completedSessions=$completedSessions)"
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, and the Creator reads them back by position in that same
     * order, so adding, removing or moving a field needs the same change in both. Enums are stored
     * by name and restored with valueOf, which throws if a stored name no longer exists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the nullable id needs no presence flag.
        parcel.writeString(id)
        parcel.writeString(userPic)
        parcel.writeString(userName)
        parcel.writeString(shortName)
        parcel.writeString(userEmail)
        // writeSerializable writes null itself, so the nullable Date fields carry no separate
        // flag.
        parcel.writeSerializable(reviewDate)
        // Nullable Int pattern: a 1 followed by the value, or a lone 0, so the reader knows
        // whether a second int follows.
        if (score != null) {
            parcel.writeInt(1)
            parcel.writeInt(score!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(scheduledDate)
        if (reviewerSettings != null) {
            parcel.writeInt(1)
            // The nested object writes its own fields inline right after the flag, and the Creator
            // reads them through ReviewerSettings.CREATOR at the same point.
            reviewerSettings.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // entityVo is non-null, so it is written with no flag and always read back through
        // MinEntityVo.CREATOR.
        entityVo.writeToParcel(parcel, 0)
        parcel.writeString(reviewerId)
        parcel.writeString(userId)
        if (reviewerState != null) {
            parcel.writeInt(1)
            parcel.writeString(reviewerState.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(rlrState.name)
        if (coachingSessionType != null) {
            parcel.writeInt(1)
            parcel.writeString(coachingSessionType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(entityState.name)
        if(sessionState != null) {
            parcel.writeInt(1)
            parcel.writeString(sessionState.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sessionFrequency)
        // Writing the view type and expanded flag keeps a restored row in the same display state.
        parcel.writeString(type.name)
        parcel.writeInt(if (isExpanded) 1 else 0)
        if(maxScore!=null) {
            parcel.writeInt(1)
            parcel.writeInt(maxScore!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(scheduledFrom)
        parcel.writeSerializable(scheduledUntil)
        parcel.writeInt(reviewerIndex)
        parcel.writeSerializable(closedOn)
        if (completionCriteria != null) {
            parcel.writeInt(1)
            completionCriteria.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (closingCriteriaSessionCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(closingCriteriaSessionCount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(playableId)
        parcel.writeInt(if (allDay) 1 else 0)
        parcel.writeString(agenda)
        if (lastCompletedSession != null) {
            parcel.writeInt(1)
            parcel.writeInt(lastCompletedSession!!)
        } else {
            parcel.writeInt(0)
        }
        // The list is stored as a flag, then its size, then one name per option, so a null list
        // and an empty list stay distinct after a round trip.
        if(reviewOptionList != null){
            parcel.writeInt(1)
            parcel.writeInt(reviewOptionList.size)
            reviewOptionList.forEach {
                parcel.writeString(it.name)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isSingleSessionTypeReopened) 1 else 0)
        // completedSessions is a non-null Int, so it is written bare as the final value the
        // Creator reads.
        parcel.writeInt(completedSessions)
    }

    /**
     * The constructor arguments are read positionally, and Kotlin evaluates them left to right, so
     * the reads follow the write order. In each conditional, the flag read comes first and the
     * value read happens only when the flag is non-zero.
     */
    class Creator : Parcelable.Creator<CoachingSessionVo> {
        override fun createFromParcel(parcel: Parcel): CoachingSessionVo {
            return CoachingSessionVo(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                if (parcel.readInt()!=0) parcel.readInt() else null as Int?,
                parcel.readSerializable() as Date?,
                if(parcel.readInt()!=0) ReviewerSettings.CREATOR.createFromParcel(parcel) else null,
                MinEntityVo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0 ) ReviewerState.valueOf(parcel.readString()!!) else null,
                RLRState.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) CoachingSessionType.valueOf(parcel.readString()!!) else null,
                EntityState.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) SessionState.valueOf(parcel.readString()!!) else null,
                parcel.readString()!!,
                CoachingViewType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0 ) parcel.readInt() else null,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                if(parcel.readInt()!=0) CompletionCriteria.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) {
                    // The range end is evaluated once before the loop runs, so the size is read
                    // first and then exactly that many names. A stored size of 0 produces an empty
                    // list.
                    ArrayList<ReviewOption>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(ReviewOption.valueOf(parcel.readString()!!))
                        }
                    }
                } else null,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<CoachingSessionVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachingSessionVo> = Creator()
    }

    /**
     * Joins the two ids with no separator: userId "u1" and entity id "e9" give "u1e9".
     */
    override val itemId: String get() {
        return userId + entityVo.id
    }

    /**
     * Behaves like a data class copy: each parameter defaults to the current value. References
     * such as entityVo and reviewOptionList are passed through and shared with the original.
     */
    fun copy(
        id: String? = this.id,
        userPic: String = this.userPic,
        userName: String = this.userName,
        shortName: String = this.shortName,
        userEmail: String = this.userEmail,
        reviewDate: Date? = this.reviewDate,
        score: Int? = this.score,
        scheduledDate: Date? = this.scheduledDate,
        reviewerSettings: ReviewerSettings? = this.reviewerSettings,
        entityVo: MinEntityVo = this.entityVo,
        reviewerId: String = this.reviewerId,
        userId: String = this.userId,
        reviewerState: ReviewerState? = this.reviewerState,
        rlrState: RLRState = this.rlrState,
        coachingSessionType: CoachingSessionType? = this.coachingSessionType,
        entityState: EntityState = this.entityState,
        sessionState: SessionState? = this.sessionState,
        sessionFrequency: String = this.sessionFrequency,
        type: CoachingViewType = this.type,
        isExpanded: Boolean = this.isExpanded,
        maxScore: Int? = this.maxScore,
        scheduledFrom: Date? = this.scheduledFrom,
        scheduledUntil: Date? = this.scheduledUntil,
        reviewerIndex: Int = this.reviewerIndex,
        closedOn: Date? = this.closedOn,
        completionCriteria: CompletionCriteria? = this.completionCriteria,
        closingCriteriaSessionCount: Int? = this.closingCriteriaSessionCount,
        playableId: String = this.playableId,
        allDay: Boolean = this.allDay,
        agenda: String = this.agenda,
        lastCompletedSession: Int? = this.lastCompletedSession,
        reviewOptionList: List<ReviewOption>? = this.reviewOptionList,
        isSingleSessionTypeReopened: Boolean = this.isSingleSessionTypeReopened,
        completedSessions: Int = this.completedSessions
    ): CoachingSessionVo {
        // Goes through the primary constructor, so the new instance gets its own fresh, empty
        // items list.
        return CoachingSessionVo(
            id = id,
            userPic = userPic,
            userName = userName,
            shortName = shortName,
            userEmail = userEmail,
            reviewDate = reviewDate,
            score = score,
            scheduledDate = scheduledDate,
            reviewerSettings = reviewerSettings,
            entityVo = entityVo,
            reviewerId = reviewerId,
            userId = userId,
            reviewerState = reviewerState,
            rlrState = rlrState,
            coachingSessionType = coachingSessionType,
            entityState = entityState,
            sessionState = sessionState,
            sessionFrequency = sessionFrequency,
            type = type,
            isExpanded = isExpanded,
            maxScore = maxScore,
            scheduledFrom = scheduledFrom,
            scheduledUntil = scheduledUntil,
            reviewerIndex = reviewerIndex,
            closedOn = closedOn,
            completionCriteria = completionCriteria,
            closingCriteriaSessionCount = closingCriteriaSessionCount,
            playableId = playableId,
            allDay = allDay,
            agenda = agenda,
            lastCompletedSession = lastCompletedSession,
            reviewOptionList = reviewOptionList,
            isSingleSessionTypeReopened = isSingleSessionTypeReopened,
            completedSessions = completedSessions
        )
    }
}
