/*
 * Strips the Option wrappers from a combined course triple and keeps the entity as is; it relies
 * on BothOptionsPresentFilter running before it in the same chain.
 */
package com.caltavik.android.modules.entity.details.course;

import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import arrow.core.Option;
import io.reactivex.functions.Function;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

final class UnwrapOptionsMapper implements
        Function<Triple<? extends Option<CourseMapVo>, ? extends Option<GamificationEntityVO>, ? extends EntityVo>, Triple<CourseMapVo, GamificationEntityVO, EntityVo>> {
    public static final UnwrapOptionsMapper INSTANCE = new UnwrapOptionsMapper();

    @Override
    public final Triple<CourseMapVo, GamificationEntityVO, EntityVo> apply(
            Triple<? extends Option<CourseMapVo>, ? extends Option<GamificationEntityVO>, ? extends EntityVo> triple) {
        Option<CourseMapVo> courseMapOption = triple.getFirst();
        Option<GamificationEntityVO> gamificationEntityVoStream = triple.getSecond();
        EntityVo entityVo = triple.getThird();
        CourseMapVo courseMapVo = courseMapOption.orNull();
        // checkNotNull throws a NullPointerException for an empty option, which in onReady's chain
        // would reach the error consumer and end the stream.
        Intrinsics.checkNotNull(courseMapVo);

        GamificationEntityVO gamificationEntityVO = gamificationEntityVoStream.orNull();
        // The same check applies to the gamification option.
        Intrinsics.checkNotNull(gamificationEntityVO);

        return new Triple<>(courseMapVo, gamificationEntityVO, entityVo);
    }
}
