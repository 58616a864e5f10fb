/*
 * Converts one GraphQL ModuleActivity selection into Kotlin objects and writes those objects back
 * out as response fields. Reading starts at the top-level companion invoke, or at the mapper it
 * wraps. It reads __typename and type, then tries three type-conditioned fragments; the reader
 * returns null for each fragment whose condition does not match the concrete __typename. Each
 * fragment reads its aliased outcome object, and that outcome reads its optional score and
 * maxScore objects. Every class pairs a private RESPONSE_FIELDS array with an invoke and a
 * marshaller that index it by position, so entry order, read order and write order must stay
 * aligned with each other and with FRAGMENT_DEFINITION.
 */
package com.caltavik.felix.coaching.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.caltavik.felix.coaching.type.CustomType
import com.caltavik.felix.coaching.type.ModuleType
import com.caltavik.felix.coaching.type.UserCoachingSessionState
import com.caltavik.felix.coaching.type.UserMissionState

/**
 * Fragment model for a learner's activity on a module and its outcome, one inline fragment per
 * activity kind. Read by GQLEntitySummaryMapperKt.
 */
data class EntitySummaryGQL(
  val __typename: String,
  val type: ModuleType,
  val asMissionActivity: AsMissionActivity?,
  val asCoachingSessionActivity: AsCoachingSessionActivity?,
  val asCompetencyAssesmentActivity: AsCompetencyAssesmentActivity?
) {
  /**
   * Builds a writer callback rather than writing at once, so nothing is emitted until the
   * marshaller is run against a writer. It writes the two shared fields first and then hands each
   * fragment its own marshaller. Absent fragments are passed as null, so they add no fields.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntitySummaryGQL.__typename)
      // The type field is declared with forEnum, but it is written as the enum's raw string. The
      // companion invoke reads it back with readString, so both directions agree on a plain
      // string.
      writer.writeString(RESPONSE_FIELDS[1], this@EntitySummaryGQL.type.rawValue)
      // Fragment fields belong to the same response object as the parent, not to a nested one.
      // Writing a fragment therefore writes another __typename and its own keys at this level.
      writer.writeFragment(this@EntitySummaryGQL.asMissionActivity?.marshaller())
      writer.writeFragment(this@EntitySummaryGQL.asCoachingSessionActivity?.marshaller())
      writer.writeFragment(this@EntitySummaryGQL.asCompetencyAssesmentActivity?.marshaller())
    }
  }

  /**
   * Fields selected only when the activity's __typename is MissionActivity. It is the only kind
   * that carries entityVersion, and the only kind whose outcome is required rather than optional.
   */
  data class AsMissionActivity(
    val __typename: String = "MissionActivity",
    val userId: String,
    val entityId: String,
    val entityVersion: Int,
    val sessionNo: Int?,
    val missionOutcome: MissionOutcome
  ) {
    /**
     * Writes fields in the same index order as RESPONSE_FIELDS below. Reordering either side
     * without the other sends values to the wrong keys.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsMissionActivity.__typename)
        // The cast holds because entry 1 is built with forCustomType. The value goes out through
        // whatever adapter is registered for CustomType.ID.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsMissionActivity.userId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@AsMissionActivity.entityId)
        writer.writeInt(RESPONSE_FIELDS[3], this@AsMissionActivity.entityVersion)
        // sessionNo may be null, and a null is written as an explicit null value for the key.
        writer.writeInt(RESPONSE_FIELDS[4], this@AsMissionActivity.sessionNo)
        // missionOutcome is non-null, so an outcome object is always written. The coaching and
        // competency kinds use ?. here instead.
        writer.writeObject(RESPONSE_FIELDS[5], this@AsMissionActivity.missionOutcome.marshaller())
      }
    }

    companion object {
      /**
       * Reads each field by its RESPONSE_FIELDS entry. Every !! marks a field declared
       * non-nullable, and a missing value throws NullPointerException while the object is being
       * built.
       */
      operator fun invoke(reader: ResponseReader): AsMissionActivity {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The raw ID value passes through the adapter registered for CustomType.ID and is expected
        // to come back as a String.
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val entityId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val entityVersion = reader.readInt(RESPONSE_FIELDS[3])!!
        // No !! here, because entry 4 is declared nullable. An absent session number stays null.
        val sessionNo = reader.readInt(RESPONSE_FIELDS[4])
        // The lambda receives a reader scoped to the nested outcome object. MissionOutcome's own
        // invoke then reads that object's fields.
        val missionOutcome = reader.readObject<MissionOutcome>(RESPONSE_FIELDS[5]) { reader ->
          MissionOutcome(reader)
        }!!
        return AsMissionActivity(
            __typename = __typename,
            userId = userId,
            entityId = entityId,
            entityVersion = entityVersion,
            sessionNo = sessionNo,
            missionOutcome = missionOutcome
        )
      }

      /**
       * In each entry the first argument is the response key and the second is the schema field
       * name; the fourth flag marks the field as nullable. The entry for outcome is keyed
       * missionOutcome, matching the alias in FRAGMENT_DEFINITION. That alias lets each activity
       * kind read outcome under its own key with its own Kotlin type.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("entityId", "entityId", null, false, CustomType.ID, null),
        ResponseField.forInt("entityVersion", "entityVersion", null, false, null),
        ResponseField.forInt("sessionNo", "sessionNo", null, true, null),
        ResponseField.forObject("missionOutcome", "outcome", null, false, null)
      )
    }
  }

  /**
   * Outcome of a mission activity. Apart from __typename, every field is optional, so the code
   * must handle an outcome with no state, no completion flag, no date and no scores. completedOn
   * is typed Any? because it is a DATETIME custom value, whose Kotlin type depends on the
   * registered adapter.
   */
  data class MissionOutcome(
    val __typename: String = "MissionActivityOutcome",
    val entityState: UserMissionState?,
    val completed: Boolean?,
    val completedOn: Any?,
    val score: Score?,
    val maxScore: MaxScore?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MissionOutcome.__typename)
        // entityState is written as its raw string, or null when no state is set.
        writer.writeString(RESPONSE_FIELDS[1], this@MissionOutcome.entityState?.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@MissionOutcome.completed)
        // completedOn is handed to the DATETIME custom field as is, and the registered adapter
        // decides how it is serialised.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
            this@MissionOutcome.completedOn)
        // When score is null, null is passed as the object marshaller, so the key is written as
        // null.
        writer.writeObject(RESPONSE_FIELDS[4], this@MissionOutcome.score?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], this@MissionOutcome.maxScore?.marshaller())
      }
    }

    companion object {
      /**
       * Only __typename is forced non-null. Every other field tolerates absence, matching the
       * nullable flags in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): MissionOutcome {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The let skips UserMissionState.safeValueOf when the field is absent, so a missing state
        // becomes null without calling it.
        val entityState = reader.readString(RESPONSE_FIELDS[1])?.let{ UserMissionState.safeValueOf(it) }
        val completed = reader.readBoolean(RESPONSE_FIELDS[2])
        // readCustomType<Any> keeps whatever object the DATETIME adapter produces, with no cast to
        // a concrete date type.
        val completedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        // readObject gives null when the score object is absent. Otherwise it builds a Score from
        // the nested reader.
        val score = reader.readObject<Score>(RESPONSE_FIELDS[4]) { reader ->
          Score(reader)
        }
        val maxScore = reader.readObject<MaxScore>(RESPONSE_FIELDS[5]) { reader ->
          MaxScore(reader)
        }
        return MissionOutcome(
            __typename = __typename,
            entityState = entityState,
            completed = completed,
            completedOn = completedOn,
            score = score,
            maxScore = maxScore
        )
      }

      /**
       * entityState is declared with forEnum but is read and written through readString and
       * writeString. The enum conversion happens in code, not in the reader.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("entityState", "entityState", null, true, null),
        ResponseField.forBoolean("completed", "completed", null, true, null),
        ResponseField.forCustomType("completedOn", "completedOn", null, true, CustomType.DATETIME, null),
        ResponseField.forObject("score", "score", null, true, null),
        ResponseField.forObject("maxScore", "maxScore", null, true, null)
      )
    }
  }

  /**
   * Wraps a single required integer from the nested score object of a mission outcome. The schema
   * type of this object is Score, which is why the __typename default is Score.
   */
  data class Score(
    val __typename: String = "Score",
    val score: Int
  ) {
    /**
     * Writes __typename and then the integer, in RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Score.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Score.score)
      }
    }

    companion object {
      /**
       * Called only after MissionOutcome has found a score object. Inside it, the integer is
       * required, so an object lacking score fails at the !!.
       */
      operator fun invoke(reader: ResponseReader): Score {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val score = reader.readInt(RESPONSE_FIELDS[1])!!
        return Score(
            __typename = __typename,
            score = score
        )
      }

      /**
       * The response key and the field name are both score, because no alias is applied inside
       * this object.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("score", "score", null, false, null)
      )
    }
  }

  /**
   * The maxScore object also has the schema type Score, so its __typename default is Score as
   * well. Unlike Score, it selects the maxScore field and holds that field's value.
   */
  data class MaxScore(
    val __typename: String = "Score",
    val maxScore: Int
  ) {
    /**
     * Writes __typename and then maxScore, mirroring the read order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MaxScore.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@MaxScore.maxScore)
      }
    }

    companion object {
      /**
       * A present maxScore object must carry its integer, or the !! throws.
       */
      operator fun invoke(reader: ResponseReader): MaxScore {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val maxScore = reader.readInt(RESPONSE_FIELDS[1])!!
        return MaxScore(
            __typename = __typename,
            maxScore = maxScore
        )
      }

      /**
       * Entry 1 is keyed maxScore, so this type reads a different key from Score even though both
       * objects share a schema type.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("maxScore", "maxScore", null, false, null)
      )
    }
  }

  /**
   * Fields selected when __typename is CoachingSessionActivity. Compared with a mission it has no
   * entityVersion, and its outcome may be null.
   */
  data class AsCoachingSessionActivity(
    val __typename: String = "CoachingSessionActivity",
    val userId: String,
    val entityId: String,
    val sessionNo: Int?,
    val coachingOutcome: CoachingOutcome?
  ) {
    /**
     * Same write order as RESPONSE_FIELDS; the outcome goes last, at index 4.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCoachingSessionActivity.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsCoachingSessionActivity.userId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@AsCoachingSessionActivity.entityId)
        writer.writeInt(RESPONSE_FIELDS[3], this@AsCoachingSessionActivity.sessionNo)
        // A null coachingOutcome passes a null marshaller and writes the key as null.
        writer.writeObject(RESPONSE_FIELDS[4], this@AsCoachingSessionActivity.coachingOutcome?.marshaller())
      }
    }

    companion object {
      /**
       * userId and entityId are required; sessionNo and coachingOutcome may be missing.
       */
      operator fun invoke(reader: ResponseReader): AsCoachingSessionActivity {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val entityId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val sessionNo = reader.readInt(RESPONSE_FIELDS[3])
        // Returns null when the outcome object is absent, because entry 4 is declared nullable.
        val coachingOutcome = reader.readObject<CoachingOutcome>(RESPONSE_FIELDS[4]) { reader ->
          CoachingOutcome(reader)
        }
        return AsCoachingSessionActivity(
            __typename = __typename,
            userId = userId,
            entityId = entityId,
            sessionNo = sessionNo,
            coachingOutcome = coachingOutcome
        )
      }

      /**
       * outcome is aliased to coachingOutcome, matching the alias in FRAGMENT_DEFINITION for this
       * branch.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("entityId", "entityId", null, false, CustomType.ID, null),
        ResponseField.forInt("sessionNo", "sessionNo", null, true, null),
        ResponseField.forObject("coachingOutcome", "outcome", null, true, null)
      )
    }
  }

  /**
   * Outcome of a coaching session, shaped like MissionOutcome, but its state converts through
   * UserCoachingSessionState. Its score and maxScore use the separate Score1 and MaxScore1 types,
   * so edits to the mission types do not reach them.
   */
  data class CoachingOutcome(
    val __typename: String = "CoachingSessionActivityOutcome",
    val entityState: UserCoachingSessionState?,
    val completed: Boolean?,
    val completedOn: Any?,
    val score: Score1?,
    val maxScore: MaxScore1?
  ) {
    /**
     * Writes the six fields in index order. Null state, scores and date go out as null values.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CoachingOutcome.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CoachingOutcome.entityState?.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@CoachingOutcome.completed)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
            this@CoachingOutcome.completedOn)
        writer.writeObject(RESPONSE_FIELDS[4], this@CoachingOutcome.score?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], this@CoachingOutcome.maxScore?.marshaller())
      }
    }

    companion object {
      /**
       * Only __typename is required. The other five fields come back null when absent.
       */
      operator fun invoke(reader: ResponseReader): CoachingOutcome {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // An absent state skips UserCoachingSessionState.safeValueOf and stays null.
        val entityState = reader.readString(RESPONSE_FIELDS[1])?.let{ UserCoachingSessionState.safeValueOf(it) }
        val completed = reader.readBoolean(RESPONSE_FIELDS[2])
        val completedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        // Builds Score1 from the nested reader when the object is present.
        val score = reader.readObject<Score1>(RESPONSE_FIELDS[4]) { reader ->
          Score1(reader)
        }
        val maxScore = reader.readObject<MaxScore1>(RESPONSE_FIELDS[5]) { reader ->
          MaxScore1(reader)
        }
        return CoachingOutcome(
            __typename = __typename,
            entityState = entityState,
            completed = completed,
            completedOn = completedOn,
            score = score,
            maxScore = maxScore
        )
      }

      /**
       * Same layout as MissionOutcome's fields; the two arrays are kept separately and must be
       * edited separately.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("entityState", "entityState", null, true, null),
        ResponseField.forBoolean("completed", "completed", null, true, null),
        ResponseField.forCustomType("completedOn", "completedOn", null, true, CustomType.DATETIME, null),
        ResponseField.forObject("score", "score", null, true, null),
        ResponseField.forObject("maxScore", "maxScore", null, true, null)
      )
    }
  }

  /**
   * Score object under a coaching outcome. It has the same shape and key as Score, but it is a
   * distinct type.
   */
  data class Score1(
    val __typename: String = "Score",
    val score: Int
  ) {
    /**
     * Writes __typename and score in index order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Score1.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Score1.score)
      }
    }

    companion object {
      /**
       * The integer is required once a score object exists.
       */
      operator fun invoke(reader: ResponseReader): Score1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val score = reader.readInt(RESPONSE_FIELDS[1])!!
        return Score1(
            __typename = __typename,
            score = score
        )
      }

      /**
       * Keyed score, with no alias.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("score", "score", null, false, null)
      )
    }
  }

  /**
   * maxScore object under a coaching outcome. Its __typename default is Score, the same as
   * MaxScore.
   */
  data class MaxScore1(
    val __typename: String = "Score",
    val maxScore: Int
  ) {
    /**
     * Writes __typename and maxScore in index order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MaxScore1.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@MaxScore1.maxScore)
      }
    }

    companion object {
      /**
       * Throws if a present maxScore object lacks its integer.
       */
      operator fun invoke(reader: ResponseReader): MaxScore1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val maxScore = reader.readInt(RESPONSE_FIELDS[1])!!
        return MaxScore1(
            __typename = __typename,
            maxScore = maxScore
        )
      }

      /**
       * Keyed maxScore, with no alias.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("maxScore", "maxScore", null, false, null)
      )
    }
  }

  /**
   * Fields selected when __typename is CompetencyAssesmentActivity. It has the same shape as the
   * coaching activity, and its outcome is optional.
   */
  data class AsCompetencyAssesmentActivity(
    val __typename: String = "CompetencyAssesmentActivity",
    val userId: String,
    val entityId: String,
    val sessionNo: Int?,
    val competencyOutcome: CompetencyOutcome?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, with the outcome last.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCompetencyAssesmentActivity.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsCompetencyAssesmentActivity.userId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@AsCompetencyAssesmentActivity.entityId)
        writer.writeInt(RESPONSE_FIELDS[3], this@AsCompetencyAssesmentActivity.sessionNo)
        // A null competencyOutcome writes the key as null.
        writer.writeObject(RESPONSE_FIELDS[4], this@AsCompetencyAssesmentActivity.competencyOutcome?.marshaller())
      }
    }

    companion object {
      /**
       * userId and entityId are required; sessionNo and competencyOutcome may be missing.
       */
      operator fun invoke(reader: ResponseReader): AsCompetencyAssesmentActivity {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val entityId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val sessionNo = reader.readInt(RESPONSE_FIELDS[3])
        // Returns null when no outcome object is present.
        val competencyOutcome = reader.readObject<CompetencyOutcome>(RESPONSE_FIELDS[4]) { reader ->
          CompetencyOutcome(reader)
        }
        return AsCompetencyAssesmentActivity(
            __typename = __typename,
            userId = userId,
            entityId = entityId,
            sessionNo = sessionNo,
            competencyOutcome = competencyOutcome
        )
      }

      /**
       * outcome is aliased to competencyOutcome, matching the alias in FRAGMENT_DEFINITION for
       * this branch.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("entityId", "entityId", null, false, CustomType.ID, null),
        ResponseField.forInt("sessionNo", "sessionNo", null, true, null),
        ResponseField.forObject("competencyOutcome", "outcome", null, true, null)
      )
    }
  }

  /**
   * Outcome of a competency assessment. Its entityState uses UserCoachingSessionState, the same
   * enum as the coaching outcome, not a type of its own.
   */
  data class CompetencyOutcome(
    val __typename: String = "CompetencyAssesmentActivityOutcome",
    val entityState: UserCoachingSessionState?,
    val completed: Boolean?,
    val completedOn: Any?,
    val score: Score2?,
    val maxScore: MaxScore2?
  ) {
    /**
     * Writes the six fields in index order; absent values go out as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CompetencyOutcome.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CompetencyOutcome.entityState?.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@CompetencyOutcome.completed)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
            this@CompetencyOutcome.completedOn)
        writer.writeObject(RESPONSE_FIELDS[4], this@CompetencyOutcome.score?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], this@CompetencyOutcome.maxScore?.marshaller())
      }
    }

    companion object {
      /**
       * Only __typename is required; everything else tolerates absence.
       */
      operator fun invoke(reader: ResponseReader): CompetencyOutcome {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Converts through UserCoachingSessionState.safeValueOf only when a string is present.
        val entityState = reader.readString(RESPONSE_FIELDS[1])?.let{ UserCoachingSessionState.safeValueOf(it) }
        val completed = reader.readBoolean(RESPONSE_FIELDS[2])
        val completedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        // Builds Score2 from the nested reader when present.
        val score = reader.readObject<Score2>(RESPONSE_FIELDS[4]) { reader ->
          Score2(reader)
        }
        val maxScore = reader.readObject<MaxScore2>(RESPONSE_FIELDS[5]) { reader ->
          MaxScore2(reader)
        }
        return CompetencyOutcome(
            __typename = __typename,
            entityState = entityState,
            completed = completed,
            completedOn = completedOn,
            score = score,
            maxScore = maxScore
        )
      }

      /**
       * Same layout as the other two outcome arrays, and maintained separately.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("entityState", "entityState", null, true, null),
        ResponseField.forBoolean("completed", "completed", null, true, null),
        ResponseField.forCustomType("completedOn", "completedOn", null, true, CustomType.DATETIME, null),
        ResponseField.forObject("score", "score", null, true, null),
        ResponseField.forObject("maxScore", "maxScore", null, true, null)
      )
    }
  }

  /**
   * Score object under a competency outcome, with the same shape as Score and Score1.
   */
  data class Score2(
    val __typename: String = "Score",
    val score: Int
  ) {
    /**
     * Writes __typename and score in index order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Score2.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Score2.score)
      }
    }

    companion object {
      /**
       * The integer is required once the object exists.
       */
      operator fun invoke(reader: ResponseReader): Score2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val score = reader.readInt(RESPONSE_FIELDS[1])!!
        return Score2(
            __typename = __typename,
            score = score
        )
      }

      /**
       * Keyed score, with no alias.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("score", "score", null, false, null)
      )
    }
  }

  /**
   * maxScore object under a competency outcome, with schema type Score.
   */
  data class MaxScore2(
    val __typename: String = "Score",
    val maxScore: Int
  ) {
    /**
     * Writes __typename and maxScore in index order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MaxScore2.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@MaxScore2.maxScore)
      }
    }

    companion object {
      /**
       * Throws if a present object lacks maxScore.
       */
      operator fun invoke(reader: ResponseReader): MaxScore2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val maxScore = reader.readInt(RESPONSE_FIELDS[1])!!
        return MaxScore2(
            __typename = __typename,
            maxScore = maxScore
        )
      }

      /**
       * Keyed maxScore, with no alias.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("maxScore", "maxScore", null, false, null)
      )
    }
  }

  /**
   * Holds the top-level read entry point, the mapper factory, the field table and the fragment
   * text.
   */
  companion object {
    /**
     * Reads the shared fields and then all three fragments; the matching fragment is built and the
     * others come back null. For example, __typename CoachingSessionActivity yields
     * asMissionActivity null, asCoachingSessionActivity built, and asCompetencyAssesmentActivity
     * null.
     */
    operator fun invoke(reader: ResponseReader): EntitySummaryGQL {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // type is read as a nullable string and converted only when present. The !! when the object
      // is built makes a missing type throw, but only after all three fragments have been read.
      val type = reader.readString(RESPONSE_FIELDS[1])?.let{ ModuleType.safeValueOf(it) }
      // The fragment's reader works on the same object as this one. That is why the fragment can
      // read userId and the other keys that sit beside type.
      val asMissionActivity = reader.readFragment<AsMissionActivity>(RESPONSE_FIELDS[2]) { reader ->
        AsMissionActivity(reader)
      }
      // Matches only when __typename is CoachingSessionActivity.
      val asCoachingSessionActivity = reader.readFragment<AsCoachingSessionActivity>(RESPONSE_FIELDS[3]) { reader ->
        AsCoachingSessionActivity(reader)
      }
      // Matches only when __typename is CompetencyAssesmentActivity.
      val asCompetencyAssesmentActivity = reader.readFragment<AsCompetencyAssesmentActivity>(RESPONSE_FIELDS[4]) { reader ->
        AsCompetencyAssesmentActivity(reader)
      }
      return EntitySummaryGQL(
          __typename = __typename,
          type = type!!,
          asMissionActivity = asMissionActivity,
          asCoachingSessionActivity = asCoachingSessionActivity,
          asCompetencyAssesmentActivity = asCompetencyAssesmentActivity
      )
    }

    /**
     * Wraps invoke in a ResponseFieldMapper so the library can build this fragment from any reader
     * it is given.
     */
    fun Mapper(): ResponseFieldMapper<EntitySummaryGQL> {
      return ResponseFieldMapper { reader ->
        EntitySummaryGQL(reader)
      }
    }

    /**
     * All three fragment entries use __typename as their key and differ only in their type
     * condition. Indexes 2 to 4 must stay in the same order as the readFragment calls in invoke.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("MissionActivity")))),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CoachingSessionActivity")))),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CompetencyAssesmentActivity"))))
    )

    /**
     * Query text matching the field tables above; each outcome alias here must equal a response
     * key in the RESPONSE_FIELDS arrays. trimIndent removes the shared leading indentation from
     * every line.
     */
    val FRAGMENT_DEFINITION: String = """
          fragment EntitySummaryGQL on ModuleActivity {
            __typename
            type
            ... on MissionActivity {
              __typename
              userId
              entityId
              entityVersion
              sessionNo
              missionOutcome:outcome {
                __typename
                entityState
                completed
                completedOn
                score {
                  __typename
                  score
                }
                maxScore {
                  __typename
                  maxScore
                }
              }
            }
            ... on CoachingSessionActivity {
              __typename
              userId
              entityId
              sessionNo
              coachingOutcome:outcome {
                __typename
                entityState
                completed
                completedOn
                score {
                  __typename
                  score
                }
                maxScore {
                  __typename
                  maxScore
                }
              }
            }
            ... on CompetencyAssesmentActivity {
              __typename
              userId
              entityId
              sessionNo
              competencyOutcome:outcome {
                __typename
                entityState
                completed
                completedOn
                score {
                  __typename
                  score
                }
                maxScore {
                  __typename
                  maxScore
                }
              }
            }
          }
        """.trimIndent()
  }
}
