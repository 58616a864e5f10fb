/*
 * Orders mission drafts with the highest order value first.
 */
package com.caltavik.android.modules.mission.roleplay

import com.caltavik.android.vos.mission.submission.MissionDraftVo

// Sorts drafts by descending order
class DraftOrderComparator<T> : Comparator<T> {
    /**
     * Arguments are swapped, so orders 5 and 2 give compareValues(2, 5) < 0, which puts 5 first.
     */
    override fun compare(first: T, second: T): Int =
        compareValues((second as MissionDraftVo).order, (first as MissionDraftVo).order)
}
