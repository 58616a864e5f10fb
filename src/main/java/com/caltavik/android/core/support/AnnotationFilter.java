package com.caltavik.android.core.support;

import com.caltavik.android.core.annotation.FieldAnnotation;

import m.e.c.ExclusionStrategy;
import m.e.c.FieldAttributes;

import s.g0.d.Intrinsics;

/**
 * Skips fields carrying {@link FieldAnnotation}.
 */
public final class AnnotationFilter implements ExclusionStrategy {
    /**
     * No class is ever excluded as a whole; exclusion is decided per field in a.
     */
    @Override
    public boolean b(Class<?> clazz) {
        Intrinsics.g(clazz, "clazz");
        return false;
    }

    @Override
    public boolean a(FieldAttributes f) {
        Intrinsics.g(f, "f");
        return f.a(FieldAnnotation.class) != null;
    }
}
