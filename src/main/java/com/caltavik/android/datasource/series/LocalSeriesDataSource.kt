/*
 * Serves series data from the local database by delegating to SeriesDao and returning Rx streams,
 * plain lists or Room paging sources. Two private builders assemble raw SQL for the series list.
 * One covers invite-only or FULL/ALL-invite series and the other covers open series. Each adds an
 * optional status HAVING clause and an ORDER BY for the chosen sort. The paging and assigned-list
 * methods wrap that SQL in SimpleSQLiteQuery, while getSeriesListByIds groups ids by visibility,
 * queries each group and merges the results with ZipListFlattener.
 */
package com.caltavik.android.datasource.series

import androidx.sqlite.db.SimpleSQLiteQuery
import com.caltavik.android.response.ResponseObject
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.database.dao.SeriesDao
import com.caltavik.android.database.entities.series.Series
import com.caltavik.android.database.entities.series.SeriesMilestone
import com.caltavik.android.database.entities.series.SeriesPinRequestData
import com.caltavik.android.database.entities.series.SeriesRateRequestData
import com.caltavik.android.database.enums.SeriesInviteType
import com.caltavik.android.database.enums.SeriesSortType
import com.caltavik.android.database.enums.SeriesStatusFilterType
import com.caltavik.android.database.enums.VisibilityType
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.vos.search.SeriesSearchVO
import com.caltavik.android.vos.series.SeriesListVO

