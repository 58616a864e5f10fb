/*
 * Reads one attempt outcome from a GraphQL response and can write it back out, with one nested
 * class per concrete outcome type plus small classes for its nested objects. The top-level invoke
 * reads __typename, then asks the reader for each of the three inline fragments. Each fragment
 * class reads its fields by position in its private RESPONSE_FIELDS array, and nested objects such
 * as score are read in turn by their own invoke. marshaller() walks the same arrays in the same
 * order to write the data. The arrays, the reading and writing code and FRAGMENT_DEFINITION
 * describe one shape and must change together.
 */
package com.caltavik.felix.coaching.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.caltavik.felix.coaching.type.CustomType
import com.caltavik.felix.coaching.type.UserCoachingSessionAttemptState
import com.caltavik.felix.coaching.type.UserMissionAttemptState

/**
 * Fragment model for the outcome of one attempt (session), one inline fragment per outcome kind.
 * Read by GQLSessionSummaryMapperKt.
 */
data class EntitySessionSummaryGQL(
  val __typename: String,
  val asMissionAttemptOutcome: AsMissionAttemptOutcome?,
  val asCoachingSessionAttemptOutcome: AsCoachingSessionAttemptOutcome?,
  val asCompetencyAssesmentAttemptOutcome: AsCompetencyAssesmentAttemptOutcome?
) {
  /**
   * Builds a writer callback instead of writing at once, and the writer runs it later. The
   * __typename is written first, with index 0 of the outer RESPONSE_FIELDS, and then each
   * fragment's own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntitySessionSummaryGQL.__typename)
      // A fragment that was not read is null here, so the safe call passes null to writeFragment
      // instead of a marshaller, and only the fragment that was read adds its fields.
      writer.writeFragment(this@EntitySessionSummaryGQL.asMissionAttemptOutcome?.marshaller())
      writer.writeFragment(this@EntitySessionSummaryGQL.asCoachingSessionAttemptOutcome?.marshaller())
      writer.writeFragment(this@EntitySessionSummaryGQL.asCompetencyAssesmentAttemptOutcome?.marshaller())
    }
  }

  /**
   * Fields of the MissionAttemptOutcome branch. Non-null properties match entries declared with
   * false as the optional flag in RESPONSE_FIELDS, and nullable properties match entries declared
   * with true. Unlike the other two branches it carries submittedOn, so every index from
   * refUserNodeId onward is one higher here than there.
   */
  data class AsMissionAttemptOutcome(
    val __typename: String = "MissionAttemptOutcome",
    val entityId: String,
    val userId: String,
    val sessionNo: Int,
    val entityVersion: Int?,
    val certificateAvailable: Boolean?,
    val deleted: Boolean?,
    val freeze: Boolean,
    val score: Score?,
    val maxScore: MaxScore?,
    val percentage: Percentage?,
    val completedOn: Any?,
    val submittedOn: Any?,
    val refUserNodeId: RefUserNodeId,
    val refUserNodeType: RefUserNodeType,
    val misionSessionState: UserMissionAttemptState
  ) {
    /**
     * Writes the sixteen fields in index order 0 to 15, the same order invoke reads them. Each
     * call takes the ResponseField at that index, so reordering RESPONSE_FIELDS without changing
     * these calls would pair values with the wrong keys.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsMissionAttemptOutcome.__typename)
        // ID fields are declared with forCustomType, so the entry is cast to CustomTypeField
        // before writeCustom accepts it. The cast fails at run time if the entry at this index is
        // changed to another kind.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsMissionAttemptOutcome.entityId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@AsMissionAttemptOutcome.userId)
        // sessionNo is a non-null Int and entityVersion on the next line is a nullable one;
        // writeInt takes both.
        writer.writeInt(RESPONSE_FIELDS[3], this@AsMissionAttemptOutcome.sessionNo)
        writer.writeInt(RESPONSE_FIELDS[4], this@AsMissionAttemptOutcome.entityVersion)
        writer.writeBoolean(RESPONSE_FIELDS[5], this@AsMissionAttemptOutcome.certificateAvailable)
        writer.writeBoolean(RESPONSE_FIELDS[6], this@AsMissionAttemptOutcome.deleted)
        // freeze is a non-null Boolean, while certificateAvailable and deleted above may be null;
        // writeBoolean takes all three.
        writer.writeBoolean(RESPONSE_FIELDS[7], this@AsMissionAttemptOutcome.freeze)
        // A nullable nested object that is absent gives a null marshaller. refUserNodeId and
        // refUserNodeType below are non-null, so they are called without the safe call.
        writer.writeObject(RESPONSE_FIELDS[8], this@AsMissionAttemptOutcome.score?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], this@AsMissionAttemptOutcome.maxScore?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[10], this@AsMissionAttemptOutcome.percentage?.marshaller())
        // completedOn and submittedOn are written with writeCustom against their DATETIME entries,
        // passing whatever object invoke read for them.
        writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField,
            this@AsMissionAttemptOutcome.completedOn)
        writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField,
            this@AsMissionAttemptOutcome.submittedOn)
        writer.writeObject(RESPONSE_FIELDS[13], this@AsMissionAttemptOutcome.refUserNodeId.marshaller())
        writer.writeObject(RESPONSE_FIELDS[14], this@AsMissionAttemptOutcome.refUserNodeType.marshaller())
        // The enum is written as its rawValue string under the response key misionSessionState,
        // which is the alias for the server field sessionState declared at index 15.
        writer.writeString(RESPONSE_FIELDS[15], this@AsMissionAttemptOutcome.misionSessionState.rawValue)
      }
    }

    companion object {
      /**
       * Reads one MissionAttemptOutcome from a reader positioned on the fragment. Each field
       * marked not optional is forced with !!, so a null or missing value there throws
       * NullPointerException and the whole outcome fails to parse. Optional fields stay null.
       */
      operator fun invoke(reader: ResponseReader): AsMissionAttemptOutcome {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val entityId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val sessionNo = reader.readInt(RESPONSE_FIELDS[3])!!
        // entityVersion, certificateAvailable and deleted are optional and stay null when the
        // response has no value for them.
        val entityVersion = reader.readInt(RESPONSE_FIELDS[4])
        val certificateAvailable = reader.readBoolean(RESPONSE_FIELDS[5])
        val deleted = reader.readBoolean(RESPONSE_FIELDS[6])
        val freeze = reader.readBoolean(RESPONSE_FIELDS[7])!!
        // The lambda gets a reader for the nested score object and passes it to Score's own
        // invoke. A null score in the response gives null without calling the lambda.
        val score = reader.readObject<Score>(RESPONSE_FIELDS[8]) { reader ->
          Score(reader)
        }
        val maxScore = reader.readObject<MaxScore>(RESPONSE_FIELDS[9]) { reader ->
          MaxScore(reader)
        }
        val percentage = reader.readObject<Percentage>(RESPONSE_FIELDS[10]) { reader ->
          Percentage(reader)
        }
        // The DATETIME values are typed Any, so this class fixes no date type. Users of
        // completedOn and submittedOn must cast them to whatever the reader yields for DATETIME.
        val completedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as
            ResponseField.CustomTypeField)
        val submittedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as
            ResponseField.CustomTypeField)
        // refUserNodeId is declared not optional, so the result of readObject is forced with !!,
        // and a null object in the response throws here.
        val refUserNodeId = reader.readObject<RefUserNodeId>(RESPONSE_FIELDS[13]) { reader ->
          RefUserNodeId(reader)
        }!!
        val refUserNodeType = reader.readObject<RefUserNodeType>(RESPONSE_FIELDS[14]) { reader ->
          RefUserNodeType(reader)
        }!!
        // The state arrives as a string under the alias and is turned into a
        // UserMissionAttemptState by safeValueOf. A null string skips that call and leaves null,
        // which the !! in the constructor call below turns into a NullPointerException.
        val misionSessionState = reader.readString(RESPONSE_FIELDS[15])?.let{ UserMissionAttemptState.safeValueOf(it) }
        // The state is checked only here in the constructor call. Every other value was already
        // forced or allowed to be null when it was read.
        return AsMissionAttemptOutcome(
            __typename = __typename,
            entityId = entityId,
            userId = userId,
            sessionNo = sessionNo,
            entityVersion = entityVersion,
            certificateAvailable = certificateAvailable,
            deleted = deleted,
            freeze = freeze,
            score = score,
            maxScore = maxScore,
            percentage = percentage,
            completedOn = completedOn,
            submittedOn = submittedOn,
            refUserNodeId = refUserNodeId,
            refUserNodeType = refUserNodeType,
            misionSessionState = misionSessionState!!
        )
      }

      /**
       * Holds one entry per field, and an entry's position in this array is the index that both
       * invoke and marshaller use. The first argument of each entry is the key looked up in the
       * response and the second is the server field name. The two differ only at index 15, which
       * uses the alias. The fifth argument marks the field optional: for example, index 4,
       * entityVersion, is optional, so readInt may return null and the property is Int?.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("entityId", "entityId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forInt("sessionNo", "sessionNo", null, false, null),
        ResponseField.forInt("entityVersion", "entityVersion", null, true, null),
        ResponseField.forBoolean("certificateAvailable", "certificateAvailable", null, true, null),
        ResponseField.forBoolean("deleted", "deleted", null, true, null),
        ResponseField.forBoolean("freeze", "freeze", null, false, null),
        ResponseField.forObject("score", "score", null, true, null),
        ResponseField.forObject("maxScore", "maxScore", null, true, null),
        ResponseField.forObject("percentage", "percentage", null, true, null),
        ResponseField.forCustomType("completedOn", "completedOn", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("submittedOn", "submittedOn", null, true, CustomType.DATETIME, null),
        ResponseField.forObject("refUserNodeId", "refUserNodeId", null, false, null),
        ResponseField.forObject("refUserNodeType", "refUserNodeType", null, false, null),
        ResponseField.forEnum("misionSessionState", "sessionState", null, false, null)
      )
    }
  }

  /**
   * The score object nested in a mission outcome, holding the integer score and its __typename.
   * Both are required, so a null in either makes invoke throw.
   */
  data class Score(
    val __typename: String = "Score",
    val score: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Score.__typename)
        // Writes __typename at index 0 and the score at index 1, mirroring the reads in invoke.
        writer.writeInt(RESPONSE_FIELDS[1], this@Score.score)
      }
    }

    companion object {
      /**
       * Reads __typename and score in index order. The default __typename only applies when the
       * class is built by hand, because this path always passes the value it read.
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
       * Both entries are marked not optional, which matches the !! on each read in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("score", "score", null, false, null)
      )
    }
  }

  /**
   * The maxScore object of a mission outcome. Its default __typename is Score, the same as Score
   * above, while its integer is read under the key maxScore.
   */
  data class MaxScore(
    val __typename: String = "Score",
    val maxScore: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MaxScore.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@MaxScore.maxScore)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): MaxScore {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val maxScore = reader.readInt(RESPONSE_FIELDS[1])!!
        return MaxScore(
            __typename = __typename,
            maxScore = maxScore
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("maxScore", "maxScore", null, false, null)
      )
    }
  }

  /**
   * The percentage object of a mission outcome, holding percentageScore as a Double read with
   * readDouble. The value is required, so a null makes invoke throw.
   */
  data class Percentage(
    val __typename: String = "Percentage",
    val percentageScore: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Percentage.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@Percentage.percentageScore)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Percentage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val percentageScore = reader.readDouble(RESPONSE_FIELDS[1])!!
        return Percentage(
            __typename = __typename,
            percentageScore = percentageScore
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("percentageScore", "percentageScore", null, false, null)
      )
    }
  }

  /**
   * The user node reference of a mission outcome. The parent requires the object itself, but
   * nodeId inside it is optional and can be null even when the object is present.
   */
  data class RefUserNodeId(
    val __typename: String = "UserNode",
    val nodeId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@RefUserNodeId.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@RefUserNodeId.nodeId)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): RefUserNodeId {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // nodeId is an ID read as a String. It is not forced, so a missing id gives null instead
        // of an exception.
        val nodeId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        return RefUserNodeId(
            __typename = __typename,
            nodeId = nodeId
        )
      }

      /**
       * Only nodeId is optional here; __typename is required and is forced in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("nodeId", "nodeId", null, true, CustomType.ID, null)
      )
    }
  }

  /**
   * The node type reference of a mission outcome. As with RefUserNodeId, the object is required
   * but its type string may be null.
   */
  data class RefUserNodeType(
    val __typename: String = "UserNode",
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@RefUserNodeType.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@RefUserNodeType.type)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): RefUserNodeType {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = reader.readString(RESPONSE_FIELDS[1])
        return RefUserNodeType(
            __typename = __typename,
            type = type
        )
      }

      /**
       * type is declared optional, so invoke reads it without !!.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, true, null)
      )
    }
  }

  /**
   * Fields of the CoachingSessionAttemptOutcome branch. It has no submittedOn, so refUserNodeId,
   * refUserNodeType and sessionState sit at indices 12, 13 and 14. Its state is a
   * UserCoachingSessionAttemptState read under its plain name, sessionState.
   */
  data class AsCoachingSessionAttemptOutcome(
    val __typename: String = "CoachingSessionAttemptOutcome",
    val entityId: String,
    val userId: String,
    val sessionNo: Int,
    val entityVersion: Int?,
    val certificateAvailable: Boolean?,
    val deleted: Boolean?,
    val freeze: Boolean,
    val score: Score1?,
    val maxScore: MaxScore1?,
    val percentage: Percentage1?,
    val completedOn: Any?,
    val refUserNodeId: RefUserNodeId1,
    val refUserNodeType: RefUserNodeType1,
    val sessionState: UserCoachingSessionAttemptState
  ) {
    /**
     * Writes fifteen fields, indices 0 to 14, in the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCoachingSessionAttemptOutcome.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsCoachingSessionAttemptOutcome.entityId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@AsCoachingSessionAttemptOutcome.userId)
        writer.writeInt(RESPONSE_FIELDS[3], this@AsCoachingSessionAttemptOutcome.sessionNo)
        writer.writeInt(RESPONSE_FIELDS[4], this@AsCoachingSessionAttemptOutcome.entityVersion)
        writer.writeBoolean(RESPONSE_FIELDS[5], this@AsCoachingSessionAttemptOutcome.certificateAvailable)
        writer.writeBoolean(RESPONSE_FIELDS[6], this@AsCoachingSessionAttemptOutcome.deleted)
        writer.writeBoolean(RESPONSE_FIELDS[7], this@AsCoachingSessionAttemptOutcome.freeze)
        writer.writeObject(RESPONSE_FIELDS[8], this@AsCoachingSessionAttemptOutcome.score?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], this@AsCoachingSessionAttemptOutcome.maxScore?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[10], this@AsCoachingSessionAttemptOutcome.percentage?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField,
            this@AsCoachingSessionAttemptOutcome.completedOn)
        writer.writeObject(RESPONSE_FIELDS[12], this@AsCoachingSessionAttemptOutcome.refUserNodeId.marshaller())
        writer.writeObject(RESPONSE_FIELDS[13], this@AsCoachingSessionAttemptOutcome.refUserNodeType.marshaller())
        // The state is written as its rawValue string. sessionState is non-null, so no null check
        // is needed here.
        writer.writeString(RESPONSE_FIELDS[14], this@AsCoachingSessionAttemptOutcome.sessionState.rawValue)
      }
    }

    companion object {
      /**
       * Follows the same reading rules as the mission branch: required fields are forced with !!
       * and throw on null, and optional ones stay null. Nested objects are built by Score1,
       * MaxScore1 and Percentage1 and by the node classes ending in 1.
       */
      operator fun invoke(reader: ResponseReader): AsCoachingSessionAttemptOutcome {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val entityId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val sessionNo = reader.readInt(RESPONSE_FIELDS[3])!!
        val entityVersion = reader.readInt(RESPONSE_FIELDS[4])
        val certificateAvailable = reader.readBoolean(RESPONSE_FIELDS[5])
        val deleted = reader.readBoolean(RESPONSE_FIELDS[6])
        val freeze = reader.readBoolean(RESPONSE_FIELDS[7])!!
        val score = reader.readObject<Score1>(RESPONSE_FIELDS[8]) { reader ->
          Score1(reader)
        }
        val maxScore = reader.readObject<MaxScore1>(RESPONSE_FIELDS[9]) { reader ->
          MaxScore1(reader)
        }
        val percentage = reader.readObject<Percentage1>(RESPONSE_FIELDS[10]) { reader ->
          Percentage1(reader)
        }
        val completedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as
            ResponseField.CustomTypeField)
        // This is index 12, not 13 as in the mission branch, because this branch has no
        // submittedOn.
        val refUserNodeId = reader.readObject<RefUserNodeId1>(RESPONSE_FIELDS[12]) { reader ->
          RefUserNodeId1(reader)
        }!!
        val refUserNodeType = reader.readObject<RefUserNodeType1>(RESPONSE_FIELDS[13]) { reader ->
          RefUserNodeType1(reader)
        }!!
        // A null state string skips safeValueOf and leaves null, which the !! in the constructor
        // call below turns into a NullPointerException.
        val sessionState = reader.readString(RESPONSE_FIELDS[14])?.let{ UserCoachingSessionAttemptState.safeValueOf(it) }
        return AsCoachingSessionAttemptOutcome(
            __typename = __typename,
            entityId = entityId,
            userId = userId,
            sessionNo = sessionNo,
            entityVersion = entityVersion,
            certificateAvailable = certificateAvailable,
            deleted = deleted,
            freeze = freeze,
            score = score,
            maxScore = maxScore,
            percentage = percentage,
            completedOn = completedOn,
            refUserNodeId = refUserNodeId,
            refUserNodeType = refUserNodeType,
            sessionState = sessionState!!
        )
      }

      /**
       * Field table for the coaching branch. Compared with the mission table it lacks submittedOn
       * and uses sessionState as both key and field name, which leaves fifteen entries.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("entityId", "entityId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forInt("sessionNo", "sessionNo", null, false, null),
        ResponseField.forInt("entityVersion", "entityVersion", null, true, null),
        ResponseField.forBoolean("certificateAvailable", "certificateAvailable", null, true, null),
        ResponseField.forBoolean("deleted", "deleted", null, true, null),
        ResponseField.forBoolean("freeze", "freeze", null, false, null),
        ResponseField.forObject("score", "score", null, true, null),
        ResponseField.forObject("maxScore", "maxScore", null, true, null),
        ResponseField.forObject("percentage", "percentage", null, true, null),
        ResponseField.forCustomType("completedOn", "completedOn", null, true, CustomType.DATETIME, null),
        ResponseField.forObject("refUserNodeId", "refUserNodeId", null, false, null),
        ResponseField.forObject("refUserNodeType", "refUserNodeType", null, false, null),
        ResponseField.forEnum("sessionState", "sessionState", null, false, null)
      )
    }
  }

  /**
   * Score1, MaxScore1, Percentage1, RefUserNodeId1 and RefUserNodeType1 have the same shape as the
   * unnumbered classes but are separate types. Code reading a coaching outcome must use these and
   * cannot pass them where Score or its siblings are expected.
   */
  data class Score1(
    val __typename: String = "Score",
    val score: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Score1.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Score1.score)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Score1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val score = reader.readInt(RESPONSE_FIELDS[1])!!
        return Score1(
            __typename = __typename,
            score = score
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("score", "score", null, false, null)
      )
    }
  }

  /**
   * The maxScore object of a coaching outcome, with default __typename Score as in MaxScore.
   */
  data class MaxScore1(
    val __typename: String = "Score",
    val maxScore: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MaxScore1.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@MaxScore1.maxScore)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): MaxScore1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val maxScore = reader.readInt(RESPONSE_FIELDS[1])!!
        return MaxScore1(
            __typename = __typename,
            maxScore = maxScore
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("maxScore", "maxScore", null, false, null)
      )
    }
  }

  /**
   * The percentage object of a coaching outcome; percentageScore is required and is read as a
   * Double.
   */
  data class Percentage1(
    val __typename: String = "Percentage",
    val percentageScore: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Percentage1.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@Percentage1.percentageScore)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Percentage1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val percentageScore = reader.readDouble(RESPONSE_FIELDS[1])!!
        return Percentage1(
            __typename = __typename,
            percentageScore = percentageScore
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("percentageScore", "percentageScore", null, false, null)
      )
    }
  }

  /**
   * The node reference of a coaching outcome, where nodeId is optional inside a required object.
   */
  data class RefUserNodeId1(
    val __typename: String = "UserNode",
    val nodeId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@RefUserNodeId1.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@RefUserNodeId1.nodeId)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): RefUserNodeId1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val nodeId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        return RefUserNodeId1(
            __typename = __typename,
            nodeId = nodeId
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("nodeId", "nodeId", null, true, CustomType.ID, null)
      )
    }
  }

  /**
   * The node type of a coaching outcome; type is optional and is read as a plain String, not as a
   * custom type.
   */
  data class RefUserNodeType1(
    val __typename: String = "UserNode",
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@RefUserNodeType1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@RefUserNodeType1.type)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): RefUserNodeType1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = reader.readString(RESPONSE_FIELDS[1])
        return RefUserNodeType1(
            __typename = __typename,
            type = type
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, true, null)
      )
    }
  }

  /**
   * Fields of the CompetencyAssesmentAttemptOutcome branch. The layout matches the coaching branch
   * field for field, including its use of UserCoachingSessionAttemptState for sessionState, while
   * nested objects use the classes ending in 2.
   */
  data class AsCompetencyAssesmentAttemptOutcome(
    val __typename: String = "CompetencyAssesmentAttemptOutcome",
    val entityId: String,
    val userId: String,
    val sessionNo: Int,
    val entityVersion: Int?,
    val certificateAvailable: Boolean?,
    val deleted: Boolean?,
    val freeze: Boolean,
    val score: Score2?,
    val maxScore: MaxScore2?,
    val percentage: Percentage2?,
    val completedOn: Any?,
    val refUserNodeId: RefUserNodeId2,
    val refUserNodeType: RefUserNodeType2,
    val sessionState: UserCoachingSessionAttemptState
  ) {
    /**
     * Writes indices 0 to 14 in the same order invoke reads them. A field added to this branch
     * needs a matching entry in its RESPONSE_FIELDS, a read in invoke and a write here, all at the
     * same index.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCompetencyAssesmentAttemptOutcome.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsCompetencyAssesmentAttemptOutcome.entityId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@AsCompetencyAssesmentAttemptOutcome.userId)
        writer.writeInt(RESPONSE_FIELDS[3], this@AsCompetencyAssesmentAttemptOutcome.sessionNo)
        writer.writeInt(RESPONSE_FIELDS[4], this@AsCompetencyAssesmentAttemptOutcome.entityVersion)
        writer.writeBoolean(RESPONSE_FIELDS[5], this@AsCompetencyAssesmentAttemptOutcome.certificateAvailable)
        writer.writeBoolean(RESPONSE_FIELDS[6], this@AsCompetencyAssesmentAttemptOutcome.deleted)
        writer.writeBoolean(RESPONSE_FIELDS[7], this@AsCompetencyAssesmentAttemptOutcome.freeze)
        writer.writeObject(RESPONSE_FIELDS[8], this@AsCompetencyAssesmentAttemptOutcome.score?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], this@AsCompetencyAssesmentAttemptOutcome.maxScore?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[10], this@AsCompetencyAssesmentAttemptOutcome.percentage?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField,
            this@AsCompetencyAssesmentAttemptOutcome.completedOn)
        writer.writeObject(RESPONSE_FIELDS[12], this@AsCompetencyAssesmentAttemptOutcome.refUserNodeId.marshaller())
        writer.writeObject(RESPONSE_FIELDS[13], this@AsCompetencyAssesmentAttemptOutcome.refUserNodeType.marshaller())
        writer.writeString(RESPONSE_FIELDS[14], this@AsCompetencyAssesmentAttemptOutcome.sessionState.rawValue)
      }
    }

    companion object {
      /**
       * Required fields are forced with !!, so a competency outcome with a null entityId, userId,
       * sessionNo or freeze throws instead of yielding a partial object.
       */
      operator fun invoke(reader: ResponseReader): AsCompetencyAssesmentAttemptOutcome {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val entityId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val sessionNo = reader.readInt(RESPONSE_FIELDS[3])!!
        val entityVersion = reader.readInt(RESPONSE_FIELDS[4])
        val certificateAvailable = reader.readBoolean(RESPONSE_FIELDS[5])
        val deleted = reader.readBoolean(RESPONSE_FIELDS[6])
        val freeze = reader.readBoolean(RESPONSE_FIELDS[7])!!
        val score = reader.readObject<Score2>(RESPONSE_FIELDS[8]) { reader ->
          Score2(reader)
        }
        val maxScore = reader.readObject<MaxScore2>(RESPONSE_FIELDS[9]) { reader ->
          MaxScore2(reader)
        }
        val percentage = reader.readObject<Percentage2>(RESPONSE_FIELDS[10]) { reader ->
          Percentage2(reader)
        }
        val completedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as
            ResponseField.CustomTypeField)
        val refUserNodeId = reader.readObject<RefUserNodeId2>(RESPONSE_FIELDS[12]) { reader ->
          RefUserNodeId2(reader)
        }!!
        val refUserNodeType = reader.readObject<RefUserNodeType2>(RESPONSE_FIELDS[13]) { reader ->
          RefUserNodeType2(reader)
        }!!
        // A null state string leaves null, and the !! in the constructor call below then throws
        // NullPointerException.
        val sessionState = reader.readString(RESPONSE_FIELDS[14])?.let{ UserCoachingSessionAttemptState.safeValueOf(it) }
        return AsCompetencyAssesmentAttemptOutcome(
            __typename = __typename,
            entityId = entityId,
            userId = userId,
            sessionNo = sessionNo,
            entityVersion = entityVersion,
            certificateAvailable = certificateAvailable,
            deleted = deleted,
            freeze = freeze,
            score = score,
            maxScore = maxScore,
            percentage = percentage,
            completedOn = completedOn,
            refUserNodeId = refUserNodeId,
            refUserNodeType = refUserNodeType,
            sessionState = sessionState!!
        )
      }

      /**
       * Field table of the competency branch, with the same entries in the same order as the
       * coaching table.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("entityId", "entityId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forInt("sessionNo", "sessionNo", null, false, null),
        ResponseField.forInt("entityVersion", "entityVersion", null, true, null),
        ResponseField.forBoolean("certificateAvailable", "certificateAvailable", null, true, null),
        ResponseField.forBoolean("deleted", "deleted", null, true, null),
        ResponseField.forBoolean("freeze", "freeze", null, false, null),
        ResponseField.forObject("score", "score", null, true, null),
        ResponseField.forObject("maxScore", "maxScore", null, true, null),
        ResponseField.forObject("percentage", "percentage", null, true, null),
        ResponseField.forCustomType("completedOn", "completedOn", null, true, CustomType.DATETIME, null),
        ResponseField.forObject("refUserNodeId", "refUserNodeId", null, false, null),
        ResponseField.forObject("refUserNodeType", "refUserNodeType", null, false, null),
        ResponseField.forEnum("sessionState", "sessionState", null, false, null)
      )
    }
  }

  /**
   * The score object of a competency outcome, read and written the same way as Score.
   */
  data class Score2(
    val __typename: String = "Score",
    val score: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Score2.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Score2.score)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Score2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val score = reader.readInt(RESPONSE_FIELDS[1])!!
        return Score2(
            __typename = __typename,
            score = score
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("score", "score", null, false, null)
      )
    }
  }

  /**
   * The maxScore object of a competency outcome, with default __typename Score.
   */
  data class MaxScore2(
    val __typename: String = "Score",
    val maxScore: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MaxScore2.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@MaxScore2.maxScore)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): MaxScore2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val maxScore = reader.readInt(RESPONSE_FIELDS[1])!!
        return MaxScore2(
            __typename = __typename,
            maxScore = maxScore
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("maxScore", "maxScore", null, false, null)
      )
    }
  }

  /**
   * The percentage object of a competency outcome; percentageScore is a required Double.
   */
  data class Percentage2(
    val __typename: String = "Percentage",
    val percentageScore: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Percentage2.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@Percentage2.percentageScore)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Percentage2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val percentageScore = reader.readDouble(RESPONSE_FIELDS[1])!!
        return Percentage2(
            __typename = __typename,
            percentageScore = percentageScore
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("percentageScore", "percentageScore", null, false, null)
      )
    }
  }

  /**
   * The node reference of a competency outcome; nodeId is optional and is read as a String ID.
   */
  data class RefUserNodeId2(
    val __typename: String = "UserNode",
    val nodeId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@RefUserNodeId2.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@RefUserNodeId2.nodeId)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): RefUserNodeId2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val nodeId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        return RefUserNodeId2(
            __typename = __typename,
            nodeId = nodeId
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("nodeId", "nodeId", null, true, CustomType.ID, null)
      )
    }
  }

  /**
   * The node type of a competency outcome; type is optional and stays null when absent.
   */
  data class RefUserNodeType2(
    val __typename: String = "UserNode",
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@RefUserNodeType2.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@RefUserNodeType2.type)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): RefUserNodeType2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = reader.readString(RESPONSE_FIELDS[1])
        return RefUserNodeType2(
            __typename = __typename,
            type = type
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, true, null)
      )
    }
  }

  companion object {
    /**
     * Reads __typename first, then tries each of the three fragments. readFragment uses the type
     * condition in RESPONSE_FIELDS to decide whether a fragment applies to this object's
     * __typename, and returns null when it does not. So for one outcome at most one of the three
     * properties is set, and a __typename matching none of them leaves all three null.
     */
    operator fun invoke(reader: ResponseReader): EntitySessionSummaryGQL {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val asMissionAttemptOutcome = reader.readFragment<AsMissionAttemptOutcome>(RESPONSE_FIELDS[1]) { reader ->
        AsMissionAttemptOutcome(reader)
      }
      val asCoachingSessionAttemptOutcome = reader.readFragment<AsCoachingSessionAttemptOutcome>(RESPONSE_FIELDS[2]) { reader ->
        AsCoachingSessionAttemptOutcome(reader)
      }
      val asCompetencyAssesmentAttemptOutcome = reader.readFragment<AsCompetencyAssesmentAttemptOutcome>(RESPONSE_FIELDS[3]) { reader ->
        AsCompetencyAssesmentAttemptOutcome(reader)
      }
      return EntitySessionSummaryGQL(
          __typename = __typename,
          asMissionAttemptOutcome = asMissionAttemptOutcome,
          asCoachingSessionAttemptOutcome = asCoachingSessionAttemptOutcome,
          asCompetencyAssesmentAttemptOutcome = asCompetencyAssesmentAttemptOutcome
      )
    }

    /**
     * Gives the framework a mapper that builds this model from a reader by calling invoke above.
     * It holds no state, and each call returns a new mapper.
     */
    fun Mapper(): ResponseFieldMapper<EntitySessionSummaryGQL> {
      return ResponseFieldMapper { reader ->
        EntitySessionSummaryGQL(reader)
      }
    }

    /**
     * Index 0 is the __typename string. Indices 1 to 3 are fragment entries that carry the type
     * condition for each concrete outcome type, in the same order as the three readFragment calls
     * in invoke.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("MissionAttemptOutcome")))),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CoachingSessionAttemptOutcome")))),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CompetencyAssesmentAttemptOutcome"))))
    )

    /**
     * The GraphQL text of the fragment, which selects on the AttemptOutcome type and spreads into
     * the three concrete types. Its selection must match the RESPONSE_FIELDS arrays. The mission
     * branch aliases sessionState as misionSessionState, which is why that branch's field table
     * uses misionSessionState as its response key. trimIndent removes the leading whitespace
     * common to all lines.
     */
    val FRAGMENT_DEFINITION: String = """
          fragment EntitySessionSummaryGQL on AttemptOutcome {
            __typename
            ... on MissionAttemptOutcome {
              __typename
              entityId
              userId
              sessionNo
              entityVersion
              certificateAvailable
              deleted
              freeze
              score {
                __typename
                score
              }
              maxScore {
                __typename
                maxScore
              }
              percentage {
                __typename
                percentageScore
              }
              completedOn
              submittedOn
              refUserNodeId {
                __typename
                nodeId
              }
              refUserNodeType {
                __typename
                type
              }
              misionSessionState:sessionState
            }
            ... on CoachingSessionAttemptOutcome {
              __typename
              entityId
              userId
              sessionNo
              entityVersion
              certificateAvailable
              deleted
              freeze
              score {
                __typename
                score
              }
              maxScore {
                __typename
                maxScore
              }
              percentage {
                __typename
                percentageScore
              }
              completedOn
              refUserNodeId {
                __typename
                nodeId
              }
              refUserNodeType {
                __typename
                type
              }
              sessionState
            }
            ... on CompetencyAssesmentAttemptOutcome {
              __typename
              entityId
              userId
              sessionNo
              entityVersion
              certificateAvailable
              deleted
              freeze
              score {
                __typename
                score
              }
              maxScore {
                __typename
                maxScore
              }
              percentage {
                __typename
                percentageScore
              }
              completedOn
              refUserNodeId {
                __typename
                nodeId
              }
              refUserNodeType {
                __typename
                type
              }
              sessionState
            }
          }
        """.trimIndent()
  }
}
