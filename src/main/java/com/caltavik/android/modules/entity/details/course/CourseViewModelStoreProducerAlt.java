/*
 * Returns the ViewModelStore of whatever owner the stored function produces, looked up fresh on
 * every invoke rather than kept. A result that is not a ViewModelStoreOwner throws
 * ClassCastException, and a null store throws from the null check.
 */
package com.caltavik.android.modules.entity.details.course;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseViewModelStoreProducerAlt extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 producer;

    public CourseViewModelStoreProducerAlt(Function0 ownerProducer) {
        // Zero is the Kotlin lambda arity, matching Function0.
        super(0);
        this.producer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
