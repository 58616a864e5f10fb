/*
 * Exposes the remote-config check as a Single. Each subscription runs the shared emitter, which
 * starts a new fetch and activate and emits whether it succeeded.
 */
package com.caltavik.android.remoteconfig;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigChecker {

    @NotNull
    public final Single <Boolean> isRemoteFlagEnabled() {
        Single<Boolean> single = Single.create(RemoteConfigEmitter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<Boolean> {\u2026}\n            }\n        }");
        return single;
    }


}
