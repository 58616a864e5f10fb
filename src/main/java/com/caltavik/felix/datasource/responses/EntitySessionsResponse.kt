/*
 * Turns a raw JSON response into a filled EntitySessions object. parse casts the element to a
 * JsonObject and collects two lists from it: reviewer entries from every session under
 * object.sessions, and users under meta.users, both decoded with the shared format instance.
 * mergeReviewerUserToOlderSession then pairs each reviewer entry with its user by reviewerId to
 * build OlderSession records. It stores them on the result, highest session number first, along
 * with the filtered user list.
 */
package com.caltavik.felix.datasource.responses

import com.caltavik.felix.beans.enity.EntitySessions
import com.caltavik.felix.beans.enity.OlderSession
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.database.user.User
import com.caltavik.felix.datasource.dto.UserDto
import com.caltavik.felix.datasource.dto.entity.EntitySessionReviewerDto
import com.caltavik.felix.format
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

@Serializable
internal class EntitySessionsResponse(private val response: JsonElement) {
    companion object {
        const val KEY_META = "meta"
        const val KEY_USERS = "users"
        const val KEY_OBJECT = "object"
        const val KEY_SESSIONS = "sessions"
        const val KEY_REVIEWERS = "reviewers"
    }

    /**
     * Flattens the reviewers of all sessions into one list, keeping session order; a missing
     * object or sessions key gives an empty list, and sessions with no reviewers key or an empty
     * array add nothing.
     */
    private fun JsonObject.getReviewersList(): ArrayList<EntitySessionReviewerDto> {
        val obj = this[KEY_OBJECT]?.jsonObject
        val reviewerList = arrayListOf<EntitySessionReviewerDto>()

        val sessions = obj
            ?.get(KEY_SESSIONS)
            ?.jsonArray

        if (null != sessions && sessions.size > 0) {
            sessions.forEach {
                val ss = it.jsonObject
                val reviewers = ss[KEY_REVIEWERS]
                if (null != reviewers && reviewers.jsonArray.size > 0)
                    reviewerList.addAll(format.decodeFromJsonElement(ListSerializer(EntitySessionReviewerDto.serializer()), reviewers))
            }
        }

        return reviewerList
    }

    /**
     * meta.users is read as a JSON object whose keys are ignored; each value is decoded as a
     * UserDto and converted with toDBO, and a missing meta or users key gives an empty list.
     */
    private fun JsonObject.getUsersList(): ArrayList<User> {
        val meta = this[KEY_META]?.jsonObject
        val userList = arrayListOf<User>()
        val reviewerList = meta
            ?.get(KEY_USERS)?.jsonObject
        reviewerList?.values?.forEach {
            userList.add(
                format.decodeFromJsonElement(UserDto.serializer(), it.jsonObject).toDBO()
            )
        }

        return userList
    }

    private fun mergeReviewerUserToOlderSession(
        session: EntitySessions,
        reviewerDtoList: ArrayList<EntitySessionReviewerDto>,
        userList: ArrayList<User>
    ) {
        // Learner of the last reviewer entry; excluded from the session's users below
        var learnerId: String? = null

        val olderSessions = reviewerDtoList.map {
            learnerId = it.learnerId
            // When no user matches the reviewerId, the record below gets an empty name and email.
            val reviewerUser = userList.find { u -> u.id == it.reviewerId }
            OlderSession(
                it.learnerId,
                it.entityId,
                it.reviewerId,
                reviewerUser?.userName ?: "",
                reviewerUser?.email ?: "",
                it.score,
                it.maxScore,
                it.sessionNo,
                it.entityVersion,
                it.reviewState,
                it.reviewedOn,
                it.approval
            )
        }

        // Sorting by sessionNo descending, e.g. entries numbered 1, 3, 2 are stored as 3, 2, 1.
        session.sessions = olderSessions.sortedByDescending { os -> os.sessionNo }.toMutableList()
        // With no reviewer entries, learnerId stays null, so the filter compares each id against
        // null.
        session.users = userList.filter { u -> u.id != learnerId }
    }

    /**
     * Each call builds a new EntitySessions and logs the start and end of parsing.
     */
    fun parse(): EntitySessions {
        val res = EntitySessions()
        Logger.i(
            "EntitySessionsResponse",
            "--> Parsing entity sessions response starts"
        )
        // The cast throws a ClassCastException if the response is not a JSON object, for example
        // an array.
        val obj = response as JsonObject

        // Both lists are built before merging because the merge looks up each reviewer in the user
        // list.
        val reviewerDtoList = obj.getReviewersList()
        val userList = obj.getUsersList()

        mergeReviewerUserToOlderSession(res, reviewerDtoList, userList)

        Logger.i(
            "EntitySessionsResponse",
            "<-- Parsing entity sessions response Ends"
        )

        return res
    }
}
