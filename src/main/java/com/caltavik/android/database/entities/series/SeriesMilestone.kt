/*
 * Describes one milestone of a series with its module ids and display order, and serves as an
 * expandable list row whose child rows and expanded flag are set after creation.
 */
package com.caltavik.android.database.entities.series

import com.google.gson.annotations.SerializedName
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Expandable

    data class SeriesMilestone(
        @SerializedName(value ="milestoneId",alternate = arrayOf("id"))
        val id: String,
        val seriesId: String,
        val name: String,
        val displayOrder: Int,
        @SerializedName(value="moduleIds", alternate = arrayOf("modulesIds"))
        val moduleIds: List<String>):RecyclerRowItem<String>,
            Expandable<String> {
         override var items: List<RecyclerRowItem<String>> = listOf()
        var syncTime: Long = 0
        override var isExpanded: Boolean = false


        override val itemId: String
    get() = id
}
