/*
 * Exposes reviewer dashboard data from the shared local database as reactive flows. Each function
 * takes the database from globalDatabase, runs a SQLDelight query, and re-runs it whenever the
 * queried tables change, emitting a list only when it differs from the previous one.
 */
package com.caltavik.felix.datasource.local

import com.caltavik.felix.beans.enity.ModuleLearners
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.core.database.Database
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.database.search.ReviewerEntitySearch
import com.caltavik.felix.globalDatabase
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Only coaching and mission entity types are queried, combined into one list.
 */
fun getLearners(reviewerId:String): Flow<List<ModuleLearners>> {
    // If no database is set, the !! below throws instead of returning an empty flow.
    val db = globalDatabase.get() as Database?
    return db?.database!!.reviewerDashboardQueries.learnersByModuleType(
        reviewerId, EntityType.coachings() + EntityType.missions(),
        ::ModuleLearners
    ).asFlow().map { it.executeAsList() }.distinctUntilChanged()
}

/**
 * Search arguments are fixed when the query is built, so a new search string needs a new call.
 */
fun getResult(reviewerId:String, searchString: String, userIds: List<String>, entityTypes:List<EntityType>): Flow<List<ReviewerEntitySearch>> {
    val db = globalDatabase.get() as Database?
    val database = db?.database!!
    Logger.i("MissionSearchLocalDatasource", "search query initiating")
    return database.reviewerEntitySearchQueries.reviewerEntitySearch(entityTypes,reviewerId, searchString, userIds, userIds.size.toLong()).asFlow().map { it.executeAsList() }.distinctUntilChanged()
}
