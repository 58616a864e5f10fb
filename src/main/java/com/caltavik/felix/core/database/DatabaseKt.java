package com.caltavik.felix.core.database;

import com.caltavik.felix.FelixSDKKt;
import com.caltavik.felix.database.Caltavik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseKt {
    /**
     * Runs block against the global database and returns its result; throws NullPointerException
     * when none is set or it holds no Caltavik instance.
     */
    public static final <T> T databaseScope(Function1<? super Caltavik, ? extends T> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Database database = (Database) FelixSDKKt.getGlobalDatabase().get();
        Caltavik caltavik = database == null ? null : database.getDatabase();
        Intrinsics.checkNotNull(caltavik);
        return (T) block.invoke(caltavik);
    }
}
