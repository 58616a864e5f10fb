/*
 * Orders MissionSession items by userName, Z to A, by swapping the arguments, so null comes last.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.beans.enity.mision.MissionSession
import java.util.Comparator
import kotlin.comparisons.compareValues

class UserNameDescending<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as MissionSession).userName, (a as MissionSession).userName)
}
