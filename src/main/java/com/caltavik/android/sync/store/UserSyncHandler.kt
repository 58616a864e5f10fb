/*
 * Stores the users listed in the sync JSON. getPOJOS deserializes each element of the USERS array
 * into User, and writeableObjects keeps the User instances. writeObjectsToDB upserts them through
 * getMissionSummaryDao and then completes the emitter; an SQLException goes to onError instead.
 * extractId returns the user's id, and partitionIds always returns two empty lists.
 */
package com.caltavik.android.sync.store

import android.database.SQLException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caltavik.android.database.MTDatabase
import com.caltavik.android.database.entities.coaching.User
import com.caltavik.android.parse.base.BaseParser
import io.reactivex.CompletableEmitter

class UserSyncHandler(private val database: MTDatabase, private val gson: Gson) : BaseParser() {

    override fun getJsonKeys(): ArrayList<String> = arrayListOf("USERS")

    override fun List<String>.getPOJOS(jsonObject: JsonObject): List<Any> {
        return map {
            // The USERS key must hold a JSON array whose elements are JSON objects.
            val jsonArray: JsonArray = jsonObject.getAsJsonArray(it)
            parseUsers(jsonArray)
        }.flatten()
    }

    override fun Pair<List<String>, List<String>>.writeableObjects(pojos: List<Any>): List<User> {
        return pojos.filterIsInstance(User::class.java)
    }

    override fun partitionIds(idSet: Set<String>) = Pair<List<Any>, List<Any>>(listOf(), listOf())

    private fun parseUsers(jsonArray: JsonArray): List<User> = jsonArray.map {
        gson.fromJson(it.asJsonObject, User::class.java)
    }

    override fun extractId(pojo: Any): String {
        return if (pojo is User) {
            pojo.id
        } else {
            // Input that is not a User throws, and the message names this handler's class.
            throw ClassNotFoundException("${UserSyncHandler::class.java.name} class not found ${pojo.toString()}")
        }
    }

    override fun List<Any>.writeObjectsToDB(emitter: CompletableEmitter) {
        try {
            database.getMissionSummaryDao()
                .upsertAll(*(this as List<User>).toTypedArray())
            emitter.onComplete()
        } catch (exception: SQLException) {
            emitter.onError(exception)
        }
    }
}
