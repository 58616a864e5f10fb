/*
 * Builds the auto-review settings value from three sources: the entity's smart-transcription flag
 * (null when the entity has no smart settings), the learner activity's static node, and the
 * company-wide smart-transcription flag.
 */
package com.caltavik.android.modules.mission.reviewer

import com.caltavik.android.beans.responses.login.CompanySetting
import com.caltavik.android.database.entities.coaching.activities.LearnerActivity
import com.caltavik.android.vos.entity.EntityVo
import io.reactivex.functions.Function3

class AutoReviewSettingsCombiner : Function3<EntityVo, LearnerActivity, CompanySetting, AutoReviewSettings> {

    override fun apply(
        entity: EntityVo,
        activity: LearnerActivity,
        setting: CompanySetting
    ): AutoReviewSettings =
        AutoReviewSettings(
            entity.smartSettings?.transcriptionEnabled,
            activity.staticNode,
            setting.smartTranscriptionEnabled
        )
}