import androidx.paging.PagingSource

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class LocalSeriesDataSource constructor(
    private val seriesDao: SeriesDao
) : SeriesDataSource {

    override fun getSeriesMilestones(seriesId: String): Observable<List<SeriesMilestone>> {
        return seriesDao.getMilestones(seriesId)
    }

    /**
     * Selects non-dummy series that are invite-only or carry a FULL or ALL invite type. The
     * progress counts are read straight from mt_series columns, and GROUP BY collapses the LEFT
     * JOIN rows back to one row per series.
     */
    private fun buildInviteOnlyQuery(
        filterType: SeriesStatusFilterType,
        sortType: SeriesSortType
    ): String {
        var queryString =
            "SELECT se.seriesId, se.name, se.desc, se.elementsCount, se.addedOn, se.currentState, se.pinned, se.sequentialUnlockingEnabled, se.visibility, se.sectionsDefaultView, se.inviteType, se.isDirty, se.thumbUrl, se.isDummy, se.averageRating, se.totalRatings, se.ratingByUser, se.isRatingEnabled ,se.entityCount, se.completedEntityCount, se.inProgressEntityCount " +
                "FROM mt_series se " +
                "LEFT JOIN VIEW_ENTITY_META vem " +
                "ON se.seriesId = vem.seriesId " +
                " WHERE isDummy = '0' AND (visibility = '${VisibilityType.INVITE_ONLY}' OR (inviteType = 'FULL' OR inviteType = 'ALL' ) ) GROUP BY se.seriesId "

        // NONE and any other filter add no HAVING clause, so every matching series is kept. A
        // series with entityCount 0 fails all three status filters.
        queryString += when (filterType) {
            SeriesStatusFilterType.NOT_STARTED -> "HAVING entityCount > 0 AND completedEntityCount = 0 AND inProgressEntityCount = 0"

            // AND binds tighter than OR here, so a row passes if it has an in-progress item, or if
            // some but not all items are completed. For example, entityCount 4, completed 2 and
            // inProgress 0 passes.
            SeriesStatusFilterType.IN_PROGRESS -> "HAVING entityCount > 0 AND inProgressEntityCount > 0 OR (completedEntityCount < entityCount AND completedEntityCount > 0 ) "

            // Completed means every item is done, so 4 of 4 passes and 3 of 4 does not.
            SeriesStatusFilterType.COMPLETED -> "HAVING entityCount > 0 AND completedEntityCount = entityCount"

            else -> " "
        }
        // The leading space keeps ORDER BY apart from HAVING text that ends without one.
        queryString += " ORDER BY "
        // TOP_RATED puts rating-enabled series first, then higher averages. Pinned and
        // case-insensitive name break ties. Other sorts use pinned first, then name.
        queryString += when (sortType) {
            SeriesSortType.TOP_RATED -> {
                "isRatingEnabled DESC, averageRating DESC, pinned DESC, se.name COLLATE NOCASE ASC"
            }
            else -> {
                "pinned DESC, se.name COLLATE NOCASE ASC "
            }
        }

        return queryString
    }

    private fun buildOpenQuery(
        filterType: SeriesStatusFilterType,
        sortType: SeriesSortType
    ): String {
        // Selects non-dummy open series whose invite type is SELECTIVE, empty or null. Unlike the
        // invite-only query, entityCount is the series' elementsCount and the other two counts are
        // sums over the joined VIEW_ENTITY_META rows. For types outside the listed code set,
        // status decides; for types inside it, sessionState decides. For example, three joined
        // rows with one qualifying completed status and one in-progress state give
        // completedEntityCount 1 and inProgressEntityCount 1.
        var queryString =
            "SELECT se.seriesId, se.name, se.desc, se.elementsCount, se.addedOn, se.currentState, se.pinned, se.sequentialUnlockingEnabled, se.visibility, se.sectionsDefaultView, se.inviteType, se.isDirty, se.thumbUrl, se.isDummy, se.averageRating, se.totalRatings, se.ratingByUser, se.isRatingEnabled ,elementsCount as entityCount , SUM( CASE WHEN type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED') THEN 1 WHEN type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState IN ('COMPLETED') THEN 1 ELSE 0 END  ) as completedEntityCount, SUM( CASE WHEN type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IN ('IN_PROGRESS','SUBMITTED_ON_TIMEOUT') THEN 1 WHEN type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState IN ('SCHEDULED', 'LEARNER_IN_PROGRESS', 'DRAFTING', 'SUBMITTED', 'REVIEW_IN_PROGRESS', 'REVIEWER_REDO', 'MACHINE_REDO', 'RESET', 'DECLINED') THEN 1 ELSE 0 END  ) as inProgressEntityCount " +
                " FROM mt_series se LEFT JOIN VIEW_ENTITY_META vem ON se.seriesId = vem.seriesId  WHERE isDummy = '0' AND visibility = '${VisibilityType.OPEN}' AND (inviteType = 'SELECTIVE' OR inviteType = '' OR inviteType is null) GROUP BY se.seriesId "

        queryString += when (filterType) {
            SeriesStatusFilterType.NOT_STARTED -> "HAVING entityCount > 0 AND completedEntityCount = 0 AND inProgressEntityCount = 0 "

            // IN_PROGRESS here needs at least one in-progress item, so a series with only some
            // items completed does not pass.
            SeriesStatusFilterType.IN_PROGRESS -> "HAVING entityCount > 0 AND inProgressEntityCount > 0 "

            SeriesStatusFilterType.COMPLETED -> "HAVING entityCount > 0 AND completedEntityCount = entityCount "

            else -> " "
        }
        queryString += " ORDER BY "
        // Same ordering rules as the invite-only query.
        queryString += when (sortType) {
            SeriesSortType.TOP_RATED -> {
                "isRatingEnabled DESC, averageRating DESC, pinned DESC, se.name COLLATE NOCASE ASC"
            }
            else -> {
                "pinned DESC, se.name COLLATE NOCASE ASC "
            }
        }

        return queryString
    }

    override fun searchSeries(query: String): Flowable<List<SeriesSearchVO>> {
        return seriesDao.searchSeries(query)
    }

    override fun getAllSeries(): Single<List<Series>> {
        return seriesDao.getAllSeries()
    }

    override fun addSeriesToMyBoard(seriesId: String): Observable<Boolean> {
        // The DAO count runs at subscription time and emits true when at least one local row for
        // this series has the FULL invite type, otherwise false.
        return Observable.create {
            val count = seriesDao.getCount(seriesId, SeriesInviteType.FULL.name)
            val hasFullInviteInLocal = count > 0
            it.onNext(hasFullInviteInLocal)
        }
    }

    override fun rateSeries(
        requestData: SeriesRateRequestData,
        seriesId: String,
        seriesName: String,
        rating: Int,
        flag: Byte
    ): Single<ResponseObject> {
        TODO("Not yet implemented")
    }

    override fun getAllAssignedSeriesList(
        scoreThreshold: Int,
        inviteFullOnly: Boolean,
        requestPriority: SyncPriority
    ): List<SeriesListVO> {
        // Runs synchronously with the invite-only query, no status filter and A_Z sort, which
        // orders pinned first, then name.
        val query =
            SimpleSQLiteQuery(buildInviteOnlyQuery(SeriesStatusFilterType.NONE, SeriesSortType.A_Z))
        return seriesDao.getSeriesListByQuery(query)
    }

    override fun pinSeries(
        requestData: SeriesPinRequestData,
        flag: Byte
    ): Single<ResponseObject> {
        TODO("not implemented")
    }

    override fun getSeriesPagingSourceByStatus(
        filterType: SeriesStatusFilterType,
        sortType: SeriesSortType
    ): PagingSource<Int, SeriesListVO> {
        // Pages over the invite-only query with the caller's filter and sort.
        val query = SimpleSQLiteQuery(buildInviteOnlyQuery(filterType, sortType))
        val factory = seriesDao.getSeriesListPaged(query)
        return factory
    }

    @Suppress("UNCHECKED_CAST")
    override fun getSeriesListByIds(seriesIDS: List<String>): Observable<List<SeriesListVO>> {
        // Each emission of series types is grouped by visibility and turned into one combined
        // list. A visibility other than OPEN or INVITE_ONLY makes the stream error.
        return seriesDao.getSeriesTypes(seriesIDS).map(SeriesVisibilityGrouper)
            .flatMap { visibilityTypeListMap ->
                if (visibilityTypeListMap.isEmpty()) {
                    // Emits one empty list, since zip over no sources would emit nothing.
                    Observable.just(mutableListOf<SeriesListVO>())
                } else {
                    val result = ArrayList<Observable<List<SeriesListVO>>>(visibilityTypeListMap.size)
                    visibilityTypeListMap.entries.forEach { (visibility, seriesList) ->
                        val ids = seriesList.map { it.seriesId }
                        val observable = when (visibility) {
                            VisibilityType.OPEN -> seriesDao.getSeriesListByIds(ids)
                            VisibilityType.INVITE_ONLY -> seriesDao.observeSeriesListByIds(ids)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // take(1) makes each source emit one snapshot and complete, so zip emits
                        // once per grouping.
                        result.add(observable.take(1))
                    }
                    // Lists are concatenated in map order. For example, ids a (OPEN), b
                    // (INVITE_ONLY) and c (OPEN) group as OPEN [a, c] then INVITE_ONLY [b], so the
                    // OPEN rows come first.
                    Observable.zip(result, ZipListFlattener<SeriesListVO>())
                }

            }
    }

    override fun setSeriesDownloaded(seriesId: String, isDownloaded: Boolean, flag: Byte) {
        // Writes the download state and flag together with the current time from CalendarUtils.
        seriesDao.updateSeriesStatus(
            seriesId,
            isDownloaded,
            flag,
            CalendarUtils.currentTimeMillis()
        )
    }

    override fun getSeriesPagingSourceBySort(
        filterType: SeriesStatusFilterType,
        sortType: SeriesSortType
    ): PagingSource<Int, SeriesListVO> {
        // Pages over the open-visibility query instead.
        val query = SimpleSQLiteQuery(buildOpenQuery(filterType, sortType))
        val factory = seriesDao.getSeriesListPaged(query)
        return factory
    }

    override fun updateSeriesProgress(
        seriesId: String,
        completedEntity: Int,
        timeSpent: Long,
        score: Float,
        tilesSeenCount: Long,
        flag: Byte
    ) {
        seriesDao.updateSeriesProgress(seriesId, completedEntity, timeSpent, score,tilesSeenCount, flag)
    }

    override fun updateSeriesRating(
        seriesId: String,
        total: Int,
        averageRating: Long,
        flag: Byte
    ) {
        seriesDao.updateSeriesState(seriesId, total, averageRating, flag)
    }

    override fun getSeriesItems(seriesId: String): Observable<List<SeriesListVO>> {
        return seriesDao.getSeriesList(seriesId)
    }
}
