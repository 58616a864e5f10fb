/*
 * Turns an entity sync payload into combined entity records and writes them to the local database.
 * getPOJOS parses learner rows and several kinds of static rows from the JSON object. It loads the
 * series the statics point to and pairs each static with its learner and parent links.
 * writeObjectsToDB then stores the statics, the learners and the parent links in that order. After
 * that it makes sure each linked series exists and refreshes that series' entity counts. Series
 * loaded while parsing are used only to decide the sequential lock flag of each parent link.
 */
package com.caltavik.android.sync.gamification

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.base.EntityParent
import com.caltavik.android.database.entities.series.Series
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.SeriesInviteType
import com.caltavik.android.database.enums.VisibilityType
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.parser.dwo.module.Parent
import com.caltavik.android.parser.dwo.module.base.EntityLearner
import com.caltavik.android.parser.dwo.module.base.EntityStatic
import com.caltavik.android.parser.dwo.module.base.SessionStateObj
import com.caltavik.android.badge.model.EntityDataObject
import com.caltavik.android.learningobject.SupportingDocumentParser
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.vos.entity.SeriesEntityInfoCount
import arrow.core.extensions.list.foldable.firstOption

class EntitySyncHandler(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {

    override fun getJsonKeys(): List<String> {
        return listOf(
            "ENTITY_LEARNER",
            "GAMIFICATION_STATIC",
            "GAME_STATIC",
            "COACHING_GAMFICATION_STATIC"
        )
    }

    @Throws(ClassNotFoundException::class)
    override fun extractId(pojo: Any): String {
        if (pojo is EntityDataObject) {
            // The static's id takes precedence over the learner's entityId.
            return pojo.entityStatic?.id ?: pojo.entityLearner?.entityId ?: ""
        }

        throw ClassNotFoundException("${EntitySyncHandler::class.java.name} class not found ${pojo.toString()}")
    }

    override fun partitionIds(idSet: Set<String>): Pair<List<EntityDataObject>, List<EntityDataObject>> {
        return Pair(listOf(), listOf())

    }

    /**
     * When there are statics, one object is built per static and any learner whose id matches no
     * static is dropped. When no statics parsed but joined learners exist, one object is built per
     * learner instead.
     */
    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<EntityDataObject> {
        val learners: List<EntityLearner> = parseEntityLearners(jsonObject)
        val statics: List<EntityStatic> = parseEntityStatics(jsonObject)
        val seriesList: List<Series> = loadSeriesForStatics(statics)

        val joinedDataObjects: List<EntityLearner>? = joinLearners(learners, statics)
        if (statics.isNullOrEmpty() && !joinedDataObjects.isNullOrEmpty()) {
            // Here statics is empty, so static is always null and buildEntityParents yields an
            // empty list.
            return joinedDataObjects.map { learner ->
                val static = statics.find { learner.entityId == it.id }
                val parents = buildEntityParents(statics, seriesList, learner.entityId)
                EntityDataObject(static, learner, parents)
            }
        }

        return statics.map { static ->
            val learner = joinedDataObjects?.find { it.entityId == static.id }
            val parents = buildEntityParents(statics, seriesList, static.id)
            EntityDataObject(static, learner, parents)
        }
    }

    override fun List<Any>.writeObjectsToDB(emitter: io.reactivex.CompletableEmitter) {
        // Unchecked cast: any element that is not an EntityDataObject fails with a
        // ClassCastException when it is read, not here.
        val objects = this as List<EntityDataObject>
        try {
            val entityStatics: List<EntityStatic> = objects
                .mapNotNull { it.entityStatic }
            saveEntityStatics(database, entityStatics, gson)

            val entityLearners: List<EntityLearner> = objects
                .filter { it.entityLearner != null }
                .map { entityDataObject -> entityDataObject.entityLearner!! }
            // Learners are inserted after statics are saved.
            database.downloadStatusDao.insertEntityLearners(entityLearners)

            // map is used only for the insert side effect, running one insertList per object that
            // has parents.
            objects
                .filter { !it.entityParents.isNullOrEmpty() }
                .map { entityDataObject -> database.notificationDao.insertList(entityDataObject.entityParents!!) }

            val entityParents: List<EntityParent> = objects
                .filter { !it.entityParents.isNullOrEmpty() }
                .flatMap { entityDataObject -> entityDataObject.entityParents!! }

            // Series ids are not deduplicated, so a series shared by several parents is created
            // and counted once per parent.
            entityParents
                .map { it.seriesId }
                .map {
                    // The series row must exist before findSeries, so a series missing locally is
                    // found on the lookup that follows.
                    ensureSeriesExists(seriesId = it)
                    val series = database.submissionSyncDao.findSeries(it)
                    // A series that is not found is treated as INVITE_ONLY.
                    val visibilityType = series?.visibility ?: VisibilityType.INVITE_ONLY.name
                    // getSeriesEntityInfoCounts is used only when visibility is not INVITE_ONLY
                    // and the invite type is neither FULL nor ALL; every other case uses
                    // getSeriesEntityInfoCountsFor. For example, a PUBLIC-style visibility with
                    // inviteType FULL takes the second query.
                    val seriesEntityInfoCounts: List<SeriesEntityInfoCount> =
                        if (visibilityType != VisibilityType.INVITE_ONLY.name) {
                            val seriesInviteType = series?.inviteType ?: SeriesInviteType.NONE.name
                            if (seriesInviteType != SeriesInviteType.FULL.name) {
                                if (seriesInviteType != SeriesInviteType.ALL.name) {
                                    database.mediaLoDao.getSeriesEntityInfoCounts(it)
                                } else {
                                    database.mediaLoDao.getSeriesEntityInfoCountsFor(it)
                                }
                            } else {
                                database.mediaLoDao.getSeriesEntityInfoCountsFor(it)
                            }
                        } else {
                            database.mediaLoDao.getSeriesEntityInfoCountsFor(it)
                        }
                    // Only the first count row is kept; an empty result gives None and nothing is
                    // stored.
                    seriesEntityInfoCounts.firstOption()
                }
                .forEach { option ->
                    // Store the entity counts of each series that returned a count row
                    when (option) {
                        is arrow.core.None -> Unit
                        is arrow.core.Some -> {
                            val count = option.t
                            database.submissionSyncDao.getSeriesCount(
                                count.seriesId,
                                count.totalEntityCount,
                                count.completedEntityCount,
                                count.inProgressEntityCount
                            )
                        }
                    }
                }
            // Completion is signalled only after every write above succeeds.
            emitter.onComplete()
        } catch (e: SQLException) {
            emitter.onError(e)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<EntityDataObject> {
        return pojos.filterIsInstance<EntityDataObject>()
    }

    /**
     * Uses EntityStaticWriter's key list and parser, so the static keys read here follow that
     * class rather than getJsonKeys.
     */
    private fun parseEntityStatics(jsonObject: JsonObject): List<EntityStatic> {
        val staticWriter = EntityStaticWriter(database, gson, SupportingDocumentParser(gson))
        val jsonKeys: List<String> = staticWriter.getJsonKeys()
        val parsedEntityStatics = mutableListOf<EntityStatic>()
        // A key whose array is absent or JSON null adds nothing. A present value that is not an
        // array makes asJsonArray throw.
        jsonKeys.forEach {
            val jsonArray = jsonObject.get(it)
            if (jsonArray == null || jsonArray.isJsonNull) {
                parsedEntityStatics.addAll(mutableListOf())
            } else {
                parsedEntityStatics.addAll(staticWriter.parseEntityStatics(jsonArray.asJsonArray))
            }
        }
        return parsedEntityStatics
    }

    /**
     * A payload without ENTITY_LEARNER yields an empty list.
     */
    private fun parseEntityLearners(jsonObject: JsonObject): List<EntityLearner> {
        if (!jsonObject.has("ENTITY_LEARNER")) {
            return mutableListOf()
        }
        val jsonArray = jsonObject.get("ENTITY_LEARNER").asJsonArray
        return jsonArray
            .map { jsonElement ->
                val learner = gson.fromJson<EntityLearner>(jsonElement, EntityLearner::class.java)
                applySessionState(jsonElement, learner)
                learner
            }
            .map { learner -> learner.copy(entityState = learner.stateFromParser?.current ?: EntityState.UNKNOWN) }
    }

    /**
     * Collects the series id of every parent of every static, duplicates included, and fetches
     * them in one getSeriesByIds call.
     */
    private fun loadSeriesForStatics(statics: List<EntityStatic>): List<Series> {
        val seriesDao = database.submissionSyncDao
        val seriesIds = statics
            .flatMap { entityStatic -> entityStatic.parentList }
            .map { it.series }
        return seriesDao.getSeriesByIds(seriesIds)
    }

    /**
     * Mutates learner in place; it sets sessionStateFromJson when the element has a non-null
     * sessionState, then always sets sessionStateCurrent.
     */
    private fun applySessionState(jsonElement: JsonElement, learner: EntityLearner) {
        try {
            if (jsonElement.asJsonObject.has(SESSION_STATE_KEY) &&
                !jsonElement.asJsonObject[SESSION_STATE_KEY].isJsonNull
            ) {
                    learner.sessionStateFromJson = gson.fromJson(
                        jsonElement.asJsonObject.getAsJsonObject(SESSION_STATE_KEY),
                        SessionStateObj::class.java
                    )
            }
        } catch (exception: Exception) {
            timber.log.Timber.d("sessionState is not valid for this entity")
        }

        val nonNullSessionStateFromJson: SessionState? = learner.sessionStateFromJson?.current
        val defaultSessionState = if (nonNullSessionStateFromJson != null) {
            nonNullSessionStateFromJson
        } else {
            // Without a parsed state, coaching missions default to NOT_STARTED and all other
            // entity types to NONE.
            if (EntityType.from(learner.entityType).isCoachingMission) {
                SessionState.NOT_STARTED
            } else {
                SessionState.NONE
            }
        }
        learner.sessionStateCurrent = defaultSessionState
    }

    /**
     * Inserts a series built by createSeries for the id; what insertAll does with an id already
     * stored depends on the DAO.
     */
    private fun ensureSeriesExists(seriesId: String) {
        val series = createSeries(seriesId, false)
        database.submissionSyncDao.insertAll(series)
    }

    /**
     * Takes the parents of every static whose id equals entityId. Each parent's series comes from
     * seriesList, or from createSeries when the id was not loaded.
     */
    private fun buildEntityParents(
        statics: List<EntityStatic>,
        seriesList: List<Series>,
        entityId: String): List<EntityParent> {
        val parents = statics
            .filter { it.id == entityId }
            .flatMap { it.parentList }
        return parents
            .map { parent ->
                val series = seriesList
                    .find { it.id == parent.series }
                    ?: createSeries(parent.series, false)

                EntityParent(
                    series.id,
                    entityId,
                    isSequentiallyLocked(series, parent),
                    parent.displayOrder,
                    null,
                    null,
                    true);
            }
    }

    /**
     * A parent link is locked only when its series has sequential unlocking enabled and a known
     * first incomplete display order, and the parent comes after that order. For example, with
     * firstIncompleteModuleDisplayOrder 3, displayOrder 5 is locked, while 3 is not.
     */
    private fun isSequentiallyLocked(
        series: Series,
        parent: Parent
    ): Boolean {
        // A null sequentialUnlockingEnabled counts as disabled.
        if (series.sequentialUnlockingEnabled != true) {
            return false
        }
        return if (series.firstIncompleteModuleDisplayOrder == null) {
            false
        } else {
            if (parent.displayOrder > series.firstIncompleteModuleDisplayOrder) true else false
        }
    }

    companion object {
        /**
         * JSON field on each learner element that holds its session state object.
         */
        private const val SESSION_STATE_KEY = "sessionState"
    }
}
