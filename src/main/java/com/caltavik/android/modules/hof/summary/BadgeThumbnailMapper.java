/*
 * Fills in a gamification record's current badge thumbnail from a fetched image. apply writes the
 * image's title into the record held since construction and returns that same record, so the
 * stream gets back the object it started from, updated in place.
 */
package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.vos.content.media.ImageVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class BadgeThumbnailMapper<T, R> implements Function<ImageVo, GamificationEntityVO> {
        final GamificationEntityVO vo;

        @Override
        public final GamificationEntityVO apply(ImageVo media) {
            Intrinsics.checkNotNullParameter(media, "media");
            vo.setCurrentBadgeThumbnail(media.getTitle());
            return vo;
        }

        BadgeThumbnailMapper(GamificationEntityVO vo) {
            this.vo = vo;
        }
    }
