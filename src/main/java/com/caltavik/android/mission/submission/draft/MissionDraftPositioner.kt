package com.caltavik.android.mission.submission.draft

import com.caltavik.android.vos.mission.submission.MissionDraftVo

/**
 * Numbers a mission's drafts 1..n by ascending order, so each shows as "Draft n".
 */
object MissionDraftPositioner {

    @JvmStatic
    fun assignPositions(drafts: List<MissionDraftVo>) {
        drafts.sortedBy { it.order }.forEachIndexed { index, draft -> draft.position = index + 1 }
    }
}
