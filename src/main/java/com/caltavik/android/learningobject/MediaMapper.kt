/*
 * Turns the MEDIAS and ALL_MEDIAS arrays of a JSON payload into Media rows and parent links.
 * getPOJOS merges both arrays and parses them with MediaParser. partitionIds loads the stored
 * media for the incoming ids. writeableObjects keeps each incoming media but carries over the
 * stored download state, and writeObjectsToDB stores the result.
 */
package com.caltavik.android.learningobject

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.entities.content.MediaParentRelationShip
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.exception.NullClassException
import io.reactivex.CompletableEmitter
import timber.log.Timber

class MediaMapper(private val database: MTDatabase, private val gson: Gson) : BaseParser() {
    /**
     * media1 is the incoming record and is returned. Its local path and download progress and
     * status come from the stored record, so a refresh keeps download state. An id with no
     * incoming record throws NullClassException.
     */
    private fun mergeMedia(media: Media?, media1: Media?): Media {
        return media1?.apply {
            media?.let {
                localPath = it.localPath
                downloadProgress = it.downloadProgress
                downloadStatus = it.downloadStatus
            }
        }
            ?: throw NullClassException(Media::class.toString())
    }

    private fun isWritable(media: Media?, media1: Media?): Boolean {
        return true
    }

    override fun extractId(pojo: Any): String {
        return if (pojo is Media) {
            pojo.id
        } else {
            throw ClassNotFoundException(
                MediaMapper::class.java.name + " class not found " + pojo.toString()
            )
        }
    }

    override fun partitionIds(idSet: Set<String>): Pair<List<Media>, List<String>> {
        return Pair(
            database.getLearningObjectDao().findMediaByIds(idSet.toList()),
            idSet.toList()
        )
    }

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {
        val allMedia = jsonObject.getAsJsonArray("ALL_MEDIAS")
        val medias = jsonObject.getAsJsonArray("MEDIAS")
        // ALL_MEDIAS entries are appended to the MEDIAS array itself, so both lists are parsed in
        // one call.
        allMedia?.let { medias.addAll(it) }
        return MediaParser.instance.parseArray(medias, gson)
    }

    override fun getJsonKeys(): ArrayList<String> {
        return arrayListOf("ALL_MEDIAS", "MEDIAS")
    }

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // Only media with a title are upserted, but parent links below are built for every
            // media with a parent id, titled or not.
            database.getLearningObjectDao().upsertAll(*map { it as Media }
                .filter { it.title != null }
                .toTypedArray())
            database.getBadgeDao().insertList(map { it as Media }
                .filter { it.parentMediaId != null }
                .map { MediaParentRelationShip(it.id, it.parentMediaId!!) })
            emitter.onComplete()
        } catch (ex: SQLException) {
            Timber.d(ex)
            emitter.onError(ex)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<Media> {
        val medias = pojos.filterIsInstance<Media>()
        val mediasMap: Map<String, Media> = medias.associateBy { it.id }
        val oldMediaMap: Map<String, Media> = (first as List<Media>).associateBy { it.id }
        return second.filter { (isWritable(oldMediaMap[it], mediasMap[it])) }
            .map { (mergeMedia(oldMediaMap[it], mediasMap[it])) }
    }
}
