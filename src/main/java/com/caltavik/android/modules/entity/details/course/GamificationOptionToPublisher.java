/*
 * Maps each gamification option to the stream that updateBadges produces for it. onReady applies
 * this with switchMap, so only the badge stream for the newest option feeds the combined course
 * state.
 */
package com.caltavik.android.modules.entity.details.course;

import com.caltavik.android.modules.entity.details.GamificationBadgeUpdatesKt;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import arrow.core.Option;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class GamificationOptionToPublisher
        implements Function<Option<GamificationEntityVO>, ObservableSource<? extends Option<GamificationEntityVO>>> {
    public static final GamificationOptionToPublisher INSTANCE = new GamificationOptionToPublisher();

    @Override
    public final ObservableSource<? extends Option<GamificationEntityVO>> apply(
            Option<GamificationEntityVO> gamificationEntityVoOption) {
        return GamificationBadgeUpdatesKt.updateBadges(gamificationEntityVoOption).toObservable();
    }
}
