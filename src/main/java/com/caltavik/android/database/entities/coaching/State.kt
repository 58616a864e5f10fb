/*
 * Wraps a user's current state as one string, nested inside User.
 */
package com.caltavik.android.database.entities.coaching

data class State(val current: String)
