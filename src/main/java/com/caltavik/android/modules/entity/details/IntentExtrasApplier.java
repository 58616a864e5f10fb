/*
 * One-argument function that copies a captured Bundle onto an Intent as extras. invoke casts its
 * argument to Intent, so any other type throws ClassCastException; it returns Unit.
 */
package com.caltavik.android.modules.entity.details;

import android.content.Intent;
import android.os.Bundle;

final class IntentExtrasApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final Bundle bundle;

    IntentExtrasApplier(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    public final void applyExtras(Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$receiver");
        intent.putExtras(this.bundle);
    }

    @Override
    public Object invoke(Object obj) {
        applyExtras((Intent) obj);
        return kotlin.Unit.INSTANCE;
    }
}
