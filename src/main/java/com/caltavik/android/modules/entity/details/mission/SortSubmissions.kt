/*
 * An RxJava Function that uses SubmissionIdComparator to return a new sorted list, leaving the
 * input list unchanged.
 */
package com.caltavik.android.modules.entity.details.mission

import com.caltavik.android.vos.mission.submission.MissionSubmissionVo
import io.reactivex.functions.Function

internal object SortSubmissions : Function<List<MissionSubmissionVo>, List<MissionSubmissionVo>> {
    override fun apply(missionSubmissionVos: List<MissionSubmissionVo>) =
            missionSubmissionVos.sortedWith(SubmissionIdComparator())
}
