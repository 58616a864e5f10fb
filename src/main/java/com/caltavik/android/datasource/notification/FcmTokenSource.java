/*
 * Single source that asks Firebase for the instance id and hands completion to FcmTokenListener.
 * It keeps no state, so the one shared instance can serve every subscription.
 */
package com.caltavik.android.datasource.notification;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class FcmTokenSource<T> implements SingleOnSubscribe<String> {


    public static final FcmTokenSource INSTANCE = new FcmTokenSource();

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();

        // Each subscription starts a new getInstanceId request, and the emitter fires later on the
        // Task's completion callback.
        instance.getInstanceId().addOnCompleteListener(new FcmTokenListener(emitter));
    }

    public FcmTokenSource() {
    }
}
