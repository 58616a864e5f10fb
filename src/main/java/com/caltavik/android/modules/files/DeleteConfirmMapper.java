/*
 * Rx function that ignores the dialog event it receives and returns the learning object captured
 * at construction. A confirmed sheet therefore turns back into the item that opened it.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

import kotlin.jvm.internal.Intrinsics;

final class DeleteConfirmMapper<T, R> implements io.reactivex.functions.Function<BaseFormBottomFragment.DialogEvent, LearningObjectVo> {
    /**
     * Set once per confirmation sheet; it is the only link between that sheet's events and the
     * item to delete.
     */
    final LearningObjectVo learningObject;

    DeleteConfirmMapper(LearningObjectVo localLearningObjectVo) {
        this.learningObject = localLearningObjectVo;
    }

    @Override
    public final LearningObjectVo apply(BaseFormBottomFragment.DialogEvent dialogEvent) {
        Intrinsics.checkNotNullParameter(dialogEvent, "it");
        return this.learningObject;
    }
}
