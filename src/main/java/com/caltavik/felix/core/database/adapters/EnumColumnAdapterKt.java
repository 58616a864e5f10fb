package com.caltavik.felix.core.database.adapters;

import kotlin.jvm.internal.Intrinsics;

public final class EnumColumnAdapterKt {
    // Reified inline function: its real body is inlined at Kotlin call sites.
    public static final <T extends Enum<T>> EnumColumnAdapter<T> EnumColumnAdapter() {
        Intrinsics.reifiedOperationMarker(5, "T");
        // A direct call from Java lands here and always throws.
        throw null;
    }
}
