/*
 * A closed set of user actions on a filter screen; the data-class variants carry the filter or
 * value acted on.
 */
package com.caltavik.android.widgets.filter;

sealed class FilterAction {

    data class SelectedAction(
            val filter: Filter

    ) : FilterAction()

    data class ClearAction(val filter: Filter) : FilterAction()

    data class NextAction(val filterValue: FilterValue) : FilterAction()

    class CloseAction : FilterAction()

    class ResetAction : FilterAction()

    class ApplyAction : FilterAction()
}
