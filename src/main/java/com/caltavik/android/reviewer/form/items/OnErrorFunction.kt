/*
 * Wraps a form event subject as a Kotlin error callback, so each Throwable passed in ends the
 * subject through onError.
 */
package com.caltavik.android.reviewer.form.items

import com.caltavik.android.reviewer.form.items.FormItemAdapter.FormEvent
import io.reactivex.subjects.Subject

class OnErrorFunction(private val subject: Subject<FormEvent>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        emitError(p1)
    }

    fun emitError(p1: Throwable) {
        subject.onError(p1)
    }
}
