/*
 * Uploads locally changed learning-object progress, for a whole entity or a single object, to the
 * server and then asks the repository to unmark the objects the server accepted. execute loads the
 * dirty records, builds one JSON body keyed by learning-object id with fields chosen by each
 * object's type, and sends it with the entity id and the time the load succeeded. handleResponse
 * then stores the returned score, passes the response to the helper and unmarks the accepted ids.
 * The whole chain runs on the calling thread through blockingGet. Failures come back as
 * ApiResponse.Error and are tracked in analytics, and a success is handed to the errors handler
 * together with the loaded records.
 */
package app.dirtysync.learningobject

import app.sync.dirty.DirtySyncRequest
import app.pelmevio.PelmeVioHelper
import app.pelmevio.DirtySyncRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.caltavik.android.beans.responses.LearningObjectDirtySyncResponse
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.analytics.ContentEvents
import com.caltavik.android.core.beans.ApiResponse
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.beans.error.ErrorCodes
import com.caltavik.android.core.exception.MessageException
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.core.support.ErrorMapper
import com.caltavik.android.core.support.toJsonArray
import com.caltavik.android.database.dao.MediaDao
import com.caltavik.android.database.entities.content.LabelMatch
import com.caltavik.android.database.entities.content.LearningObjectAllData
import com.caltavik.android.database.entities.content.LearningObjectUserData
import com.caltavik.android.database.entities.content.media.PlaySequence
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.datasource.learner.LearnerLocalDataSource
import com.caltavik.android.util.CalendarUtils
import com.caltavik.sync.service.beans.RequestType
import io.reactivex.Single
import io.reactivex.functions.Function

