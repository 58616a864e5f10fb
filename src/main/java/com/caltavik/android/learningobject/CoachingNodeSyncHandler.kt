/*
 * Turns the coaching sync JSON into database rows. getPOJOS reads the array under each of the
 * three keys from getJsonKeys and deserializes every element into a Node. writeableObjects expands
 * those nodes into CoachingMissionNode rows, and writeObjectsToDB upserts the rows and reports the
 * outcome through the Completable emitter. extractId gives each Node's id, and partitionIds
 * returns two empty lists for any id set.
 */
package com.caltavik.android.learningobject

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.nodes.CoachingMissionNode
import com.caltavik.android.parser.dwo.coaching.Node
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter

class CoachingNodeSyncHandler(private val database: MTDatabase, private val gson: Gson) : BaseParser() {

    override fun getJsonKeys(): List<String> {
        return arrayListOf("COACHING_ROOT", "FORM_COLLECTION", "ACTIVITY_COLLECTION")
    }

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {
        return map {
            // Each of the three keys must hold a JSON array; its elements must be JSON objects.
            val jsonArray: JsonArray = jsonObject.getAsJsonArray(it)
            parseNodes(jsonArray)
        }.flatten()
    }

    private fun parseNodes(jsonArray: JsonArray): List<Node> = jsonArray.map {
        gson.fromJson(it.asJsonObject, Node::class.java)
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<CoachingMissionNode> {
        // Every element must be a Node, as getPOJOS produces; anything else fails the cast.
        val insertList = pojos.map { it as Node }
        val resultList = arrayListOf<CoachingMissionNode>()
        // One row is built per child, pairing the parent node with that child, so a node with
        // three children yields three rows and a childless node yields none.
        insertList.forEach { node ->
            resultList.addAll(node.children.map { CoachingMissionNode(node, it) })
        }
        return resultList
    }

    @Throws(ClassNotFoundException::class)
    override fun extractId(pojo: Any): String {
        return if (pojo is Node) {
            pojo.id
        } else {
            throw ClassNotFoundException("${CoachingNodeSyncHandler::class.java.name} class not found ${pojo.toString()}")
        }
    }

    override fun partitionIds(idSet: Set<String>) = Pair<List<Any>, List<Any>>(listOf(), listOf())

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            database.getMissionActivityDao()
                .upsertAll(*(this as List<CoachingMissionNode>).toTypedArray())
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }
}
