/*
 * Parses the JSON arrays under the TAG_SERIES_DETAIL key into FeaturedCategoryTagSeriesDetail
 * objects and upserts them through learnerAccountDao. getPOJOS turns each key from getJsonKeys
 * into a parsed list and flattens them into one. writeableObjects filters that list by type, and
 * writeObjectsToDB writes it in one call, completing the emitter or handing it a
 * java.sql.SQLException.
 */
package com.caltavik.android.sync.parse.featured

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.vos.featuredcategory.FeaturedCategoryTagSeriesDetail
import io.reactivex.CompletableEmitter
import java.sql.SQLException
import kotlin.collections.listOf

class FeaturedCategoryTagSeriesDetailCache(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {
    /**
     * Returns id; any other type throws ClassNotFoundException.
     */
    override fun extractId(pojo: Any): String = (pojo as? FeaturedCategoryTagSeriesDetail
        ?: throw ClassNotFoundException("${FeaturedCategoryTagSeriesDetailCache::class.java.name} class not found $pojo")).id

    /**
     * Both lists are always empty; writeableObjects ignores this pair.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> = Pair(listOf(), listOf())

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<FeaturedCategoryTagSeriesDetail> = this
        .map {
            // An absent key yields null from getAsJsonArray and fails parseJsonArray's non-null
            // parameter; a non-array value throws ClassCastException.
            parseJsonArray(jsonObject.getAsJsonArray(it))
        }.flatten()

    override fun getJsonKeys(): List<String> = listOf("TAG_SERIES_DETAIL")

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // The cast does not check elements, so a foreign object throws inside toTypedArray,
            // before upsertAll runs.
            database.learnerAccountDao.upsertAll(*(this as List<FeaturedCategoryTagSeriesDetail>)
                .toTypedArray()
            )
            emitter.onComplete()
        } catch (sqe: SQLException) {
            // Only java.sql.SQLException is caught; other exceptions leave the method without
            // signalling the emitter.
            emitter.onError(sqe)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<FeaturedCategoryTagSeriesDetail> = pojos
        .filterIsInstance<FeaturedCategoryTagSeriesDetail>()

    private fun parseJsonArray(jsonArray: JsonArray) = jsonArray.map {
        gson.fromJson(it.asJsonObject, FeaturedCategoryTagSeriesDetail::class.java)
    }
}
