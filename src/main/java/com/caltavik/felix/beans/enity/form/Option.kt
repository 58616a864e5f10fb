/*
 * Pairs an integer score with a string id, both required when decoding.
 */
package com.caltavik.felix.beans.enity.form

import kotlinx.serialization.Serializable

@Serializable
data class Option(
    val score: Int,
    val id: String
)
