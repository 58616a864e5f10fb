/*
 * Rx mapping step that narrows a BaseLearningObjectVo to LearningObjectVo with a plain cast.
 * SavedFilesFragment applies it to delete clicks. An item of another subtype throws
 * ClassCastException, which ends that stream with an error.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

import kotlin.jvm.internal.Intrinsics;

final class LearningObjectCaster<T, R> implements io.reactivex.functions.Function<BaseLearningObjectVo, LearningObjectVo> {
    public static final LearningObjectCaster INSTANCE = new LearningObjectCaster();

    LearningObjectCaster() {
    }

    @Override
    public final LearningObjectVo apply(BaseLearningObjectVo baseLearningObjectVo) {
        Intrinsics.checkNotNullParameter(baseLearningObjectVo, "vo");
        return (LearningObjectVo) baseLearningObjectVo;
    }
}
