/*
 * Seven constants naming the kinds of filter view the widget distinguishes.
 */
package com.caltavik.android.widgets.filter;

enum class FilterViewType {
    SINGLE_SELECT,
    MULTI_SELECT,
    TAGS,
    ICON_TAGS,
    NEXT,
    EXPANDABLE,
    SWITCH
}
