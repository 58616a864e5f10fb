/*
 * Turns the LEVEL and USER_LEVEL arrays of a JSON payload into stored Level rows and per-level
 * LevelTopic rows. getPOJOS parses both arrays. partitionIds loads the levels already stored for
 * the incoming ids. writeableObjects joins each id's stored level, static part and user part into
 * one merged Level. writeObjectsToDB then derives topic rows with lock flags and writes levels and
 * topics together.
 */
package com.caltavik.android.learningobject

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.content.course.Level
import com.caltavik.android.database.entities.content.course.LevelTopic
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.exception.NullClassException
import com.caltavik.android.parser.dwo.module.course.LevelStatic
import com.caltavik.android.parser.dwo.module.course.LevelUser
import io.reactivex.CompletableEmitter
import timber.log.Timber

class LevelMapper(val database: MTDatabase, private val gson: Gson) : BaseParser() {
    /**
     * With no stored level, a new Level is built, and that needs the static part. Otherwise the
     * stored one is updated in place: its static part is replaced only when a new one arrived, and
     * the user part is always assigned, so a null user clears it.
     */
    private fun mergeLevel(level: Level?, user: LevelUser?, ls: LevelStatic?): Level {
        return if (level == null) {
            if (ls == null) throw NullClassException(LevelStatic::class.toString())
            else Level(ls, user)
        } else {
            if (ls != null) level.levelStatic = ls
            level.apply { levelUser = user }
        }
    }

    private fun parseLevelStatics(json: JsonArray): List<LevelStatic> {
        return json.map {
            gson.fromJson(it.asJsonObject, LevelStatic::class.java)
        }.apply {
            forEach {
                // Copies each referenced media's value into staticRefMediaIds; a null
                // staticRefMedia leaves the id list null.
                it.staticRefMediaIds = it.staticRefMedia?.map { media ->
                    media.value
                }
            }
        }

    }

    private fun parseLevelUsers(json: JsonArray): List<LevelUser> {
        return json.map {
            gson.fromJson(it.asJsonObject, LevelUser::class.java)
        }.apply {
            forEach {
                it.refMediaIds = it.refMedia?.map { media ->
                    media.value
                }
            }
        }
    }

    /**
     * Static and user records are keyed by their own level id fields, and writeableObjects joins
     * them when those values match.
     */
    override fun extractId(pojo: Any): String {
        return when (pojo) {
            is LevelStatic -> pojo.staticLevelId
            is LevelUser -> pojo.userLevelId
            else -> throw ClassNotFoundException(
                LevelMapper::class.java.name + " class not found " + pojo.toString()
            )
        }
    }

    /**
     * First holds the levels already stored for the ids; second holds every incoming id, stored or
     * not.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<Level>, List<String>> {
        return Pair(
            database.getMissionDraftDao().getLevelsByIds(idSet.toList()),
            idSet.toList()
        )
    }

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {
        val list = ArrayList<Any>()
        // A missing or JSON-null key is skipped, and static records are added before user records.
        if (jsonObject.has("LEVEL") && !jsonObject.get("LEVEL").isJsonNull) {
            val levelArray = jsonObject.getAsJsonArray("LEVEL")
            list.addAll(parseLevelStatics(levelArray))
        }
        if (jsonObject.has("USER_LEVEL") && !jsonObject.get("USER_LEVEL").isJsonNull) {
            val userLevelArray = jsonObject.getAsJsonArray("USER_LEVEL")
            list.addAll(parseLevelUsers(userLevelArray))
        }
        return list
    }

    private fun isWritable(level: Level?, user: LevelUser?, ls: LevelStatic?): Boolean {
        return true
    }

    override fun getJsonKeys(): List<String> {
        return arrayListOf("LEVEL", "USER_LEVEL")
    }

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // Every element must be a Level with a non-null levelStatic, since both are forced
            // below.
            val levels = map { it as Level }

            // The topic order keeps counting across all levels, not per level
            var order = 0
            val levelTopics = levels.flatMap { level ->
                level.levelStatic!!.children.filterNotNull().mapIndexed { _, topic ->
                    val isLocked = when {
                        level.levelStatic!!.unlockStrategy == 0 -> false
                        level.levelUser == null -> true
                        level.levelUser!!.completedChildIds.contains(topic.id) -> false
                        level.levelUser!!.activeChildIds.contains(topic.id) -> false
                        level.levelUser!!.lockedChildIds.contains(topic.id) -> true
                        else -> false
                    }

                    LevelTopic(
                        level.id,
                        topic.id,
                        order++,
                        isLocked,
                        level.levelStatic!!.syncTime,
                        level.levelStatic!!.entityId
                    )
                }

            }
            // Levels and topics go into one transaction, so a failure leaves neither half stored.
            database.runInTransaction {
                database.getMissionDraftDao().upsertAll(*levels.toTypedArray())
                database.getTaskDao().insertList(levelTopics)
            }
            emitter.onComplete()
        } catch (ex: SQLException) {
            Timber.d(ex)
            emitter.onError(ex)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<Level> {
        val levelStatics = ArrayList<LevelStatic>()
        val levelUsers = ArrayList<LevelUser>()
        pojos.forEach {
            when (it) {
                is LevelUser -> levelUsers.add(it)
                is LevelStatic -> levelStatics.add(it)
            }
        }

        val userMap = levelUsers.associateBy { it.userLevelId }
        val staticMap = levelStatics.associateBy { it.staticLevelId }
        // Each incoming id looks up its stored level, user part and static part, and any of them
        // may be absent. An id with neither a stored level nor a static part makes mergeLevel
        // throw.
        val levelMap = (first as List<Level>).associateBy { it.id }
        return second.filter {
            isWritable(levelMap[it], userMap[it], staticMap[it])
        }.map {
            mergeLevel(levelMap[it], userMap[it], staticMap[it])
        }
    }

}
