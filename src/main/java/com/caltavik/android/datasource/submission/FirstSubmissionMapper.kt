/*
 * Reduces a list of submissions to an Option holding its first element, or empty for an empty
 * list, as an Rx map function.
 */
package com.caltavik.android.datasource.submission

import com.caltavik.android.database.entities.upload.Submission
import arrow.core.Option
import io.reactivex.functions.Function

object FirstSubmissionMapper : Function<List<Submission>, Option<Submission>> {
    override fun apply(submissions: List<Submission>): Option<Submission> {
        // No sorting happens, so the result depends on the order of the incoming list.
        return if(submissions.isEmpty()) Option.empty() else Option.just(submissions.first())
    }
}
