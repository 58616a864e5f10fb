/*
 * Converts form events from the view into form actions, carrying each event's value across
 * unchanged; LearnerFormController applies the shared INSTANCE inside an Rx map step.
 */
package com.caltavik.android.widgets.learnerform;

import com.caltavik.android.widgets.form.FormAction;
import com.caltavik.android.widgets.form.FormEvent;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class FormEventMapper<T, R> implements Function<FormEvent, FormAction> {
    public static final FormEventMapper INSTANCE = new FormEventMapper();

    @Override
    public final FormAction apply(FormEvent formEvent) {
        Intrinsics.checkNotNullParameter(formEvent, "formEvent");
        if (formEvent instanceof FormEvent.FormEventToggle) {
            return new FormAction.FormActionToggle(((FormEvent.FormEventToggle) formEvent).getValue());
        }
        if (formEvent instanceof FormEvent.FormEventSelection) {
            return new FormAction.FormActionSelection(((FormEvent.FormEventSelection) formEvent).getValue());
        }
        // Any FormEvent that is neither a toggle nor a selection ends the stream with this
        // exception, so a new event subtype needs its own branch here.
        throw new NoWhenBranchMatchedException();
    }
}
