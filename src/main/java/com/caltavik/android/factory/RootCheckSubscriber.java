package com.caltavik.android.factory;

import android.app.Activity;

import com.scottyab.rootbeer.RootBeer;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class RootCheckSubscriber<T> implements SingleOnSubscribe<Boolean> {
    final Activity $activity;

    RootCheckSubscriber(Activity activity) {
        this.$activity = activity;
    }

    @Override
    public final void a(SingleEmitter<Boolean> emitter) {
        try {
            // Uses the application context, so the check does not keep the Activity itself.
            emitter.c(new RootBeer(this.$activity.getApplicationContext()).n());
        } catch (Exception e) {
            emitter.a(e);
        }
    }
}
