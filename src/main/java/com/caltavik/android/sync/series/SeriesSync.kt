/*
 * Turns the series arrays of a sync payload into Series entities and writes them, together with
 * their milestones, to the local database. For each series the stored row, if any, is read, and
 * resolvePinned and resolveRating decide, from that row's isDirty bits, whether the local or the
 * server value is kept. Milestones are parsed from the same JSON object and put on
 * milestoneForParser. writeObjectsToDB later collects them from there, inserts series and
 * milestones in one transaction, and only then refreshes series ids through SeriesIdsUpdater.
 */
package com.caltavik.android.sync.series

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.content.util.BitOps
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.series.Rating
import com.caltavik.android.database.entities.series.Series
import com.caltavik.android.database.entities.series.SeriesMilestone
import com.caltavik.android.util.CalendarUtils
import io.reactivex.CompletableEmitter

class SeriesSync(val database: MTDatabase, private val gson: Gson) : BaseParser() {

    override fun getJsonKeys(): ArrayList<String> = arrayListOf("SERIES_V2")
    /**
     * Any object that is not a Series makes this throw ClassNotFoundException with the parser's
     * class name and the object's text.
     */
    override fun extractId(pojo: Any): String = when {
        pojo is Series -> pojo.id
        else -> throw ClassNotFoundException(this::class.java.name+ " class not found " + pojo.toString())
    }

    override fun partitionIds(idSet: Set<String>): Pair<Any?, List<String>?> {
        val seriesIds = idSet.toList()
        // The first element holds the stored series found for these ids, and the second holds the
        // ids themselves as a new list.
        return Pair(database.submissionSyncDao.getSeriesByIds(seriesIds), seriesIds.toList())
    }


    /**
     * Each key is read as an array, and the series from all keys are flattened into one list in
     * key order.
     */
    override fun List<String>.getPOJOS(jsonObject: JsonObject) = map { key ->
        parseSeries(jsonObject.getAsJsonArray(key))
    }.flatten()

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            val allMilestones: ArrayList<SeriesMilestone> = arrayListOf()
            // The cast is unchecked, so the list must hold only Series, or iteration fails with
            // ClassCastException.
            val seriesList = this as List<Series>
            for (series in seriesList) {
                series.milestoneForParser?.run {
                    if (this.isNotEmpty()) {
                        allMilestones.addAll(series.milestoneForParser!!)
                    }
                }
            }
            // The series and all milestones commit or roll back together, so no milestone is kept
            // without its series row.
            database.runInTransaction(Runnable {
                database.submissionSyncDao.insertAll(*seriesList.toTypedArray())
                for (milestone in allMilestones) {
                    database.submissionSyncDao.insertMilestones(milestone)
                }
            })
            // This runs only after the transaction has finished. An SQLException thrown here also
            // reaches onError, and onComplete is then skipped.
            SeriesIdsUpdater.refreshSeriesIds(database, seriesList)
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<Series> = pojos.filterIsInstance<Series>()

    private fun parseSeries(jsonArray: JsonArray): List<Series> {
        // parse each series and keep locally changed pinned and rating values from the db
        val list = arrayListOf<Series>()
        for(json in jsonArray){
            // A JSON null deserializes to null and is skipped, so the returned list can be shorter
            // than the array.
            gson.fromJson(json.asJsonObject, Series::class.java)?.let { series ->
                val seriesFromDb = database.submissionSyncDao.getSeriesById(series.id)
                var seriesToInsert = series
                seriesFromDb?.let {
                    val pinned = resolvePinned(series, it)
                    val ratingFromMerge = resolveRating(series, it)
                    val rating = ratingFromMerge.first
                    val lastUpdatedTime = ratingFromMerge.second
                    // The copy keeps the server fields but carries over the stored isDirty, so
                    // local change flags survive this overwrite.
                    seriesToInsert = series.copy(pinned = pinned, rating = rating, lastUpdatedTime = lastUpdatedTime, isDirty = it.isDirty)
                }
                val milestones = json.asJsonObject.get("milestones")
                // milestoneForParser is set only for a non-empty array, so a missing, null or
                // empty milestones value leaves it as Gson produced it.
                if (milestones != null && !milestones.isJsonNull && milestones.asJsonArray.size()>0)
                    seriesToInsert.milestoneForParser = parseMilestones(seriesToInsert,milestones.asJsonArray)
                list.add(seriesToInsert)
            }
        }
        return list
    }
    fun resolvePinned(series: Series?, seriesFromDb: Series) : Boolean {
        var pinned = series?.pinned ?: false
        // Example: if the stored row has the first isDirty bit set and pinned=true while the
        // server sends false, true is kept. If there is no server series, the result defaults to
        // false.
        if (BitOps.INSTANCE.isFirstBitSet(seriesFromDb.isDirty)) {
            pinned = seriesFromDb.pinned
        }
        return pinned
    }

    fun resolveRating(series: Series, seriesFromDb: Series) : Pair<Rating, Long> {
        var ratingByUserId : Int = series.rating?.ratingByUser ?: 0
        var avgRating : Float = series.rating?.avgRating ?: 0f
        var ratingCount : Long = series.rating?.totalRatings ?: 0
        var lastUpdatedTime: Long = series.lastUpdatedTime ?: 0
        // When the second bit is set, all three rating fields and lastUpdatedTime come from the
        // stored row, each defaulting to 0 if null. isRatingEnabled is taken from the server in
        // both cases.
        if (BitOps.INSTANCE.isSecondBitSet(seriesFromDb.isDirty)) {
            ratingByUserId = seriesFromDb.rating?.ratingByUser ?: 0
            avgRating = seriesFromDb.rating?.avgRating ?: 0f
            ratingCount = seriesFromDb.rating?.totalRatings ?: 0
            lastUpdatedTime = seriesFromDb.lastUpdatedTime ?: 0
        }
        return Pair(Rating(avgRating, ratingCount, ratingByUserId, series.rating?.isRatingEnabled), lastUpdatedTime)
    }

    fun parseMilestones(series: Series, json : JsonElement): List<SeriesMilestone> {
        // keep only milestones that have a name and at least one module id
        val filteredMilestones : List<JsonElement> = json
            .asJsonArray
            .filter { singleMilestone ->
                    !singleMilestone.asJsonObject.get("name").isJsonNull && !singleMilestone.asJsonObject.get("moduleIds").isJsonNull && singleMilestone.asJsonObject.get("moduleIds").asJsonArray.size() > 0
        }

        val parsedMilestones : MutableList<SeriesMilestone> = arrayListOf()
        for(milestone in filteredMilestones){
            // The parent series id replaces any seriesId in the milestone JSON.
            val milestoneToPersist =  gson.fromJson(milestone, SeriesMilestone::class.java).copy(seriesId = series.id)
            // The milestone takes the series' syncTime, or the current time when the series has
            // none.
            milestoneToPersist.syncTime = series.syncTime ?: CalendarUtils.currentTimeMillis()
            parsedMilestones.add(milestoneToPersist)
        }
        return parsedMilestones
    }

}
