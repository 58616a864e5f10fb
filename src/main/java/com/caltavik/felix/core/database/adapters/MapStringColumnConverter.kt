package com.caltavik.felix.core.database.adapters

import com.squareup.sqldelight.ColumnAdapter

class MapStringColumnConverter : ColumnAdapter<Map<String, @JvmSuppressWildcards String?>, String> {
    /**
     * Blank input gives an empty map, matching encode's empty string.
     */
    override fun decode(databaseValue: String) =
        if (databaseValue.isBlank()) emptyMap()
        else {
            val map = HashMap<String, String?>()

            val keyValues = databaseValue.removePrefix("{").removeSuffix("}").split(",")
                    .map { it.split("=", limit = 2) }
            var key: String? = null
            keyValues.forEach() {
                // A piece with no "=" is the rest of the previous value, which held a comma.
                if (it.size > 1) {
                    key = it[0].trim()
                    val value = it[1].trim()
                    map[key!!] = value
                } else if (key != null) {
                    map[key!!] = map[key!!] + "," + it[0].trimEnd()
                }
            }

            map
        }

    override fun encode(value: Map<String, String?>): String {
        // An empty map encodes to "", not "{}".
        if (value.isEmpty()) return ""


        val sb = StringBuilder("{")
        // For example, a to 1 and b to 2 encode as "{a=1,b=2}". A null value is left out, so it
        // reads back as absent rather than as "null".
        value.keys.forEach {
            if (value[it] != null) sb.append(it + "=" + value[it] + ",")
        }
        if (sb.length > 1) {
            // Removes the comma left after the last entry.
            sb.deleteRange(sb.length - 1, sb.length)
        }
        sb.append("}")
        return sb.toString()
    }
}
