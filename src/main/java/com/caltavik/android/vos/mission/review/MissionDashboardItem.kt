package com.caltavik.android.vos.mission.review

import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Expandable

/**
 * Expandable mission-dashboard row with String ids; type selects its view type.
 */
abstract class MissionDashboardItem : RecyclerRowItem<String>, Expandable<String> {
    abstract val type: MissionViewType
}
