/*
 * Orders MissionSession items by submittedOn, latest first, by swapping the arguments, so nulls
 * come last.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.beans.enity.mision.MissionSession
import java.util.Comparator
import kotlin.comparisons.compareValues

class SubmittedOnDescending<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as MissionSession).submittedOn, (a as MissionSession).submittedOn)
}
