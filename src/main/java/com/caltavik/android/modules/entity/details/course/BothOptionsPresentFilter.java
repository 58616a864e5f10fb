/*
 * Lets a combined course triple through only when both the course-map option and the gamification
 * option hold a value; the entity in third place is not checked. It sits just before
 * UnwrapOptionsMapper in the view model's chain, so that mapper's not-null checks never see an
 * empty option.
 */
package com.caltavik.android.modules.entity.details.course;

import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import arrow.core.Option;
import io.reactivex.functions.Predicate;
import kotlin.Triple;

final class BothOptionsPresentFilter implements
        Predicate<Triple<? extends Option<CourseMapVo>, ? extends Option<GamificationEntityVO>, ? extends EntityVo>> {
    public static final BothOptionsPresentFilter INSTANCE = new BothOptionsPresentFilter();

    @Override
    public final boolean test(
            Triple<? extends Option<CourseMapVo>, ? extends Option<GamificationEntityVO>, ? extends EntityVo> triple) {
        return isBothPresent(triple);
    }

    public final boolean isBothPresent(
            Triple<? extends Option<CourseMapVo>, ? extends Option<GamificationEntityVO>, ? extends EntityVo> triple) {
        Option<CourseMapVo> courseMapCombinedStream = triple.getFirst();
        Option<GamificationEntityVO> gamificationEntityVoStream = triple.getSecond();
        EntityVo entityVo = triple.getThird();
        return !courseMapCombinedStream.isEmpty() && !gamificationEntityVoStream.isEmpty();
    }
}
