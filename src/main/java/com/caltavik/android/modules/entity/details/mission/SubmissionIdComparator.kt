/*
 * Compares submission ids after converting them to Int. Passing the second argument first reverses
 * the natural order, so ids 3 and 7 sort as 7 then 3.
 */
package com.caltavik.android.modules.entity.details.mission

import com.caltavik.android.vos.mission.submission.MissionSubmissionVo

class SubmissionIdComparator : java.util.Comparator<MissionSubmissionVo> {
    // Descending order of the numeric submission id
    override fun compare(first: MissionSubmissionVo,
                         second: MissionSubmissionVo): Int {
        return compareValues(second.id.toInt(), first.id.toInt())
    }

}
