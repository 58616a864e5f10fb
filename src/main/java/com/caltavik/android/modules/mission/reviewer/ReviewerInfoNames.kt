package com.caltavik.android.modules.mission.reviewer

import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo

/** The reviewer's name, or the e-mail when the name is blank. */
val MissionLearnerReviewerInfoVo.nameOrEmail: String
    get() = reviewerName.ifBlank { reviewerEmail }
