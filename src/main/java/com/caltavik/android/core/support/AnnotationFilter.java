/*
 * A Gson exclusion strategy that never excludes a whole type and decides field by field by looking
 * up the annotation. It has effect only once registered on a GsonBuilder, for serialization,
 * deserialization or both.
 */
package com.caltavik.android.core.support;

import com.caltavik.android.core.annotation.FieldAnnotation;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Skips fields carrying {@link FieldAnnotation}.
 */
public final class AnnotationFilter implements ExclusionStrategy {
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return f.getAnnotation(FieldAnnotation.class) != null;
    }
}
