/*
 * Serializable on/off setting for words to avoid, left null when not set.
 */
package com.caltavik.felix.beans.enity.form

import kotlinx.serialization.Serializable

@Serializable
data class WordsToAvoid(
    val enableWordsToAvoid: Boolean? = null)
