package com.caltavik.android.modules.files;

import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

import s.g0.d.t_2;

/**
 * Unchecked downcast: a delete item that is not a LearningObjectVo throws ClassCastException and
 * fails the delete chain.
 */
final class LearningObjectCaster<T, R> implements p.b.e0.i_2<BaseLearningObjectVo, LearningObjectVo> {
    public static final LearningObjectCaster INSTANCE = new LearningObjectCaster();

    LearningObjectCaster() {
    }

    @Override
    public final LearningObjectVo apply(BaseLearningObjectVo baseLearningObjectVo) {
        t_2.g(baseLearningObjectVo, "vo");
        return (LearningObjectVo) baseLearningObjectVo;
    }
}
