package com.caltavik.android.widgets.form

import com.caltavik.android.vos.coaching.Expandable

/**
 * What a form view reports about its sections; [FormAction] is what these become.
 */
sealed class FormEvent {
    /** The sections after a change to one of their items. */
    data class FormEventToggle(val value: List<Expandable<String>>) : FormEvent()

    /** The sections the user picked. */
    data class FormEventSelection(val value: List<Expandable<String>>) : FormEvent()
}
