/*
 * Turns the JSON arrays named by getJsonKeys into AccreditationAggregate entities with Gson and
 * upserts them in one DAO call, reporting the outcome on an RxJava CompletableEmitter. getPOJOS
 * parses each key's array and flattens the results into one list. writeableObjects keeps only
 * AccreditationAggregate items. partitionIds returns two empty lists, so the pair it produces
 * carries no IDs and filtering is by type alone.
 */
package com.caltavik.android.sync.gamification

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.accreditation.AccreditationAggregate
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter

class AccreditationAggregateSyncer(private val database: MTDatabase, private val gson: Gson) : BaseParser() {

    private fun parseAggregates(jsonArray: JsonArray): List<AccreditationAggregate> =
        jsonArray.map {
            gson.fromJson(it.asJsonObject, AccreditationAggregate::class.java)
        }

    /**
     * The ID is the aggregate's candidateEvaluationState as a string; any other type raises
     * ClassNotFoundException.
     */
    override fun extractId(pojo: Any) =
        when (pojo) {
            is AccreditationAggregate -> pojo.candidateEvaluationState.toString()
            else -> throw ClassNotFoundException("${AccreditationAggregateSyncer::class.java.name} class not found $pojo")
        }

    override fun partitionIds(idSet: Set<String>): Pair<List<String>, List<String>> =
        Pair(listOf(), listOf())


    override fun List<String>.getPOJOS(
        jsonObject: JsonObject
    ) = map { key ->
        val jsonArray = jsonObject.getAsJsonArray(key)
        parseAggregates(jsonArray)
    }.flatten()

    @Suppress("UNCHECKED_CAST")
    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            // The spread operator passes the list as varargs. Only SQLException is sent to
            // onError; any other exception propagates from this method.
            database.getSeriesDao().upsertAll(*(this as List<AccreditationAggregate>).toTypedArray())
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(
        pojos: List<Any>
    ): List<AccreditationAggregate> =
        pojos.filterIsInstance(AccreditationAggregate::class.java)

    override fun getJsonKeys(): ArrayList<String> = arrayListOf("accreditationAgrregate")

}
