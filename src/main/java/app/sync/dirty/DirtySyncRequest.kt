/*
 * Marks one sync item as dirty, renderable as a timestamped marker string or as JSON through a
 * caller-supplied Gson. Requests differing only in itemParentId or tag count as duplicates in sets
 * and maps.
 */
package app.sync.dirty

import com.google.gson.Gson
import com.caltavik.sync.service.beans.RequestType

data class DirtySyncRequest(
    val syncItemId: String,
    val requestType: RequestType,
    val itemParentId: String? = null,
    val tag: String? = null
) {

    /**
     * Each call reads the clock, so repeated calls on one request usually return different
     * strings.
     */
    fun toDirtyString(): String {
        // Returns a string in the format: "DIRTY-<requestType> ID-<syncItemId> TIME-<timestamp>"
        return "DIRTY-$requestType ID-$syncItemId TIME-${System.currentTimeMillis()}"
    }

    // Identity is defined by syncItemId and requestType only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as DirtySyncRequest

        if (syncItemId != other.syncItemId) return false
        if (requestType != other.requestType) return false

        return true
    }

    fun toJson(gson: Gson): String {
        return gson.toJson(this)
    }

    /**
     * Hashes only the fields equals compares, keeping equal requests in one bucket.
     */
    override fun hashCode(): Int {
        var result = syncItemId.hashCode()
        result = 31 * result + requestType.hashCode()
        return result
    }

}
