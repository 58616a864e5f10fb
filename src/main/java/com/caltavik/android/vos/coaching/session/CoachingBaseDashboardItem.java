package com.caltavik.android.vos.coaching.session;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.coaching.Expandable;

/**
 * Expandable dashboard row with String ids; getType selects its view type.
 */
public abstract class CoachingBaseDashboardItem implements RecyclerRowItem<String>, Expandable<String> {
    public abstract CoachingViewType getType();
}
