package com.caltavik.felix.reviewer.models

/**
 * Carries entity, learner and reviewer ids, version and session numbers, and a fetchRemote flag.
 */
data class ActivityRequest(
    val fetchRemote:Boolean,
    val entityId: String,
    val learnerId: String,
    val reviewerId: String,
    val entityVersion: Int,
    val sessionNo: Int,
)
