/*
 * Always returns null, so an empty reviewer-settings Option becomes null settings downstream.
 */
package com.caltavik.android.modules.mission.reviewer

import com.caltavik.android.parser.dwo.module.base.ReviewerSettings

object DefaultReviewerSettingsProvider : () -> ReviewerSettings? {
    override fun invoke(): ReviewerSettings? {
        return null
    }
}
