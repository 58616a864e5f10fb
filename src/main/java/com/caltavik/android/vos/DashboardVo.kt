package com.caltavik.android.vos

/**
 * A row item that also gives the time it was added, as a long.
 */
interface DashboardVo : RecyclerRowItem<String> {
    val addedOn: Long
}
