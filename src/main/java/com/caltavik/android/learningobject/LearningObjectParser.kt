/*
 * Turns per-user learning object records from a sync JSON payload into LearningObjectUserData
 * rows, choosing for each id whether the parsed record or the stored one is kept. getPOJOS reads
 * the arrays named by its receiver keys, and partitionIds pairs the stored records for a set of
 * ids with those ids. writeableObjects resolves each id through shouldReplace, and
 * writeObjectsToDB upserts the result through feedDao and signals the emitter.
 */
package com.caltavik.android.learningobject

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.content.LearningObjectUserData
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.parse.base.BaseParser

class LearningObjectParser(database: MTDatabase, gson: Gson) : BaseParser() {

    private val gson: Gson = gson
    private val database: MTDatabase = database

    override fun partitionIds(idSet: Set<String>): Pair<*, *> {
        return Pair(database.feedDao.getUserDataByIds(idSet.toList()), idSet.toList())
    }

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<LearningObjectUserData> {
        // Each key names one array in jsonObject, and the parsed arrays are flattened into a
        // single list.
        return map { jsonObject.getAsJsonArray(it as String) }.map {
            it.parseUserData()
        }.flatten()
    }

    override fun getJsonKeys(): List<String> = userTableNames

    override fun List<Any>.writeObjectsToDB(emitter: io.reactivex.CompletableEmitter) = (this as List<LearningObjectUserData>).writeUserData(emitter)

    private fun List<LearningObjectUserData>.writeUserData(emitter: io.reactivex.CompletableEmitter) {
        try {
            // An empty list is upserted and still completes; the log line reads only the first
            // record's syncTime.
            database.feedDao.upsertAll(*toTypedArray())
            if (!isEmpty()) {
                timber.log.Timber.tag("Assessment").d("Saved LO Parser for syncTime ${firstOrNull()?.syncTime}")
            }
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }

    @Throws(ClassNotFoundException::class)
    override fun extractId(pojo: Any): String {
        return when (pojo) {
            is LearningObjectUserData -> pojo.id
            else -> throw ClassNotFoundException(LearningObjectParser::class.java.name + " class not found " + pojo.toString())
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(
        pojos: List<Any>
    ): List<LearningObjectUserData> {
        val learningObjects = pojos.filterIsInstance<LearningObjectUserData>()

        val leaningObjectsMap =
            learningObjects.associateBy(keySelector = { it.id }, valueTransform = { it })
        val dbLeaningObjectMap =
            (first as Iterable<*>).map { it as LearningObjectUserData }.associateBy(keySelector = { it.id }, valueTransform = { it })
        // A parsed record must exist for every id in second, because each branch can dereference
        // it with !!. A kept stored record still takes the parsed syncTime, so its sync time
        // advances while its other fields stay.
        val learningObjectResult = (second as List<*>).map { key ->
            val id = key as String
            if (!shouldReplace(dbLeaningObjectMap[id], leaningObjectsMap[id])) {
                dbLeaningObjectMap[id]?.apply {
                    syncTime = leaningObjectsMap[id]!!.syncTime
                } ?: leaningObjectsMap[id]!!
            } else {
                leaningObjectsMap[id]!!
            }
        }
        learningObjectResult.forEach {
            timber.log.Timber.tag("Assessment").d("SyncTime of LOId - " + it.id + " is " + it.syncTime + " ")
        }
        return learningObjectResult
    }

    // Whether the parsed object (old) should replace the stored one (new)
    private fun shouldReplace(new: LearningObjectUserData?, old: LearningObjectUserData?): Boolean {
        // Checks run in order and the first match decides: a missing record on either side, a
        // higher parsed reattemptVersion or a parsed COMPLETED state makes the parsed record win.
        if (old == null || new == null) return true
        if( old.reattemptVersion > new.reattemptVersion) return true
        if(old.state == LearningObjectState.COMPLETED){
            return true
        }
        // A dirty stored record is kept when the parsed score is not higher; for example, stored
        // 80 and parsed 80 keeps the stored record.
        if((new.isDirty && old.score <= new.score)){
            return false
        }
        timber.log.Timber.tag("Assessment").d("updated time of lo is ${new.updatedTime}, syncTime of lo is ${old.syncTime}, isDirty is ${old.isDirty} for LOID ${old.id}")
        // Otherwise the parsed record wins only if the stored updatedTime is more than 1000 below
        // the parsed syncTime: 5000 against 7000 gives 5000 < 6000, so it replaces, while 6500
        // keeps the stored record.
        return new.updatedTime < (old.syncTime - 1000)

    }

    private fun JsonArray.parseUserData(): List<LearningObjectUserData> {
        // JSON null elements are not filtered out, so asJsonObject is called on every element.
        return this.map {
            gson.fromJson(it.asJsonObject, LearningObjectUserData::class.java)
        }
    }

    companion object {
        val userTableNames: ArrayList<String> = arrayListOf(
            "USER_LO_ASSETTED_MEDIA",
            "USER_LO_MCQ_TXT",
            "USER_LO_TRUEFALSE",
            "USER_LO_LEARNING_CONTENT_EMPTY",
            "USER_LO_MCQPOLL",
            "USER_LO_MCQ_IMG",
            "USER_LO_TEXT",
            "USER_LO_MCQTEXTPOLL",
            "USER_LO_HANGMAN",
            "USER_LO_MIXMATCH",
            "USER_LO_IMGMIXMATCH",
            "USER_POLL",
            "USER_LO_LEARNING_CONTENT",
            "USER_QUIZ_TRUE_FALSE",
            "USER_POLL",
            "USER_QUIZ_TEXT_ANSWER",
            "USER_QUIZ_TEXT_MCQ",
            "USER_POLL_WRAPPER",
            "USER_TEXT_POLL",
            "USER_QUIZ_IMAGE_MCQ",
            "USER_QUIZ_GUESS_WORD",
            "USER_QUIZ_TEXT_MIXMATCH",
            "USER_QUIZ_IMAGE_MIXMATCH",
            "USER_QUIZ_LOCATION_ON_MAP",
            "USER_LO_SYNDICATE",
            "USER_LO_EMBED"
        )
    }
}
