/*
 * Orders MissionSession items by userName, A to Z, using natural String order, with null first.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.beans.enity.mision.MissionSession
import java.util.Comparator
import kotlin.comparisons.compareValues

class UserNameAscending<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as MissionSession).userName, (b as MissionSession).userName)
}