internal class LearningObjectDirtySyncTask(
    private val dirtySyncRequest: DirtySyncRequest,
    private val dirtySyncRepository: DirtySyncRepository,
    private val pelmeVioHelper: PelmeVioHelper,
    private val gson: Gson,
    private val errorResponseParser: ErrorMapper,
    private val contentDao: MediaDao,
    private var learnerLocalDataSource: LearnerLocalDataSource,
    private val learningObjectErrorsHandler: LearningObjectErrorsHandler
) : SyncTask {

    /**
     * Set in doOnSuccess from System.currentTimeMillis once the dirty records have loaded, and
     * sent with the server request. It stays 0 until that happens.
     */
    private var lastSyncTimeMillis: Long = 0L

    /**
     * For ENTITY requests the sync item is itself the entity. Otherwise the item is a single
     * learning object, so its parent's id is used, and a missing itemParentId throws
     * NullPointerException when the task is constructed.
     */
    private var entityId: String = if (dirtySyncRequest.requestType == RequestType.ENTITY) {
        dirtySyncRequest.syncItemId
    } else {
        dirtySyncRequest.itemParentId!!
    }

    override fun getSubTasks(): List<SyncTask> = emptyList()
    override fun isBlocking(): Boolean = false
    /**
     * Queried by entityId, which for a single-object request is the parent's id rather than the
     * object's own id.
     */
    override fun hasPendingChanges(): Boolean = dirtySyncRepository.hasPendingData(entityId)

    override fun toString(): String = "$dirtySyncRequest"

    /**
     * Fields shared by every supported type. "visited" is always sent as true, and the three
     * learning-object fields are added only when non-null. completionState is sent only for
     * COMPLETED objects and falls back to NONE when unset.
     */
    private fun buildBaseRequest(data: LearningObjectAllData): JsonObject {
        val learningObjectUserData = data.learningObjectUserData
        return JsonObject().apply {
            add("learningObjectType", JsonPrimitive(learningObjectUserData.type))
            add("likeDislikeState", JsonPrimitive(learningObjectUserData.likeDislikeState))
            add("state", JsonPrimitive(learningObjectUserData.state.name))
            add("hintUsed", JsonPrimitive(learningObjectUserData.hintUsed))
            add("score", JsonPrimitive(learningObjectUserData.score))
            add("visited", JsonPrimitive(true))
            add("attempted", JsonPrimitive(learningObjectUserData.attempted))
            add("visitLater", JsonPrimitive(learningObjectUserData.visitLater))
            data.learningObject.displayIndex?.let { add("displayIndex", JsonPrimitive(it)) }
            data.learningObject.assetId?.let { add("assetId", JsonPrimitive(it)) }
            data.learningObject.assetVersion?.let { add("assetVersion", JsonPrimitive(it)) }

            if (learningObjectUserData.state == LearningObjectState.COMPLETED) {
                val completionState = learningObjectUserData.completionState ?: CompletionState.NONE
                add("completionState", JsonPrimitive(completionState.name))
            }
        }
    }

    /**
     * The text is added only when it is non-empty and the object was not skipped. The JsonObject
     * is changed in place, so the returned reference is the same object.
     */
    private fun getSubmittedText(j: JsonObject, data: LearningObjectUserData): JsonObject {
        if (data.completionState != CompletionState.SKIPPED && data.submittedText.isNullOrEmpty().not()) {
            j.addProperty("submittedText", data.submittedText ?: "")
        }
        return j
    }

    /**
     * LearningObjectType.valueOf throws IllegalArgumentException for a type string with no
     * matching constant. Inside the Rx map that error surfaces from blockingGet and is caught in
     * execute. The add* helpers change jsonObject in place, so only the media branch and the two
     * reassigning branches need their return value.
     */
    private fun buildRequestFor(data: LearningObjectAllData): JsonObject {
        val learningObjectUserData = data.learningObjectUserData
        var jsonObject = buildBaseRequest(data)
        when (LearningObjectType.valueOf(learningObjectUserData.type)) {
            LearningObjectType.LO_LEARNING_CONTENT,
            LearningObjectType.LO_SCORM_LEARNING_CONTENT,
            LearningObjectType.LO_ASSETTED_MEDIA -> {
                jsonObject = addPlaySequenceAndMedia(jsonObject, learningObjectUserData)
            }
            LearningObjectType.TEXT_POLL -> {
                getSubmittedText(jsonObject, learningObjectUserData)
            }
            LearningObjectType.POLL_WRAPPER -> {
                addSelectedOptions(jsonObject, learningObjectUserData)
            }
            LearningObjectType.QUIZ_TRUE_FALSE -> {
                addTrueFalseAnswers(jsonObject, learningObjectUserData)
            }
            LearningObjectType.QUIZ_TEXT_ANSWER -> {
                addTextAttempts(jsonObject, learningObjectUserData)
            }
            LearningObjectType.QUIZ_GUESS_WORD -> {
                addStringAttempts(jsonObject, learningObjectUserData)
            }
            LearningObjectType.QUIZ_IMAGE_MCQ,
            LearningObjectType.QUIZ_TEXT_MCQ,
            LearningObjectType.QUIZ_LOCATION_ON_MAP -> {
                addIntAttempts(jsonObject, learningObjectUserData)
            }
            LearningObjectType.QUIZ_IMAGE_MIXMATCH,
            LearningObjectType.QUIZ_TEXT_MIXMATCH -> {
                addAttemptLabels(jsonObject, learningObjectUserData)
            }
            LearningObjectType.LO_SYNDICATE,
            LearningObjectType.LO_EMBED -> {
                // Rebuilds the same base fields, so these types send only the common data.
                jsonObject = buildBaseRequest(data)
            }
            else -> {
                timber.log.Timber.d("Unable to create request for type - ${learningObjectUserData.type}, id: ${learningObjectUserData.id}")
                // Unsupported types get an empty object. It is still stored under the object's id
                // by buildRequestForObjects, so one such object alone still gives a body of size 1
                // and triggers a server call.
                jsonObject = JsonObject()
            }
        }
        return jsonObject
    }

    private fun addAttemptLabels(
        jsonObject: JsonObject,
        data: LearningObjectUserData
    ): JsonObject {
        // The TypeToken keeps the List<LabelMatch> element type for Gson. Null label lists are
        // sent as empty arrays, so all three keys are always present.
        val token = object : TypeToken<List<LabelMatch>>() {

        }.type
        jsonObject.add(
            "correctAttempts",
            gson.toJsonTree(data.correctAttemptsLabel ?: emptyList<LabelMatch>(), token)
        )
        jsonObject.add(
            "wrongAttempts",
            gson.toJsonTree(data.wrongAttemptsLabel ?: emptyList<LabelMatch>(), token)
        )
        jsonObject.add(
            "allAttempts",
            gson.toJsonTree(data.allAttemptsLabel ?: emptyList<LabelMatch>(), token)
        )
        return jsonObject
    }

    /**
     * Sends the play sequence (empty when null) and the starred flag, then attaches media ids from
     * the first media row stored for this object. If there is no row or no mediaId, the method
     * returns with just those two fields.
     */
    private fun addPlaySequenceAndMedia(j: JsonObject, data: LearningObjectUserData): JsonObject {
        val playSequence: List<PlaySequence> = data.playSequence ?: emptyList()
        val type = object : TypeToken<List<PlaySequence>>() {}.type
        j.add("playSequence", gson.toJsonTree(playSequence, type))
        j.add("starred", JsonPrimitive(data.starred))

        val mediaList =
            contentDao.getLearningObjectMedia(data.id).firstOrNull()

        // When no media row exists, subType is null and control goes to the else branch, which
        // then returns early.
        if (mediaList?.subType == LearningObjectType.ALBUM) {
            val mediaId = mediaList?.mediaId ?: return j
            // For an album the stored URLs of that media id are sent under "mediaIds" instead of
            // the id itself.
            val mediaUrls = contentDao.getMediaUrls(mediaId)
            j.add("mediaIds", gson.toJson(mediaUrls).toJsonArray())
        } else {
            val mediaId = mediaList?.mediaId?.run {
                this
            } ?: return j
            // Non-album media sends a one-element array holding the media id.
            j.add("mediaIds", gson.toJson(listOf(mediaId)).toJsonArray())
        }
        return j
    }

    private fun addSelectedOptions(j: JsonObject, data: LearningObjectUserData): JsonObject {
        // Same rule as the submitted text: the options are sent only when the object was not
        // skipped and the list is non-empty.
        if (data.completionState != CompletionState.SKIPPED && data.selectedOption.isNullOrEmpty()
                .not()
        ) {
            j.add("selectedOption", gson.toJsonTree(data.selectedOption ?: emptyList<Int>()))
        }
        return j
    }

    private fun addIntAttempts(j: JsonObject, data: LearningObjectUserData): JsonObject {
        // Null lists become empty arrays, so the server always receives all three keys for these
        // quiz types.
        j.add("correctAttempts", gson.toJsonTree(data.correctAttemptsInt ?: emptyList<Int>()))
        j.add("wrongAttempts", gson.toJsonTree(data.wrongAttemptsInt ?: emptyList<Int>()))
        j.add("allAttempts", gson.toJsonTree(data.allAttemptsInt ?: emptyList<Int>()))
        return j
    }

    private fun addTrueFalseAnswers(j: JsonObject, data: LearningObjectUserData): JsonObject {
        j.add("correctAnswers", gson.toJsonTree(data.correctAnswers ?: emptyList<Int>()))
        j.add("wrongAnswers", gson.toJsonTree(data.wrongAnswers ?: emptyList<Int>()))
        return j
    }

    /**
     * wrongAttempts is always present. currentAttempt and lastAttempt are included only when they
     * are non-empty.
     */
    private fun addTextAttempts(j: JsonObject, data: LearningObjectUserData): JsonObject {
        j.add("wrongAttempts", gson.toJsonTree(data.wrongAttempts ?: emptyList<String>()))
        if (data.currentAttempt.isNullOrEmpty().not()) {
            j.addProperty("currentAttempt", data.currentAttempt ?: "")
        }
        if (data.lastAttempt.isNullOrEmpty().not()) {
            j.addProperty("lastAttempt", data.lastAttempt ?: "")
        }
        return j
    }

    private fun addStringAttempts(j: JsonObject, data: LearningObjectUserData): JsonObject {
        j.add("correctAttempts", gson.toJsonTree(data.correctAttemptsString ?: emptyList<String>()))
        j.add("wrongAttempts", gson.toJsonTree(data.wrongAttemptsString ?: emptyList<String>()))
        return j
    }

    /**
     * The repository Single goes through transformErrorToResult before it reaches handleResponse,
     * which branches on whether the result is Result.Success.
     */
    private fun requestServerSync(body: JsonObject): Single<Result<LearningObjectDirtySyncResponse>> {
        timber.log.Timber.i("Starting server request for dirty sync $body")
        return dirtySyncRepository.syncLearningObjects(
            entityId,
            body,
            lastSyncTimeMillis
        ).transformErrorToResult()
    }

    /**
     * Objects are keyed by id. Because JsonObject.add replaces an existing member, a repeated id
     * keeps only its last request.
     */
    private fun buildRequestForObjects(learningObjects: List<LearningObjectAllData>): JsonObject {
        val jsonBody = JsonObject()
        for (learningObject in learningObjects) {
            timber.log.Timber.i("Constructing dirty sync request for learning object id - ${learningObject.id} ")
            val reqJson = buildRequestFor(learningObject)
            jsonBody.add(learningObject.id, reqJson)
        }
        return jsonBody
    }

    override fun execute(): ApiResponse<*> {
        // Taken before loading. It is the cut-off passed to every unmark call and the start point
        // for the failure durations sent to analytics.
        val syncStartMillis = CalendarUtils.currentTimeMillis()

        timber.log.Timber.i("LOS Before Sync")
        timber.log.Timber.i(
            "DB has Static LOS IDS %s", contentDao.getFileNames(entityId).joinToString()
        )
        timber.log.Timber.i(
            "DB has userData LO IDS %s", contentDao.getFilePaths(entityId).joinToString()
        )

        timber.log.Timber.i("Start dirty sync for learning objects")
        var loList: List<LearningObjectAllData>? = null

        val learningObjectSingle =
            if (dirtySyncRequest.requestType == RequestType.ENTITY) {
                timber.log.Timber.i("Received sync request for entity ${dirtySyncRequest.syncItemId}")
                dirtySyncRepository.getLearningObjects(entityId)
            } else {
                timber.log.Timber.i("Received sync request for single learning object ${dirtySyncRequest.syncItemId}")
                dirtySyncRepository.getLearningObjectsById(dirtySyncRequest.syncItemId)
            }

        // ids and loList are filled inside the chain so they remain readable after blockingGet,
        // for analytics and error handling, even when a later step fails.
        var ids = listOf<String>()
        var apiResponse: ApiResponse<*> = try {
            learningObjectSingle
                .doOnSuccess {
                    lastSyncTimeMillis = System.currentTimeMillis()
                }
                .map { allDataList: List<LearningObjectAllData> ->
                    loList = allDataList
                    ids = allDataList.map { it.id }
                    buildRequestForObjects(allDataList)
                }
                .flatMap { jsonObject: JsonObject ->
                    if (jsonObject.size() < 1) {
                        timber.log.Timber.i("learning objects is empty for dirty sync. No dirty learning object found")
                        Single.just(
                            Result.Success(
                                LearningObjectDirtySyncResponse(
                                    mutableMapOf(), 0, 0
                                )
                            )
                        )
                    } else {
                        requestServerSync(jsonObject)
                    }
                }
                .flatMap { result: Result<LearningObjectDirtySyncResponse> ->
                    handleResponse(result, syncStartMillis, ids)
                }
                .map(
                    object : Function<Result<LearningObjectDirtySyncResponse>, ApiResponse<*>> {
                        // A Result.Error becomes ApiResponse.Error carrying the parsed error
                        // response. Any other Result subtype is reported as an
                        // IllegalStateException with no error response.
                        override fun apply(it: Result<LearningObjectDirtySyncResponse>): ApiResponse<*> =
                            when (it) {
                                is Result.Error -> {
                                    ApiResponse.Error<Any>(
                                        it.throwable, errorResponseParser.toErrorResponse(
                                            it.throwable
                                        )
                                    )

                                }
                                is Result.Success -> {
                                    ApiResponse.Success(it.data)
                                }
                                else -> ApiResponse.Error<Any>(IllegalStateException(), null)
                            }
                    }
                )
                .blockingGet()
        } catch (e: Exception) {
            // Catches errors rethrown by blockingGet, such as a failed load, an unknown type
            // string or a failed blocking unmark inside handleResponse.
            ApiResponse.Error<Any>(e, errorResponseParser.toErrorResponse(e))
        }

        timber.log.Timber.e("LOS After Sync")
        timber.log.Timber.e(
            "DB has Static LOS IDS %s", contentDao.getFileNames(entityId).joinToString()
        )
        timber.log.Timber.e(
            "DB has userData LO IDS %s", contentDao.getFilePaths(entityId).joinToString()
        )

        if (apiResponse is ApiResponse.Error) {
            // Any throwable that is not a MessageException is reported as an internet error.
            val isInternetError = apiResponse.throwable !is MessageException
            AnalyticsRegistry.forest.trackEventDeferred(
                ContentEvents.instance.upSyncFailed(
                    ids.joinToString(),
                    syncStartMillis.toString(),
                    isInternetError.toString(),
                    (CalendarUtils.currentTimeMillis() - syncStartMillis).toString(),
                    apiResponse.throwable.message ?: ""
                )
            )

            // For deactivation error codes, every loaded id is unmarked so those objects are not
            // sent again. If loading itself failed, ids is still empty.
            if (apiResponse.errorResponse?.errorCode == ErrorCodes.DEACTIVATED_ENTITY_LEARNER
                || apiResponse.errorResponse?.errorCode == ErrorCodes.DEACTIVATED_LEARNER
            ) {
                dirtySyncRepository.unMarkDirtyLearningObjects(ids, syncStartMillis, entityId).blockingGet()
            }
        } else if (apiResponse is ApiResponse.Success<*>) {
            // On success the handler receives the loaded records and the response to collect ids
            // that the server rejected.
            learningObjectErrorsHandler.collectFailedLoIds(
                loList,
                apiResponse,
                entityId,
                syncStartMillis
            )
        }
        return apiResponse
    }

    private fun handleResponse(
        result: Result<LearningObjectDirtySyncResponse>,
        syncStartMillis: Long,
        list: List<String>
    ): Single<Result<LearningObjectDirtySyncResponse>> {
        // Non-success results are passed on unchanged without touching local state.
        return if (result is Result.Success) {
            val data = result.data
            // A success with no updatedData while objects were sent is treated as a failure. All
            // requested ids are unmarked and an up-sync failure is tracked with the internet-error
            // flag set to true. Processing then continues below.
            if (data.updatedData.isNullOrEmpty() && list.isNotEmpty()) {
                timber.log.Timber.i("Received some error from server. Marking requested learning objects un-dirty $list ")
                dirtySyncRepository.unMarkDirtyLearningObjects(list, syncStartMillis, entityId).blockingGet()
                AnalyticsRegistry.forest.trackEventDeferred(
                    ContentEvents.instance.upSyncFailed(
                        list.joinToString(),
                        syncStartMillis.toString(),
                        true.toString(),
                        (CalendarUtils.currentTimeMillis() - syncStartMillis).toString(),
                        "LOS sync failed. No updatedData received"
                    )
                )
            }
            // A missing kscore is stored as 0.
            learnerLocalDataSource.updateSyncState(data.kscore ?: 0)

            pelmeVioHelper.processDirtySyncResponse(entityId, data, syncStartMillis)
                .flatMap {
                    // Every id the server returned is unmarked except those flagged
                    // CLIENT_ASSET_VERSION_IS_GREATER. For example, updatedData {a: no error, b:
                    // CLIENT_ASSET_VERSION_IS_GREATER} unmarks only a, so b stays pending for a
                    // later run.
                    val learningObjectIds = data.updatedData
                        .filterValues { it.errorCode != ErrorCodes.CLIENT_ASSET_VERSION_IS_GREATER }
                        .keys.toList()
                    timber.log.Timber.i("Resetting Dirty learning objects with ids - $learningObjectIds and entityId $entityId")
                    dirtySyncRepository.unMarkDirtyLearningObjects(
                        learningObjectIds,
                        syncStartMillis,
                        entityId
                    )
                }.map(ResultPassThrough(result))
        } else {
            Single.just(result)
        }
    }

}

// Emits the original server result once the dirty flags have been reset.
private class ResultPassThrough(private val result: Result<LearningObjectDirtySyncResponse>) :
    Function<List<String>, Result<LearningObjectDirtySyncResponse>> {
    override fun apply(it: List<String>): Result<LearningObjectDirtySyncResponse> = result
}
