/*
 * Models one reviewer–learner relationship record from a GraphQL response, as selected by the text
 * in FRAGMENT_DEFINITION, and converts it both ways with the Apollo response API. Reading goes
 * top-down: the companion invoke pulls each field from a ResponseReader and hands a nested reader
 * to the child type's own invoke (User and Reviewer, and below them Name, PrimaryEmail,
 * CurrentState and their "1" counterparts). Writing mirrors this: each marshaller writes its own
 * fields and delegates nested objects to the child's marshaller. Every type keeps a private
 * RESPONSE_FIELDS array whose indexes both directions share, so its order must match the
 * fragment's selection and the reads and writes.
 */
package com.caltavik.felix.coaching.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.caltavik.felix.coaching.type.CoachingEntityState
import com.caltavik.felix.coaching.type.CustomType
import com.caltavik.felix.coaching.type.RelationshipState
import com.caltavik.felix.coaching.type.UserStateValue

/**
 * Holds the decoded relationship; non-null properties correspond to entries marked optional =
 * false in RESPONSE_FIELDS, and nullable ones to optional = true. closedOn, assignedOn and
 * removedOn come from DATETIME custom fields read as Any?, so their runtime class is whatever the
 * client's custom type adapter produces.
 */
data class RLRGQL(
  val __typename: String = "ReviewerLearnerRelationship",
  val user: User,
  val reviewerId: String,
  val reviewer: Reviewer,
  val entityId: String,
  val reviewerIndex: Int,
  val state: RelationshipState?,
  val entityState: CoachingEntityState?,
  val closedOn: Any?,
  val lastCompletedSession: Int?,
  val currentSession: Int?,
  val assignedOn: Any?,
  val entityVersion: Int?,
  val closingCriteriaSessionCount: Int?,
  val removedOn: Any?
) {
  /**
   * Returns a callback rather than writing at once; nothing is written until the Apollo runtime
   * calls it with a ResponseWriter, and each write uses the same RESPONSE_FIELDS index as the
   * matching read in invoke.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Nested objects are written through the child's own marshaller, so the user subtree is
      // written with User.RESPONSE_FIELDS, not with this class's array.
      writer.writeObject(RESPONSE_FIELDS[1], user.marshaller())
      // The cast holds because index 2 is built with forCustomType; switching that entry to
      // another factory would make this cast throw ClassCastException at write time.
      writer.writeCustom(RESPONSE_FIELDS[2] as
          ResponseField.CustomTypeField, reviewerId)
      writer.writeObject(RESPONSE_FIELDS[3], reviewer.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[4] as
          ResponseField.CustomTypeField, entityId)
      writer.writeInt(RESPONSE_FIELDS[5], reviewerIndex)
      // Enums go out as their rawValue; a null state writes null, which entry 6 permits because it
      // is optional.
      writer.writeString(RESPONSE_FIELDS[6], state?.rawValue)
      writer.writeString(RESPONSE_FIELDS[7], entityState?.rawValue)
      // closedOn is passed on unchanged, and the custom type adapter registered for DATETIME
      // decides its wire form.
      writer.writeCustom(RESPONSE_FIELDS[8] as
          ResponseField.CustomTypeField, closedOn)
      writer.writeInt(RESPONSE_FIELDS[9], lastCompletedSession)
      writer.writeInt(RESPONSE_FIELDS[10], currentSession)
      writer.writeCustom(RESPONSE_FIELDS[11] as
          ResponseField.CustomTypeField, assignedOn)
      writer.writeInt(RESPONSE_FIELDS[12], entityVersion)
      writer.writeInt(RESPONSE_FIELDS[13], closingCriteriaSessionCount)
      writer.writeCustom(RESPONSE_FIELDS[14] as
          ResponseField.CustomTypeField, removedOn)
    }
  }

  /**
   * The relationship's user; its fields follow the order of the user block in the fragment text.
   */
  data class User(
    val __typename: String = "User",
    val userId: String,
    val userName: String,
    val name: Name?,
    val primaryEmail: PrimaryEmail,
    val profilePicUrl: Any?,
    val currentState: CurrentState
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField, userId)
        writer.writeString(RESPONSE_FIELDS[2], userName)
        // name is optional, so a null Name passes a null marshaller and the field is written as
        // null.
        writer.writeObject(RESPONSE_FIELDS[3], name?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], primaryEmail.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField, profilePicUrl)
        writer.writeObject(RESPONSE_FIELDS[6], currentState.marshaller())
      }
    }

    companion object {
      /**
       * Builds a User from a reader scoped to the user object; each required field is unwrapped
       * with !!, so a null userId, userName, primaryEmail or currentState throws
       * NullPointerException instead of yielding a partial object.
       */
      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val userName = reader.readString(RESPONSE_FIELDS[2])!!
        // Unlike primaryEmail below, the result is kept nullable, matching optional = true at
        // index 3.
        val name = reader.readObject<Name>(RESPONSE_FIELDS[3]) { reader ->
          Name(reader)
        }
        // The lambda receives a reader scoped to the nested email object, which PrimaryEmail's
        // invoke reads with its own RESPONSE_FIELDS.
        val primaryEmail = reader.readObject<PrimaryEmail>(RESPONSE_FIELDS[4]) { reader ->
          PrimaryEmail(reader)
        }!!
        // profilePicUrl is a URL custom type read as Any?, so its runtime class comes from the
        // client's URL adapter.
        val profilePicUrl = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)
        val currentState = reader.readObject<CurrentState>(RESPONSE_FIELDS[6]) { reader ->
          CurrentState(reader)
        }!!
        return User(
            __typename = __typename,
            userId = userId,
            userName = userName,
            name = name,
            primaryEmail = primaryEmail,
            profilePicUrl = profilePicUrl,
            currentState = currentState
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that take a mapper object instead of
       * calling User(reader) directly.
       */
      fun Mapper(): ResponseFieldMapper<User> {
        return ResponseFieldMapper { reader ->
          User(reader)
        }
      }

      /**
       * Index order here is the contract shared by marshaller and invoke. In each entry the first
       * two arguments are the response key and the schema field name and the fourth marks the
       * field optional; e.g. ("userId", "userId", null, false, CustomType.ID, null) is a required
       * ID at index 1.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forString("userName", "userName", null, false, null),
        ResponseField.forObject("name", "name", null, true, null),
        ResponseField.forObject("primaryEmail", "primaryEmail", null, false, null),
        ResponseField.forCustomType("profilePicUrl", "profilePicUrl", null, true,
            CustomType.URL, null),
        ResponseField.forObject("currentState", "currentState", null, false, null)
      )
    }
  }

  /**
   * The user's optional name object, carrying only displayName.
   */
  data class Name(
    val __typename: String = "Name",
    val displayName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], displayName)
      }
    }

    companion object {
      /**
       * Both fields are required, so a name object without displayName throws on the !! rather
       * than producing an empty name.
       */
      operator fun invoke(reader: ResponseReader): Name {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val displayName = reader.readString(RESPONSE_FIELDS[1])!!
        return Name(
            __typename = __typename,
            displayName = displayName
        )
      }

      fun Mapper(): ResponseFieldMapper<Name> {
        return ResponseFieldMapper { reader ->
          Name(reader)
        }
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("displayName", "displayName", null, false, null)
      )
    }
  }

  /**
   * The user's required primary email object.
   */
  data class PrimaryEmail(
    val __typename: String = "Email",
    val email: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], email)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): PrimaryEmail {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val email = reader.readString(RESPONSE_FIELDS[1])!!
        return PrimaryEmail(
            __typename = __typename,
            email = email
        )
      }

      fun Mapper(): ResponseFieldMapper<PrimaryEmail> {
        return ResponseFieldMapper { reader ->
          PrimaryEmail(reader)
        }
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("email", "email", null, false, null)
      )
    }
  }

  data class CurrentState(
    val __typename: String = "UserState",
    val state: UserStateValue
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the enum back as its rawValue string, the same form invoke reads at index 1.
        writer.writeString(RESPONSE_FIELDS[1], state.rawValue)
      }
    }

    companion object {
      /**
       * Reads state as a raw string and maps it with UserStateValue.safeValueOf; what that returns
       * for an unrecognised string is decided by UserStateValue.
       */
      operator fun invoke(reader: ResponseReader): CurrentState {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val state = reader.readString(RESPONSE_FIELDS[1])?.let{ UserStateValue.safeValueOf(it) }
        // If the response holds null for state, the let above is skipped and this !! throws
        // NullPointerException.
        return CurrentState(
            __typename = __typename,
            state = state!!
        )
      }

      fun Mapper(): ResponseFieldMapper<CurrentState> {
        return ResponseFieldMapper { reader ->
          CurrentState(reader)
        }
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("state", "state", null, false, null)
      )
    }
  }

  /**
   * Same shape and field indexes as User, but built from Name1, PrimaryEmail1 and CurrentState1,
   * so a reviewer's nested objects are distinct Kotlin types from a user's even when their
   * contents match.
   */
  data class Reviewer(
    val __typename: String = "User",
    val userId: String,
    val userName: String,
    val name: Name1?,
    val primaryEmail: PrimaryEmail1,
    val profilePicUrl: Any?,
    val currentState: CurrentState1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField, userId)
        writer.writeString(RESPONSE_FIELDS[2], userName)
        writer.writeObject(RESPONSE_FIELDS[3], name?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], primaryEmail.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField, profilePicUrl)
        writer.writeObject(RESPONSE_FIELDS[6], currentState.marshaller())
      }
    }

    companion object {
      /**
       * Follows the same required-field rules as User.invoke: a null userId, userName,
       * primaryEmail or currentState throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Reviewer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val userName = reader.readString(RESPONSE_FIELDS[2])!!
        val name = reader.readObject<Name1>(RESPONSE_FIELDS[3]) { reader ->
          Name1(reader)
        }
        val primaryEmail = reader.readObject<PrimaryEmail1>(RESPONSE_FIELDS[4]) { reader ->
          PrimaryEmail1(reader)
        }!!
        val profilePicUrl = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)
        val currentState = reader.readObject<CurrentState1>(RESPONSE_FIELDS[6]) { reader ->
          CurrentState1(reader)
        }!!
        return Reviewer(
            __typename = __typename,
            userId = userId,
            userName = userName,
            name = name,
            primaryEmail = primaryEmail,
            profilePicUrl = profilePicUrl,
            currentState = currentState
        )
      }

      fun Mapper(): ResponseFieldMapper<Reviewer> {
        return ResponseFieldMapper { reader ->
          Reviewer(reader)
        }
      }

      /**
       * A separate copy of the user field list; editing User.RESPONSE_FIELDS does not change how a
       * reviewer is read or written.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forString("userName", "userName", null, false, null),
        ResponseField.forObject("name", "name", null, true, null),
        ResponseField.forObject("primaryEmail", "primaryEmail", null, false, null),
        ResponseField.forCustomType("profilePicUrl", "profilePicUrl", null, true,
            CustomType.URL, null),
        ResponseField.forObject("currentState", "currentState", null, false, null)
      )
    }
  }

  /**
   * Reviewer-side counterpart of Name, read and written with its own field array.
   */
  data class Name1(
    val __typename: String = "Name",
    val displayName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], displayName)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Name1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val displayName = reader.readString(RESPONSE_FIELDS[1])!!
        return Name1(
            __typename = __typename,
            displayName = displayName
        )
      }

      fun Mapper(): ResponseFieldMapper<Name1> {
        return ResponseFieldMapper { reader ->
          Name1(reader)
        }
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("displayName", "displayName", null, false, null)
      )
    }
  }

  /**
   * Reviewer-side counterpart of PrimaryEmail, read and written with its own field array.
   */
  data class PrimaryEmail1(
    val __typename: String = "Email",
    val email: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], email)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): PrimaryEmail1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val email = reader.readString(RESPONSE_FIELDS[1])!!
        return PrimaryEmail1(
            __typename = __typename,
            email = email
        )
      }

      fun Mapper(): ResponseFieldMapper<PrimaryEmail1> {
        return ResponseFieldMapper { reader ->
          PrimaryEmail1(reader)
        }
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("email", "email", null, false, null)
      )
    }
  }

  /**
   * Reviewer-side counterpart of CurrentState, with the same handling of state: a null value
   * throws on the !! in invoke.
   */
  data class CurrentState1(
    val __typename: String = "UserState",
    val state: UserStateValue
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], state.rawValue)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CurrentState1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val state = reader.readString(RESPONSE_FIELDS[1])?.let{ UserStateValue.safeValueOf(it) }
        return CurrentState1(
            __typename = __typename,
            state = state!!
        )
      }

      fun Mapper(): ResponseFieldMapper<CurrentState1> {
        return ResponseFieldMapper { reader ->
          CurrentState1(reader)
        }
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("state", "state", null, false, null)
      )
    }
  }

  companion object {
    /**
     * Decodes the whole fragment by reading the fifteen RESPONSE_FIELDS entries in index order,
     * descending into user and reviewer through their own invoke functions. __typename, user,
     * reviewerId, reviewer, entityId and reviewerIndex are forced with !! and throw
     * NullPointerException when null; every other field is left null when absent.
     */
    operator fun invoke(reader: ResponseReader): RLRGQL {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader ->
        User(reader)
      }!!
      // reviewerId is an ID custom type read as String; the cast relies on index 2 being built
      // with forCustomType.
      val reviewerId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
          ResponseField.CustomTypeField)!!
      val reviewer = reader.readObject<Reviewer>(RESPONSE_FIELDS[3]) { reader ->
        Reviewer(reader)
      }!!
      // Read by the response key entityId, which the fragment text aliases from the schema field
      // moduleId.
      val entityId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as
          ResponseField.CustomTypeField)!!
      // readInt returns Int?, and the !! makes a null reviewerIndex throw, unlike the session and
      // version counts below, which stay nullable.
      val reviewerIndex = reader.readInt(RESPONSE_FIELDS[5])!!
      // A null string skips safeValueOf and leaves state null; any other string goes through
      // RelationshipState.safeValueOf.
      val state = reader.readString(RESPONSE_FIELDS[6])?.let{ RelationshipState.safeValueOf(it) }
      val entityState = reader.readString(RESPONSE_FIELDS[7])?.let{
          CoachingEntityState.safeValueOf(it) }
      val closedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as
          ResponseField.CustomTypeField)
      // Read under the alias lastCompletedSession for lastCompletedAttempt; a null value stays
      // null rather than becoming 0.
      val lastCompletedSession = reader.readInt(RESPONSE_FIELDS[9])
      val currentSession = reader.readInt(RESPONSE_FIELDS[10])
      val assignedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as
          ResponseField.CustomTypeField)
      val entityVersion = reader.readInt(RESPONSE_FIELDS[12])
      val closingCriteriaSessionCount = reader.readInt(RESPONSE_FIELDS[13])
      val removedOn = reader.readCustomType<Any>(RESPONSE_FIELDS[14] as
          ResponseField.CustomTypeField)
      // Named arguments tie each value to its property, so the reads above can be reordered
      // without mixing fields up, as long as the indexes stay correct.
      return RLRGQL(
          __typename = __typename,
          user = user,
          reviewerId = reviewerId,
          reviewer = reviewer,
          entityId = entityId,
          reviewerIndex = reviewerIndex,
          state = state,
          entityState = entityState,
          closedOn = closedOn,
          lastCompletedSession = lastCompletedSession,
          currentSession = currentSession,
          assignedOn = assignedOn,
          entityVersion = entityVersion,
          closingCriteriaSessionCount = closingCriteriaSessionCount,
          removedOn = removedOn
      )
    }

    /**
     * Mapper for the top-level fragment, for places that expect a ResponseFieldMapper<RLRGQL>.
     */
    fun Mapper(): ResponseFieldMapper<RLRGQL> {
      return ResponseFieldMapper { reader ->
        RLRGQL(reader)
      }
    }

    /**
     * The first two arguments differ wherever the fragment uses an alias: entry 8, ("closedOn",
     * "closedAt"), matches "closedOn:closedAt" in the text below. Adding a field means adding it
     * here, in the fragment text, in marshaller and in invoke, all at the same index.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("user", "user", null, false, null),
      ResponseField.forCustomType("reviewerId", "reviewerId", null, false, CustomType.ID, null),
      ResponseField.forObject("reviewer", "reviewer", null, false, null),
      ResponseField.forCustomType("entityId", "moduleId", null, false, CustomType.ID, null),
      ResponseField.forInt("reviewerIndex", "reviewerIndex", null, false, null),
      ResponseField.forEnum("state", "state", null, true, null),
      ResponseField.forEnum("entityState", "entityState", null, true, null),
      ResponseField.forCustomType("closedOn", "closedAt", null, true, CustomType.DATETIME, null),
      ResponseField.forInt("lastCompletedSession", "lastCompletedAttempt", null, true, null),
      ResponseField.forInt("currentSession", "currentAttempt", null, true, null),
      ResponseField.forCustomType("assignedOn", "assignedAt", null, true, CustomType.DATETIME,
          null),
      ResponseField.forInt("entityVersion", "moduleVersion", null, true, null),
      ResponseField.forInt("closingCriteriaSessionCount", "closingCriteriaSessionCount", null,
          true, null),
      ResponseField.forCustomType("removedOn", "removedAt", null, true, CustomType.DATETIME, null)
    )

    /**
     * trimIndent strips the common leading whitespace from this query text. Every selection set
     * asks for __typename, which each invoke reads with !!, so dropping it from any block would
     * make decoding throw.
     */
    val FRAGMENT_DEFINITION: String = """
          fragment RLRGQL on ReviewerLearnerRelationship {
            __typename
            user {
              __typename
              userId
              userName
              name {
                __typename
                displayName
              }
              primaryEmail {
                __typename
                email
              }
              profilePicUrl
              currentState {
                __typename
                state
              }
            }
            reviewerId
            reviewer {
              __typename
              userId
              userName
              name {
                __typename
                displayName
              }
              primaryEmail {
                __typename
                email
              }
              profilePicUrl
              currentState {
                __typename
                state
              }
            }
            entityId:moduleId
            reviewerIndex
            state
            entityState
            closedOn:closedAt
            lastCompletedSession:lastCompletedAttempt
            currentSession:currentAttempt
            assignedOn:assignedAt
            entityVersion:moduleVersion
            closingCriteriaSessionCount:closingCriteriaSessionCount
            removedOn:removedAt
          }
        """.trimIndent()
  }
}
