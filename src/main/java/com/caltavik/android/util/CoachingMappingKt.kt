/*
 * Converts coaching sessions from the data layer (CoachingSession and FormData) into view objects
 * for the reviewer coaching dashboard. buildDashboardItems puts a count header first. It then
 * turns each group of sessions into session view objects through toCoachingSessionVo and wraps
 * each group with toCoachingEntityVo. Both session mappers build a CoachingSessionVo and then copy
 * it, because sessionFrequency and allDay are derived from fields of the finished object. Several
 * enum conversions between the two models go by ordinal position, so they depend on the enums
 * keeping matching order.
 */
@file:JvmName("CoachingMappingKt")

package com.caltavik.android.util

import com.caltavik.android.database.entities.coaching.RLRState
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.ReviewCriteriaType
import com.caltavik.android.database.enums.ReviewType
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.parser.dwo.module.base.AssignmentRule
import com.caltavik.android.parser.dwo.module.base.CoachingFrequency
import com.caltavik.android.parser.dwo.module.base.CoachingFrequencyUnitType
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType
import com.caltavik.android.parser.dwo.module.base.CompletionCriteria
import com.caltavik.android.parser.dwo.module.base.Reviewer
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings
import com.caltavik.android.vos.coaching.session.CoachingBaseDashboardItem
import com.caltavik.android.vos.coaching.session.CoachingEntityVo
import com.caltavik.android.vos.coaching.session.CoachingSessionCountVo
import com.caltavik.android.vos.coaching.session.CoachingSessionVo
import com.caltavik.android.vos.coaching.session.CoachingViewType
import com.caltavik.android.vos.coaching.session.MinEntityVo
import com.caltavik.android.vos.coaching.session.CoachingSessionVoKt.isAllDay
import com.caltavik.android.reviewer.mission.details.convertCompletionCriteria
import com.caltavik.android.reviewer.mission.details.convertEntityState
import com.caltavik.android.reviewer.mission.details.convertEntityType
import com.caltavik.android.reviewer.mission.details.convertReviewerSettings
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.felix.beans.enity.coaching.CoachingSession
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.totalMaxScore
import com.caltavik.felix.datasource.local.reviewer.details.coaching.CoachingSessionExtKt.getMoreOptionsMenuItemsForSession
import com.caltavik.felix.datasource.repository.reviewer.caoching.ReviewerCoachingDashboardRepository
import com.splunk.android.R
import java.util.Date

/**
 * Each list in sessionsMap must be non-empty. The comparator reads get(0) of each list, and
 * toCoachingEntityVo checks for at least one session, so an empty group throws. The result is the
 * header followed by one entity item per map entry.
 */
fun buildDashboardItems(
  entityType: CoachingViewType,
  sessionType: CoachingViewType,
  closed: Boolean,
  resourceHelper: ResourceProvider,
  countVisible: Boolean,
  sessionsMap: Map<String, List<CoachingSession>>
)
    : List<CoachingBaseDashboardItem> {
  // The header count is the total across all groups. For example, groups of 3 and 2 sessions give
  // 5, whether or not the count is visible.
  val list = mutableListOf<CoachingBaseDashboardItem>()
  // TODO maybe convert this to a group instead sticky element
  list.add(
      CoachingSessionCountVo(
          "1",
          resourceHelper.getStringResource(
              if (closed) R.string.closed_session else R.string.active_session
          ),
          sessionsMap.values.sumBy { it.size },
          countVisible
      )
  )
  // sort by entity name; ties return 1 so entries with the same name are all kept
  val sortedMap = sessionsMap.toSortedMap(Comparator { o1, o2 ->
    val result = (sessionsMap[o1]?.get(0)?.entityName
        ?: "").compareTo(sessionsMap[o2]?.get(0)?.entityName ?: "", true)
    // The name comparison ignores case, and a missing list or name compares as "". Because the
    // comparator never returns 0, the sorted map is only iterated here; a lookup by key would not
    // find tied entries.
    return@Comparator if (result == 0)
      return@Comparator 1
    else result
  })
  // Each map entry becomes one entity group. scheduledOn is parsed here and passed in as the
  // session's scheduledDate.
  val elements = sortedMap.map { entry ->
    val sessionList = entry.value.map {
      it.toCoachingSessionVo(
          resourceHelper,
          it.scheduledOn.toDateOrNull(),
          sessionType
      )
    }
    toCoachingEntityVo(sessionList, entityType)
  }

  list.addAll(elements)
  return list
}

