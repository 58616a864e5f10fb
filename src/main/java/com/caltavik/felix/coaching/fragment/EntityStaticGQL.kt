/*
 * Converts the JSON of a GraphQL Module fragment into Kotlin data classes and back, using Apollo's
 * ResponseReader and ResponseFieldMarshaller. Reading starts at the outer companion's invoke, or
 * at the ResponseFieldMapper from Mapper(). It reads __typename and type, then tries three inline
 * fragments, each keyed by a type condition. Each fragment's invoke reads its own fields and calls
 * the invoke of each nested class in turn. Writing walks the same tree the other way: each
 * marshaller writes its fields and hands every nested object its own marshaller. In every class,
 * the private RESPONSE_FIELDS array, the read order in invoke and the write order in marshaller
 * share the same indices, and FRAGMENT_DEFINITION holds the query text that those arrays mirror.
 */
package com.caltavik.felix.coaching.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.caltavik.felix.coaching.type.CoachingFrequencyUnitType
import com.caltavik.felix.coaching.type.CoachingSessionsType
import com.caltavik.felix.coaching.type.CustomType
import com.caltavik.felix.coaching.type.DueDateExpiryAction
import com.caltavik.felix.coaching.type.DueDateType
import com.caltavik.felix.coaching.type.ModuleType
import com.caltavik.felix.coaching.type.TopMissionsDisplay

/**
 * Fragment model for the static settings of a module (name, thumbnail, reviewer settings, due dates),
 * one inline fragment per module kind. Read by GQLEntityStaticMapperKt.
 */
