/*
 * Splits one session JSON object into typed DTO lists, which callers read after calling parse. The
 * response is held undecoded until parse walks its top-level keys. Each key is sent to one of the
 * public lists, so several keys can feed the same list. A final pass then builds
 * supporting-document objects from the activity records and reviewer session summaries already
 * collected. Every list is empty until parse runs.
 */
package com.caltavik.felix.datasource.responses

import com.caltavik.felix.beans.media.SupportedDocumentObject
import com.caltavik.felix.beans.media.mapToSupportingDocumentObject
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.datasource.dto.UserDto
import com.caltavik.felix.datasource.dto.entity.activities.LearnerActivityRecordDTO
import com.caltavik.felix.datasource.dto.entity.activities.UserActivity
import com.caltavik.felix.datasource.dto.entity.form.FormUserDto
import com.caltavik.felix.datasource.dto.entity.form.evalparam.EvalParamUserDto
import com.caltavik.felix.datasource.dto.entity.form.section.FormSectionUserDto
import com.caltavik.felix.datasource.dto.entity.summary.entity.EntitySessionSummaryDto
import com.caltavik.felix.datasource.dto.entity.summary.reviewer.ReviewerSessionSummaryDto
import com.caltavik.felix.datasource.dto.entity.summary.reviewer.ReviewerSummaryDto
import com.caltavik.felix.datasource.dto.media.MediaDto
import com.caltavik.felix.decodeFromJsonArrayMT
import com.caltavik.felix.parentIdForReviewDoc
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The only serialized state is the raw response; the public lists are filled by parse, not by
 * deserialization.
 */
