/*
 * Serializable pair of flags that govern when a learner may reattempt.
 */
package com.caltavik.felix.datasource.dto.entity

import kotlinx.serialization.Serializable

@Serializable
data class LearnerSettings(
    val canReattemptIfFailed: Boolean,
    val canSelfReattempt: Boolean
)
