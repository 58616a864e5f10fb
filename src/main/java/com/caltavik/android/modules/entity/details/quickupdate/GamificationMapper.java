/*
 * Adapts the gamification stream for switchMap: each Option of gamification data is handed to
 * updateBadges, whose publisher becomes the new inner stream, and the shared INSTANCE holds no
 * state, so one object serves every caller.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import com.caltavik.android.modules.entity.details.GamificationBadgeUpdatesKt;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import arrow.core.Option;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Publisher;

final class GamificationMapper<T, R> implements Function<Option<GamificationEntityVO>, Publisher<? extends Option<GamificationEntityVO>>> {
    public static final GamificationMapper INSTANCE = new GamificationMapper();

    GamificationMapper() {
    }

    /**
     * Rejects a null Option before delegating; an empty Option is still passed on to updateBadges.
     */
    public final Publisher<? extends Option<GamificationEntityVO>> apply(Option<GamificationEntityVO> gamificationEntityVoOption) {
        Intrinsics.checkNotNullParameter(gamificationEntityVoOption, "gamificationEntityVoOption");
        return GamificationBadgeUpdatesKt.updateBadges(gamificationEntityVoOption);
    }

}
