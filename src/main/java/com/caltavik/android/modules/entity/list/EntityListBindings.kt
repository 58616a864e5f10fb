package com.caltavik.android.modules.entity.list

import android.widget.TextView
import com.caltavik.android.modules.dashboard.DashboardBindings
import com.caltavik.android.vos.entity.EntityVo

/**
 * Binding adapters of an entity row (entity_details_row_item_details): the title and the status
 * line, each greyed when the entity is locked. A null entity leaves the views as they are.
 */
object EntityListBindings {

    @JvmStatic
    fun bindContentTitle(textView: TextView, entityVo: EntityVo?) {
        entityVo?.let { textView.text = it.title }
    }

    @JvmStatic
    fun bindContentTitleState(textView: TextView, entityVo: EntityVo?) {
        // A locked entity's title takes the subtitle colour.
        entityVo?.let { DashboardBindings.bindTitleColor(textView, it.isEntityLockedValue()) }
    }

    @JvmStatic
    fun bindEntityDetails(textView: TextView, entityVo: EntityVo?) {
        DashboardBindings.bindEntityStatus(textView, entityVo)
    }

    @JvmStatic
    fun bindEntityDetailsState(textView: TextView, entityVo: EntityVo?) {
        // Like the title, a locked entity's status line takes the subtitle colour; other entities
        // keep the colour bindEntityDetails gave.
        if (entityVo?.isEntityLockedValue() == true) DashboardBindings.bindTitleColor(textView, true)
    }
}
