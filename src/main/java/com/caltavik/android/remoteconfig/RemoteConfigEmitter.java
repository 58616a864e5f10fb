/*
 * Subscription body for the remote-config Single. It starts a fetch-and-activate on the default
 * remote-config instance and hands the emitter to the completion listener, which emits the result
 * later.
 */
package com.caltavik.android.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class RemoteConfigEmitter<T> implements SingleOnSubscribe<Boolean> {
    public static final RemoteConfigEmitter INSTANCE = new RemoteConfigEmitter();

    @Override
    public final void subscribe(@NotNull SingleEmitter<Boolean> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        // subscribe returns at once; the emitter is completed only when the task's completion
        // callback runs, not here.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new FetchCompleteListener(emitter));
    }
}
