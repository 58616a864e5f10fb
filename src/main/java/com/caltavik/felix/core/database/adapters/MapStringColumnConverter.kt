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
                    .map { it.split("=") }
            keyValues.forEach() {
                // Pieces with no "=" are dropped.
                if (it.size > 1) {
                    val key = it[0].trim()
                    val value = it[1].trim()
                    map[key] = value
                }
            }

            map
        }

    override fun encode(value: Map<String, String?>): String {
        // An empty map encodes to "", not "{}".
        if (value.isEmpty()) return ""


        val sb = StringBuilder("{")
        // For example, a to 1 and b to 2 encode as "{a=1,b=2}".
        value.keys.forEach {
            sb.append(it + "=" + value[it] + ",")
        }
        if (sb.length > 1) {
            // Removes the comma left after the last entry.
            sb.deleteRange(sb.length - 1, sb.length)
        }
        sb.append("}")
        return sb.toString()
    }
}
