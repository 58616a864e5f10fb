/*
 * Parses the GAME_STATIC_V2 array into EntityStatic objects, merging reviewer settings from the
 * stored copy and parsing introduction videos, then writes them in one transaction. No id lookup
 * or pairing is done: partitionIds is empty and writeableObjects passes every EntityStatic
 * through. The write flags certain entity types for learning-object sync, stores video media with
 * known local paths, and stores the video documents. Unlike saveEntityStatics, it deletes no
 * learning objects and does not store the entities' other docs.
 */
package com.caltavik.android.sync.gamification

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.entities.content.SupportingDocumentObject
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.learningobject.SupportingDocumentParser
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.parser.dwo.module.base.EntityStatic
import io.reactivex.CompletableEmitter

class GameStaticSyncHandler(
    private val database: MTDatabase,
    private val gson: Gson,
    private val supportedDocumentParser: SupportingDocumentParser = SupportingDocumentParser(gson)
) : BaseParser() {

    /**
     * No stored objects are looked up, so both lists are always empty.
     */
    override fun partitionIds(idSet: Set<String>) = Pair(emptyList<Media>(), emptyList<String>())

    /**
     * Each key in the receiver names an array; the parsed entities of all arrays are flattened
     * into one list.
     */
    override fun List<String>.getPOJOS(jsonObject: JsonObject) =
        map { key ->
            parseEntities(jsonObject.getAsJsonArray(key))
        }.flatten()

    /**
     * Anything that is not an EntityStatic is discarded here.
     */
    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>) =
        pojos.filterIsInstance<EntityStatic>()

    override fun extractId(pojo: Any): String {
        return if (pojo is EntityStatic) {
            return pojo.id
        } else {
            throw ClassNotFoundException("${GameStaticSyncHandler::class.java.name} class not found ${pojo.toString()}")
        }
    }

    override fun getJsonKeys() = arrayListOf(
        GAME_STATIC_V2
    )

    /**
     * An unchecked cast: the receiver must hold only EntityStatic objects.
     */
    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            val entityStatics = this as List<EntityStatic>
            val supportDocument = mutableListOf<SupportingDocumentObject>()
            for (entityStatic in entityStatics) {

                if (entityStatic.type == EntityType.COURSE
                    || entityStatic.type == EntityType.UPDATE
                    || entityStatic.type == EntityType.ASSESSMENT
                )
                    entityStatic.hasPendingLearningObjectSync = true

                entityStatic.introductionVideos?.let {
                    // Videos with a null or empty id are skipped and do not reach the media or
                    // document inserts.
                    val filteredDocs = it.filter { doc -> !doc.id.isNullOrEmpty()}
                    supportDocument.addAll(filteredDocs)
                }
            }
            val listOfSupportingDoc = supportDocument.filter { it.media != null }.map { it.media!! }
            // The statics, video media and supporting documents are written together; the document
            // insert is skipped when there are none.
            database.runInTransaction {
                database.downloadStatusDao.insertEntityStatics(entityStatics)
                //update local paths
                saveMediaWithLocalPaths(database, listOfSupportingDoc, gson)
                if (supportDocument.isNotEmpty()) database.syncDao.insertSupportingDocuments(
                    supportDocument
                )
            }
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }
    }

    /**
     * Each element needs an "mtentityType" string to set the type, and reading it queries the
     * stored EntityStatic with the same id.
     */
    private fun parseEntities(jsonArray: JsonArray) =
        jsonArray.map {
            val entityStaticJO = it.asJsonObject
            val entityStatic = gson.fromJson(it, EntityStatic::class.java)
            val entityType = EntityType.from(it.asJsonObject.get("mtentityType").asString)
            val oldEntityStatic =
                database.mediaLoDao.getEntityStatic(entityStatic.id)
            // reviewerSettings that is present and non-null but lacks optionalReviewCount is
            // replaced by the stored copy's value, which is null if nothing is stored. An absent
            // or null member keeps the value Gson produced.
            if (entityStaticJO.has("reviewerSettings")) {
                if (!entityStaticJO.get("reviewerSettings").isJsonNull) {
                    if (!entityStaticJO.get("reviewerSettings").asJsonObject.has("optionalReviewCount")) {
                        entityStatic.reviewerSettings =
                            oldEntityStatic?.reviewerSettings
                    }
                }
            }
            // Fields that are not part of the json are reset to their defaults
            val typedEntityStatic = entityStatic.copy(
                type = entityType,
                seriesId = "",
                seriesVersion = 0,
                seriesName = "",
                seriesIds = ArrayList(),
                isLocked = false,
                isArchived = false
            )
            // Videos are parsed only from a non-null array with at least one entry and are
            // attached to the typed copy.
            if (entityStaticJO.has("introductionVideos")) {
                if (!entityStaticJO.get("introductionVideos").isJsonNull && entityStaticJO.get("introductionVideos").asJsonArray.size() > 0) {
                    typedEntityStatic.introductionVideos = supportedDocumentParser.parseSupportingDocuments(
                        typedEntityStatic.id,
                        entityStaticJO.get("introductionVideos"),
                        true
                    )
                }
            }
            typedEntityStatic
        }.map {
            it.introductionVideos?.let { videos ->
                it.introductionVideoContentParts = videos.firstOrNull()?.media?.contentParts
            }
            it
        }

    companion object {
        const val GAME_STATIC_V2 = "GAME_STATIC_V2"
    }
}
