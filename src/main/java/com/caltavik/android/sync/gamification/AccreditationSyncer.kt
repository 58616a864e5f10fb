/*
 * Reads accreditation records from the JSON array under the ACCREDITATIONS key. Each element is
 * parsed into the AccreditationParentDWO wrapper and flattened into an Accreditation entity. The
 * entities are then upserted through the database DAO, with completion or failure signalled on a
 * CompletableEmitter. getPOJOS walks the keys from getJsonKeys and concatenates the parsed lists.
 * writeableObjects then keeps only Accreditation instances for writeObjectsToDB.
 */
package com.caltavik.android.sync.gamification

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.accreditation.Accreditation
import com.caltavik.android.database.entities.accreditation.AccreditationState
import com.caltavik.android.database.entities.accreditation.CandidateEvaluationState
import com.caltavik.android.parser.dwo.accreditation.AccreditationParentDWO
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter

class AccreditationSyncer(private val database: MTDatabase, private val gson: Gson) : BaseParser() {

    private fun parseAccreditations(jsonArray: JsonArray): List<Accreditation> =
        jsonArray.map {
            gson.fromJson(it.asJsonObject, AccreditationParentDWO::class.java)
        }.map {
            // The state and evaluationState strings must match enum constant names exactly,
            // because valueOf is case-sensitive. Any unknown value throws
            // IllegalArgumentException, which stops the whole batch from being parsed.
            Accreditation(
                it.accreditation.id,
                AccreditationState.valueOf(it.state),
                it.accreditation.name,
                it.dueDate,
                CandidateEvaluationState.valueOf(it.evaluationState),
                it.syncTime,
                it.eligibleOn
            )
        }

    /**
     * Entities are identified by the nested accreditation id; any other type raises
     * ClassNotFoundException.
     */
    override fun extractId(pojo: Any) =
        when (pojo) {
            is Accreditation -> pojo.id
            else -> throw ClassNotFoundException("${AccreditationSyncer::class.java.name} class not found $pojo")
        }

    /**
     * Both lists are empty, so nothing is split by ID, and writeableObjects ignores the pair.
     */
    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> =
        Pair(listOf(), listOf())


    override fun List<String>.getPOJOS(
        jsonObject: JsonObject
    ) = map { key ->
        val jsonArray = jsonObject.getAsJsonArray(key)
        parseAccreditations(jsonArray)
    }.flatten()

    @Suppress("UNCHECKED_CAST")
    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // The cast holds when this list comes from writeableObjects, which keeps only
            // Accreditation items. Only SQLException reaches onError.
            database.getSessionDao().upsertAll(*(this as List<Accreditation>).toTypedArray())
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(
        pojos: List<Any>
    ): List<Accreditation> =
        pojos.filterIsInstance(Accreditation::class.java)

    override fun getJsonKeys(): ArrayList<String> = arrayListOf("ACCREDITATIONS")

}
