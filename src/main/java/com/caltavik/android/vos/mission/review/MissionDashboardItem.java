package com.caltavik.android.vos.mission.review;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.coaching.Expandable;

/**
 * Expandable mission-dashboard row with String ids; getType selects its view type.
 */
public abstract class MissionDashboardItem implements RecyclerRowItem<String>, Expandable<String> {
    public abstract MissionViewType getType();
}