data class EntityStaticGQL(
  val __typename: String,
  val type: ModuleType,
  val asMission: AsMission?,
  val asCoachingSession: AsCoachingSession?,
  val asCompetencyAssesment: AsCompetencyAssesment?
) {
  /**
   * Returns a lambda instead of writing at once; the writer runs it later. Indices 0 and 1 hold
   * the root __typename and type. Each fragment branch left null passes null to writeFragment
   * instead of calling marshaller() on it.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntityStaticGQL.__typename)
      // type is written as its rawValue string, the same form invoke reads back through readString
      // and safeValueOf. An enum written any other way would not read back into the same value.
      writer.writeString(RESPONSE_FIELDS[1], this@EntityStaticGQL.type.rawValue)
      // The fragments have no ResponseField of their own in this marshaller. writeFragment gives
      // the branch marshaller the same writer, so a Mission's fields are written into the same
      // object as the root __typename and type, including its own second copy of both.
      writer.writeFragment(this@EntityStaticGQL.asMission?.marshaller())
      writer.writeFragment(this@EntityStaticGQL.asCoachingSession?.marshaller())
      writer.writeFragment(this@EntityStaticGQL.asCompetencyAssesment?.marshaller())
    }
  }

  /**
   * Filled only when the response __typename is Mission. Holds the module's identity (moduleId,
   * name, lastPublishedVersion), an optional thumbnail and six required settings objects; only
   * description and thumbnail may be null. The __typename default matters only when the class is
   * built by hand, because invoke always passes the value it read.
   */
  data class AsMission(
    val __typename: String = "Mission",
    val moduleId: String,
    val name: String,
    val description: String?,
    val type: ModuleType,
    val lastPublishedVersion: Int,
    val thumbnail: Thumbnail?,
    val reviewerSettings: ReviewerSettings,
    val learnerSettings: LearnerSettings,
    val smartSettings: SmartSettings,
    val learnerDueDate: LearnerDueDate,
    val reviewerDueDate: ReviewerDueDate,
    val topSubmissionSettings: TopSubmissionSettings
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order 0 to 12, so the output matches the read order.
     * Each nested object supplies its own marshaller. A null thumbnail passes null to writeObject
     * instead of dereferencing it.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsMission.__typename)
        // moduleId is declared with forCustomType and CustomType.ID, so the cast to
        // CustomTypeField holds for index 1. Pointing this line at an entry built with forString
        // or forObject would throw ClassCastException when the marshaller runs.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsMission.moduleId)
        writer.writeString(RESPONSE_FIELDS[2], this@AsMission.name)
        writer.writeString(RESPONSE_FIELDS[3], this@AsMission.description)
        writer.writeString(RESPONSE_FIELDS[4], this@AsMission.type.rawValue)
        writer.writeInt(RESPONSE_FIELDS[5], this@AsMission.lastPublishedVersion)
        writer.writeObject(RESPONSE_FIELDS[6], this@AsMission.thumbnail?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], this@AsMission.reviewerSettings.marshaller())
        writer.writeObject(RESPONSE_FIELDS[8], this@AsMission.learnerSettings.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], this@AsMission.smartSettings.marshaller())
        writer.writeObject(RESPONSE_FIELDS[10], this@AsMission.learnerDueDate.marshaller())
        writer.writeObject(RESPONSE_FIELDS[11], this@AsMission.reviewerDueDate.marshaller())
        writer.writeObject(RESPONSE_FIELDS[12], this@AsMission.topSubmissionSettings.marshaller())
      }
    }

    companion object {
      /**
       * Builds an AsMission from a reader positioned on a Mission object. Every required field
       * ends in !!, so a missing value, such as an absent reviewerSettings, throws
       * NullPointerException here instead of producing a partial object. Only description and
       * thumbnail are read without !!.
       */
      operator fun invoke(reader: ResponseReader): AsMission {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val moduleId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])
        // type is read as text and converted only when present. If the key is missing, readString
        // gives null, ?.let skips the conversion, and type!! in the constructor call throws. The
        // null check is therefore deferred until every other field has been read.
        val type = reader.readString(RESPONSE_FIELDS[4])?.let{ ModuleType.safeValueOf(it) }
        val lastPublishedVersion = reader.readInt(RESPONSE_FIELDS[5])!!
        // thumbnail is declared optional, so no !! follows it. The block builds a Thumbnail from a
        // reader scoped to the nested object; its lambda parameter shadows the outer reader, so
        // the nested invoke never sees the Mission's fields.
        val thumbnail = reader.readObject<Thumbnail>(RESPONSE_FIELDS[6]) { reader ->
          Thumbnail(reader)
        }
        // From here on, each settings object is required: the block parses it with the matching
        // nested invoke, and !! rejects a null or absent object.
        val reviewerSettings = reader.readObject<ReviewerSettings>(RESPONSE_FIELDS[7]) { reader ->
          ReviewerSettings(reader)
        }!!
        val learnerSettings = reader.readObject<LearnerSettings>(RESPONSE_FIELDS[8]) { reader ->
          LearnerSettings(reader)
        }!!
        val smartSettings = reader.readObject<SmartSettings>(RESPONSE_FIELDS[9]) { reader ->
          SmartSettings(reader)
        }!!
        val learnerDueDate = reader.readObject<LearnerDueDate>(RESPONSE_FIELDS[10]) { reader ->
          LearnerDueDate(reader)
        }!!
        val reviewerDueDate = reader.readObject<ReviewerDueDate>(RESPONSE_FIELDS[11]) { reader ->
          ReviewerDueDate(reader)
        }!!
        val topSubmissionSettings = reader.readObject<TopSubmissionSettings>(RESPONSE_FIELDS[12]) { reader ->
          TopSubmissionSettings(reader)
        }!!
        // Named arguments keep this call independent of declaration order, but type!! still throws
        // on a null type even after all twelve other fields have parsed.
        return AsMission(
            __typename = __typename,
            moduleId = moduleId,
            name = name,
            description = description,
            type = type!!,
            lastPublishedVersion = lastPublishedVersion,
            thumbnail = thumbnail,
            reviewerSettings = reviewerSettings,
            learnerSettings = learnerSettings,
            smartSettings = smartSettings,
            learnerDueDate = learnerDueDate,
            reviewerDueDate = reviewerDueDate,
            topSubmissionSettings = topSubmissionSettings
        )
      }

      /**
       * Index table shared by invoke and marshaller. Each entry gives the response key, the schema
       * field name, no arguments, an optional flag and no conditions; forCustomType also names the
       * scalar kind. The optional flag is true exactly for the nullable properties (description,
       * thumbnail). A new field must be added here, read in invoke, written in marshaller and
       * selected in FRAGMENT_DEFINITION, all at the same index.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("moduleId", "moduleId", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forInt("lastPublishedVersion", "lastPublishedVersion", null, false, null),
        ResponseField.forObject("thumbnail", "thumbnail", null, true, null),
        ResponseField.forObject("reviewerSettings", "reviewerSettings", null, false, null),
        ResponseField.forObject("learnerSettings", "learnerSettings", null, false, null),
        ResponseField.forObject("smartSettings", "smartSettings", null, false, null),
        ResponseField.forObject("learnerDueDate", "learnerDueDate", null, false, null),
        ResponseField.forObject("reviewerDueDate", "reviewerDueDate", null, false, null),
        ResponseField.forObject("topSubmissionSettings", "topSubmissionSettings", null, false, null)
      )
    }
  }

  /**
   * Holds one custom scalar of kind CustomType.URL, typed Any? because readCustomType<Any> returns
   * whatever object is produced for that scalar. Thumbnail1 and Thumbnail2 have the same shape but
   * are separate classes, so one cannot be passed where another is expected.
   */
  data class Thumbnail(
    val __typename: String = "Thumbnail",
    val processedUrl180x120: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail.__typename)
        // A null processedUrl180x120 goes straight to writeCustom; the field is declared optional,
        // which matches the nullable property.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@Thumbnail.processedUrl180x120)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Thumbnail {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here: the field is optional, so an absent URL leaves processedUrl180x120 null and
        // the Thumbnail is still built.
        val processedUrl180x120 = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        return Thumbnail(
            __typename = __typename,
            processedUrl180x120 = processedUrl180x120
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("processedUrl180x120", "processedUrl180x120", null, true, CustomType.URL, null)
      )
    }
  }

  /**
   * Reviewer settings for the Mission branch. reviewers must be present as a list, but its entries
   * may be null. allowOverallFeedback and canEditReview are required; canAskForReattempt and
   * allowReviewDoc may be null. ReviewerSettings1 and ReviewerSettings2 differ from this class
   * only in their optional flags and reviewer types.
   */
  data class ReviewerSettings(
    val __typename: String = "ReviewerSettings",
    val reviewers: List<Reviewer?>,
    val allowOverallFeedback: Boolean,
    val canEditReview: Boolean,
    val canAskForReattempt: Boolean?,
    val allowReviewDoc: Boolean?
  ) {
    /**
     * Drops null entries and keeps the order: [a, null, b] gives [a, b], and an empty or all-null
     * list gives an empty list. A new list is built on every call.
     */
    fun reviewersFilterNotNull(): List<Reviewer> = reviewers.filterNotNull()

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ReviewerSettings.__typename)
        // The lambda gets the list being written. The inner value shadows the outer one and is one
        // reviewer; each reviewer's marshaller becomes one list item. A null entry passes null to
        // writeObject instead of being skipped here.
        writer.writeList(RESPONSE_FIELDS[1], this@ReviewerSettings.reviewers) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
        writer.writeBoolean(RESPONSE_FIELDS[2], this@ReviewerSettings.allowOverallFeedback)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@ReviewerSettings.canEditReview)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@ReviewerSettings.canAskForReattempt)
        writer.writeBoolean(RESPONSE_FIELDS[5], this@ReviewerSettings.allowReviewDoc)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ReviewerSettings {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readList calls the block once per element with a reader for that element, and
        // Reviewer.invoke parses each present entry. Entries may come back null, hence
        // List<Reviewer?>; the trailing !! fails only when the whole list is absent.
        val reviewers = reader.readList<Reviewer>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Reviewer> { reader ->
            Reviewer(reader)
          }
        }!!
        // These two flags are required and throw when absent. The next two are optional and stay
        // null, which callers must tell apart from false.
        val allowOverallFeedback = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val canEditReview = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val canAskForReattempt = reader.readBoolean(RESPONSE_FIELDS[4])
        val allowReviewDoc = reader.readBoolean(RESPONSE_FIELDS[5])
        return ReviewerSettings(
            __typename = __typename,
            reviewers = reviewers,
            allowOverallFeedback = allowOverallFeedback,
            canEditReview = canEditReview,
            canAskForReattempt = canAskForReattempt,
            allowReviewDoc = allowReviewDoc
        )
      }

      /**
       * Index 1 uses forList; the element type is set only by the readObject call in invoke and
       * the writeObject call in marshaller, not by this declaration.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("reviewers", "reviewers", null, false, null),
        ResponseField.forBoolean("allowOverallFeedback", "allowOverallFeedback", null, false, null),
        ResponseField.forBoolean("canEditReview", "canEditReview", null, false, null),
        ResponseField.forBoolean("canAskForReattempt", "canAskForReattempt", null, true, null),
        ResponseField.forBoolean("allowReviewDoc", "allowReviewDoc", null, true, null)
      )
    }
  }

  /**
   * A Mission reviewer carries only an optional assignment rule. Unlike Reviewer1 and Reviewer2 it
   * has no coachingFrequency, which matches the Mission selection in FRAGMENT_DEFINITION.
   */
  data class Reviewer(
    val __typename: String = "Reviewer",
    val assignmentRule: AssignmentRule?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Reviewer.__typename)
        // A missing rule passes a null marshaller to writeObject under the assignmentRule key.
        writer.writeObject(RESPONSE_FIELDS[1], this@Reviewer.assignmentRule?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Reviewer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Optional: an absent assignmentRule leaves null, and AssignmentRule is never constructed.
        val assignmentRule = reader.readObject<AssignmentRule>(RESPONSE_FIELDS[1]) { reader ->
          AssignmentRule(reader)
        }
        return Reviewer(
            __typename = __typename,
            assignmentRule = assignmentRule
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("assignmentRule", "assignmentRule", null, true, null)
      )
    }
  }

  /**
   * Holds one required Int named type, unlike the enum-valued type fields elsewhere in this file.
   * It is read with readInt and written with writeInt, not through rawValue.
   */
  data class AssignmentRule(
    val __typename: String = "AssignmentRule",
    val type: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AssignmentRule.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@AssignmentRule.type)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AssignmentRule {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Required: a null or missing type throws NullPointerException, so a rule object without
        // it fails the whole Reviewer and everything above it.
        val type = reader.readInt(RESPONSE_FIELDS[1])!!
        return AssignmentRule(
            __typename = __typename,
            type = type
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("type", "type", null, false, null)
      )
    }
  }

  /**
   * Both flags are optional, so a settings object that has only __typename reads as two nulls
   * instead of failing.
   */
  data class LearnerSettings(
    val __typename: String = "LearnerSettings",
    val canReattemptIfFailed: Boolean?,
    val canSelfReattempt: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@LearnerSettings.__typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], this@LearnerSettings.canReattemptIfFailed)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@LearnerSettings.canSelfReattempt)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): LearnerSettings {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val canReattemptIfFailed = reader.readBoolean(RESPONSE_FIELDS[1])
        val canSelfReattempt = reader.readBoolean(RESPONSE_FIELDS[2])
        return LearnerSettings(
            __typename = __typename,
            canReattemptIfFailed = canReattemptIfFailed,
            canSelfReattempt = canSelfReattempt
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("canReattemptIfFailed", "canReattemptIfFailed", null, true, null),
        ResponseField.forBoolean("canSelfReattempt", "canSelfReattempt", null, true, null)
      )
    }
  }

  /**
   * Holds a single optional flag; a null transcriptionEnabled comes through both read and write
   * unchanged.
   */
  data class SmartSettings(
    val __typename: String = "SmartSettings",
    val transcriptionEnabled: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SmartSettings.__typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], this@SmartSettings.transcriptionEnabled)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): SmartSettings {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val transcriptionEnabled = reader.readBoolean(RESPONSE_FIELDS[1])
        return SmartSettings(
            __typename = __typename,
            transcriptionEnabled = transcriptionEnabled
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("transcriptionEnabled", "transcriptionEnabled", null, true, null)
      )
    }
  }

  /**
   * Due date for learners: a type enum, an Int value, an action enum and an enabled flag, all
   * required. Its default __typename is DueDate, the same as ReviewerDueDate. The two classes have
   * identical fields and tables but stay distinct types, so a change to one does not reach the
   * other.
   */
  data class LearnerDueDate(
    val __typename: String = "DueDate",
    val type: DueDateType,
    val value: Int,
    val action: DueDateExpiryAction,
    val enabled: Boolean
  ) {
    /**
     * Both enums are written as rawValue strings, matching the readString and safeValueOf pair in
     * invoke.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@LearnerDueDate.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@LearnerDueDate.type.rawValue)
        writer.writeInt(RESPONSE_FIELDS[2], this@LearnerDueDate.value)
        writer.writeString(RESPONSE_FIELDS[3], this@LearnerDueDate.action.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@LearnerDueDate.enabled)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): LearnerDueDate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // type and action are converted only when their strings are present. A missing one leaves
        // null, and type!! or action!! in the constructor call throws after value and enabled have
        // already been read.
        val type = reader.readString(RESPONSE_FIELDS[1])?.let{ DueDateType.safeValueOf(it) }
        val value = reader.readInt(RESPONSE_FIELDS[2])!!
        val action = reader.readString(RESPONSE_FIELDS[3])?.let{ DueDateExpiryAction.safeValueOf(it) }
        val enabled = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return LearnerDueDate(
            __typename = __typename,
            type = type!!,
            value = value,
            action = action!!,
            enabled = enabled
        )
      }

      /**
       * forEnum entries are read with readString, so the enum kind is set by the Kotlin conversion
       * in invoke, not by this declaration.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forInt("value", "value", null, false, null),
        ResponseField.forEnum("action", "action", null, false, null),
        ResponseField.forBoolean("enabled", "enabled", null, false, null)
      )
    }
  }

  /**
   * Same layout as LearnerDueDate, read from the reviewerDueDate key of a Mission.
   */
  data class ReviewerDueDate(
    val __typename: String = "DueDate",
    val type: DueDateType,
    val value: Int,
    val action: DueDateExpiryAction,
    val enabled: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ReviewerDueDate.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ReviewerDueDate.type.rawValue)
        writer.writeInt(RESPONSE_FIELDS[2], this@ReviewerDueDate.value)
        writer.writeString(RESPONSE_FIELDS[3], this@ReviewerDueDate.action.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@ReviewerDueDate.enabled)
      }
    }

    companion object {
      /**
       * Same read order and null checks as LearnerDueDate.invoke: __typename, type, value, action,
       * enabled, with both enum checks deferred to the constructor call.
       */
      operator fun invoke(reader: ResponseReader): ReviewerDueDate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = reader.readString(RESPONSE_FIELDS[1])?.let{ DueDateType.safeValueOf(it) }
        val value = reader.readInt(RESPONSE_FIELDS[2])!!
        val action = reader.readString(RESPONSE_FIELDS[3])?.let{ DueDateExpiryAction.safeValueOf(it) }
        val enabled = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return ReviewerDueDate(
            __typename = __typename,
            type = type!!,
            value = value,
            action = action!!,
            enabled = enabled
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forInt("value", "value", null, false, null),
        ResponseField.forEnum("action", "action", null, false, null),
        ResponseField.forBoolean("enabled", "enabled", null, false, null)
      )
    }
  }

  /**
   * enabled may be null, but displayCriteria is required. A missing displayCriteria throws at
   * displayCriteria!! even when enabled is present.
   */
  data class TopSubmissionSettings(
    val __typename: String = "TopSubmissionSettings",
    val enabled: Boolean?,
    val displayCriteria: TopMissionsDisplay
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@TopSubmissionSettings.__typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], this@TopSubmissionSettings.enabled)
        // displayCriteria is written through rawValue, the string form that invoke converts back
        // with TopMissionsDisplay.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[2], this@TopSubmissionSettings.displayCriteria.rawValue)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): TopSubmissionSettings {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val enabled = reader.readBoolean(RESPONSE_FIELDS[1])
        val displayCriteria = reader.readString(RESPONSE_FIELDS[2])?.let{ TopMissionsDisplay.safeValueOf(it) }
        return TopSubmissionSettings(
            __typename = __typename,
            enabled = enabled,
            displayCriteria = displayCriteria!!
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("enabled", "enabled", null, true, null),
        ResponseField.forEnum("displayCriteria", "displayCriteria", null, false, null)
      )
    }
  }

  /**
   * Filled only when __typename is CoachingSession. Its first seven fields match AsMission's; it
   * then adds a required coachingSessionsType, three optional flags and a required
   * ReviewerSettings1. It has no learner, smart, due date or top submission settings.
   */
  data class AsCoachingSession(
    val __typename: String = "CoachingSession",
    val moduleId: String,
    val name: String,
    val description: String?,
    val type: ModuleType,
    val lastPublishedVersion: Int,
    val thumbnail: Thumbnail1?,
    val coachingSessionsType: CoachingSessionsType,
    val showCoachingFormToLearner: Boolean?,
    val showOverallScoreToLearner: Boolean?,
    val allowLearnerApprove: Boolean?,
    val reviewerSettings: ReviewerSettings1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCoachingSession.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsCoachingSession.moduleId)
        writer.writeString(RESPONSE_FIELDS[2], this@AsCoachingSession.name)
        writer.writeString(RESPONSE_FIELDS[3], this@AsCoachingSession.description)
        writer.writeString(RESPONSE_FIELDS[4], this@AsCoachingSession.type.rawValue)
        writer.writeInt(RESPONSE_FIELDS[5], this@AsCoachingSession.lastPublishedVersion)
        writer.writeObject(RESPONSE_FIELDS[6], this@AsCoachingSession.thumbnail?.marshaller())
        // coachingSessionsType is non-null here, so its rawValue is always written; each of the
        // three flags after it may write null.
        writer.writeString(RESPONSE_FIELDS[7], this@AsCoachingSession.coachingSessionsType.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[8], this@AsCoachingSession.showCoachingFormToLearner)
        writer.writeBoolean(RESPONSE_FIELDS[9], this@AsCoachingSession.showOverallScoreToLearner)
        writer.writeBoolean(RESPONSE_FIELDS[10], this@AsCoachingSession.allowLearnerApprove)
        writer.writeObject(RESPONSE_FIELDS[11], this@AsCoachingSession.reviewerSettings.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsCoachingSession {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val moduleId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])?.let{ ModuleType.safeValueOf(it) }
        val lastPublishedVersion = reader.readInt(RESPONSE_FIELDS[5])!!
        val thumbnail = reader.readObject<Thumbnail1>(RESPONSE_FIELDS[6]) { reader ->
          Thumbnail1(reader)
        }
        // Like type, coachingSessionsType is converted only when its string is present, and its
        // null check waits for coachingSessionsType!! in the constructor call.
        val coachingSessionsType = reader.readString(RESPONSE_FIELDS[7])?.let{ CoachingSessionsType.safeValueOf(it) }
        val showCoachingFormToLearner = reader.readBoolean(RESPONSE_FIELDS[8])
        val showOverallScoreToLearner = reader.readBoolean(RESPONSE_FIELDS[9])
        val allowLearnerApprove = reader.readBoolean(RESPONSE_FIELDS[10])
        // Required settings object parsed by ReviewerSettings1.invoke; a missing object throws at
        // !!.
        val reviewerSettings = reader.readObject<ReviewerSettings1>(RESPONSE_FIELDS[11]) { reader ->
          ReviewerSettings1(reader)
        }!!
        return AsCoachingSession(
            __typename = __typename,
            moduleId = moduleId,
            name = name,
            description = description,
            type = type!!,
            lastPublishedVersion = lastPublishedVersion,
            thumbnail = thumbnail,
            coachingSessionsType = coachingSessionsType!!,
            showCoachingFormToLearner = showCoachingFormToLearner,
            showOverallScoreToLearner = showOverallScoreToLearner,
            allowLearnerApprove = allowLearnerApprove,
            reviewerSettings = reviewerSettings
        )
      }

      /**
       * Indices 0 to 6 match AsMission's table. From index 7 on the entries differ, so a
       * RESPONSE_FIELDS index from one branch does not point to the same field in another.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("moduleId", "moduleId", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forInt("lastPublishedVersion", "lastPublishedVersion", null, false, null),
        ResponseField.forObject("thumbnail", "thumbnail", null, true, null),
        ResponseField.forEnum("coachingSessionsType", "coachingSessionsType", null, false, null),
        ResponseField.forBoolean("showCoachingFormToLearner", "showCoachingFormToLearner", null, true, null),
        ResponseField.forBoolean("showOverallScoreToLearner", "showOverallScoreToLearner", null, true, null),
        ResponseField.forBoolean("allowLearnerApprove", "allowLearnerApprove", null, true, null),
        ResponseField.forObject("reviewerSettings", "reviewerSettings", null, false, null)
      )
    }
  }

  /**
   * Same shape as Thumbnail, read for the CoachingSession branch.
   */
  data class Thumbnail1(
    val __typename: String = "Thumbnail",
    val processedUrl180x120: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail1.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@Thumbnail1.processedUrl180x120)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Thumbnail1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val processedUrl180x120 = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        return Thumbnail1(
            __typename = __typename,
            processedUrl180x120 = processedUrl180x120
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("processedUrl180x120", "processedUrl180x120", null, true, CustomType.URL, null)
      )
    }
  }

  /**
   * Reviewer settings for the CoachingSession branch: the same required core as ReviewerSettings,
   * plus optional captureLocationOfReview and reviewerDurationMandatory, and no
   * canAskForReattempt. Its reviewers are Reviewer1 objects, which also carry a coaching
   * frequency.
   */
  data class ReviewerSettings1(
    val __typename: String = "ReviewerSettings",
    val reviewers: List<Reviewer1?>,
    val allowOverallFeedback: Boolean,
    val canEditReview: Boolean,
    val captureLocationOfReview: Boolean?,
    val reviewerDurationMandatory: Boolean?,
    val allowReviewDoc: Boolean?
  ) {
    /**
     * Same filtering as ReviewerSettings.reviewersFilterNotNull, over Reviewer1 entries: order
     * kept, nulls dropped.
     */
    fun reviewersFilterNotNull(): List<Reviewer1> = reviewers.filterNotNull()

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ReviewerSettings1.__typename)
        // Writes one item per entry, passing null for null entries, as in ReviewerSettings.
        writer.writeList(RESPONSE_FIELDS[1], this@ReviewerSettings1.reviewers) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
        writer.writeBoolean(RESPONSE_FIELDS[2], this@ReviewerSettings1.allowOverallFeedback)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@ReviewerSettings1.canEditReview)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@ReviewerSettings1.captureLocationOfReview)
        writer.writeBoolean(RESPONSE_FIELDS[5], this@ReviewerSettings1.reviewerDurationMandatory)
        writer.writeBoolean(RESPONSE_FIELDS[6], this@ReviewerSettings1.allowReviewDoc)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ReviewerSettings1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list element is parsed by Reviewer1.invoke with its own element reader. The list
        // itself must be present; entries may be null.
        val reviewers = reader.readList<Reviewer1>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Reviewer1> { reader ->
            Reviewer1(reader)
          }
        }!!
        val allowOverallFeedback = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val canEditReview = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val captureLocationOfReview = reader.readBoolean(RESPONSE_FIELDS[4])
        val reviewerDurationMandatory = reader.readBoolean(RESPONSE_FIELDS[5])
        val allowReviewDoc = reader.readBoolean(RESPONSE_FIELDS[6])
        return ReviewerSettings1(
            __typename = __typename,
            reviewers = reviewers,
            allowOverallFeedback = allowOverallFeedback,
            canEditReview = canEditReview,
            captureLocationOfReview = captureLocationOfReview,
            reviewerDurationMandatory = reviewerDurationMandatory,
            allowReviewDoc = allowReviewDoc
        )
      }

      /**
       * Seven entries, one more than ReviewerSettings and ReviewerSettings2.
       * reviewerDurationMandatory at index 5 moves allowReviewDoc to index 6.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("reviewers", "reviewers", null, false, null),
        ResponseField.forBoolean("allowOverallFeedback", "allowOverallFeedback", null, false, null),
        ResponseField.forBoolean("canEditReview", "canEditReview", null, false, null),
        ResponseField.forBoolean("captureLocationOfReview", "captureLocationOfReview", null, true, null),
        ResponseField.forBoolean("reviewerDurationMandatory", "reviewerDurationMandatory", null, true, null),
        ResponseField.forBoolean("allowReviewDoc", "allowReviewDoc", null, true, null)
      )
    }
  }

  /**
   * Both nested objects are optional and independent, so a reviewer can have a rule without a
   * frequency or a frequency without a rule.
   */
  data class Reviewer1(
    val __typename: String = "Reviewer",
    val assignmentRule: AssignmentRule1?,
    val coachingFrequency: CoachingFrequency?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Reviewer1.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Reviewer1.assignmentRule?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], this@Reviewer1.coachingFrequency?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Reviewer1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val assignmentRule = reader.readObject<AssignmentRule1>(RESPONSE_FIELDS[1]) { reader ->
          AssignmentRule1(reader)
        }
        // Read after assignmentRule, matching index 2. The block runs only for a present object;
        // otherwise coachingFrequency stays null.
        val coachingFrequency = reader.readObject<CoachingFrequency>(RESPONSE_FIELDS[2]) { reader ->
          CoachingFrequency(reader)
        }
        return Reviewer1(
            __typename = __typename,
            assignmentRule = assignmentRule,
            coachingFrequency = coachingFrequency
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("assignmentRule", "assignmentRule", null, true, null),
        ResponseField.forObject("coachingFrequency", "coachingFrequency", null, true, null)
      )
    }
  }

  /**
   * Same shape as AssignmentRule, nested under Reviewer1.
   */
  data class AssignmentRule1(
    val __typename: String = "AssignmentRule",
    val type: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AssignmentRule1.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@AssignmentRule1.type)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AssignmentRule1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = reader.readInt(RESPONSE_FIELDS[1])!!
        return AssignmentRule1(
            __typename = __typename,
            type = type
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("type", "type", null, false, null)
      )
    }
  }

  /**
   * Pairs an optional unit enum with an optional Int value. Nothing here ties them together, so
   * one can be null while the other is set, for example unitType present and value null.
   */
  data class CoachingFrequency(
    val __typename: String = "CoachingFrequency",
    val unitType: CoachingFrequencyUnitType?,
    val value: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CoachingFrequency.__typename)
        // Unlike the required enums in this file, unitType may be null, so ?.rawValue writes null
        // instead of throwing.
        writer.writeString(RESPONSE_FIELDS[1], this@CoachingFrequency.unitType?.rawValue)
        writer.writeInt(RESPONSE_FIELDS[2], this@CoachingFrequency.value)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CoachingFrequency {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! after the conversion: an absent unitType stays null and the object is still built.
        val unitType = reader.readString(RESPONSE_FIELDS[1])?.let{ CoachingFrequencyUnitType.safeValueOf(it) }
        val value = reader.readInt(RESPONSE_FIELDS[2])
        return CoachingFrequency(
            __typename = __typename,
            unitType = unitType,
            value = value
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("unitType", "unitType", null, true, null),
        ResponseField.forInt("value", "value", null, true, null)
      )
    }
  }

  /**
   * Filled only when __typename is CompetencyAssesment. Compared with AsCoachingSession it keeps
   * showOverallScoreToLearner but lacks showCoachingFormToLearner and allowLearnerApprove, and its
   * settings are ReviewerSettings2.
   */
  data class AsCompetencyAssesment(
    val __typename: String = "CompetencyAssesment",
    val moduleId: String,
    val name: String,
    val description: String?,
    val type: ModuleType,
    val lastPublishedVersion: Int,
    val thumbnail: Thumbnail2?,
    val coachingSessionsType: CoachingSessionsType,
    val showOverallScoreToLearner: Boolean?,
    val reviewerSettings: ReviewerSettings2
  ) {
    /**
     * Writes ten fields, indices 0 to 9, in the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsCompetencyAssesment.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@AsCompetencyAssesment.moduleId)
        writer.writeString(RESPONSE_FIELDS[2], this@AsCompetencyAssesment.name)
        writer.writeString(RESPONSE_FIELDS[3], this@AsCompetencyAssesment.description)
        writer.writeString(RESPONSE_FIELDS[4], this@AsCompetencyAssesment.type.rawValue)
        writer.writeInt(RESPONSE_FIELDS[5], this@AsCompetencyAssesment.lastPublishedVersion)
        writer.writeObject(RESPONSE_FIELDS[6], this@AsCompetencyAssesment.thumbnail?.marshaller())
        writer.writeString(RESPONSE_FIELDS[7], this@AsCompetencyAssesment.coachingSessionsType.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[8], this@AsCompetencyAssesment.showOverallScoreToLearner)
        writer.writeObject(RESPONSE_FIELDS[9], this@AsCompetencyAssesment.reviewerSettings.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsCompetencyAssesment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val moduleId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])?.let{ ModuleType.safeValueOf(it) }
        val lastPublishedVersion = reader.readInt(RESPONSE_FIELDS[5])!!
        val thumbnail = reader.readObject<Thumbnail2>(RESPONSE_FIELDS[6]) { reader ->
          Thumbnail2(reader)
        }
        // Same deferred conversion as in AsCoachingSession: a missing coachingSessionsType throws
        // only at coachingSessionsType!! in the constructor call.
        val coachingSessionsType = reader.readString(RESPONSE_FIELDS[7])?.let{ CoachingSessionsType.safeValueOf(it) }
        val showOverallScoreToLearner = reader.readBoolean(RESPONSE_FIELDS[8])
        val reviewerSettings = reader.readObject<ReviewerSettings2>(RESPONSE_FIELDS[9]) { reader ->
          ReviewerSettings2(reader)
        }!!
        return AsCompetencyAssesment(
            __typename = __typename,
            moduleId = moduleId,
            name = name,
            description = description,
            type = type!!,
            lastPublishedVersion = lastPublishedVersion,
            thumbnail = thumbnail,
            coachingSessionsType = coachingSessionsType!!,
            showOverallScoreToLearner = showOverallScoreToLearner,
            reviewerSettings = reviewerSettings
        )
      }

      /**
       * Ten entries. Index 8 is showOverallScoreToLearner here, while in AsCoachingSession index 8
       * is showCoachingFormToLearner, so indices cannot be copied between the two classes.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("moduleId", "moduleId", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forInt("lastPublishedVersion", "lastPublishedVersion", null, false, null),
        ResponseField.forObject("thumbnail", "thumbnail", null, true, null),
        ResponseField.forEnum("coachingSessionsType", "coachingSessionsType", null, false, null),
        ResponseField.forBoolean("showOverallScoreToLearner", "showOverallScoreToLearner", null, true, null),
        ResponseField.forObject("reviewerSettings", "reviewerSettings", null, false, null)
      )
    }
  }

  /**
   * Same shape as Thumbnail, read for the CompetencyAssesment branch.
   */
  data class Thumbnail2(
    val __typename: String = "Thumbnail",
    val processedUrl180x120: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Thumbnail2.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@Thumbnail2.processedUrl180x120)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Thumbnail2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val processedUrl180x120 = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        return Thumbnail2(
            __typename = __typename,
            processedUrl180x120 = processedUrl180x120
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("processedUrl180x120", "processedUrl180x120", null, true, CustomType.URL, null)
      )
    }
  }

  /**
   * Like ReviewerSettings1 without reviewerDurationMandatory. With six fields, allowReviewDoc sits
   * at index 5 as in ReviewerSettings, while index 4 is captureLocationOfReview instead of
   * canAskForReattempt.
   */
  data class ReviewerSettings2(
    val __typename: String = "ReviewerSettings",
    val reviewers: List<Reviewer2?>,
    val allowOverallFeedback: Boolean,
    val canEditReview: Boolean,
    val captureLocationOfReview: Boolean?,
    val allowReviewDoc: Boolean?
  ) {
    /**
     * Filters Reviewer2 entries the same way: order kept, nulls dropped, new list on every call.
     */
    fun reviewersFilterNotNull(): List<Reviewer2> = reviewers.filterNotNull()

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ReviewerSettings2.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this@ReviewerSettings2.reviewers) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())}
        }
        writer.writeBoolean(RESPONSE_FIELDS[2], this@ReviewerSettings2.allowOverallFeedback)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@ReviewerSettings2.canEditReview)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@ReviewerSettings2.captureLocationOfReview)
        writer.writeBoolean(RESPONSE_FIELDS[5], this@ReviewerSettings2.allowReviewDoc)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ReviewerSettings2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each element is parsed by Reviewer2.invoke. The list must be present, but its entries
        // may be null.
        val reviewers = reader.readList<Reviewer2>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Reviewer2> { reader ->
            Reviewer2(reader)
          }
        }!!
        val allowOverallFeedback = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val canEditReview = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val captureLocationOfReview = reader.readBoolean(RESPONSE_FIELDS[4])
        val allowReviewDoc = reader.readBoolean(RESPONSE_FIELDS[5])
        return ReviewerSettings2(
            __typename = __typename,
            reviewers = reviewers,
            allowOverallFeedback = allowOverallFeedback,
            canEditReview = canEditReview,
            captureLocationOfReview = captureLocationOfReview,
            allowReviewDoc = allowReviewDoc
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("reviewers", "reviewers", null, false, null),
        ResponseField.forBoolean("allowOverallFeedback", "allowOverallFeedback", null, false, null),
        ResponseField.forBoolean("canEditReview", "canEditReview", null, false, null),
        ResponseField.forBoolean("captureLocationOfReview", "captureLocationOfReview", null, true, null),
        ResponseField.forBoolean("allowReviewDoc", "allowReviewDoc", null, true, null)
      )
    }
  }

  /**
   * Same fields as Reviewer1, but its nested types are AssignmentRule2 and CoachingFrequency1, so
   * objects from the two branches cannot be mixed.
   */
  data class Reviewer2(
    val __typename: String = "Reviewer",
    val assignmentRule: AssignmentRule2?,
    val coachingFrequency: CoachingFrequency1?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Reviewer2.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Reviewer2.assignmentRule?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], this@Reviewer2.coachingFrequency?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Reviewer2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val assignmentRule = reader.readObject<AssignmentRule2>(RESPONSE_FIELDS[1]) { reader ->
          AssignmentRule2(reader)
        }
        val coachingFrequency = reader.readObject<CoachingFrequency1>(RESPONSE_FIELDS[2]) { reader ->
          CoachingFrequency1(reader)
        }
        return Reviewer2(
            __typename = __typename,
            assignmentRule = assignmentRule,
            coachingFrequency = coachingFrequency
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("assignmentRule", "assignmentRule", null, true, null),
        ResponseField.forObject("coachingFrequency", "coachingFrequency", null, true, null)
      )
    }
  }

  /**
   * Same shape as AssignmentRule, nested under Reviewer2.
   */
  data class AssignmentRule2(
    val __typename: String = "AssignmentRule",
    val type: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AssignmentRule2.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@AssignmentRule2.type)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AssignmentRule2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = reader.readInt(RESPONSE_FIELDS[1])!!
        return AssignmentRule2(
            __typename = __typename,
            type = type
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("type", "type", null, false, null)
      )
    }
  }

  /**
   * Same shape and nullability as CoachingFrequency, nested under Reviewer2.
   */
  data class CoachingFrequency1(
    val __typename: String = "CoachingFrequency",
    val unitType: CoachingFrequencyUnitType?,
    val value: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CoachingFrequency1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CoachingFrequency1.unitType?.rawValue)
        writer.writeInt(RESPONSE_FIELDS[2], this@CoachingFrequency1.value)
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CoachingFrequency1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // As in CoachingFrequency, an absent unitType stays null instead of failing the reviewer.
        val unitType = reader.readString(RESPONSE_FIELDS[1])?.let{ CoachingFrequencyUnitType.safeValueOf(it) }
        val value = reader.readInt(RESPONSE_FIELDS[2])
        return CoachingFrequency1(
            __typename = __typename,
            unitType = unitType,
            value = value
        )
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("unitType", "unitType", null, true, null),
        ResponseField.forInt("value", "value", null, true, null)
      )
    }
  }

  /**
   * Entry points for the whole fragment: invoke parses one Module object, Mapper wraps invoke in a
   * ResponseFieldMapper, and FRAGMENT_DEFINITION holds the fragment's GraphQL text.
   */
  companion object {
    /**
     * Reads the two root fields first, then the three inline fragments from the same object.
     * type!! in the constructor call throws when the root type is missing, even if a fragment
     * branch parsed.
     */
    operator fun invoke(reader: ResponseReader): EntityStaticGQL {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val type = reader.readString(RESPONSE_FIELDS[1])?.let{ ModuleType.safeValueOf(it) }
      // readFragment runs the block only when the object's __typename satisfies the entry's type
      // condition; otherwise it yields null. With three distinct type names, at most one of
      // asMission, asCoachingSession and asCompetencyAssesment is non-null, and for any other
      // Module type all three stay null.
      val asMission = reader.readFragment<AsMission>(RESPONSE_FIELDS[2]) { reader ->
        AsMission(reader)
      }
      val asCoachingSession = reader.readFragment<AsCoachingSession>(RESPONSE_FIELDS[3]) { reader ->
        AsCoachingSession(reader)
      }
      val asCompetencyAssesment = reader.readFragment<AsCompetencyAssesment>(RESPONSE_FIELDS[4]) { reader ->
        AsCompetencyAssesment(reader)
      }
      // Only type gets a null check here; the three branch fields are stored as read, nulls
      // included.
      return EntityStaticGQL(
          __typename = __typename,
          type = type!!,
          asMission = asMission,
          asCoachingSession = asCoachingSession,
          asCompetencyAssesment = asCompetencyAssesment
      )
    }

    /**
     * Returns a new ResponseFieldMapper on each call that simply delegates to invoke, so its
     * parsing rules and failures are exactly those of invoke.
     */
    fun Mapper(): ResponseFieldMapper<EntityStaticGQL> {
      return ResponseFieldMapper { reader ->
        EntityStaticGQL(reader)
      }
    }

    /**
     * Indices 2 to 4 all use the response key __typename; only their type conditions tell them
     * apart. The order Mission, CoachingSession, CompetencyAssesment must match the three
     * readFragment calls and the three writeFragment calls.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Mission")))),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CoachingSession")))),
      ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CompetencyAssesment"))))
    )

    /**
     * Query text whose selection sets match the RESPONSE_FIELDS tables field for field. Each
     * inline fragment selects __typename and type again, even though the root already selects
     * them. Removing a field here that a class reads with !! makes that read throw at run time.
     * trimIndent strips the shared leading whitespace of the raw string.
     */
    val FRAGMENT_DEFINITION: String = """
          fragment EntityStaticGQL on Module {
            __typename
            type
            ... on Mission {
              __typename
              moduleId
              name
              description
              type
              lastPublishedVersion
              thumbnail {
                __typename
                processedUrl180x120
              }
              reviewerSettings {
                __typename
                reviewers {
                  __typename
                  assignmentRule {
                    __typename
                    type
                  }
                }
                allowOverallFeedback
                canEditReview
                canAskForReattempt
                allowReviewDoc
              }
              learnerSettings {
                __typename
                canReattemptIfFailed
                canSelfReattempt
              }
              smartSettings {
                __typename
                transcriptionEnabled
              }
              learnerDueDate {
                __typename
                type
                value
                action
                enabled
              }
              reviewerDueDate {
                __typename
                type
                value
                action
                enabled
              }
              topSubmissionSettings {
                __typename
                enabled
                displayCriteria
              }
            }
            ... on CoachingSession {
              __typename
              moduleId
              name
              description
              type
              lastPublishedVersion
              thumbnail {
                __typename
                processedUrl180x120
              }
              coachingSessionsType
              showCoachingFormToLearner
              showOverallScoreToLearner
              allowLearnerApprove
              reviewerSettings {
                __typename
                reviewers {
                  __typename
                  assignmentRule {
                    __typename
                    type
                  }
                  coachingFrequency {
                    __typename
                    unitType
                    value
                  }
                }
                allowOverallFeedback
                canEditReview
                captureLocationOfReview
                reviewerDurationMandatory
                allowReviewDoc
              }
            }
            ... on CompetencyAssesment {
              __typename
              moduleId
              name
              description
              type
              lastPublishedVersion
              thumbnail {
                __typename
                processedUrl180x120
              }
              coachingSessionsType
              showOverallScoreToLearner
              reviewerSettings {
                __typename
                reviewers {
                  __typename
                  assignmentRule {
                    __typename
                    type
                  }
                  coachingFrequency {
                    __typename
                    unitType
                    value
                  }
                }
                allowOverallFeedback
                canEditReview
                captureLocationOfReview
                allowReviewDoc
              }
            }
          }
        """.trimIndent()
  }
}
