/*
 * Models one GraphQL fragment on an attempt outcome and converts it in both directions between
 * Apollo's response reader/writer and Kotlin data classes. Reading enters through the companion
 * invoke or Mapper(). These read the shared __typename and entityId, then try three
 * type-conditioned inline fragments. Each fragment builds its own nested reviewer session, state,
 * schedule and approval objects through recursive invoke calls. Writing runs the other way through
 * the chain of marshaller() calls, with each object writing the fields it reads. Every class pairs
 * its reads and writes with a private RESPONSE_FIELDS array by index, so the array order, read
 * order, write order and the FRAGMENT_DEFINITION selection set have to stay in step.
 */
package com.caltavik.felix.coaching.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.caltavik.felix.coaching.type.CustomType
import com.caltavik.felix.coaching.type.ReviewState

/**
 * Fragment model for the reviewer's session inside an attempt outcome, one inline fragment per
 * outcome kind. Read by GQLReviewerSessionSummaryMapperKt.
 */
data class ReviewerSessionSummaryGQL(
  val __typename: String,
  val entityId: String,
  val asCoachingSessionAttemptOutcome: AsCoachingSessionAttemptOutcome?,
  val asCompetencyAssesmentAttemptOutcome: AsCompetencyAssesmentAttemptOutcome?,
  val asMissionAttemptOutcome: AsMissionAttemptOutcome?
) {
  /**
   * Writes the two shared fields, then gives each inline fragment's marshaller to writeFragment. A
   * branch that was not read is null, so the safe call yields a null marshaller for it, and only
   * the populated outcome kind contributes its fields.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ReviewerSessionSummaryGQL.__typename)
      // RESPONSE_FIELDS is typed as plain ResponseField, so the custom-scalar write needs this
      // cast. Index 1 must stay the forCustomType entry, or the cast fails with
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@ReviewerSessionSummaryGQL.entityId)
      writer.writeFragment(this@ReviewerSessionSummaryGQL.asCoachingSessionAttemptOutcome?.marshaller())
      writer.writeFragment(this@ReviewerSessionSummaryGQL.asCompetencyAssesmentAttemptOutcome?.marshaller())
      writer.writeFragment(this@ReviewerSessionSummaryGQL.asMissionAttemptOutcome?.marshaller())
    }
  }

  /**
   * Branch that is filled when the outcome's concrete type is CoachingSessionAttemptOutcome. Its
   * reviewerSession carries the full selection, including the schedule and the learner approval.
   */
  data class AsCoachingSessionAttemptOutcome(
    val __typename: String = "CoachingSessionAttemptOutcome",
    val reviewerSession: ReviewerSession?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCoachingSessionAttemptOutcome.__typename)
        // reviewerSession is declared optional in its forObject entry, so a missing session writes
        // a null object.
        writer.writeObject(RESPONSE_FIELDS[1], this@AsCoachingSessionAttemptOutcome.reviewerSession?.marshaller())
      }
    }

    companion object {
      /**
       * Reads __typename first and the nested object second, the same order as RESPONSE_FIELDS.
       * The lambda's reader shadows the outer one and is scoped to the reviewerSession object, so
       * ReviewerSession's own indices apply inside it.
       */
      operator fun invoke(reader: ResponseReader): AsCoachingSessionAttemptOutcome {
        // __typename is declared non-optional, so a null here throws NullPointerException from the
        // !! and aborts parsing of the whole fragment.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val reviewerSession = reader.readObject<ReviewerSession>(RESPONSE_FIELDS[1]) { reader ->
          ReviewerSession(reader)
        }
        return AsCoachingSessionAttemptOutcome(
            __typename = __typename,
            reviewerSession = reviewerSession
        )
      }

      /**
       * Two entries: the required __typename and the optional reviewerSession object. Indices 0
       * and 1 are shared by invoke and marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("reviewerSession", "reviewerSession", null, true, null)
      )
    }
  }

  /**
   * Reviewer session for a coaching outcome. Only __typename, userId and entityId are non-null;
   * every other field may be absent from the response.
   */
  data class ReviewerSession(
    val __typename: String = "ReviewerSession",
    val userId: String,
    val entityId: String,
    val sessionNo: Int?,
    val entityVersion: Int?,
    val reviewerId: String?,
    val reviewerState: ReviewerState?,
    val reviewedOn: Any?,
    val score: Int?,
    val maxScore: Int?,
    val scheduleInformation: ScheduleInformation?,
    val reviewerDuration: Int?,
    val learnerApproval: LearnerApproval?
  ) {
    /**
     * Writes thirteen fields in RESPONSE_FIELDS index order. Nested objects go through their own
     * marshallers, and a null child writes a null object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ReviewerSession.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@ReviewerSession.userId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@ReviewerSession.entityId)
        // sessionNo and entityVersion are nullable Ints, and their entries at indices 3 and 4 are
        // optional, so null is written as-is.
        writer.writeInt(RESPONSE_FIELDS[3], this@ReviewerSession.sessionNo)
        writer.writeInt(RESPONSE_FIELDS[4], this@ReviewerSession.entityVersion)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
            this@ReviewerSession.reviewerId)
        // reviewerState is written as a nested object with its own __typename, not as the enum
        // itself; the enum string sits one level down in ReviewerState.current.
        writer.writeObject(RESPONSE_FIELDS[6], this@ReviewerSession.reviewerState?.marshaller())
        // reviewedOn is a DATETIME custom scalar held as Any?, so its runtime type and encoding
        // depend on the adapter registered for CustomType.DATETIME.
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField,
            this@ReviewerSession.reviewedOn)
        writer.writeInt(RESPONSE_FIELDS[8], this@ReviewerSession.score)
        writer.writeInt(RESPONSE_FIELDS[9], this@ReviewerSession.maxScore)
        writer.writeObject(RESPONSE_FIELDS[10], this@ReviewerSession.scheduleInformation?.marshaller())
        // The property is named reviewerDuration, but index 11 is the response key reviewDuration,
        // the name used in FRAGMENT_DEFINITION. Renaming the key in the table changes which
        // response value is read and written.
        writer.writeInt(RESPONSE_FIELDS[11], this@ReviewerSession.reviewerDuration)
        writer.writeObject(RESPONSE_FIELDS[12], this@ReviewerSession.learnerApproval?.marshaller())
      }
    }

    companion object {
      /**
       * Builds a ReviewerSession from a reader positioned on the reviewerSession object. It reads
       * each field by its RESPONSE_FIELDS index in declaration order and hands nested objects to
       * the child invoke functions.
       */
      operator fun invoke(reader: ResponseReader): ReviewerSession {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // userId and entityId are ID scalars read as String. Both are non-optional, so a null from
        // the server fails with NullPointerException rather than producing a partial session.
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val entityId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val sessionNo = reader.readInt(RESPONSE_FIELDS[3])
        val entityVersion = reader.readInt(RESPONSE_FIELDS[4])
        val reviewerId = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)
        // Yields null when reviewerState is absent or null; otherwise the lambda parses it with
        // ReviewerState's own field table.
        val reviewerState = reader.readObject<ReviewerState>(RESPONSE_FIELDS[6]) { reader ->
          ReviewerState(reader)
        }
        // reviewedOn is read as Any through the adapter for CustomType.DATETIME, so its runtime
        // type is whatever that adapter produces.
        val reviewedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[7] as
            ResponseField.CustomTypeField)
        val score = reader.readInt(RESPONSE_FIELDS[8])
        val maxScore = reader.readInt(RESPONSE_FIELDS[9])
        val scheduleInformation = reader.readObject<ScheduleInformation>(RESPONSE_FIELDS[10]) { reader ->
          ScheduleInformation(reader)
        }
        // Index 11 reads the key reviewDuration into the local reviewerDuration, which then feeds
        // the constructor parameter of the same name.
        val reviewerDuration = reader.readInt(RESPONSE_FIELDS[11])
        val learnerApproval = reader.readObject<LearnerApproval>(RESPONSE_FIELDS[12]) { reader ->
          LearnerApproval(reader)
        }
        return ReviewerSession(
            __typename = __typename,
            userId = userId,
            entityId = entityId,
            sessionNo = sessionNo,
            entityVersion = entityVersion,
            reviewerId = reviewerId,
            reviewerState = reviewerState,
            reviewedOn = reviewedOn,
            score = score,
            maxScore = maxScore,
            scheduleInformation = scheduleInformation,
            reviewerDuration = reviewerDuration,
            learnerApproval = learnerApproval
        )
      }

      /**
       * Index-aligned field table shared by marshaller and invoke. The fourth argument marks
       * optionality and is false only for __typename, userId and entityId, matching the three !!
       * reads. For example, index 7 (reviewedOn) is a DATETIME custom type, which is why both
       * sides cast it to CustomTypeField.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("entityId", "entityId", null, false, CustomType.ID, null),
        ResponseField.forInt("sessionNo", "sessionNo", null, true, null),
        ResponseField.forInt("entityVersion", "entityVersion", null, true, null),
        ResponseField.forCustomType("reviewerId", "reviewerId", null, true, CustomType.ID, null),
        ResponseField.forObject("reviewerState", "reviewerState", null, true, null),
        ResponseField.forCustomType("reviewedOn", "reviewedOn", null, true, CustomType.DATETIME, null),
        ResponseField.forInt("score", "score", null, true, null),
        ResponseField.forInt("maxScore", "maxScore", null, true, null),
        ResponseField.forObject("scheduleInformation", "scheduleInformation", null, true, null),
        ResponseField.forInt("reviewDuration", "reviewDuration", null, true, null),
        ResponseField.forObject("learnerApproval", "learnerApproval", null, true, null)
      )
    }
  }

  /**
   * Wraps the review state enum in its own object level; current is its only payload.
   */
  data class ReviewerState(
    val __typename: String = "ReviewerState",
    val current: ReviewState?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ReviewerState.__typename)
        // A null current writes null. A non-null one writes its rawValue, the string form that
        // invoke reads back through ReviewState.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[1], this@ReviewerState.current?.rawValue)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ReviewerState {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing or null current stays null because the let block runs only for a non-null
        // string; otherwise the raw string goes to ReviewState.safeValueOf.
        val current = reader.readString(RESPONSE_FIELDS[1])?.let{ ReviewState.safeValueOf(it) }
        return ReviewerState(
            __typename = __typename,
            current = current
        )
      }

      /**
       * current is declared with forEnum but read and written with the string methods, because the
       * enum travels as its raw string.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("current", "current", null, true, null)
      )
    }
  }

  /**
   * Holds three optional DATETIME values for the scheduled window, all typed Any? because their
   * runtime type comes from the custom-type adapter.
   */
  data class ScheduleInformation(
    val __typename: String = "ScheduleInformation",
    val scheduledFrom: Any?,
    val scheduledOn: Any?,
    val scheduledUntil: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ScheduleInformation.__typename)
        // Indices 1 to 3 are all custom-type fields, so each write needs the CustomTypeField cast.
        // Reordering the array without changing these indices would write a value under the wrong
        // key.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@ScheduleInformation.scheduledFrom)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@ScheduleInformation.scheduledOn)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
            this@ScheduleInformation.scheduledUntil)
      }
    }

    companion object {
      /**
       * Reads the three schedule timestamps; only __typename is required, and any of the three may
       * be null.
       */
      operator fun invoke(reader: ResponseReader): ScheduleInformation {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val scheduledFrom = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val scheduledOn = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val scheduledUntil = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        return ScheduleInformation(
            __typename = __typename,
            scheduledFrom = scheduledFrom,
            scheduledOn = scheduledOn,
            scheduledUntil = scheduledUntil
        )
      }

      /**
       * Field table for the schedule window, in which all three DATETIME entries are optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("scheduledFrom", "scheduledFrom", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("scheduledOn", "scheduledOn", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("scheduledUntil", "scheduledUntil", null, true, CustomType.DATETIME, null)
      )
    }
  }

  /**
   * Learner's response to the review: an optional approval flag, a comment and a DATETIME
   * timestamp.
   */
  data class LearnerApproval(
    val __typename: String = "LearnerApproval",
    val approved: Boolean?,
    val comment: String?,
    val timestamp: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@LearnerApproval.__typename)
        // approved is a nullable Boolean, so null stays distinct from false and is written as
        // null.
        writer.writeBoolean(RESPONSE_FIELDS[1], this@LearnerApproval.approved)
        writer.writeString(RESPONSE_FIELDS[2], this@LearnerApproval.comment)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
            this@LearnerApproval.timestamp)
      }
    }

    companion object {
      /**
       * Reads the approval fields in table order and keeps a null approved, comment or timestamp
       * as null.
       */
      operator fun invoke(reader: ResponseReader): LearnerApproval {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val approved = reader.readBoolean(RESPONSE_FIELDS[1])
        val comment = reader.readString(RESPONSE_FIELDS[2])
        val timestamp = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        return LearnerApproval(
            __typename = __typename,
            approved = approved,
            comment = comment,
            timestamp = timestamp
        )
      }

      /**
       * Only __typename is required here; approved, comment and timestamp are optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("approved", "approved", null, true, null),
        ResponseField.forString("comment", "comment", null, true, null),
        ResponseField.forCustomType("timestamp", "timestamp", null, true, CustomType.DATETIME, null)
      )
    }
  }

  /**
   * Branch that is filled when the concrete type is CompetencyAssesmentAttemptOutcome. The
   * response __typename is compared with this exact string, so the default below, the type
   * condition at root index 3 and FRAGMENT_DEFINITION must spell it identically.
   */
  data class AsCompetencyAssesmentAttemptOutcome(
    val __typename: String = "CompetencyAssesmentAttemptOutcome",
    val reviewerSession: ReviewerSession1?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCompetencyAssesmentAttemptOutcome.__typename)
        // Same layout as the coaching branch, but the child is ReviewerSession1, a separate class
        // with the same selection.
        writer.writeObject(RESPONSE_FIELDS[1], this@AsCompetencyAssesmentAttemptOutcome.reviewerSession?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsCompetencyAssesmentAttemptOutcome {
        // Same two-step read as the coaching branch: the required __typename, then an optional
        // nested session parsed by ReviewerSession1.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val reviewerSession = reader.readObject<ReviewerSession1>(RESPONSE_FIELDS[1]) { reader ->
          ReviewerSession1(reader)
        }
        return AsCompetencyAssesmentAttemptOutcome(
            __typename = __typename,
            reviewerSession = reviewerSession
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("reviewerSession", "reviewerSession", null, true, null)
      )
    }
  }

  /**
   * Same selection and field table as ReviewerSession, kept as its own type so each outcome branch
   * has independent nested classes. Here the duration property is named reviewDuration, matching
   * its response key.
   */
  data class ReviewerSession1(
    val __typename: String = "ReviewerSession",
    val userId: String,
    val entityId: String,
    val sessionNo: Int?,
    val entityVersion: Int?,
    val reviewerId: String?,
    val reviewerState: ReviewerState1?,
    val reviewedOn: Any?,
    val score: Int?,
    val maxScore: Int?,
    val scheduleInformation: ScheduleInformation1?,
    val reviewDuration: Int?,
    val learnerApproval: LearnerApproval1?
  ) {
    /**
     * Writes thirteen fields in table order, with the same layout as ReviewerSession.marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ReviewerSession1.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@ReviewerSession1.userId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@ReviewerSession1.entityId)
        writer.writeInt(RESPONSE_FIELDS[3], this@ReviewerSession1.sessionNo)
        writer.writeInt(RESPONSE_FIELDS[4], this@ReviewerSession1.entityVersion)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
            this@ReviewerSession1.reviewerId)
        writer.writeObject(RESPONSE_FIELDS[6], this@ReviewerSession1.reviewerState?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField,
            this@ReviewerSession1.reviewedOn)
        writer.writeInt(RESPONSE_FIELDS[8], this@ReviewerSession1.score)
        writer.writeInt(RESPONSE_FIELDS[9], this@ReviewerSession1.maxScore)
        writer.writeObject(RESPONSE_FIELDS[10], this@ReviewerSession1.scheduleInformation?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[11], this@ReviewerSession1.reviewDuration)
        writer.writeObject(RESPONSE_FIELDS[12], this@ReviewerSession1.learnerApproval?.marshaller())
      }
    }

    companion object {
      /**
       * Reads the competency branch's session the same way ReviewerSession is read, using the
       * nested ReviewerState1, ScheduleInformation1 and LearnerApproval1 parsers.
       */
      operator fun invoke(reader: ResponseReader): ReviewerSession1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // userId is a non-null ID, so the !! throws if the server returns it as null.
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val entityId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val sessionNo = reader.readInt(RESPONSE_FIELDS[3])
        val entityVersion = reader.readInt(RESPONSE_FIELDS[4])
        val reviewerId = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)
        val reviewerState = reader.readObject<ReviewerState1>(RESPONSE_FIELDS[6]) { reader ->
          ReviewerState1(reader)
        }
        val reviewedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[7] as
            ResponseField.CustomTypeField)
        val score = reader.readInt(RESPONSE_FIELDS[8])
        val maxScore = reader.readInt(RESPONSE_FIELDS[9])
        val scheduleInformation = reader.readObject<ScheduleInformation1>(RESPONSE_FIELDS[10]) { reader ->
          ScheduleInformation1(reader)
        }
        // Index 11 is the reviewDuration key, stored in the property of the same name.
        val reviewDuration = reader.readInt(RESPONSE_FIELDS[11])
        val learnerApproval = reader.readObject<LearnerApproval1>(RESPONSE_FIELDS[12]) { reader ->
          LearnerApproval1(reader)
        }
        return ReviewerSession1(
            __typename = __typename,
            userId = userId,
            entityId = entityId,
            sessionNo = sessionNo,
            entityVersion = entityVersion,
            reviewerId = reviewerId,
            reviewerState = reviewerState,
            reviewedOn = reviewedOn,
            score = score,
            maxScore = maxScore,
            scheduleInformation = scheduleInformation,
            reviewDuration = reviewDuration,
            learnerApproval = learnerApproval
        )
      }

      /**
       * Same thirteen entries as ReviewerSession's table. A change to either session selection in
       * FRAGMENT_DEFINITION has to be mirrored in the matching table and in that class's read and
       * write order.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("entityId", "entityId", null, false, CustomType.ID, null),
        ResponseField.forInt("sessionNo", "sessionNo", null, true, null),
        ResponseField.forInt("entityVersion", "entityVersion", null, true, null),
        ResponseField.forCustomType("reviewerId", "reviewerId", null, true, CustomType.ID, null),
        ResponseField.forObject("reviewerState", "reviewerState", null, true, null),
        ResponseField.forCustomType("reviewedOn", "reviewedOn", null, true, CustomType.DATETIME, null),
        ResponseField.forInt("score", "score", null, true, null),
        ResponseField.forInt("maxScore", "maxScore", null, true, null),
        ResponseField.forObject("scheduleInformation", "scheduleInformation", null, true, null),
        ResponseField.forInt("reviewDuration", "reviewDuration", null, true, null),
        ResponseField.forObject("learnerApproval", "learnerApproval", null, true, null)
      )
    }
  }

  /**
   * Review state holder for the competency branch; it behaves like ReviewerState.
   */
  data class ReviewerState1(
    val __typename: String = "ReviewerState",
    val current: ReviewState?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ReviewerState1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ReviewerState1.current?.rawValue)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ReviewerState1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Null stays null; a non-null string is converted by ReviewState.safeValueOf.
        val current = reader.readString(RESPONSE_FIELDS[1])?.let{ ReviewState.safeValueOf(it) }
        return ReviewerState1(
            __typename = __typename,
            current = current
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("current", "current", null, true, null)
      )
    }
  }

  /**
   * Schedule window for the competency branch, with the same three optional DATETIME fields.
   */
  data class ScheduleInformation1(
    val __typename: String = "ScheduleInformation",
    val scheduledFrom: Any?,
    val scheduledOn: Any?,
    val scheduledUntil: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ScheduleInformation1.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@ScheduleInformation1.scheduledFrom)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@ScheduleInformation1.scheduledOn)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
            this@ScheduleInformation1.scheduledUntil)
      }
    }

    companion object {
      /**
       * Reads __typename as required and the three window values as optional custom types.
       */
      operator fun invoke(reader: ResponseReader): ScheduleInformation1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val scheduledFrom = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val scheduledOn = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val scheduledUntil = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        return ScheduleInformation1(
            __typename = __typename,
            scheduledFrom = scheduledFrom,
            scheduledOn = scheduledOn,
            scheduledUntil = scheduledUntil
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("scheduledFrom", "scheduledFrom", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("scheduledOn", "scheduledOn", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("scheduledUntil", "scheduledUntil", null, true, CustomType.DATETIME, null)
      )
    }
  }

  /**
   * Learner approval for the competency branch, with the same fields as LearnerApproval.
   */
  data class LearnerApproval1(
    val __typename: String = "LearnerApproval",
    val approved: Boolean?,
    val comment: String?,
    val timestamp: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@LearnerApproval1.__typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], this@LearnerApproval1.approved)
        writer.writeString(RESPONSE_FIELDS[2], this@LearnerApproval1.comment)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
            this@LearnerApproval1.timestamp)
      }
    }

    companion object {
      /**
       * approved, comment and timestamp are read without !!, so any of them may be null.
       */
      operator fun invoke(reader: ResponseReader): LearnerApproval1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val approved = reader.readBoolean(RESPONSE_FIELDS[1])
        val comment = reader.readString(RESPONSE_FIELDS[2])
        val timestamp = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        return LearnerApproval1(
            __typename = __typename,
            approved = approved,
            comment = comment,
            timestamp = timestamp
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("approved", "approved", null, true, null),
        ResponseField.forString("comment", "comment", null, true, null),
        ResponseField.forCustomType("timestamp", "timestamp", null, true, CustomType.DATETIME, null)
      )
    }
  }

  /**
   * Branch that is filled when the concrete type is MissionAttemptOutcome; its reviewer session
   * has a reduced selection.
   */
  data class AsMissionAttemptOutcome(
    val __typename: String = "MissionAttemptOutcome",
    val reviewerSession: ReviewerSession2?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsMissionAttemptOutcome.__typename)
        // Writes the mission session through ReviewerSession2, whose table has ten entries instead
        // of thirteen.
        writer.writeObject(RESPONSE_FIELDS[1], this@AsMissionAttemptOutcome.reviewerSession?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsMissionAttemptOutcome {
        // Reads the required __typename, then the optional mission session parsed by
        // ReviewerSession2.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val reviewerSession = reader.readObject<ReviewerSession2>(RESPONSE_FIELDS[1]) { reader ->
          ReviewerSession2(reader)
        }
        return AsMissionAttemptOutcome(
            __typename = __typename,
            reviewerSession = reviewerSession
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("reviewerSession", "reviewerSession", null, true, null)
      )
    }
  }

  /**
   * Mission session without entityId, scheduleInformation or learnerApproval, matching the
   * MissionAttemptOutcome selection in FRAGMENT_DEFINITION. Only __typename and userId are
   * required.
   */
  data class ReviewerSession2(
    val __typename: String = "ReviewerSession",
    val userId: String,
    val sessionNo: Int?,
    val entityVersion: Int?,
    val reviewerId: String?,
    val reviewerState: ReviewerState2?,
    val reviewedOn: Any?,
    val score: Int?,
    val maxScore: Int?,
    val reviewDuration: Int?
  ) {
    /**
     * Indices here are shifted relative to the other session classes because entityId is absent:
     * sessionNo is index 2, reviewerState is index 5, and reviewDuration is index 9, the last
     * entry.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ReviewerSession2.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@ReviewerSession2.userId)
        writer.writeInt(RESPONSE_FIELDS[2], this@ReviewerSession2.sessionNo)
        writer.writeInt(RESPONSE_FIELDS[3], this@ReviewerSession2.entityVersion)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField,
            this@ReviewerSession2.reviewerId)
        writer.writeObject(RESPONSE_FIELDS[5], this@ReviewerSession2.reviewerState?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField,
            this@ReviewerSession2.reviewedOn)
        writer.writeInt(RESPONSE_FIELDS[7], this@ReviewerSession2.score)
        writer.writeInt(RESPONSE_FIELDS[8], this@ReviewerSession2.maxScore)
        writer.writeInt(RESPONSE_FIELDS[9], this@ReviewerSession2.reviewDuration)
      }
    }

    companion object {
      /**
       * Reads ten fields in table order. Index 2 here is the forInt entry for sessionNo, while in
       * ReviewerSession it is the entityId custom type, so copying a read from that class
       * unchanged would fail the CustomTypeField cast.
       */
      operator fun invoke(reader: ResponseReader): ReviewerSession2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        // sessionNo sits at index 2 here because userId at index 1 is followed directly by the
        // ints, with no entityId.
        val sessionNo = reader.readInt(RESPONSE_FIELDS[2])
        val entityVersion = reader.readInt(RESPONSE_FIELDS[3])
        val reviewerId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as
            ResponseField.CustomTypeField)
        val reviewerState = reader.readObject<ReviewerState2>(RESPONSE_FIELDS[5]) { reader ->
          ReviewerState2(reader)
        }
        val reviewedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        val score = reader.readInt(RESPONSE_FIELDS[7])
        val maxScore = reader.readInt(RESPONSE_FIELDS[8])
        val reviewDuration = reader.readInt(RESPONSE_FIELDS[9])
        return ReviewerSession2(
            __typename = __typename,
            userId = userId,
            sessionNo = sessionNo,
            entityVersion = entityVersion,
            reviewerId = reviewerId,
            reviewerState = reviewerState,
            reviewedOn = reviewedOn,
            score = score,
            maxScore = maxScore,
            reviewDuration = reviewDuration
        )
      }

      /**
       * Ten-entry table. For example, entry 4 is reviewerId as an optional ID, whereas entry 4 in
       * ReviewerSession is entityVersion.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forInt("sessionNo", "sessionNo", null, true, null),
        ResponseField.forInt("entityVersion", "entityVersion", null, true, null),
        ResponseField.forCustomType("reviewerId", "reviewerId", null, true, CustomType.ID, null),
        ResponseField.forObject("reviewerState", "reviewerState", null, true, null),
        ResponseField.forCustomType("reviewedOn", "reviewedOn", null, true, CustomType.DATETIME, null),
        ResponseField.forInt("score", "score", null, true, null),
        ResponseField.forInt("maxScore", "maxScore", null, true, null),
        ResponseField.forInt("reviewDuration", "reviewDuration", null, true, null)
      )
    }
  }

  /**
   * Review state holder for the mission branch, parsed the same way as ReviewerState.
   */
  data class ReviewerState2(
    val __typename: String = "ReviewerState",
    val current: ReviewState?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ReviewerState2.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ReviewerState2.current?.rawValue)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ReviewerState2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null current stays null; a non-null raw string goes to ReviewState.safeValueOf.
        val current = reader.readString(RESPONSE_FIELDS[1])?.let{ ReviewState.safeValueOf(it) }
        return ReviewerState2(
            __typename = __typename,
            current = current
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("current", "current", null, true, null)
      )
    }
  }

  companion object {
    /**
     * Reads the shared fields, then each inline fragment. The three type conditions name different
     * concrete types, so a response of one outcome type fills at most one of the three branches
     * and leaves the others null.
     */
    operator fun invoke(reader: ResponseReader): ReviewerSessionSummaryGQL {
      // Both shared fields are required, so a null __typename or entityId throws
      // NullPointerException before any branch is read.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val entityId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField)!!
      // The fragment reader works on the same object as the root rather than a nested one, so
      // AsCoachingSessionAttemptOutcome reads __typename and reviewerSession from the outcome
      // itself.
      val asCoachingSessionAttemptOutcome = reader.readFragment<AsCoachingSessionAttemptOutcome>(RESPONSE_FIELDS[2]) { reader ->
        AsCoachingSessionAttemptOutcome(reader)
      }
      val asCompetencyAssesmentAttemptOutcome = reader.readFragment<AsCompetencyAssesmentAttemptOutcome>(RESPONSE_FIELDS[3]) { reader ->
        AsCompetencyAssesmentAttemptOutcome(reader)
      }
      val asMissionAttemptOutcome = reader.readFragment<AsMissionAttemptOutcome>(RESPONSE_FIELDS[4]) { reader ->
        AsMissionAttemptOutcome(reader)
      }
      return ReviewerSessionSummaryGQL(
          __typename = __typename,
          entityId = entityId,
          asCoachingSessionAttemptOutcome = asCoachingSessionAttemptOutcome,
          asCompetencyAssesmentAttemptOutcome = asCompetencyAssesmentAttemptOutcome,
          asMissionAttemptOutcome = asMissionAttemptOutcome
      )
    }

    /**
     * Adapter that Apollo calls to parse this fragment; each call delegates to invoke with the
     * reader it receives.
     */
    fun Mapper(): ResponseFieldMapper<ReviewerSessionSummaryGQL> {
      return ResponseFieldMapper { reader ->
        ReviewerSessionSummaryGQL(reader)
      }
    }

    /**
     * Entries 2 to 4 are fragment fields keyed on __typename, each with a single type condition.
     * Their order matches the three readFragment calls in invoke and the three writeFragment calls
     * in marshaller.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("entityId", "entityId", null, false, CustomType.ID, null),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CoachingSessionAttemptOutcome")))),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CompetencyAssesmentAttemptOutcome")))),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("MissionAttemptOutcome"))))
    )

    /**
     * GraphQL source of the fragment on AttemptOutcome. Its selections must stay in step with the
     * RESPONSE_FIELDS tables: a field listed there but not selected here is missing from the
     * response, and a required one then fails its !!. trimIndent removes the common leading
     * indentation.
     */
    val FRAGMENT_DEFINITION: String = """
          fragment ReviewerSessionSummaryGQL on AttemptOutcome {
            __typename
            entityId
            ... on CoachingSessionAttemptOutcome {
              __typename
              reviewerSession {
                __typename
                userId
                entityId
                sessionNo
                entityVersion
                reviewerId
                reviewerState {
                  __typename
                  current
                }
                reviewedOn
                score
                maxScore
                scheduleInformation {
                  __typename
                  scheduledFrom
                  scheduledOn
                  scheduledUntil
                }
                reviewDuration
                learnerApproval {
                  __typename
                  approved
                  comment
                  timestamp
                }
              }
            }
            ... on CompetencyAssesmentAttemptOutcome {
              __typename
              reviewerSession {
                __typename
                userId
                entityId
                sessionNo
                entityVersion
                reviewerId
                reviewerState {
                  __typename
                  current
                }
                reviewedOn
                score
                maxScore
                scheduleInformation {
                  __typename
                  scheduledFrom
                  scheduledOn
                  scheduledUntil
                }
                reviewDuration
                learnerApproval {
                  __typename
                  approved
                  comment
                  timestamp
                }
              }
            }
            ... on MissionAttemptOutcome {
              __typename
              reviewerSession {
                __typename
                userId
                sessionNo
                entityVersion
                reviewerId
                reviewerState {
                  __typename
                  current
                }
                reviewedOn
                score
                maxScore
                reviewDuration
              }
            }
          }
        """.trimIndent()
  }
}
