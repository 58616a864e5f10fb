/*
 * Sets isPrecedingSession on the submission whose numeric id equals the latest session number
 * minus one, working on copies. Any other submission is returned unchanged, and it runs as an
 * RxJava map step.
 */
package com.caltavik.android.modules.entity.details.mission

import com.caltavik.android.vos.mission.submission.MissionSubmissionVo
import io.reactivex.functions.Function

internal object MarkPrecedingSessions : Function<List<MissionSubmissionVo>, List<MissionSubmissionVo>> {
    override fun apply(submissions: List<MissionSubmissionVo>): List<MissionSubmissionVo> {
        return when {
            // Reads latestSessionNo from the last element. With latest 5, list sizes 4 or 6 are
            // marked, while 3 or 5 come back as they are.
            submissions.isNotEmpty() &&
                    submissions.size >= submissions.last().latestSessionNo - 1 &&
                    submissions.size != submissions.last().latestSessionNo -> submissions.map { vo ->
                when {
                    // Flag the session right before the latest one
                    vo.id.toInt() == vo.latestSessionNo - 1 ->
                        vo.copy(isPrecedingSession = true)

                    else ->
                        vo
                }
            }
            else -> submissions
        }
    }
}