/**
 * Builds one session view object from a form's learner, reviewer summary and entity details.
 * Missing parts fall back to "", version -1, EntityState.UNKNOWN and CoachingSessionType.SINGLE.
 * Each timestamp that is 0 or negative is treated as absent by takeIf, so it becomes a null date
 * rather than the epoch.
 */
fun fromFormData(
  resourceHelper: ResourceProvider,
  formData: FormData,
  type: CoachingViewType
): CoachingSessionVo = with(formData) {
  CoachingSessionVo(
      id = sessionNumber.toString(),
      userPic = learner?.pic ?: "",
      // display name from the user name, falling back to the email
      userName = (learner?.userName)
          .resolveDisplayName(learner?.email),
      shortName = firstNonBlank((learner?.userName).resolveDisplayName(learner?.email)),
      userEmail = learner?.email ?: "",
      score = reviewerLearnerSummary?.score,
      reviewDate = reviewerLearnerSummary?.lastCompletedSessionReviewedOn?.toDateOrNull(),
      reviewerId = reviewer?.id ?: "",
      reviewerState = reviewerLearnerSummary?.reviewerState?.toReviewerState(),
      entityVo = MinEntityVo(
          entityActivityDetailsVo?.entityId ?: "",
          entityActivityDetailsVo?.name,
          entityActivityDetailsVo?.entityVersion ?: -1
      ).apply {
        // entityType is not a constructor parameter of MinEntityVo, so it is set afterwards
        // through apply.
        entityType =
            convertEntityType(entityActivityDetailsVo?.type) // TODO verify entity type
      },
      reviewerSettings = convertReviewerSettings(entityActivityDetailsVo?.reviewerSettings),
      rlrState = RLRState.ASSOCIATED,
      sessionFrequency = "",
      scheduledDate = reviewerLearnerSummary?.scheduledOn?.takeIf { it > 0 }?.toDateOrNull(),
      scheduledFrom = reviewerLearnerSummary?.scheduledFrom?.takeIf { it > 0 }?.toDateOrNull(),
      scheduledUntil = reviewerLearnerSummary?.scheduledUntil?.takeIf { it > 0 }?.toDateOrNull(),
      maxScore = totalMaxScore(),
      entityState = convertEntityState(reviewerLearnerSummary?.entityState)
          ?: EntityState.UNKNOWN,
      closingCriteriaSessionCount = null,
      playableId = "",
      lastCompletedSession = reviewerLearnerSummary?.lastCompletedSession,
      agenda = reviewerLearnerSummary?.agenda ?: "",
      closedOn = reviewerLearnerSummary?.closedOn?.takeIf { it > 0 }?.toDateOrNull(),
      completionCriteria = convertCompletionCriteria(entityActivityDetailsVo?.completionCriteria),
      coachingSessionType = entityActivityDetailsVo?.coachingSessionsType.let {
        // A null session type falls back to SINGLE, which keeps the non-null assertion in the copy
        // below from failing.
        it?.toCoachingSessionType()
            ?: CoachingSessionType.SINGLE
      },
      type = type,
      reviewOptionList = null,
      userId = learner?.id ?: "", reviewerIndex = reviewerLearnerSummary?.reviewerIndex ?: 0
  ).let {
    // This second pass needs the constructed object. It replaces the empty sessionFrequency
    // placeholder and computes allDay from the already-parsed scheduledFrom and scheduledUntil.
    it.copy(
        allDay = isAllDay(it.scheduledFrom, it.scheduledUntil),
        sessionFrequency = CoachingFormHelper.getSessionFrequencyText(
            resourceHelper,
            it.reviewerSettings,
            it.reviewerIndex,
            it.coachingSessionType!!
        )
    )
  }
}

