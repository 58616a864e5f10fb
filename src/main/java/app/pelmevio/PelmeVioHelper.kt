/*
 * Applies a dirty-sync response for learning objects (LOs) to the local database and moves the
 * unlock chain forward. processDirtySyncResponse screens the response map, runs
 * processLearningObject for each id without an error and zips the results. A completed entity goes
 * straight to updateEntityState2. Otherwise unlockNextLearningObject runs first, which falls
 * through to unlockNextTopic when the LO is last in its topic and to unlockNextLevel when the
 * topic is last in its level. Locked and completed id lists are edited as copies, written back
 * onto the loaded user objects and handed to the DAOs, and some steps also start a background
 * fetchSeriesEntity.
 */
package app.pelmevio

import app.sync.fetch.SyncRepository
import arrow.core.Try
import com.caltavik.android.beans.responses.EntityData
import com.caltavik.android.beans.responses.LearningObjectDirtySyncResponse
import com.caltavik.android.core.analytics.ContentEvents
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.database.dao.CourseDao
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.android.database.dao.GamificationEntityDao
import com.caltavik.android.database.dao.LearningObjectDao
import com.caltavik.android.database.dao.LevelDao
import com.caltavik.android.database.dao.TopicDao
import com.caltavik.android.database.entities.content.LearningObjectUserData
import com.caltavik.android.database.entities.content.course.Level
import com.caltavik.android.database.entities.module.GamificationEntity
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.EntityStateKt
import com.caltavik.android.parser.dwo.module.Children
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.vos.entity.EntityVo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * Holds the DAOs for each level of the hierarchy (entity, gamification, course, level, topic, LO)
 * plus the sync repository, and keeps no mutable state of its own between calls.
 */
