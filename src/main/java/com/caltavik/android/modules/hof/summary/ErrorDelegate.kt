package com.caltavik.android.modules.hof.summary

import com.caltavik.android.error.ScreenError
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate
import com.splunk.android.R

/** A row that stands for an error in a summary list. */
class ErrorRowItem(override val itemId: String, val error: ScreenError) : RecyclerRowItem<String>

/** Shows an [ErrorRowItem] with the entity_view_error layout. */
class ErrorDelegate : ViewTypeDelegate<String, RecyclerRowItem<String>>(R.layout.entity_view_error, ErrorRowItem::class)