/**
 * Maps one repository session for the dashboard. Any entity state other than ACTIVE, including
 * null, becomes COMPLETED. The agenda is left empty, and the more-options menu is built from this
 * session.
 */
private fun CoachingSession.toCoachingSessionVo(
  resourceHelper: ResourceProvider,
  scheduledOn: Date?,
  viewType: CoachingViewType
): CoachingSessionVo {
  return CoachingSessionVo(
      id = currentSession.toString(),
      userPic = profilePicUrl,
      userName = userName.resolveDisplayName(email),
      score = lastCompletedSessionScore,
      reviewDate = lastCompletedSessionReviewedOn.toDateOrNull(),
      scheduledDate = scheduledOn,
      reviewerId = reviewerId,
      userId = learnerId,
      reviewerSettings = reviewerSettings.toReviewerSettings(),
      entityVo = MinEntityVo(entityId, entityName, entityVersion).apply {
        entityType = convertEntityType(type)
      },
      sessionFrequency = "",
      userEmail = email,
      reviewerState = reviewerState?.toReviewerState(),
      rlrState = RLRState.ASSOCIATED,
      coachingSessionType = coachingSessionsType.toCoachingSessionType(),
      entityState = if (entityState?.name == "ACTIVE") EntityState.EntityState_ACTIVE else EntityState.COMPLETED,
      shortName = firstNonBlank(userName.resolveDisplayName(email)),
      lastCompletedSession = lastCompletedSession,
      type = viewType,
      maxScore = lastCompletedSessionMaxScore,
      scheduledFrom = scheduledFrom.toDateOrNull(),
      scheduledUntil = scheduledUntil.toDateOrNull(),
      reviewerIndex = reviewerIndex,
      closedOn = closedOn.toDateOrNull(),
      completionCriteria = completionCriteria.toCompletionCriteria(),
      closingCriteriaSessionCount = closingCriteriaSessionCount,
      playableId = playableId,
      agenda = "",
      reviewOptionList = getMoreOptionsMenuItemsForSession(this),
      isSingleSessionTypeReopened = this.isSessionReopened()
  ).let {
    // toCoachingSessionType returns a non-null type, so the assertion holds here.
    // completedSessions is converted to Int only in this copy step.
    it.copy(
        sessionFrequency = CoachingFormHelper.getSessionFrequencyText(
            resourceHelper,
            it.reviewerSettings,
            it.reviewerIndex,
            it.coachingSessionType!!
        ),
        allDay = isAllDay(it.scheduledFrom, it.scheduledUntil),
        completedSessions = completedSessions.toInt()
    )
  }

}

/**
 * Returns false unless both the session type and the reviewer state are present. Otherwise it
 * creates a new repository instance on each call and asks it.
 */
private fun CoachingSession.isSessionReopened(): Boolean {
  val sessionType = coachingSessionsType
  val state = reviewerState
  return if (sessionType != null && state != null) {
    ReviewerCoachingDashboardRepository().isSingleSessionTypeReopened(
        sessionType, state
    )
  } else {
    false
  }
}

/**
 * A null source gives all flags false and an empty reviewer list. The last three positional
 * arguments are fixed at ReviewCriteriaType.ANY, 0 and false, whatever the input holds.
 */
private fun com.caltavik.felix.beans.ReviewerSettings?.toReviewerSettings(): ReviewerSettings {
  return ReviewerSettings(
      allowOverallFeedback = this?.allowOverallFeedback ?: false,
      canEditReview = this?.canEditReview ?: false,
      captureLocationOfReview = this?.captureLocationOfReview ?: false,
      reviewers = this?.reviewers.toReviewers(),
      canAskForReattempt = this?.canAskForReattempt ?: false,
      reviewerDurationMandatory = this?.reviewerDurationMandatory ?: false,
      allowReviewDoc = this?.allowReviewDoc ?: false,
      ReviewCriteriaType.ANY,
      0,
      false
  )
}

/**
 * Throws IllegalStateException when the list is empty or the first session has no entity. The id,
 * title and entityType come from the first session only. The today and this-week counts look only
 * at sessions with a scheduledFrom, so 3 sessions with one unscheduled can count at most 2.
 */
