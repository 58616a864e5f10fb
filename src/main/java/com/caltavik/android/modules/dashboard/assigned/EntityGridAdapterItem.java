/*
 * Grid cell delegate for EntityVo items: it claims only entity items and supplies the entity grid
 * layout, while series items go to SeriesGridAdapterItem.
 */
package com.caltavik.android.modules.dashboard.assigned;

import com.caltavik.android.vos.DashboardVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.splunk.android.R;

public final class EntityGridAdapterItem extends GridItemAdapter {

    @Override
    public boolean matchesItem(DashboardVo dashboardVo) {
        return dashboardVo instanceof EntityVo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recently_assigned_grid_item_entity;
    }


}
