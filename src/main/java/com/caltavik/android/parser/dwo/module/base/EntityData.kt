/*
 * Gson-mapped record whose id field is read from the JSON key gameId.
 */
package com.caltavik.android.parser.dwo.module.base

import com.google.gson.annotations.SerializedName

data class EntityData(
    @SerializedName("gameId") val id: String,
    val version: Int,
    val playableId: String,
    val maxScore: Int
)
