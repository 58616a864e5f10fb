/*
 * Single source that runs a RootBeer root check when subscribed, emitting the isRooted result or
 * passing any thrown exception to onError.
 */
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
    public final void subscribe(SingleEmitter<Boolean> emitter) {
        try {
            // Uses the application context rather than the activity itself for the check.
            emitter.onSuccess(new RootBeer(this.$activity.getApplicationContext()).isRooted());
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
