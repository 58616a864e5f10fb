package com.caltavik.android.modules.entity.details.course;

import com.caltavik.android.modules.entity.details.GamificationBadgeUpdatesKt;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import k.b.Option;
import p.b.ObservableSource;
import p.b.e0.Function;

/**
 * Used on the gamification stream in onReady. Every Option passes through updateBadges before it
 * reaches the combined view state.
 */
final class GamificationOptionToPublisher
        implements Function<Option<GamificationEntityVO>, ObservableSource<? extends Option<GamificationEntityVO>>> {
    public static final GamificationOptionToPublisher INSTANCE = new GamificationOptionToPublisher();

    @Override
    public final ObservableSource<? extends Option<GamificationEntityVO>> apply(
            Option<GamificationEntityVO> gamificationEntityVoOption) {
        return GamificationBadgeUpdatesKt.updateBadges(gamificationEntityVoOption).toObservable();
    }
}
