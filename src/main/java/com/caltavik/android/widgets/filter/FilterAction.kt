package com.caltavik.android.widgets.filter;

sealed class FilterAction {

    data class SELECTED(
            val filter: Filter

    ) : FilterAction()

    data class CLEAR(val filter: Filter) : FilterAction()

    data class NEXT(val filterValue: FilterValue) : FilterAction()

    /**
     * CLOSE, RESET and APPLY carry no data; separate instances never compare equal.
     */
    class CLOSE : FilterAction()

    class RESET : FilterAction()

    class APPLY : FilterAction()
}