@Serializable
class SessionResponse constructor(
    private val response: JsonElement,
) {
    /**
     * The eight eval-param keys, covering text, numeric, epoch, MCQ, multi-select, alpha, rating
     * and nodes, all land in this one list in key order.
     */
    val evalParams: MutableList<EvalParamUserDto> = mutableListOf()
    val sections: MutableList<FormSectionUserDto> = mutableListOf()
    /**
     * Five coaching-entity-session keys share this list, so entries from different session kinds
     * are mixed together here.
     */
    val entitySessionSummary: MutableList<EntitySessionSummaryDto> = mutableListOf()
    val userForm: MutableList<FormUserDto> = mutableListOf()
    val reviewerSessionSummary: MutableList<ReviewerSessionSummaryDto> = mutableListOf()
    val users: MutableList<UserDto> = mutableListOf()
    val medias: MutableList<MediaDto> = mutableListOf()
    val learnerActivityRecord: MutableList<LearnerActivityRecordDTO> = mutableListOf()
    val userActivity: MutableList<UserActivity> = mutableListOf()
    /**
     * This list is derived, not decoded: it stays empty until both loops after the key scan run,
     * and its contents depend on learnerActivityRecord and reviewerSessionSummary.
     */
    val supportedDocumentObjects: MutableList<SupportedDocumentObject> = mutableListOf()
    val userReviewerSummary: MutableList<ReviewerSummaryDto> = mutableListOf()

    /**
     * Calling parse a second time appends duplicates, because the lists are never cleared.
     * Returning this lets a caller chain construction and parsing, as in
     * SessionResponse(json).parse().
     */
    fun parse(): SessionResponse {
        Logger.i("SessionResponse", "<-- Parsing session response Starts")
        // A response that is not a JSON object fails this cast and throws before any list is
        // filled.
        val jsonResponse = response as JsonObject
        // Keys that no branch matches are silently skipped, and the JSON key order does not affect
        // which list an entry reaches.
        jsonResponse.keys.forEach {
            when (it) {
                "USER_SECTION" -> {
                    // The !! cannot fail because the key comes from this same object, and
                    // filterNotNull drops null array entries before they are appended.
                    sections.addAll(
                        decodeFromJsonArrayMT(ListSerializer(FormSectionUserDto.serializer()), jsonResponse[it]!!).filterNotNull(),
                    )
                }
                // Reviewer voice-over sessions are not collected here
                "USER_REVIEWER_VOICE_OVER_PPT_COACHING_ENTITY_SESSION" -> {
                }
                "USER_VOICE_OVER_PPT_COACHING_ENTITY_SESSION",
                "USER_VIDEO_PITCH_COACHING_ENTITY_SESSION",
                "USER_SCREEN_CAPTURE_COACHING_ENTITY_SESSION",
                "USER_ONE_TO_ONE_COACHING_ENTITY_SESSION",
                "USER_TASK_EVALUATION_COACHING_ENTITY_SESSION",
                ->
                    entitySessionSummary.addAll(decodeFromJsonArrayMT(ListSerializer(EntitySessionSummaryDto.serializer()), jsonResponse[it]!!).filterNotNull())

                "USER_EVAL_PARAM_TEXT",
                "USER_NODES",
                "USER_EVAL_PARAM_NUMERIC_TEXT",
                "USER_EVAL_PARAM_EPOCH_TEXT",
                "USER_EVAL_PARAM_MCQ",
                "USER_EVAL_PARAM_MCQ_MS",
                "USER_EVAL_PARAM_ALPHA_TEXT",
                "USER_EVAL_PARAM_RATING",
                ->
                    evalParams.addAll(decodeFromJsonArrayMT(ListSerializer(EvalParamUserDto.serializer()), jsonResponse[it]!!).filterNotNull())

                "USER_FORM" ->
                    userForm.addAll(decodeFromJsonArrayMT(ListSerializer(FormUserDto.serializer()), jsonResponse[it]!!).filterNotNull())

                "USER_REVIEWER_COACHING_ENTITY_SESSION" ->
                    reviewerSessionSummary.addAll(decodeFromJsonArrayMT(ListSerializer(ReviewerSessionSummaryDto.serializer()), jsonResponse[it]!!).filterNotNull())

                "USER_REVIEWER_COACHING_ENTITY" ->
                    userReviewerSummary.addAll(decodeFromJsonArrayMT(ListSerializer(ReviewerSummaryDto.serializer()), jsonResponse[it]!!).filterNotNull())

                "MEDIAS" ->
                    medias.addAll(decodeFromJsonArrayMT(ListSerializer(MediaDto.serializer()), jsonResponse[it]!!).filterNotNull())

                "USER_ACTIVITY_RECORDS" ->
                    learnerActivityRecord.addAll(decodeFromJsonArrayMT(ListSerializer(LearnerActivityRecordDTO.serializer()), jsonResponse[it]!!).filterNotNull())

                "USER_VOICE_OVER_PPT_ACTIVITY",
                "USER_ONE_TO_ONE_ACTIVITY",
                "USER_VIDEO_PITCH_ACTIVITY",
                "USER_TASK_EVALUATION_ACTIVITY",
                "USER_SCREEN_CAPTURE_ACTIVITY",
                ->
                    userActivity.addAll(decodeFromJsonArrayMT(ListSerializer(UserActivity.serializer()), jsonResponse[it]!!).filterNotNull())

                "USERS" ->
                    users.addAll(decodeFromJsonArrayMT(ListSerializer(UserDto.serializer()), jsonResponse[it]!!).filterNotNull())
            }
        }
        // This runs after the key loop so every activity record is already present. Each record's
        // mediaVos become documents parented by the record id and its session number as text, and
        // flatten joins the per-record lists.
        supportedDocumentObjects.addAll(
            learnerActivityRecord.map { dto ->
                dto.mediaVos.mapToSupportingDocumentObject(
                    dto.id,
                    dto.sessionNo.toString(),
                )
            }.flatten(),
        )

        // Review documents get a composite parent id built from entity, reviewer, user and session
        // number. The entity id is passed as the second argument.
        supportedDocumentObjects.addAll(
            reviewerSessionSummary.map { reviewerEntityDto ->
                reviewerEntityDto.reviewDocsList.mapToSupportingDocumentObject(
                    parentId = (
                        parentIdForReviewDoc(
                            reviewerEntityDto.entityId,
                            reviewerEntityDto.reviewerId,
                            reviewerEntityDto.userId,
                            reviewerEntityDto.sessionNo,
                        )
                        ),
                    reviewerEntityDto.entityId,
                )
            }.flatten(),
        )
        // The end marker is logged only when parsing completes; an exception above leaves just the
        // start marker.
        Logger.i("SessionResponse", "<-- Parsing session response Ends")
        return this
    }
}
