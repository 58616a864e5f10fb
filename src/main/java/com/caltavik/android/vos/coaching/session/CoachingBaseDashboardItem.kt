package com.caltavik.android.vos.coaching.session

import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Expandable

/**
 * Expandable dashboard row with String ids; type selects its view type.
 */
abstract class CoachingBaseDashboardItem : RecyclerRowItem<String>, Expandable<String> {
    abstract val type: CoachingViewType
}
