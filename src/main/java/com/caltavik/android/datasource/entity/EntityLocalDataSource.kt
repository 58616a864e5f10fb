/*
 * Reads and writes learning entities in the local database through a set of DAOs and exposes the
 * results as RxJava streams. Series listings are built as raw SQL strings. A series query and a
 * learning-object query share filter clauses from buildFilterClause, whose completion filter comes
 * from buildStatusCondition and statusSqlValues, and observeEntities merges their two result
 * streams with EntityIntersectMapper. Search combines meta matches with learning-object matches,
 * then adds further matches over all remaining entity ids. Course maps are rebuilt from course,
 * level, topic and learning-object streams whenever any of them emits, and state changes write
 * both the gamification status and the learner state.
 */
package com.caltavik.android.datasource.entity

import androidx.sqlite.db.SimpleSQLiteQuery
import com.caltavik.android.beans.responses.IltAvailabilityResponse
import com.caltavik.android.beans.responses.IltCheckInResponse
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.rx.toOption
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.database.dao.AccreditationAggregateDao
import com.caltavik.android.database.dao.AccreditationDao
import com.caltavik.android.database.dao.CoachingDao
import com.caltavik.android.database.dao.CourseDao
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.android.database.dao.EntityLearnerDao
import com.caltavik.android.database.dao.EntityParentDao
import com.caltavik.android.database.dao.EntityVersionedDataDao
import com.caltavik.android.database.dao.FeaturedCategoryDao
import com.caltavik.android.database.dao.GamificationEntityDao
import com.caltavik.android.database.dao.LearningObjectDao
import com.caltavik.android.database.dao.LevelDao
import com.caltavik.android.database.dao.MapConfigDao
import com.caltavik.android.database.dao.SeriesDao
import com.caltavik.android.database.dao.TagResourceRelationshipDao
import com.caltavik.android.database.dao.TopicDao
import com.caltavik.android.database.entities.accreditation.AccreditationAggregate
import com.caltavik.android.database.entities.content.course.Coordinate
import com.caltavik.android.database.entities.content.course.Topic
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.ModuleCompletionStates
import com.caltavik.android.database.enums.TopicState
import com.caltavik.android.database.enums.EntityStateKt
import com.caltavik.android.datasource.BaseDataSource
import com.caltavik.android.parser.dwo.module.Children
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction
import com.caltavik.android.parser.dwo.module.course.TopicStatic
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.util.DateTimeUtils
import com.caltavik.android.vos.FetchObject
import com.caltavik.android.vos.accreditation.AccreditationHeaderVo
import com.caltavik.android.vos.entity.CourseLevelVo
import com.caltavik.android.vos.entity.CourseMapVo
import com.caltavik.android.vos.entity.CourseTopicVo
import com.caltavik.android.vos.entity.EntityFilterType
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.entity.EntityVoLite
import com.caltavik.android.vos.entity.GamificationEntityVO
import com.caltavik.android.vos.search.EntitySearchVO
import com.caltavik.android.vos.search.SearchColumnType
import com.caltavik.android.vos.tag.Tag
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables
import arrow.core.Option
import arrow.core.extensions.list.foldable.nonEmpty
import com.google.gson.JsonObject

/**
 * Keeps no state beyond the injected DAOs; pending actions are stored and deleted through
 * entityPendingActionDao, which is a CoachingDao, and the private mapper classes below are
 * stateless apart from the values passed to their constructors.
 */
