/*
 * Carries progress data parsed by Gson: state, completion, score and certificate fields, with the
 * certificate flag read from the key certificateRecieved.
 */
package com.caltavik.android.beans.responses

import com.caltavik.android.database.enums.EntityState

import com.google.gson.annotations.SerializedName

data class EntityData(
    val state: EntityState,
    val percentageCompletion: Float,
    val completedOn: Long,
    val totalScore: Int,
    @SerializedName("certificateRecieved")
    val certificateReceived: Boolean,
    val certificateUrl: String
)
