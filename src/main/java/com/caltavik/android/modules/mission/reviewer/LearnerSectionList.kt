/*
 * Returns the sections that filterSections keeps, each copied with isLocked set to true, so
 * callers get locked copies instead of the input items.
 */
package com.caltavik.android.modules.mission.reviewer

import com.caltavik.android.util.filterSections
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo

fun List<Expandable<String>>.copyExpandables(): List<Expandable<String>> {
  return copyLearnerSections()
}

private fun List<Expandable<String>>.copyLearnerSections(): List<Expandable<String>> {
  return this.filterSections().map { it.copy(isLocked = true) }
}
