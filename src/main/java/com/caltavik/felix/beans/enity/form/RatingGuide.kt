/*
 * A serializable name and id pair, with neither field defaulted, so both must be present.
 */
package com.caltavik.felix.beans.enity.form

import kotlinx.serialization.Serializable

@Serializable
data class RatingGuide(
    val name: String,
    val id: String
)
