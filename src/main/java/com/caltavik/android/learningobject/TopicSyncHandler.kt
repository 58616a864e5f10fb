/*
 * Turns synced topic JSON into stored topics and the per-child lock rows derived from them. Static
 * and user topic records are parsed from two arrays, keyed by their own ids, and merged with
 * topics already in the database before being written. The base parser supplies the sequence of
 * calls; here, partitionIds supplies the stored topics and the id list, and buildResults pairs
 * each id with its parsed records. The write step builds one lock row for each child of each
 * topic, then stores those rows and the topics in one transaction.
 */
package com.caltavik.android.learningobject

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.content.course.Topic
import com.caltavik.android.database.entities.content.course.TopicLearningObject
import com.caltavik.android.parser.dwo.module.course.TopicStatic
import com.caltavik.android.parser.dwo.module.course.TopicUser
import com.caltavik.android.exception.NullClassException
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter
import timber.log.Timber

internal class TopicSyncHandler(
    private val database: MTDatabase,
    private val gson: Gson
) : BaseParser() {
    /**
     * Both record kinds map to the same topic id, so a static and a user record for one topic
     * share a key; any other type throws.
     */
    @Throws(ClassNotFoundException::class)
    override fun extractId(pojo: Any): String = when (pojo) {
        is TopicStatic -> pojo.staticTopicId
        is TopicUser -> pojo.userTopicId
        else -> throw ClassNotFoundException("${TopicSyncHandler::class.java.name} class not found $pojo")
    }

    /**
     * First holds only topics already stored for these ids, while second keeps every id, so ids
     * with no stored topic still reach buildResults.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<Topic>, List<String>> =
        database.getGamificationDao().getTopicsByIds(idSet.toList()) to idSet.toList()

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> =
        mutableListOf<Any>().apply {
            if (jsonObject.has(TOPIC) || jsonObject.get(TOPIC) != null) addAll(parseTopicStatics(jsonObject.getAsJsonArray(TOPIC)))
            if (jsonObject.has(USER_TOPIC) || jsonObject.get(USER_TOPIC) != null) addAll(parseTopicUsers(jsonObject.getAsJsonArray(USER_TOPIC)))
        }

    override fun getJsonKeys(): List<String> = listOf(TOPIC, USER_TOPIC)

    /**
     * The cast expects the elements to be Topic instances, as buildResults produces.
     */
    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) = (this as List<Topic>).writeObjects(emitter)

    private fun List<Topic>.writeObjects(emitter: CompletableEmitter) {
        try {
            val topicLearningObjects = mutableListOf<TopicLearningObject>()
            forEach { topic ->
                topic.topicStatic?.run {
                    children.forEach { child ->
                        topicLearningObjects.add(
                            TopicLearningObject(
                                topic.id,
                                child.id,
                                // Unlock strategy 0 never locks; otherwise a child is locked unless the user
                                // has completed or started it, or it is missing from the locked list
                                if (unlockStrategy == 0) false else topic.topicUser?.let {
                                    // Completed or active membership is checked first, so a child
                                    // listed as both active and locked is unlocked; a child found
                                    // only in lockedChildIds is locked, and if there is no
                                    // topicUser at all every child is locked.
                                    when (child.id) {
                                        in it.completedChildIds, in it.activeChildIds -> false
                                        in it.lockedChildIds -> true
                                        else -> false
                                    }
                                } ?: true,
                                syncTime,
                                entityId
                            )
                        )
                    }
                }
            }
            // Lock rows and topics are committed together, so a failure in either insert leaves
            // neither written.
            database.runInTransaction(Runnable {
                database.getParentEntityDao().insertList(topicLearningObjects)
                database.getGamificationDao().upsertAll(*toTypedArray())
            })
            // Completion is signalled only after the transaction succeeds; only SQLException is
            // turned into onError, and other exceptions propagate.
            emitter.onComplete()
        } catch (e: SQLException) {
            Timber.d(e)
            emitter.onError(e)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<Any> =
        (this as Pair<List<Topic>, List<String>>).buildResults(pojos)

    private fun Pair<List<Topic>, List<String>>.buildResults(pojos: List<Any>): List<Any> {
        val topicStatics = pojos.filterIsInstance<TopicStatic>()
        val topicUsers = pojos.filterIsInstance<TopicUser>()
        val topicIds = second
        // associateBy keeps the last element for a repeated key, so with two static records for
        // one id, the later one in the JSON wins.
        val topicsMap = first.associateBy { it.id }
        val topicUserMap = topicUsers.associateBy { it.userTopicId }
        val topicStaticMap = topicStatics.associateBy { it.staticTopicId }
        return topicIds.filter { topicId ->
            shouldWrite(
                topicsMap[topicId],
                topicUserMap[topicId],
                topicStaticMap[topicId]
            )
        }
            .map { topicId ->
                upsertTopic(
                    topicsMap[topicId],
                    topicUserMap[topicId],
                    topicStaticMap[topicId]
                )
            }
    }


    /**
     * A new topic needs a static record, or NullClassException is thrown. For an existing topic,
     * the old static part is kept when no new one arrived, but topicUser is always replaced, even
     * with null.
     */
    @Throws(NullClassException::class)
    private fun upsertTopic(topic: Topic?, topicUser: TopicUser?, topicStatic: TopicStatic?): Topic =
        if (topic == null) with(topicStatic ?: throw NullClassException(TopicStatic::class.toString())) {
            Topic(this, topicUser)
        } else {
            with(topic) {
                topicStatic?.let { this.topicStatic = it }
                this.topicUser = topicUser
                this
            }
        }

    private fun shouldWrite(topic: Topic?, topicUser: TopicUser?, topicStatic: TopicStatic?): Boolean {
        return true
    }

    private fun parseTopicStatics(json: JsonArray): List<TopicStatic> =
        json.map { gson.fromJson(it.asJsonObject, TopicStatic::class.java) }
            .map {
                // Only each reference's value is kept as the id; a null reference list leaves the
                // id list null.
                it.staticRefMediaIds = it.staticRefMedia?.map { ref -> ref.value }
                it
            }

    private fun parseTopicUsers(json: JsonArray): List<TopicUser> =
        json.map { gson.fromJson(it.asJsonObject, TopicUser::class.java) }
            .map {
                // Same reduction as for the static records, applied to the user record's media
                // references.
                it.refMediaIds = it.refMedia?.map { ref -> ref.value }
                it
            }

    companion object {
        private const val TOPIC = "TOPIC"
        private const val USER_TOPIC = "USER_TOPIC"
    }
}
