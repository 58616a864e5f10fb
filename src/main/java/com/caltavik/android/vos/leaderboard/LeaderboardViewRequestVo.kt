/*
 * Parameters for loading a leaderboard view. Every field except entityId and showTopResult has a
 * default, so callers pass only what differs, such as start and count.
 */
package com.caltavik.android.vos.leaderboard

/**
 * As a data class, copy() can change one field, e.g. forceFetch = true, and keep the rest.
 */
data class LeaderboardViewRequestVo(val entityId: String,
                                    val forceFetch: Boolean = false,
                                    val isHallOfFame: Boolean= false,
                                    val isRelative: Boolean= false,
                                    val type: String = "top",
                                    val count: Int = 0,
                                    val start: Int = 0,
                                    val key: String= "",
                                    val value: String = "",
                                    val sectionType: String = "",
                                    val filters: List<LeaderboardFilter> = emptyList(),
                                    val showTopResult: Boolean)
