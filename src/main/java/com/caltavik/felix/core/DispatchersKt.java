/*
 * Small helpers that build random user identifiers from UUID.randomUUID and return the coroutine
 * IO and Main dispatchers.
 */
package com.caltavik.felix.core;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatchersKt {
    public static final String generateUserId() {
        String uuid = UUID.randomUUID().toString();
        // UUID.toString never returns null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }

    public static final String generateUserIdWithPlatformPrefix() {
        // A 36-character UUID plus the 8-character prefix gives 44 characters.
        return "Android-" + generateUserId();
    }

    public static final CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }

    public static final CoroutineDispatcher mainDispatcher() {
        // Dispatchers.Main fails on use when no main-dispatcher module is present.
        return Dispatchers.getMain();
    }
}
