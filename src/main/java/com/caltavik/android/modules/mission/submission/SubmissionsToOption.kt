/*
 * Maps a list of submission parents to an Option holding its first element, or to an empty Option
 * when the list is empty, for use in an RxJava map.
 */
package com.caltavik.android.modules.mission.submission

import arrow.core.Option
import com.caltavik.android.database.entities.mission.SubmissionParent
import io.reactivex.functions.Function

internal object SubmissionsToOption : Function<List<SubmissionParent>, Option<SubmissionParent>> {
    override fun apply(submissions: List<SubmissionParent>): Option<SubmissionParent> =
            if (submissions.isEmpty()) Option.empty() else Option.just(submissions.first())
}