class PelmeVioHelper(private val entityMetaDao: EntityDao,
                        private val gamificationEntityDao: GamificationEntityDao,
                        private val learningObjectDao: LearningObjectDao,
                        private val topicDao: TopicDao,
                        private val levelDao: LevelDao,
                        private val courseDao: CourseDao,
                        private val syncDataSource: SyncRepository) {

    val logger = Timber.tag("PelmeVioHelper")

    // Returns the child that follows the one with the given id
    private fun findChild(list: List<Children>, id: String): Children {
        // i is incremented before the match check, so after the loop it indexes the element after
        // the match; for children [a, b, c] and id a, i is 1 and b is returned. The caller must
        // pass an id that is present and not last, otherwise list[i] is out of range.
        var i = 0
        for (child in list) {
            i++
            if (child.id == id) {
                break
            }
        }
        return list[i]
    }

    private fun onLoProcessed(loId: String) {}
    /**
     * update entity
     */
    private fun completeEntity(vo: EntityVo, data: EntityData, requestTime: Long): Single<Boolean> {
        // The Int from the gamification update is dropped; the Single only signals that the update
        // finished.
        return updateEntityState2(data, vo, requestTime)
                .map { true  }
    }

    private fun unlockNextLevel(levelId: String, entityId: String, type: EntityType): Level? {
        logger.i("LO is last in level so trying to unlock next level")

        // Only the first course returned for this level id is used, and no course means there is
        // nothing to unlock.
        var dbCourses = courseDao.getCoursesForCatalog(levelId)
        var course = dbCourses.firstOrNull()
        if (course == null) {
            logger.d("Course is null")
            return null
        }
        val static = course.courseStatic!!
        val children = static.children

        val lastChild = children.last()
        //cannot unlock next level if last level is completed
        if (lastChild.id == levelId) {
            logger.i("Last level id $levelId of the course id ${course.id}. Nothing can be unlocked from here")
            return null
        }

        val courseUser = course.courseUser

        //If it is not needed to lock level or LO nothing needs to be updated in db
        if (static.unlockStrategy == 0) {
            logger.i("Locking strategy is not enabled for course id ${course.id}. Returning without update ")
            var child = findChild(children, levelId)
            return levelDao.getLevelById(child.id)
        }
        logger.v("Unlocking level id $levelId")

        var child = findChild(children, levelId)

        // child is the level after levelId, so this id is the one removed from the locked list,
        // while levelId itself is recorded as completed.
        var nextChildId = child.id
        var lockedChilds = courseUser?.lockedChildIds?.toMutableList() ?: mutableListOf()
        var completedChilds =
                courseUser?.completedChildIds?.toMutableList() ?: mutableListOf()

        if (!lockedChilds.isEmpty()) {
            // The edited copies are assigned back onto course.courseUser; when courseUser is null
            // the safe calls skip the assignments.
            lockedChilds.remove(nextChildId)
            course.courseUser?.lockedChildIds = lockedChilds
        }

        completedChilds.add(levelId)
        course.courseUser?.completedChildIds = completedChilds

        // Started in the background without waiting: failures are only logged and success is
        // ignored, so the level returned below does not depend on this fetch.
        syncDataSource.fetchSeriesEntity(entityId, false, "", true)
                .toTry()
                .subscribe { result ->
                    when (result) {
                        is Try.Failure -> logger.e(result.exception)

                        is Try.Success -> {
                        }
                    }
                }

        // Receives the course object with the updated locked and completed lists.
        courseDao.deleteAll(course)

        logger.v("Unlocking next level id " + child.id)

        levelDao.deleteByCourseId(child.id)

        // Re-reads the next level, which unlockNextTopic uses to pick that level's first topic.
        return levelDao.getLevelById(child.id)
    }

    /**
     * Emits the LO id once processing is done, or nothing when the LO's wrapper is flagged as an
     * error. loId must be a key of response.updatedData, or the !! on the lookup throws.
     */
    private fun processLearningObject(loId: String, entityId: String, response: LearningObjectDirtySyncResponse, requestTime: Long): Observable<String> {
        return Observable.just(loId)
                .map {
                    onLoProcessed(it)
                    val dataWrapper = response.updatedData[it]!!
                    // The map key is copied into the user data so that later steps, which read
                    // userData.id, work with the same id.
                    dataWrapper.userData?.id = it
                    dataWrapper
                }
                .filter { !it.isError }
                .flatMapSingle { wrapper ->
                    entityMetaDao.getEntityVoById(entityId)
                            .map { Pair(wrapper, it) }
                }
                .flatMapSingle { pair ->
                    val loUserData = pair.first.userData
                    val entityData = pair.first.entityData!!
                    // A completed entity skips LO unlocking and only updates its gamification
                    // record.
                    if (entityData.state == EntityState.COMPLETED) {
                        completeEntity(pair.second, entityData, requestTime).map {
                            pair.first.userData!!.id
                        }
                    } else {
                        // For an entity that is not completed, the unlock chain has to finish
                        // before the entity state is updated, so the gamification write sees its
                        // result only in that order.
                        unlockNextLearningObject(loUserData!!, pair.second.entityType, entityId)
                                .flatMap {
                                    updateEntityState2(pair.first.entityData!!, pair.second, requestTime)
                                }
                                .map {
                                    pair.first.userData!!.id
                                }
                    }
                }
    }


    /**
     * Finds the topic of the LO and, once the LO is completed, unlocks the LO that follows it
     */
    private fun unlockNextLearningObject(data: LearningObjectUserData,
                                         type: EntityType, entityId: String): Single<Boolean> {

        val loId = data.id
        logger.v("Trying to unlock next LO of $loId")
        // Loads the LO, then the topics found for its topicId, and pairs the two so the map step
        // has both.
        return learningObjectDao.getLearningObject(loId)
                .flatMap { learningObject ->
                    topicDao.observeTopicsByCourse(learningObject.topicId)
                            .map { Pair(it, learningObject) }
                }
                .map { pair ->
                    val topics = pair.first
                    val learningObject = pair.second

                    if (topics.isEmpty()) {
                        // With no topic there is nothing to unlock, so the result is false; every
                        // other path returns true.
                        return@map false
                    }

                    val topic = topics.first()

                    if (data.state == LearningObjectState.COMPLETED) {
                        val topicStatic = topic.topicStatic!!
                        //If it is not needed to lock level nothing needs to be updated in DB
                        if (topicStatic.unlockStrategy != null && topicStatic.unlockStrategy == 0) {
                            return@map true
                        }

                        val topicUser = topic.topicUser
                        val orderedChildIds = topicUser?.orderedChildIds ?: mutableListOf()
                        var lastLoIdInTopic = orderedChildIds.lastOrNull()

                        logger.i("Last LO ID in topic : $lastLoIdInTopic")
                        var nextLearningObject: String?
                        if (lastLoIdInTopic == loId) {
                            nextLearningObject = unlockNextTopic(topic.id, type, entityId)
                        } else {
                            // The next LO is the neighbour in orderedChildIds: for [a, b, c] and a
                            // completed LO b, the index is 1 and c is chosen. An id not in the
                            // list gives index -1 and so picks the first entry.
                            var learningObjectIdIndex = orderedChildIds.indexOf(learningObject.id)
                            nextLearningObject = orderedChildIds[learningObjectIdIndex + 1]
                            var lockedChilds =
                                    topic.topicUser?.lockedChildIds?.toMutableList() ?: mutableListOf()
                            var completedChilds =
                                    topic.topicUser?.completedChildIds?.toMutableList() ?: mutableListOf()

                            if (lockedChilds.isNotEmpty()) {
                                logger.d("ORLIN Lock lockedChildIds remove nextLearningObject - $nextLearningObject")
                                lockedChilds.remove(nextLearningObject)
                                topic.topicUser?.lockedChildIds = lockedChilds
                            }

                            completedChilds.add(learningObject.id)
                            topic.topicUser?.completedChildIds = completedChilds
                            logger.d("ORLIN Lock update topic - $topic")
                            // Receives the topic whose user data now holds the edited locked and
                            // completed lists.
                            topicDao.deleteAll(topic)
                        }


                        logger.d("ORLIN Lock nextLearningObject - $nextLearningObject")

                        if (nextLearningObject != null) {
                            // Runs for both branches, so the LO chosen across a topic boundary is
                            // also passed to the DAO and tracked as unlocked.
                            learningObjectDao.deleteByCourseId(nextLearningObject)
                            AnalyticsRegistry.track(
                                    ContentEvents.instance.learningObjectUnlocked(nextLearningObject,
                                            CalendarUtils.currentTimeMillis().toString()))
                        }

                        return@map true
                    }
                    // An LO that is not yet completed changes nothing but still reports true.
                    return@map true
                }
    }

    /**
     * Unlocks the topic that follows the given one; only courses are handled.
     *
     * @return id of the first LO of the unlocked topic, or null when nothing is unlocked
     */
    private fun unlockNextTopic(topicId: String, type: EntityType, entityId: String): String? {
        /**
         * Need to unlock next topic , if current topic is last topic in level ,
         * unlock next Level (call dedicated method for that)
         */
        logger.i("This is last LO so trying to unlock next topic")
        // Only courses have levels, so other entity types never move on to a next topic.
        if (type != EntityType.COURSE) {
            logger.v("Entity is not course.Returning without update ")
            return null
        }
        var level = levelDao.getLevelByEntityId(topicId)
        val levelStatic = level.levelStatic!!
        val children = levelStatic.children
        val lastChild = children.last()

        logger.i("Level id : " + level.id + " Last Child : " + lastChild.id + " Children : " + children.map { it.id })
        val currentChild: Children
        // The last topic of a level goes to the first topic of the next level, which
        // unlockNextLevel supplies; any other topic goes to its successor in the same level.
        if (lastChild.id == topicId) {
            logger.i("Last topic in level")
            // level is rebound to the next level here, which changes which level's unlock strategy
            // is checked further down.
            level = unlockNextLevel(level.id, entityId, type)
            //Its like last topic of last level
            if (level == null) {
                logger.i("Next Level is not present")
                return null
            }
            val levelStatic = level.levelStatic!!
            currentChild = levelStatic.children.first()
        } else {
            /**
             * update locked and completed IDs
             */
            currentChild = findChild(children, topicId)

            var lockedChilds =
                    level.levelUser?.lockedChildIds?.toMutableList() ?: mutableListOf()

            var completedChilds =
                    level.levelUser?.completedChildIds?.toMutableList() ?: mutableListOf()

            if (!lockedChilds.isEmpty()) {
                // Unlocks the following topic and marks topicId as completed on a copy, then
                // writes both lists back to levelUser before passing the level to the DAO.
                lockedChilds.remove(currentChild.id)
                level.levelUser?.lockedChildIds = lockedChilds
            }

            completedChilds.add(topicId)

            level.levelUser?.completedChildIds = completedChilds
            levelDao.deleteAll(level)
        }
        val topics = topicDao.getTopicsByIds(listOf(currentChild.id))

        if (!topics.isNullOrEmpty()) {
            //is this topic needs to be unlocked
            val topic = topics.first()
            // Both the topic and its level must have unlock strategy 1 before a background fetch
            // of the series entity is started; as before, its result is only logged on failure.
            val needUnlockTopic = topic.topicStatic?.unlockStrategy == 1

            val needUnlockLayout = level?.levelStatic?.unlockStrategy == 1

            if (needUnlockLayout && needUnlockTopic) {
                syncDataSource.fetchSeriesEntity(entityId, false, "", true)
                        .toTry()
                        .subscribe { result ->
                            when (result) {
                                is Try.Failure -> logger.e(result.exception)
                                is Try.Success -> {
                                }
                            }
                        }
            }
        }

        // first() requires the target topic to have at least one LO, and its id becomes the next
        // LO to unlock.
        var dbLearningObjects = learningObjectDao.getLearningObjectsByCourse(currentChild.id)
        val objectIds = dbLearningObjects.first()

        logger.i("Unlocking Next topic ${currentChild.id} Next LO ID : ${objectIds.id}")

        return objectIds.id
    }

    /**
     * Returns 0 for a deactivated state without writing anything; otherwise it returns the Int
     * from countGamificationEntities.
     */
    private fun updateEntityState2(
            entityData: EntityData, entity: EntityVo, requestTime: Long): Single<Int> {

        logger.i("Dirty Sync Updating entity data")

        return gamificationEntityDao.getGamificationEntity(entity.id)
                .flatMap { gamificationEntity: GamificationEntity ->
                    if (entityData.state.isDeactivated()) {
                        return@flatMap Single.just(0)
                    }
                    //entity needs updation trying to save them locally
                    val updatedEntityData = if (gamificationEntity.dirtUpdateTimeStamp > requestTime) {
                        entityData.copy(percentageCompletion = gamificationEntity.percentageCompletion.toFloat(),
                                totalScore = gamificationEntity.totalScore)
                    } else {
                        entityData
                    }

                    // percentageCompletion is truncated to an Int here, so 87.9 is stored as 87.
                    gamificationEntityDao.countGamificationEntities(entity.id,
                            updatedEntityData.certificateReceived,
                            updatedEntityData.certificateUrl,
                            updatedEntityData.completedOn,
                            updatedEntityData.percentageCompletion.toInt(),
                            updatedEntityData.totalScore,
                            EntityStateKt.toEntityStatus(updatedEntityData.state).name
                    )
                }
    }

    /**
     * Resolves to the id of one processed LO, or to an empty string when the response has no keys
     * or every entry is an error.
     */
    fun processDirtySyncResponse(entityId: String, response: LearningObjectDirtySyncResponse, requestTime: Long): Single<String> {
        if (response.updatedData.keys.size <= 0) {
            logger.d("This is server bug response should contain lo id")
            return Single.just("")
        }
        // This one-entry check is already covered by the all-error check below and differs from it
        // only in the log message.
        if (response.updatedData.keys.size == 1 && (MapValuesKt.getFirstValue(response.updatedData)?.isError == true)) {
            logger.i("Has only 1 lo and it has error " + MapValuesKt.getFirstValue(response.updatedData)?.errorCode)
            return Single.just("")
        }

        if (response.updatedData.values.all { it.isError }) {
            logger.i("Has only all lo with error " +
                    response.updatedData.map { it.key to it.value.errorCode?.name })

            return Single.just("")
        }
        return Observable.just(response.updatedData.keys)
                .flatMap { loIds ->
                    val observables = mutableListOf<Observable<String>>()
                    // Error entries are removed before processLearningObject is called, so its own
                    // error filter does not empty any source here, and at least one source always
                    // exists because the all-error case returned earlier.
                    for (loId in loIds.filter { response.updatedData[it]?.isError != true }) {
                        // take(1) makes each source emit one id and complete, so the zip emits one
                        // combined array.
                        observables.add(processLearningObject(loId, entityId, response, requestTime).take(1))
                    }
                    // The zip emits a single value, the id from the last source in key iteration
                    // order; ids from the other sources are dropped.
                    Observable.zip(observables, Function<Array<Any>, String> { values -> values.last() as String })
                }
                .map {
                    logger.d("Processing ends here")
                    onLoProcessed(it)
                    it
                }.toSingle()
    }
}
