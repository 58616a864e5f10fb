/*
 * Serializable description of one review document, whose id is read and written under the JSON key
 * "object".
 */
package com.caltavik.felix.datasource.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReviewDocs(
        @SerialName("object")
        val id :String,
        val title:String,
        val type :Int
    )
