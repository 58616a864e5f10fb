/*
 * Holds an approval flag, a comment and a timestamp for kotlinx serialization, all nullable.
 */
package com.caltavik.felix.beans.enity.form

import kotlinx.serialization.Serializable

@Serializable
data class LearnerApproval(
    val approved: Boolean?,
    val comment: String?,
    val timestamp: Long?
)
