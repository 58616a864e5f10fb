/*
 * Turns evaluation-parameter nodes from a JSON payload into CoachingMissionEvalParam rows and
 * upserts them through submissionDao. getPOJOS reads every array named by getJsonKeys and passes
 * each one through parseEvalParams. writeableObjects keeps only CoachingMissionEvalParam
 * instances, and writeObjectsToDB stores them and reports the outcome on the emitter. Each row
 * pairs a user node with its static node, and the static node's allowNA is replaced by the user
 * value.
 */
package com.caltavik.android.coaching.mission.evalparam

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.parse.base.BaseParser
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.nodes.evalparam.CoachingMissionEvalParam
import com.caltavik.android.parser.dwo.coaching.StaticEvalParam
import com.caltavik.android.parser.dwo.coaching.UserEvalParam
import io.reactivex.CompletableEmitter

class CoachingMissionEvalParamHandler(private val database: MTDatabase, private val gson: Gson) :
    BaseParser() {

    /**
     * Every element must be an object holding staticNode.obj and an allowNA key. Both halves are
     * decoded from that same element with the injected Gson.
     */
    private fun parseEvalParams(jsonArray: JsonArray): List<CoachingMissionEvalParam> {
        return jsonArray.map {
            val jsonObj = it.asJsonObject
            val staticNodeJson = jsonObj.getAsJsonObject("staticNode").get("obj").asJsonObject

            val evalParam = gson.fromJson(jsonObj, UserEvalParam::class.java)
            val staticEvalParam = gson.fromJson(staticNodeJson, StaticEvalParam::class.java)

            // get returns the raw element, so a JSON null is checked before asBoolean, which would
            // fail on it; for example, true gives true whatever the static node said.
            val allowNA = jsonObj.get("allowNA")

            // The user node's allowNA (false when JSON null) replaces the static value
            val allowNABool = if (allowNA.isJsonNull) false else jsonObj.get("allowNA").asBoolean

            CoachingMissionEvalParam(evalParam, staticEvalParam.copy(allowNA = allowNABool))
        }
    }

    // Every key holds an array of nodes; all of them end up in one flat list
    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<CoachingMissionEvalParam> {
        return map {
            val jsonArray = jsonObject.getAsJsonArray(it)
            parseEvalParams(jsonArray)
        }.flatten()
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<CoachingMissionEvalParam> {
        return pojos.filterIsInstance<CoachingMissionEvalParam>()
    }

    /**
     * Any other type raises ClassNotFoundException instead of yielding an id.
     */
    override fun extractId(pojo: Any): String {
        return if (pojo is CoachingMissionEvalParam)
            pojo.id
        else
            throw ClassNotFoundException("${CoachingMissionEvalParamHandler::class.java.name} class not found $pojo")
    }

    override fun getJsonKeys(): List<String> {
        return listOf(
            "EVAL_PARAM_TEXT",
            "EVAL_PARAM_MCQ",
            "EVAL_PARAM_MCQ_MS",
            "EVAL_PARAM_RATING",
            "EVAL_PARAM_ALPHA_TEXT",
            "EVAL_PARAM_EPOCH_TEXT",
            "EVAL_PARAM_NUMERIC_TEXT"
        )
    }

    /**
     * Ids are never split; both lists come back empty whatever idSet holds.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> {
        return Pair(emptyList(), emptyList())
    }

    /**
     * Only SQLException is caught and forwarded to onError. On success, onComplete fires once,
     * after the whole batch is upserted in one call.
     */
    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            database.submissionDao.upsertAll(*(this as List<CoachingMissionEvalParam>).toTypedArray())
            emitter.onComplete()
        } catch (sqlException: SQLException) {
            emitter.onError(sqlException)
        }
    }
}
