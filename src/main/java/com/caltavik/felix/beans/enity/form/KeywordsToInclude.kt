/*
 * Serializable holder of a nullable keyword flag, null by default.
 */
package com.caltavik.felix.beans.enity.form

import kotlinx.serialization.Serializable

@Serializable
data class KeywordsToInclude(
    val enableKeywordsToInclude: Boolean? = null
)
