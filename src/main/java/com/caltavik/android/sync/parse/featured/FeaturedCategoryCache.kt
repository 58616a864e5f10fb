/*
 * Parses the JSON arrays under the FEATURED_CATEGORIES key into FeaturedCategory objects and
 * upserts them through coachingSessionDao. getPOJOS maps each key from getJsonKeys to a parsed
 * list and flattens them. writeableObjects keeps only FeaturedCategory instances, and
 * writeObjectsToDB writes them in one call, then completes the emitter or passes it an
 * android.database.SQLException.
 */
package com.caltavik.android.sync.parse.featured

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.vos.featuredcategory.FeaturedCategory
import io.reactivex.CompletableEmitter
import kotlin.collections.listOf

class FeaturedCategoryCache(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {

    /**
     * Returns id; any other type throws ClassNotFoundException.
     */
    override fun extractId(pojo: Any): String = (pojo as? FeaturedCategory
        ?: throw ClassNotFoundException("${FeaturedCategoryCache::class.java.name} class not found $pojo")).id

    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> = Pair(listOf(), listOf())

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<FeaturedCategory> = this
        .map {
            // A missing key makes getAsJsonArray return null, which fails parseJsonArray's
            // non-null parameter.
            parseJsonArray(jsonObject.getAsJsonArray(it))
        }.flatten()

    override fun getJsonKeys(): List<String> = listOf("FEATURED_CATEGORIES")

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // Elements are not type-checked by the cast; a foreign one throws when toTypedArray
            // fills the typed array.
            database.coachingSessionDao.upsertAll(*(this as List<FeaturedCategory>)
                .toTypedArray()
            )
            emitter.onComplete()
        } catch (sqe: SQLException) {
            // Only android.database.SQLException is routed here; other exceptions leave the method
            // without touching the emitter.
            emitter.onError(sqe)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<FeaturedCategory> = pojos
        .filterIsInstance<FeaturedCategory>()

    private fun parseJsonArray(jsonArray: JsonArray) = jsonArray.map {
        gson.fromJson(it.asJsonObject, FeaturedCategory::class.java)
    }
}
