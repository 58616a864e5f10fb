/*
 * Parses learning objects out of a sync JSON payload and stores them, with their media and
 * supporting documents, in the database. These overrides plug into BaseParser. Data moves through
 * three steps: getPOJOS turns each keyed JSON array into LearningObject instances,
 * writeableObjects pairs them with the stored rows loaded by partitionIds and carries stored media
 * download state onto them, and writeObjectsToDB saves the batch in one transaction and reports
 * the outcome to the Completable emitter.
 */
package com.caltavik.android.learningobject

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.content.LearningObject
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.entities.content.SupportingDocumentObject
import com.caltavik.android.database.entities.media.MediaObj
import com.caltavik.android.exception.NullClassException
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.util.CalendarUtils
import io.reactivex.CompletableEmitter
import timber.log.Timber

/**
 * The supporting document parser defaults to one built with the same Gson instance used for the
 * learning objects.
 */
class LearningObjectWriter(
        private val database: MTDatabase,
        private val gson: Gson,
        private var supportedDocumentParser: SupportingDocumentParser = SupportingDocumentParser(gson)
) : BaseParser() {

    companion object {
        /**
         * Each entry is a payload key whose array holds learning objects; getJsonKeys hands back
         * this same list.
         */
        val supportedTypes: ArrayList<String> = arrayListOf("LO_MCQ_TXT", "LO_TEXT", "LO_MCQ_IMG", "LO_LEARNING_CONTENT_EMPTY",
                "LO_ASSETTED_MEDIA","LO_MCQPOLL", "LO_TRUEFALSE","LO_MCQTEXTPOLL", "LO_HANGMAN", "LO_MIXMATCH",
                "LO_IMGMIXMATCH","LO_IMGMIXMATCH", "LO_MAP", "LO_EMBED", "LO_SYNDICATE")
    }

    override fun getJsonKeys(): List<String> {
        return supportedTypes
    }

    @Throws(ClassNotFoundException::class)
    override fun extractId(pojo: Any): String {
        if (pojo is LearningObject)
            return pojo.id
        throw ClassNotFoundException(LearningObjectWriter::class.java.name + " class not found " + pojo.toString())
    }

    override fun partitionIds(idSet: Set<String>): Pair<List<LearningObject>, List<String>> {
        val ids = idSet.toList()
        // First holds the stored learning objects found for the ids, and second holds every
        // requested id. An id with no stored row simply has no entry in first.
        return Pair(database.syncDao.getLearningObjectsByIds(ids), ids)
    }

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {
        // Each key's array is parsed separately, and the results are concatenated into one flat
        // list.
        return flatMap { parseLearningObjects(jsonObject.getAsJsonArray(it)).asIterable() }
    }

    /**
     * Stored and new objects are indexed by id, and each requested id is merged. For example, with
     * ids [a, b], stored a and new a and b, both are kept, and a gets a's stored media state. An
     * id with no new object makes mergeMediaState throw NullClassException.
     */
    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<LearningObject> {
        val newPojos = pojos.filterIsInstance<LearningObject>()
        val beforeMap = (first as List<LearningObject>).associateBy { it.id }
        val afterMap = newPojos.associateBy { it.id }
        val filtered = second.filter {
            shouldUpdate(beforeMap[it], afterMap[it])
        }
        return filtered.map { mergeMediaState(beforeMap[it], afterMap[it]) }
    }

    /**
     * Copies the download state of media already stored in the database into the media
     * of the new learning object before it is written.
     */
    @Throws(NullClassException::class)
    private fun mergeMediaState(before: LearningObject?, after: LearningObject?): LearningObject {
        if (after == null) throw NullClassException(LearningObject::class.toString())

        // Stored media are fetched in one query keyed by the new object's media ids. If two media
        // share an id, only the last is kept in the map.
        val mediaMap = after.mediasForParser.associateBy{ it.id }
        val beforeMedia = database.learningObjectDao.getMediaByIds(mediaMap.keys.toList()).associateBy { it.id }
        for (key in mediaMap.keys) {
            copyDownloadState(mediaMap[key], beforeMedia[key])
        }
        return after
    }

    private fun shouldUpdate(before: LearningObject?, after: LearningObject?): Boolean {
        // Returns true for every pair, so every requested id goes on to the merge step.
        return true
    }

    private fun parseLearningObjects(json: JsonArray): List<LearningObject> {
        val learningObjects = ArrayList<LearningObject>()

        for (it in json) {
            val loObject = it.asJsonObject
            val learningObject = gson.fromJson(loObject, LearningObject::class.java)
            val staticNodeJsonElement = loObject.get("staticNode")

            // showFacto and facto are read only when staticNode and its obj are both present and
            // non-null.
            val isObjectPresentInStaticNode = staticNodeJsonElement != null && !staticNodeJsonElement.isJsonNull && !staticNodeJsonElement.asJsonObject.get("obj").isJsonNull
            if (isObjectPresentInStaticNode && staticNodeJsonElement.asJsonObject.get("obj").asJsonObject.has("showFacto")) {
                val factoJsonElement = staticNodeJsonElement.asJsonObject.get("obj").asJsonObject.get("showFacto")
                learningObject.showFacto = factoJsonElement.asBoolean
            }
            if (isObjectPresentInStaticNode && staticNodeJsonElement.asJsonObject.get("obj").asJsonObject.has("facto")) {
                val factoJsonElement = staticNodeJsonElement.asJsonObject.get("obj").asJsonObject.get("facto")
                // When the facto array is null or empty, the value Gson set for facto is left
                // unchanged.
                if (!factoJsonElement.isJsonNull && factoJsonElement.asJsonArray.size()>0) {
                    learningObject.facto = supportedDocumentParser.parseSupportingDocuments(learningObject.id, staticNodeJsonElement.asJsonObject.get("obj").asJsonObject.get("facto"), true)
                }
            }
            // Replaces whatever Gson put here, so the list holds only the media and map media
            // added below.
            learningObject.mediasForParser = ArrayList()

            // if obj exists, add to media list
            try {
                val mediaJsonElement = loObject.get("media")
                if (mediaJsonElement!=null && !mediaJsonElement.isJsonNull
                        && !mediaJsonElement.asJsonObject.get("type").isJsonNull
                        && !mediaJsonElement.asJsonObject.get("object").isJsonNull) {
                    learningObject.media = gson.fromJson(mediaJsonElement, MediaObj::class.java)
                }
                learningObject.mediasForParser.addAll(
                        MediaParser.instance.parseMedia(mediaJsonElement.asJsonObject.get("obj"), gson)
                )
            } catch (e: Exception) {
                Timber.d("Media not available for this LO")
            }
            if (loObject.has("mapId")) {
                val mapId = loObject.get("mapId")
                if (!mapId.isJsonNull) {
                    // Only the first media parsed from mapId is used. Its id becomes mapId, and it
                    // joins the media list so it is saved with the others.
                    val mapIdMediaObj = MediaParser.instance.parseMedia(mapId.asJsonObject.get("obj"), gson)[0]
                    learningObject.mapId = mapIdMediaObj.id
                    learningObject.mediasForParser.add(mapIdMediaObj)
                }
            }
            // Stays null when refMedia is null; otherwise it holds the value of each entry.
            learningObject.refMediaIds = learningObject.refMedia?.map { it.value }
            learningObjects.add(learningObject)
        }

        return learningObjects
    }

    /**
     * New media with no stored counterpart keep their parsed state. A null new media is an error.
     */
    private fun copyDownloadState(after: Media?, before: Media?) {
        if (after == null) throw NullClassException(Media::class.toString())
        if (before == null) return
        after.apply {
            localPath = before.localPath
            downloadProgress = before.downloadProgress
            downloadStatus = before.downloadStatus
        }
    }

    /**
     *  Saves the media, keeping the local path of any stored media with the same id.
     */
    private fun saveMediaCopies(list: List<Media>) {
        val targetIds = list.map { it.id }

        // Stored media are looked up through MediaMapper's partitioning, which uses first for the
        // existing rows.
        val mediaIds = MediaMapper(database, gson).partitionIds(targetIds.toSet())
        val existingMedia = mediaIds.first
        val mediaList = list.map { media: Media ->
            val title = if (media.title == null) "" else media.title
            val existingMediaLocal = existingMedia.firstOrNull { it.id == media.id }
            // A null title becomes an empty string. The local path is taken from the stored row
            // with the same id, or is null when there is none.
            media.copy(title = title, localPath = existingMediaLocal?.localPath)
        }

        database.learningObjectDao.insertList(mediaList)
    }

    override fun List<Any>.writeObjectsToDB(
            emitter: CompletableEmitter
    ) {
        // Assumes the list holds only learning objects, as returned by writeableObjects.
        val learningObjects = this as List<LearningObject>
        // One timestamp is shared by every object in the batch.
        val currentTime = CalendarUtils.currentTimeMillis()
        try {
            val supportingDocuments = ArrayList<SupportingDocumentObject>()
            for (learningObject in learningObjects) {
                learningObject.syncTime = currentTime
                if (learningObject.facto != null) {
                    // Supporting documents whose id is null or empty are dropped before saving.
                    val validFacto = learningObject.facto?.filterNot {
                        it.id.isNullOrEmpty()
                    }
                    supportingDocuments.addAll(validFacto!!)
                }
            }
            val learningAssets = ArrayList<Media>()
            for (learningObject in learningObjects) {
                learningAssets.addAll(learningObject.mediasForParser)
            }
            val mediaAsssetsList = learningAssets.toMutableList<Media>();
            // Media attached to supporting documents are saved together with the learning object
            // media.
            mediaAsssetsList.addAll(supportingDocuments.filter { it.media != null }.map { it.media!! })

            // All writes in the block commit or roll back together. Only SQLException is reported
            // through onError; other exceptions propagate to the caller.
            database.runInTransaction {
                database.syncDao.upsertAll(*learningObjects.toTypedArray())
                saveMediaCopies(mediaAsssetsList)
                val learningObjectsToBeDeletedId = learningObjects.map { it.id }
                database.syncDao.deleteLearningObjectsByIds(learningObjectsToBeDeletedId)
                database.syncDao.insertSupportingDocuments(supportingDocuments)
            }
            // Completion is signalled only after the transaction returns without an exception.
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }

    }
}
