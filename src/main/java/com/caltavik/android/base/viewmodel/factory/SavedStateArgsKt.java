/*
 * Copies each entry of a Bundle into a SavedStateHandle and returns that same handle, so the call
 * can be chained.
 */
package com.caltavik.android.base.viewmodel.factory;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateArgsKt {
    // Copies every default argument into the handle.
    public static final SavedStateHandle withArgs(SavedStateHandle handle, Bundle defaultArgs) {
        Intrinsics.checkNotNullParameter(handle, "$this$withArgs");
        Intrinsics.checkNotNullParameter(defaultArgs, "defaultArgs");
        Iterator<String> keys = defaultArgs.keySet().iterator();

        while (keys.hasNext()) {
            Object next = keys.next();
            String key = (String) next;
            // A key the handle already holds is overwritten; an empty Bundle leaves the handle as
            // it was.
            handle.set(key, defaultArgs.get(key));
        }

        return handle;
    }
}
