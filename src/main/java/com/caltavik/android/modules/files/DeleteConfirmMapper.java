package com.caltavik.android.modules.files;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

import s.g0.d.t_2;

/**
 * Ignores the dialog event and returns the item captured when its sheet opened, so each
 * confirmation deletes only its own item.
 */
final class DeleteConfirmMapper<T, R> implements p.b.e0.i_2<BaseFormBottomFragment.DialogEvent, LearningObjectVo> {
    final LearningObjectVo learningObject;

    DeleteConfirmMapper(LearningObjectVo localLearningObjectVo) {
        this.learningObject = localLearningObjectVo;
    }

    @Override
    public final LearningObjectVo apply(BaseFormBottomFragment.DialogEvent dialogEvent) {
        t_2.g(dialogEvent, "it");
        return this.learningObject;
    }
}