class EntityLocalDataSource (

    private val entityLearnerDao: EntityLearnerDao,
    private val entityMetaDao: EntityVersionedDataDao,
    private val entityDao: EntityDao,
    private val entityPendingActionDao: CoachingDao,
    private val gamificationEntityDao: GamificationEntityDao,
    private val levelDao: LevelDao,
    private val seriesDao: SeriesDao,
    private val topicDao: TopicDao,
    private val courseDao: CourseDao,
    private val mapConfigDao: MapConfigDao,
    private val learingObjectDao: LearningObjectDao,
    private val tagResourceRelDao: TagResourceRelationshipDao,
    private val entityParentDao: EntityParentDao,
    private val featuredCategoryDao: FeaturedCategoryDao,
    private val accreditationAggregateDao: AccreditationAggregateDao,
    private val accreditationDao: AccreditationDao

) : BaseDataSource(), EntityDataSource {

    /**
     * Used to build filters for a particular series.
     */
    private fun buildFilterClause(filters: List<Pair<EntityFilterType, List<String>>>) =
        filters.fold(" ") { query, filter->
            when (filter.first) {
                // The fold starts from a single space and appends one condition per filter in list
                // order, so the string can be concatenated straight after a WHERE clause. TYPE
                // values are joined without quotes, so each must already be a valid SQL literal
                // such as a number, and an empty list leaves the query unchanged.
                EntityFilterType.TYPE -> if (filter.second.isNotEmpty()) {
                    "$query AND vem.type IN (${filter.second.joinToString(", ")})"
                } else query
                // Only the first value is used, and at least one is needed because first() throws
                // on an empty list.
                EntityFilterType.COMPLETION_STATUS -> query + buildStatusCondition(filter.second.first())
                EntityFilterType.TAGS ->
                    if (filter.second.isNotEmpty())
                        // Tag names are escaped and quoted, and only ACTIVE relationship rows
                        // match. Example: ["x", "y's"] appends AND tag.name IN ('x','y''s') AND
                        // tagResource.status = 'ACTIVE'.
                        query + " AND tag.name IN (${filter.second.quoteAndJoin()}) AND " +
                                " tagResource.status = 'ACTIVE'  "
                    else query
                // Relevance values are escaped and quoted in the same way as tags, and an empty
                // list adds no condition.
                EntityFilterType.RELEVANCE -> if(filter.second.isNotEmpty()) {
                    "$query AND moduleRelevance IN (${filter.second.quoteAndJoin()})"
                } else query
                else -> query
            }

        }


    /**
     * Returns empty when there are no aggregates. Otherwise the evaluation state comes from the
     * first aggregate only, and the total is the sum of every aggregate's count; for example,
     * counts 3 and 4 give 7.
     */
    private fun buildAccreditationHeader(accreditations: List<AccreditationAggregate>): Option<AccreditationHeaderVo> =
        if (accreditations.isEmpty())
            Option.empty()
        else
            Option.just(
                AccreditationHeaderVo(
                    accreditations.first().candidateEvaluationState.name,
                    accreditations.sumBy { it.count },
                    EntityAggregateKt.countPending(accreditations),
                    EntityAggregateKt.countAccredited(accreditations),
                    EntityAggregateKt.countUnsuccessful(accreditations),
                    EntityAggregateKt.countRevocated(accreditations)
                )
            )

    /**
     * Each value is escaped first and then wrapped in single quotes, so ["a", "o'k"] becomes
     * 'a','o''k'. An empty list gives an empty string, which is why callers check isNotEmpty
     * before using it.
     */
    private fun List<String>.quoteAndJoin() = joinToString(",") { "'${it.escapeSql()}'" }

    // Doubles single quotes so a value can sit inside an SQL string literal.
    private fun String.escapeSql() = replace("'", "''")

    /**
     * Query over the entity meta view for the modules of a series.
     */
    private fun buildSeriesEntityMetaQuery(
        seriesId: String,
        filters: List<Pair<EntityFilterType, List<String>>>
    ) =
        "SELECT DISTINCT seriesName, seriesId, sequentialUnlockingEnabled, vem.entityId AS entityId, " +
                "addedOn, vem.maxScore AS maxScore,timeoutTime," +
                "currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, " +
                "entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, vem.name AS name, " +
                "vem.type AS type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, " +
                "isHallofFame, isLocked, learnerDueDate_value," +
                "learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, " +
                "smartSettings, learnerSettings, eSignEnabled, lastPublishedVersion, desc, allowMediaDownload, " +
                "settingtype, lastActivityOn, invitedOn, completedOn, vem.status AS status," +
                "reattemptVersion,graceReattempts,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, " +
                "missionCoachingCompletedOn, sessionCurrentState, thumbUrl, totalLearningObjects, questionsPerSet, processedPathMap, introductionVideoContentParts, missionSessionNo " +
                "  FROM  VIEW_ENTITY_META vem  " +
                "LEFT JOIN mt_tag_resource_relationship tagResource " +
                " ON  vem.entityId  = tagResource.resourceId   " +
                "LEFT JOIN mt_tag tag  " +
                "ON  tagResource.tagId =  tag.id " +
                "WHERE  seriesId= '${seriesId.escapeSql()}' " +
                "AND currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED')" +
                buildFilterClause(filters) +
                " ORDER BY displayOrder DESC"

    /**
     * Query for all modules of the series.
     */
    private fun buildSeriesEntityQuery(
        seriesId: String,
        filters: List<Pair<EntityFilterType, List<String>>>
    ) = "SELECT DISTINCT se.name AS seriesName, se.seriesId AS seriesId, se.sequentialUnlockingEnabled, el.addedOn," +
            "el.currentState,el.entityVersion,el.sessionState,el.entityUserESignStatus_isESigned," +
            "el.entityUserESignStatus_eSignedOn,el.entityUserESignStatus_eSignCertificateUrl,el.moduleRelevance,el.dueDate, " +
            "ep.displayOrder, ep.isLocked,es.entityId, es.name, es.type, es.thumbUrl, " +
            "es.duedueDateExpiryAction AS dueDateAction, es.questionsPerSet, " +
            "es.canReattempt, es.isHallofFame, es.learnerDueDate_value," +
            "es.learnerDueDate_enabled, es.learnerDueDate_dueDateExpiryAction, " +
            "es.learnerDueDate_dueDateType, es.smartSettings, es.eSignEnabled, " +
            "es.reCertificationEnabled,es.revealAnswerLevel,es.recertificationNotificationPeriod_value, " +
            "es.recertificationNotificationPeriod_unitType, es.introductionVideoContentParts, " +
            "es.lastPublishedVersion, es.desc, " +
            "es.allowMediaDownload, ev.settingtype, eg.lastActivityOn, eg.invitedOn, eg.completedOn, eg.status," +
            "eg.maxScore," +
            "eg.percentageCompletion, eg.completionStatus, eg.totalLearningObjects, me.processedPathMap, " +
            "vem.missionSessionNo, vem.missionEntityVersion  " +
            " FROM  mt_entity_static es  " +
            "INNER JOIN  mt_entity_parent ep  " +
            "ON  ep.entityId = es.entityId  " +
            "INNER JOIN  mt_series se  " +
            "ON  ep.seriesId = se.seriesId  " +
            "LEFT JOIN  mt_entity_gamification  eg  " +
            "ON  es.entityId = eg.entityId  " +
            "LEFT JOIN  (SELECT  el.entityId, el.addedOn, el.currentState, el.entityVersion, el.sessionState," +
            " el.entityUserESignStatus_isESigned," +
            " el.entityUserESignStatus_eSignedOn," +
            " el.entityUserESignStatus_eSignCertificateUrl, el.moduleRelevance," +
            " el.dueDate " +
            " FROM mt_entity_learner el " +
            " INNER JOIN learner_account la " +
            " ON el.learnerId == la.learnerId " +
            " ) el" +
            " ON  es.entityId = el.entityId  " +
            "LEFT JOIN  mt_media me  " +
            "ON  es.mediaId =  me.id  " +
            "LEFT JOIN  mt_entity_versioned_data ev  " +
            "ON ev.entityId = es.entityId  " +
            "AND  ev.settingversion = es.lastPublishedVersion  " +
            " LEFT JOIN  VIEW_ENTITY_META vem  " +
            "ON  es.entityId = vem.entityId  " +
            "LEFT JOIN mt_tag_resource_relationship tagResource " +
            "ON  es.entityId  = tagResource.resourceId " +
            "LEFT JOIN mt_tag tag " +
            "ON tagResource.tagId =  tag.id " +
            "WHERE ep.seriesId= '${seriesId.escapeSql()}'" +
            buildString {
                // Filters here are written against the es and el aliases instead of the vem
                // columns used by buildFilterClause. COMPLETION_STATUS and any other filter type
                // add no condition to this query.
                filters.forEach { filter ->
                    when (filter.first) {
                        EntityFilterType.TYPE -> if (filter.second.isNotEmpty()) {
                            // As in buildFilterClause, type values go into the list unquoted.
                            append(" AND es.type IN (${filter.second.joinToString(", ")})")
                        }
                        EntityFilterType.TAGS -> if (filter.second.isNotEmpty()) {
                            append(" AND tag.name IN (${filter.second.quoteAndJoin()}) AND " +
                                    " tagResource.status = 'ACTIVE'  ")
                        }
                        EntityFilterType.RELEVANCE -> if (filter.second.isNotEmpty()) {
                            // Relevance comes from the el subquery, which keeps only learner rows
                            // whose learnerId is in learner_account. Entities without such a row
                            // get a NULL relevance, and NULL IN (...) is not true, so they drop
                            // out whenever this filter is set.
                            append(" AND el.moduleRelevance IN (${filter.second.quoteAndJoin()})")
                        }
                        else -> Unit
                    }
                }
            } +
            " ORDER BY ep.displayOrder DESC"

    /**
     * Query for the entities of a series whose learning objects carry a tag.
     */
    private fun buildLearningObjectQuery(
        seriesId: String,
        filters: List<Pair<EntityFilterType, List<String>>>
    ) = "SELECT DISTINCT seriesName, seriesId, sequentialUnlockingEnabled, vem.entityId AS entityId, " +
            "addedOn, vem.maxScore AS maxScore,timeoutTime," +
            "currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, " +
            "entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, vem.name AS name, " +
            "vem.type AS type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, " +
            "isHallofFame, isLocked, learnerDueDate_value," +
            "learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, " +
            "smartSettings, learnerSettings, eSignEnabled, lastPublishedVersion, desc, allowMediaDownload, " +
            "settingtype, lastActivityOn, invitedOn, completedOn, vem.status AS status," +
            "reattemptVersion,graceReattempts,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, " +
            "missionCoachingCompletedOn, sessionCurrentState, thumbUrl, totalLearningObjects, questionsPerSet, processedPathMap, introductionVideoContentParts, missionSessionNo " +
            " FROM mt_learning_object_meta lol " +
            " INNER JOIN  mt_tag_resource_relationship tagResource " +
            " ON  tagResource.resourceId = lol.staticNodeId OR tagResource.resourceId = lol.mediaId " +
            " INNER JOIN mt_tag tag " +
            " ON  tagResource.tagId = tag.id " +
            " INNER JOIN VIEW_ENTITY_META vem " +
            " ON  vem.entityId = lol.entityId " +
            " WHERE vem.seriesId= '${seriesId.escapeSql()}'" + buildFilterClause(filters)


    /**
     * getCourseMap uses this to test whether a topic belongs to a level, and it builds a new id
     * list on every call.
     */
    private fun extractChildIds(children: List<Children>) = children.map { it.id }

    /**
     * Function builds a filter condition for various completion states.
     * @param stateName represents a completion state.
     * @return A sub-query for completion state.
     */
    private fun buildStatusCondition(stateName: String): String {
        // The first value lists statuses checked against vem.status, and the second lists session
        // states checked against sessionState for coaching types.
        val (statusClause, sessionStateClause) = statusSqlValues(stateName)

        // The seven coaching types, written as their numeric values, form one parenthesised SQL
        // list that is reused in two CASE branches.
        val coachingTypes = "(${EntityType.OLD_MISSION.value}," +
                "${EntityType.VIDEO_PITCH_COACHING.value}," +
                "${EntityType.VOICE_OVER_PPT_COACHING.value}," +
                "${EntityType.TASK_EVALUATION_COACHING.value}," +
                "${EntityType.SCREEN_CAPTURE_COACHING.value}," +
                "${EntityType.PERFORMANCE_EVALUATION_COACHING.value}," +
                "${EntityType.ONE_TO_ONE_COACHING.value})"

        // CASE takes the first WHEN that matches. For NEW, a non-coaching row with a NULL status
        // yields 1, because toSqlBoolean(true) gives 1; for IN_PROGRESS or COMPLETED the same row
        // yields 0. A coaching row with a NULL status falls through to the sessionState branch,
        // and any row that matches no branch yields 0.
        return " AND (CASE " +
                "WHEN vem.status IN $statusClause THEN 1 " +
                "WHEN vem.status IS NULL AND vem.type NOT IN " +
                "$coachingTypes THEN ${toSqlBoolean(stateName == ModuleCompletionStates.NEW.name)} " +
                "WHEN vem.type IN $coachingTypes" +
                " AND sessionState IN $sessionStateClause THEN 1 " +
                "ELSE 0 END ) "
    }

    /**
     * Returns the completion status values associated with a [stateName].
     * @param stateName for which status values are required.
     * @return [Pair] containing two status values as string.
     */
    private fun statusSqlValues(stateName: String): Pair<String, String> = when (stateName) {
        // Example: NEW matches status NOT_STARTED, or, for coaching types, session state
        // NOT_STARTED or UNSCHEDULED.
        ModuleCompletionStates.NEW.name -> Pair("('NOT_STARTED')", "('NOT_STARTED', 'UNSCHEDULED')")
        ModuleCompletionStates.IN_PROGRESS.name -> Pair(
            "('IN_PROGRESS','SUBMITTED_ON_TIMEOUT')",
            "('SCHEDULED', 'LEARNER_IN_PROGRESS', 'DRAFTING', 'SUBMITTED', 'REVIEW_IN_PROGRESS', " +
                    "'REVIEWER_REDO', 'MACHINE_REDO', 'RESET', 'DECLINED')"
        )
        // COMPLETED counts SUBMITTED as a finished status, while for coaching types SUBMITTED is
        // listed under the in-progress session states. Any other name yields empty lists; SQLite
        // accepts IN () and treats it as false, and the NULL-status branch then gives 0, so every
        // row is excluded.
        ModuleCompletionStates.COMPLETED.name -> Pair(
            "('COMPLETED', 'TIMEDOUT', 'SUBMITTED')",
            "('COMPLETED')"
        )
        else -> Pair("()", "()")
    }

    /**
     * SQLite has no boolean type, so the CASE branch gets 1 or 0 as a literal.
     */
    private fun toSqlBoolean(flag: Boolean) = if (flag) "1" else "0"

    override fun getEntityPagingByType(type: Int) = entityDao.loadRecentlyViewedEntities(DateTimeUtils.currentTimeSeconds())

    override fun observeEntitiesByType(type: Int) = entityDao.observeEntitiesByType(type)

    override fun getEntityDetail(entityId: String): Single<JsonObject> = TODO("not implemented")

    override fun getEntityWithState(entityId: String, state: EntityState): Single<EntityVo> {
        // This call is made as soon as getEntityWithState runs, while the learner state write
        // below waits for a subscriber.
        gamificationEntityDao.updateStatus(entityId, EntityStateKt.toEntityStatus(state).name)
        // andThen subscribes to the read only after the state write completes, so the read always
        // follows the write. If the write fails, the read is skipped and the Single errors.
        return entityLearnerDao.setEntityState(entityId, state.name).andThen(
            entityDao.getEntityVoById(entityId)
        )
    }

    /**
     * Observes only entities whose type is EntityType.ASSESSMENT.
     */
    override fun observeAllEntities() = entityDao.observeEntitiesByType(EntityType.ASSESSMENT.value)

    override fun getEntitiesFactory() = entityDao.loadAllEntitiesPaged()

    override fun getAccreditationFactory() = accreditationDao.getAccreditationVoFactory()

    override fun savePendingAction(entityPendingAction: EntityPendingAction) {
        entityPendingActionDao.upsertAll(entityPendingAction)
    }

    /**
     * Deletes only the pending-action rows for this entity, through the coaching DAO.
     */
    override fun deleteEntity(entityId: String) {
        entityPendingActionDao.deleteByEntityId(entityId)
    }

    override fun getEntityPagingFactory(
        entityId: String,
        seriesId: String,
        filterSubModules: Boolean,
        filterConfigurable: Boolean
    ) = if (seriesId.isBlank()) {
        entityDao.loadEntityVosByCourse(entityId)
    } else {
        entityDao.loadEntityVosByCourseAndType(entityId, seriesId)
    }

    override fun getEntityCounts(entityId: String): Observable<JsonObject> = TODO("not implemented")

    override fun fetchEntityObject(entityId: String, forceRefresh: Boolean): Single<Result<FetchObject>> =
        TODO("not implemented")

    override fun observeEntity(
        entityId: String,
        seriesId: String,
        isUserLearningPage: Boolean,
        fetchChildren: Boolean,
        filterConfigurable: Boolean
    ): Flowable<EntityVo> = entityDao.observeEntity(entityId)

    override fun observeEntityLite(entityId: String): Flowable<EntityVoLite> =
        entityDao.observeEntityLite(entityId)

    override fun observeRecentEntities(recentCount: Int): Flowable<List<EntityVo>> {
        // Passes the current time, the point 15 days ahead and the point 30 days back, all as
        // epoch seconds, for the DAO to select its range.
        return entityDao.observeEntitiesInRange(
            DateTimeUtils.currentTimeSeconds(), DateTimeUtils.daysFromNowEpochSeconds(15),
            DateTimeUtils.daysAgoEpochSeconds(30)
        )
    }

    override fun observeEntities(
        seriesId: String,
        isFilterRedoEnabled: Boolean,
        isFilterNewContentEnabled: Boolean,
        isMetaOnly: Boolean,
        filters: List<Pair<EntityFilterType, List<String>>>,
        requestPriority: SyncPriority
    ): Observable<Option<List<EntityVo>>> {
        // isMetaOnly picks the query over VIEW_ENTITY_META, which also drops deactivated entities
        // and applies the COMPLETION_STATUS filter. Otherwise the joined static-table query is
        // used, and it ignores that filter.
        val query = SimpleSQLiteQuery(
            if (isMetaOnly) {
                buildSeriesEntityMetaQuery(seriesId, filters)
            } else {
                buildSeriesEntityQuery(seriesId, filters)
            }
        )

        // This query inner-joins tag relationships on either the static node or the media of a
        // learning object, so it only yields entities with at least one tagged learning object,
        // and it has no ORDER BY. It gets the same filters as the series query.
        val learningObjectsQueryObs =
            entityDao.observeEntitiesQuery(SimpleSQLiteQuery(buildLearningObjectQuery(seriesId, filters)))

        // Each series result is joined by the entities that the learning-object query also
        // returned. union keeps the series query's ORDER BY and drops duplicate rows.
        return learningObjectsQueryObs.switchMap { entitiesFromLos ->
            entityDao.observeEntitiesQuery(query)
                .map(EntityIntersectMapper(entitiesFromLos))

        }.toOption()
    }

    override fun updateEntityState(entityId: String, state: EntityState): Completable {
        gamificationEntityDao.updateStatus(entityId, EntityStateKt.toEntityStatus(state).name)
        return entityLearnerDao.setEntityState(entityId, state.name)
    }


    override fun observeGamificationEntity(entityId: String) =
        gamificationEntityDao.observeGamificationEntity(entityId)


    /**
     * Relies on EntityVo equality. Rows that differ in any compared field are both kept.
     */
    private class EntityIntersectMapper(private val entitiesFromLos: List<EntityVo>) :
        Function<List<EntityVo>, List<EntityVo>> {
        // Series rows come first, and entities found only through learning objects are appended
        // after them.
        override fun apply(searchEntities: List<EntityVo>): List<EntityVo> {
            return searchEntities.union(entitiesFromLos).toList()
        }
    }

    override fun observeGamificationEntities(entityId: String) =
        gamificationEntityDao.observeGamificationEntities(entityId).map(GamificationEntityMapper)

    override fun observeGamificationList(
        entityId: String,
        filterUserType: Int
    ) = gamificationEntityDao.observeGamificationEntities(entityId)


    override fun updateEntityProgress(
        entityId: String,
        completed: Int,
        total: Int,
        completionPercentage: Int,
        entityStatus: String
    ) {
        // Counts, percentage, a timestamp from CalendarUtils and the status are written in one DAO
        // call. The status is then written again through updateStatus, and both calls run in that
        // order at call time.
        gamificationEntityDao.updateProgress(
            entityId,
            completed,
            total,
            completionPercentage,
            CalendarUtils.currentTimeMillis(),
            entityStatus
        )
        gamificationEntityDao.updateStatus(
            entityId,
            entityStatus
        )
    }

    override fun searchEntities(query: String, tags: List<String>):
            Flowable<List<EntitySearchVO>> {

        // tags.nonEmpty() passes a flag telling the DAO whether any tag was given, alongside the
        // list itself.
        val tagResultObs = entityMetaDao.searchEntities(query, tags, tags.nonEmpty())

        // LATEST keeps only the newest learning-object emission when downstream is slow, so the
        // combiner always works on the most recent list.
        val tagObjectResultObs = learingObjectDao.observeEntities(query, tags.toList(), tags.nonEmpty())
            .toFlowable(BackpressureStrategy.LATEST)
        // combineLatest waits until both sources have emitted once, then recombines on each new
        // emission from either. The combined matches drive a second search over every entity id
        // not already matched, and SearchResultMerger puts the first matches ahead of those
        // results. Each new combined set or id list restarts the inner streams through switchMap.
        return Flowable.combineLatest(tagResultObs, tagObjectResultObs,
            TagEntityCombiner(query)
        )
            .switchMap { entities ->
                entityDao.observeAllEntityIds().switchMap { ids ->
                    entityMetaDao.searchEntitiesWithTags(query,
                        ids.filter { !entities.map { i -> i.id }.contains(it) },
                        tags, tags.nonEmpty())
                }.map(SearchResultMerger(entities))
        }

    }

    override fun observeEntityUserData(series: String, entityId: String): Observable<Pair<String, String>> =
        TODO("not implemented")

    override fun checkInIlt(seriesId: String, entityId: String, code: String): Single<IltCheckInResponse> =
        TODO("not implemented")

    override fun getCourseMap(entityId: String, version: Int): Observable<CourseMapVo> {
        // Any emission from the course, levels, topics or learning objects rebuilds the whole map,
        // repeating every level loop and map config lookup. Nothing is emitted until all four
        // sources have emitted at least once.
        val courseMapVoHConverter = Observables.combineLatest(
            courseDao.getCourse(entityId, version),
            levelDao.observeLevels(entityId, version),
            topicDao.observeTopics(entityId, version),
            learingObjectDao.observeLearningObjects(entityId, version).toObservable()
        ) {course, levels,topics,los ->
            val courseLevels = arrayListOf<CourseLevelVo>()

            // Levels keep the order the DAO returns, and a level whose static name is null gets an
            // empty string as its name.
            levels.forEach { level ->
                val levelName : String = level.levelStatic?.name ?: ""

                val tmpTopics = arrayListOf<Topic>()
                topics.forEach {
                    // levelStatic is required here, so a level without it throws a
                    // NullPointerException that errors the stream. Topics are collected in the
                    // order of the topics list, not the order of the level's children.
                    if ( extractChildIds(level.levelStatic!!.children).contains(it.id)) {
                        tmpTopics.add(it)
                    }
                }

                val courseTopics = arrayListOf<CourseTopicVo>()
                tmpTopics.forEach {
                    // Each topic in the level must carry static data, because a null topicStatic
                    // throws.
                    val ts:TopicStatic = it.topicStatic!!
                    // Without a user state the topic is locked by its level or course, else in progress.
                    val st : TopicState = it.topicUser?.state ?: run {
                        // A user state, when present, wins over both lock checks. The level's
                        // lockedChildIds is checked before the course's, and == true treats a
                        // missing levelUser, courseUser or lockedChildIds as not locked.
                        if (level.levelUser?.lockedChildIds?.contains(it.id) == true) {
                            TopicState.LOCKED
                        } else if (course.courseUser?.lockedChildIds?.contains(level.id) == true) {
                            TopicState.LOCKED
                        } else {
                            TopicState.IN_PROGRESS
                        }
                    }
                    val di : Int? = ts.displayIndex
                    val us : Int? = ts.unlockStrategy
                    val tn : String = ts.name ?: ""
                    // Learning objects are matched to the topic by topicId, scanning the full list
                    // once for each topic.
                    val losOfTopic = los.filter { l -> l.topicId == it.id }
                    var tPos: Coordinate?= null
                    // A position is built only when posX is set, and posY is then required; a null
                    // posY throws.
                    if (ts.posX != null) {
                        tPos = Coordinate(ts.posX!!, ts.posY!!)
                    }
                    courseTopics.add(CourseTopicVo(di,us,st,tn,level.id, losOfTopic, tPos))
                }

                // A level without static data or a mapId is looked up with an empty id.
                val mapConfig = mapConfigDao.getById(level.levelStatic?.mapId ?: "")
                courseLevels.add(CourseLevelVo(level.id, levelName, courseTopics, mapConfig))
            }
            return@combineLatest CourseMapVo(entityId, courseLevels)
        }
        return courseMapVoHConverter
    }

    override fun observeTagsByIds(resourceTypes: List<Int>): Observable<List<Tag>> {
        // SortedTagsMapper removes duplicate tags, keeping the first-seen order from the DAO; it
        // does not reorder them.
        return entityMetaDao.observeTags(resourceTypes, resourceTypes.nonEmpty()).map(SortedTagsMapper)
    }

    override fun observeFeaturedCategories() = featuredCategoryDao.observeFeaturedCategories()

    /**
     * Each emitted aggregate list becomes one header, or empty when the list is empty.
     */
    override fun observeAccreditationHeaders() = accreditationAggregateDao.getAllAccreditationAggregates()
        .map(this::buildAccreditationHeader)

    override fun getIltAvailability(entityId: String): Single<IltAvailabilityResponse> =
        TODO("Not yet implemented")

    /**
     * The tags of the entities and of their learning objects.
     */
    override fun getTagsByIds(entityIds: List<String>): Single<List<Tag>> =
        learingObjectDao.observeIds(entityIds).map(EntityIdIntersector(entityIds)).flatMap {
            // The merged id set is turned back into a list, and flatMap runs a single tag lookup
            // for it after the id lookup succeeds.
            tagResourceRelDao.observeTagsByResourceIds(it.toList())
        }

    private class EntityIdIntersector(private val entityIds: List<String>) :
        Function<List<String>, Set<String>> {
        override fun apply(entityIdsFromLos: List<String>): Set<String> {
            // Kotlin's union keeps the learning-object ids first and then adds any given ids not
            // already present. Duplicates are dropped, so ids that are both entities and
            // learning-object results are looked up once.
            return entityIdsFromLos.union(entityIds)
        }
    }

    private object SortedTagsMapper : Function<List<Tag>, List<Tag>> {
        override fun apply(tags: List<Tag>): List<Tag> {
            // toSet keeps insertion order, so the result is the input order with repeats removed,
            // judged by Tag equality.
            return tags.toSet().toList()
        }
    }

    private object GamificationEntityMapper : Function<List<GamificationEntityVO>, Option<GamificationEntityVO>> {
        override fun apply(data: List<GamificationEntityVO>): Option<GamificationEntityVO> {
            // Only the first row is kept, and a null or empty list gives Option.empty().
            return if (data.isNullOrEmpty()) Option.empty() else
                Option.just(data.first())
        }
    }

    private class TagEntityCombiner(private val query: String) :
        BiFunction<List<EntitySearchVO>, List<EntityVo>, Set<EntitySearchVO>> {
        override fun apply(tagEntities: List<EntitySearchVO>, learningObjectEntities: List<EntityVo>): Set<EntitySearchVO> {
            // The learning-object entities are turned into TAG search results for the query, and
            // only those the meta search also returned are kept. Matching relies on EntitySearchVO
            // equality, and the result follows the order of the converted list.
            return (EntityAggregateKt.toSearchResults(learningObjectEntities, query, SearchColumnType.TAG) as List<EntitySearchVO>).intersect(tagEntities)
        }

    }

    private class SearchResultMerger(private val entities: Set<EntitySearchVO>) :
        Function<List<EntitySearchVO>, List<EntitySearchVO>> {
        override fun apply(publicEntities: List<EntitySearchVO>): List<EntitySearchVO> {
            // The earlier matches are copied first and the extra results are appended after them.
            // Overlap is kept out upstream, because matched ids are excluded from the second
            // search.
            val entity = entities.toMutableList()
            entity.addAll(publicEntities)
            return entity
        }
    }
}
