/*
 * Grid cell delegate for SeriesListVO items: it claims only series items and supplies the series
 * grid layout, working alongside EntityGridAdapterItem in grid mode.
 */
package com.caltavik.android.modules.dashboard.assigned;

import com.caltavik.android.vos.DashboardVo;
import com.caltavik.android.vos.series.SeriesListVO;
import com.splunk.android.R;

public final class SeriesGridAdapterItem extends GridItemAdapter {

    @Override
    public boolean matchesItem(DashboardVo dashboardVo) {
        return dashboardVo instanceof SeriesListVO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recently_assigned_grid_item_series;
    }


}
