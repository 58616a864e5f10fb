/*
 * Turns the SERIES and SERIES_META arrays of a sync JSON payload into Series rows and writes them
 * to the database. getPOJOS parses each array into SeriesStatic, SeriesUser and SeriesMeta
 * objects, and partitionIds loads the stored series for the incoming ids. writeableObjects groups
 * the parsed objects by series id and merges each group with its stored row. writeObjectsToDB
 * upserts the merged rows and then refreshes the series ids. The merge keeps local edits that are
 * flagged in the stored row's isDirty bits: the first bit keeps the stored pinned value, and the
 * second keeps the stored rating.
 */
package com.caltavik.android.sync.series

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.base.EntityParent
import com.caltavik.android.database.entities.series.Rating
import com.caltavik.android.database.entities.series.Series
import com.caltavik.android.database.entities.series.SeriesMeta
import com.caltavik.android.database.enums.VisibilityType
import com.caltavik.android.parser.dwo.series.SeriesStatic
import com.caltavik.android.parser.dwo.series.SeriesUser
import com.caltavik.android.exception.NullClassException
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.content.util.BitOps
import com.caltavik.android.content.util.MediaParser
import com.caltavik.android.util.hasNonNullValue
import io.reactivex.CompletableEmitter

class SeriesLoader(val database: MTDatabase, private val gson: Gson) :
    BaseParser() {

    override fun Pair<List<String>, List<String>>.writeableObjects(
        pojos: List<Any>
    ): List<Series?> {
        // first is cast to the stored Series list that partitionIds fetched. second holds every
        // requested id, including ids that have no stored row.
        val existing = first as List<Series>
        val ids = second

        // associateBy keeps the last object for a repeated id, so if a payload lists a series
        // twice, only its final entry takes part in the merge.
        val userMap = pojos.filterIsInstance<SeriesUser>().associateBy { it.id }
        val staticMap = pojos.filterIsInstance<SeriesStatic>().associateBy { it.id }
        val metaMap = pojos.filterIsInstance<SeriesMeta>().associateBy { it.seriesId }
        val existingMap = existing.associateBy { it.id }

        // Ids keep their incoming order, and each id that passes the filter yields exactly one
        // merged Series.
        return ids
            .filter { id ->
                hasSeriesData(existingMap[id], userMap[id], staticMap[id], metaMap[id])
            }
            .map { id ->
                mergeSeries(existingMap[id], userMap[id], staticMap[id], metaMap[id])
            }
    }

    /**
     * A user or meta part alone cannot build a Series, so such ids are skipped. This also keeps
     * mergeSeries from reaching its throw.
     */
    private fun hasSeriesData(
        series: Series?,
        user: SeriesUser?,
        static: SeriesStatic?,
        meta: SeriesMeta?,
    ): Boolean = series != null || static != null

    private fun mergeSeries(
        existing: Series?,
        user: SeriesUser?,
        static: SeriesStatic?,
        meta: SeriesMeta?,
    ): Series {

        if (static == null && existing == null) {
            throw NullClassException(SeriesStatic::class.toString())
        }

        // With a static part, a fresh Series is built from server values, and its remaining
        // positional fields start at zero or false. Without one, the stored row is copied and
        // meta's lastUpdatedTime and first incomplete order replace the stored ones, becoming null
        // when meta is absent.
        var series = static?.let {

            Series(
                static.id,
                static.name,
                static.desc ?: "",
                MediaParser.INSTANCE.getBestMediaPath(static.thumb),
                static.visibility,
                static.sectionsDefaultView ?: "",
                static.sequentialUnlockingEnabled ?: false,
                static.elementsCount,
                user?.inviteType,
                user?.addedOn ?: 0L,
                user?.state?.currentState,
                meta?.lastUpdatedTime,
                meta?.pinned?.active ?: false,
                meta?.firstIncompleteModuleDisplayOrder,
                existing?.isDirty ?: 0,
                0,
                0,
                0,
                false,
                static.syncTime,
                static.mtelements
            )
        } ?: existing?.let {
            it.copy(
                lastUpdatedTime = meta?.lastUpdatedTime,
                firstIncompleteModuleDisplayOrder = meta?.firstIncompleteModuleDisplayOrder
            ).copy(
                pinned = resolvePinned(meta, it),
                rating = buildRating(it)
            )
        }

        // When both a static part and a stored row exist, server fields win, but the entity
        // counts, pinned state and rating come from the stored row.
        if (static != null && existing != null) {
            series = series!!.copy(
                pinned = resolvePinned(meta, existing),
                entityCount = existing.entityCount,
                completedEntityCount = existing.completedEntityCount,
                inProgressEntityCount = existing.inProgressEntityCount,
                rating = buildRating(existing)
            )

            // With no userState in the payload, the invite type, addedOn and state are kept from
            // the stored row instead of becoming null or 0.
            if (user == null) {
                series = series.copy(inviteType = existing.inviteType, addedOn = existing.addedOn, state = existing.state)
            }
        }

        // Only on meta-only updates: the parent matched by the meta's first incomplete order and
        // series id gets its lock flag recomputed. The merged series already holds the new order.
        if (static == null && existing != null && meta != null) {
            val parent = database.notificationDao.getByTimeAndId(
                meta.firstIncompleteModuleDisplayOrder,
                meta.seriesId
            )

            if (parent != null) {
                database.notificationDao.updateFlag(parent.entityId, isLockedBySequence(series!!, parent))
            }
        }

        // A static syncTime of 0 counts as absent, so the stored syncTime is kept. With no static
        // part this is skipped, because static?.syncTime is null.
        if (static?.syncTime == 0L && existing != null) {
            series = series!!.copy(syncTime = existing.syncTime)
        }

        // Not null here, because the check at the top guarantees a static part or a stored row.
        return series!!
    }

    /**
     * When the second isDirty bit is set, the stored average, total and user rating are kept, with
     * nulls becoming zero. Otherwise all three reset to zero. isRatingEnabled always comes from
     * the stored row.
     */
    private fun buildRating(existing: Series): Rating {
        val shouldUpdate = BitOps.INSTANCE.isSecondBitSet(existing.isDirty)

        return Rating(
            if (shouldUpdate) existing.rating?.avgRating ?: 0.0f else 0.0f,
            if (shouldUpdate) existing.rating?.totalRatings ?: 0L else 0L,
            if (shouldUpdate) existing.rating?.ratingByUser ?: 0 else 0,
            existing.rating?.isRatingEnabled
        )
    }

    /**
     * When the first isDirty bit is set, the local pinned value wins. Otherwise meta's
     * pinned.active is used, which falls back to false when meta or pinned is missing.
     */
    private fun resolvePinned(meta: SeriesMeta?, existing: Series): Boolean {
        val metaPinned = meta?.pinned?.active ?: false
        return if (BitOps.INSTANCE.isFirstBitSet(existing.isDirty)) existing.pinned
        else metaPinned
    }

    // A module is locked when sequential unlocking is on and it comes after the first incomplete one
    fun isLockedBySequence(
        series: Series,
        entityParent: EntityParent
    ): Boolean {
        // A null flag counts as disabled. Example: with the flag on and a first incomplete order
        // of 2, a parent at displayOrder 3 is locked, while one at 2 is not.
        val enabled = series.sequentialUnlockingEnabled == true
        if (!enabled)
            return false

        val firstIncompleteOrder = series.firstIncompleteModuleDisplayOrder
        if (firstIncompleteOrder != null) {
            return entityParent.displayOrder > firstIncompleteOrder
        } else {
            return false
        }
    }

    /**
     * Meta parts are keyed by seriesId, so all three types share one id space. Any other type
     * throws.
     */
    override fun extractId(pojo: Any): String = when (pojo) {
        is SeriesStatic -> pojo.id
        is SeriesUser   -> pojo.id
        is SeriesMeta   -> pojo.seriesId
        else            -> throw ClassNotFoundException(SeriesLoader::class.java.name + " class not found " + pojo.toString())
    }

    /**
     * Ids with no stored row are simply absent from the first list, and the merge treats them as
     * new.
     */
    override fun partitionIds(idSet: Set<String>): Pair<Any, List<String>> =
        Pair(
            database.submissionSyncDao.getSeriesByIds(idSet.toList()),
            idSet.toList()
        )

    // ── JSON key extraction ───────────────────────────────────────────────────────

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {
        // Static and user parts come before meta parts in the result.
        val pojos: List<Any> = when {
            jsonObject.has(KEY_SERIES) && jsonObject.has(KEY_SERIES_META) ->
                parseStaticAndUserObjects(jsonObject.getAsJsonArray(KEY_SERIES)) +
                        parseSeriesMetas(jsonObject.getAsJsonArray(KEY_SERIES_META))

            jsonObject.has(KEY_SERIES) ->
                parseStaticAndUserObjects(jsonObject.getAsJsonArray(KEY_SERIES))

            else ->
                parseSeriesMetas(jsonObject.getAsJsonArray(KEY_SERIES_META))
        }
        return pojos
    }

    override fun getJsonKeys(): List<String> {
        return listOf(KEY_SERIES, KEY_SERIES_META)
    }

    // ── Private parsers ───────────────────────────────────────────────────────────

    private fun parseStaticAndUserObjects(array: JsonArray): MutableList<Any> {
        val result = mutableListOf<Any>()
        // Each item may carry an "entity" object, a "userState" object, or both.
        array.forEach { item ->
            var entity: SeriesStatic? = null
            if (item.asJsonObject.hasNonNullValue("entity")) {
                val entityObj = item.asJsonObject.getAsJsonObject("entity")
                entity = gson.fromJson(entityObj, SeriesStatic::class.java)
                // A thumb parsed from thumbObj replaces the one Gson read, but only when
                // parseMedia returns a value.
                MediaParser.INSTANCE.parseMedia(entityObj, "thumbObj", gson)?.let {
                    entity.thumb = it
                }
                // elementsCount is the size of the mtelements array. Example: 5 mtelements give 5.
                if (item.asJsonObject.hasNonNullValue("entity")
                    && item.asJsonObject["entity"].asJsonObject
                        .hasNonNullValue("mtelements"))
                    entity.elementsCount =
                        item.asJsonObject["entity"].asJsonObject["mtelements"].asJsonArray.size()


                // OPEN series with a published count use that count instead. Example: 5 mtelements
                // with 3 published give 3.
                if(entity.visibility == VisibilityType.OPEN.name && entity.publishedModulesCount!=null)
                    entity.elementsCount = entity.publishedModulesCount?:0


                entity.thumb?.let {
                    entity.setMediaId(it.id)
                }
                result.add(entity)
            }

            if (item.asJsonObject.hasNonNullValue("userState")) {


                val user = gson.fromJson(
                    item.asJsonObject.getAsJsonObject("userState"),
                    SeriesUser::class.java
                )
                // The userState takes the id of the entity in the same item. Without an entity, it
                // keeps whatever id Gson parsed.
                entity?.let{ user.id = it.id}
                result.add(user)
            }
        }
        return result
    }

    /**
     * Each array element becomes one SeriesMeta.
     */
    private fun parseSeriesMetas(array: JsonArray): List<SeriesMeta> =
        array.map { gson.fromJson(it.asJsonObject, SeriesMeta::class.java) }

    // ── Write ─────────────────────────────────────────────────────────────────────

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) = (this as List<Series>).writeSeries(emitter)

    /**
     * Only SQLException is routed to onError.
     */
    private fun List<Series>.writeSeries(emitter: CompletableEmitter) {
        try {
            database.runInTransaction {
                // All merged series are upserted together inside one transaction.
                database.submissionSyncDao.upsertAll(*toTypedArray())
            }
            // This runs after the upsert transaction commits and outside it, so onComplete() is
            // called only after both steps succeed.
            SeriesIdsUpdater.refreshSeriesIds(database, this)
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }

    companion object {
        private const val KEY_SERIES      = "SERIES"
        private const val KEY_SERIES_META = "SERIES_META"
    }
}
