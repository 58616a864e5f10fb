/*
 * Turns a stream of submission lists into lists that are sorted first and then marked.
 */
package com.caltavik.android.modules.entity.details.mission

import com.caltavik.android.vos.mission.submission.MissionSubmissionVo
import io.reactivex.Flowable

fun getSortedSubmissions(submissions: Flowable<List<MissionSubmissionVo>>): Flowable<List<MissionSubmissionVo>> {
    return submissions.sortAndMarkSubmissions()
}

private fun Flowable<List<MissionSubmissionVo>>.sortAndMarkSubmissions(): Flowable<List<MissionSubmissionVo>> {
    // Sorting must come first, because marking reads the last element, which after sorting has the
    // lowest id.
    return map(SortSubmissions)
            .map(MarkPrecedingSessions)
}
