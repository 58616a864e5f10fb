/*
 * Orders MissionSession items by submittedOn, earliest first, and compareValues sorts null before
 * any value.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.beans.enity.mision.MissionSession
import java.util.Comparator
import kotlin.comparisons.compareValues

class SubmittedOnAscending<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as MissionSession).submittedOn, (b as MissionSession).submittedOn)
}