fun toCoachingEntityVo(value: List<CoachingSessionVo>, entityType: CoachingViewType): CoachingEntityVo {
  val coachingSessionVo = value.firstOrNull()
  val entityVo = coachingSessionVo?.entityVo
  // firstOrNull is used above so that an empty list reaches this check and fails with its message,
  // instead of failing earlier inside first().
  check(value.isNotEmpty()) { "list of sessions is empty" }
  checkNotNull(entityVo) { "Entity Vo not found inside sessions" }

  return CoachingEntityVo(
      id = entityVo.id,
      title = entityVo.name ?: "",
      type = entityType,
      scheduledTodayCount = value.filterScheduledSessions().map { it.scheduledFrom!! }.countToday(),
      scheduledThisWeekCount = value.filterScheduledSessions().map { it.scheduledFrom!! }
          .countThisWeek(),
      items = value,
      false,
      entityType = entityVo.entityType

  )

}

/**
 * Keeps only sessions with a non-null scheduledFrom. This is what makes the non-null assertions in
 * the counts above hold.
 */
private fun List<CoachingSessionVo>.filterScheduledSessions(): List<CoachingSessionVo> {
  return filterTo(ArrayList()) { it.scheduledFrom != null }

}

/**
 * The index lookup throws if the source enum has more constants than ReviewerState.
 */
private fun com.caltavik.felix.beans.enums.ReviewerState.toReviewerState(): ReviewerState {
  // using ordinal since the order is same
  return ReviewerState.values()[ordinal]
}

/**
 * A null list gives an empty list. Each element, null or not, maps to one Reviewer, so the output
 * size matches the input. If the frequency, its unit or its value is missing, the reviewer falls
 * back to AssignmentRule(2) with a weekly frequency of 0. Every reviewer is marked OPTIONAL, and
 * the frequency value is narrowed with toInt.
 */
fun List<com.caltavik.felix.beans.Reviewer?>?.toReviewers(): List<Reviewer> {
  return this?.map {
    val unitType = it?.coachingFrequency?.unitType
    val value = it?.coachingFrequency?.value
    if (it?.coachingFrequency != null && unitType != null
        && value != null) {
      Reviewer(
          AssignmentRule(it.assignmentRule.type),
          CoachingFrequency(
              unitType.toCoachingFrequencyUnitType(),
              value.toInt()
          ),
          ReviewType.OPTIONAL
      )
    } else {
      Reviewer(
          AssignmentRule(2),
          CoachingFrequency(CoachingFrequencyUnitType.WEEK, 0),
          ReviewType.OPTIONAL
      )
    }
  }
      ?: emptyList()
}

/**
 * The index lookup throws if the source enum has more constants than the target enum.
 */
private fun com.caltavik.felix.beans.enums.CoachingFrequencyUnitType.toCoachingFrequencyUnitType(): CoachingFrequencyUnitType {
  // using ordinal since the order is same
  return CoachingFrequencyUnitType.values()[ordinal]
}

/**
 * A null criteria object, or any null field in it, becomes 0.
 */
fun com.caltavik.felix.beans.enity.CompletionCriteria?.toCompletionCriteria(): CompletionCriteria =
  CompletionCriteria(
      this?.cutoffPercentage ?: 0,
      this?.cutoffScore ?: 0,
      this?.numOfSessions ?: 0
  )

/**
 * A null input maps to the first constant, ordinal 0.
 */
fun com.caltavik.felix.beans.enums.CoachingSessionType?.toCoachingSessionType(): CoachingSessionType {
  return CoachingSessionType.values()[this?.ordinal ?: 0]
}

/**
 * A name with surrounding spaces is returned trimmed, so "  Ann " gives "Ann". A blank name falls
 * back to the email, and to "User" if the email is null or empty. An email made only of spaces is
 * returned unchanged, because only emptiness is checked.
 */
fun String?.resolveDisplayName(email: String?): String {
  val name = this?.trim()
  return when {
    !name.isNullOrEmpty() -> name
    email.isNullOrEmpty() -> "User"
    else -> email
  }
}
