/*
 * Wraps a form event subject as a Kotlin callback, so each form event passed in is forwarded to
 * the subject through onNext.
 */
package com.caltavik.android.reviewer.form.items

import com.caltavik.android.reviewer.form.items.FormItemAdapter.FormEvent
import io.reactivex.subjects.Subject

class OnNextFunction(private val subject: Subject<FormEvent>) : (FormEvent) -> Unit {
    override fun invoke(p1: FormEvent) {
        emitEvent(p1)
    }

    fun emitEvent(formEvent: FormEvent) {
        subject.onNext(formEvent)
    }
}
