/*
 * Builds analytics events for the series screens. Each function turns its arguments into a map of
 * string properties and wraps that map, with a fixed event name, in an AnalyticsEvent. The object
 * keeps no state, so calls are independent and can come in any order.
 */
package com.caltavik.android.analytics.events

import com.caltavik.android.core.analytics.AnalyticsEvent
import com.caltavik.android.database.enums.VisibilityType
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.joinFilterTypes
import com.caltavik.android.widgets.filter.joinFilterValues
import java.util.Locale

object SeriesAnalyticsEvents {
    fun allSeriesPageViewed(visibilityType: VisibilityType): AnalyticsEvent {
        // The page name is the enum constant's name, lowercased with the device's default locale,
        // plus " series". For example, a constant named ABC gives "abc series". Because the locale
        // is taken from the device, some locales lowercase letters differently, such as the
        // Turkish dotless i.
        val pageName = "${visibilityType.name.lowercase(Locale.getDefault())} series"
        val properties = mutableMapOf("page_name" to pageName)
        return AnalyticsEvent("mobileapp_all_series_page_viewed", properties)
    }
    //ALl series page Viewed event

    fun seriesPanelTabClicked(visibilityType: VisibilityType): AnalyticsEvent {
        val pageName = "${visibilityType.name.lowercase(Locale.getDefault())} series"
        // This builds the same string as allSeriesPageViewed, but stores it under "type" instead
        // of "page_name".
        val properties = mutableMapOf("type" to pageName)
        return AnalyticsEvent("mobileapp_series_panel_tab_clicked", properties)
    }
    //Panel Tab Clicked Event

    fun seriesFiltered(filterValue: String): AnalyticsEvent {
        val properties = mapOf("filter_type" to filterValue )
        return AnalyticsEvent("series_filtered",properties)
    }
    //Series Filtered Event

    fun seriesSorted(sortType: String): AnalyticsEvent {
        val properties = mapOf("sort_by" to sortType)
        return AnalyticsEvent("series_sorted",properties)
    }
    //Series Sorting Event


    fun seriesDescriptionClicked(seriesId: String,seriesName: String): AnalyticsEvent {
        val properties = mapOf(
            "series_id" to seriesId,
            "series_name" to seriesName
        )
        return AnalyticsEvent("series_description_clicked",properties)
    }
    //Series description popup event


    //Series card events

    fun moduleFiltered(selectedFilterList: ArrayList<Filter>, seriesID: String):AnalyticsEvent{
        // Types and values are joined into two separate strings from the same selected list, and
        // each string goes into its own property.
        val filterTypes = selectedFilterList.joinFilterTypes()
        val filterValues = selectedFilterList.joinFilterValues()

        val properties = hashMapOf("filter_type" to filterTypes,
            "filter_values" to filterValues,
            "series_id" to seriesID)

        return AnalyticsEvent("modules_filtered",properties)
    }
    //filter applied on series card

    fun seriesPinClicked(
        seriesId:String,
        seriesName:String,
        isPinned:Boolean): AnalyticsEvent{
        val properties = mutableMapOf("series_id" to seriesId,
            "series_name" to seriesName)
        // The map is mutable, so "action" is added after the map is built. A true isPinned sends
        // "pin" and a false one sends "unpin".
        properties["action"] = if (isPinned) "pin" else "unpin"
        return AnalyticsEvent("series_pin_clicked",properties)
    }
    //Pin/Unpin event

    fun seriesClicked(
        seriesId: String,
        seriesName:String,
        rating:Float?):AnalyticsEvent{
        val properties = mapOf("series_id" to seriesId
            ,"series_name" to seriesName
            ,"rating" to rating.toString())
        return AnalyticsEvent("series_clicked",properties )
    }
    // Series Clicked event

    fun seriesSubscribed(
        seriesId:String,
        seriesName:String): AnalyticsEvent{
        val properties = mapOf("series_id" to seriesId,
            "series_name" to seriesName)
        return AnalyticsEvent("series_subscribed",properties)
    }
    // Add to Series Event
}
