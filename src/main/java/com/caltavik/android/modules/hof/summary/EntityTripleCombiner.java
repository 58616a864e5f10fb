/*
 * Joins the latest current entity, its gamification record and the next entity for combineLatest.
 * It reorders them into a Triple of gamification record, current entity and next entity, the order
 * loadSummary unpacks.
 */
package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import io.reactivex.functions.Function3;
import kotlin.Triple;

public final class EntityTripleCombiner<T1, T2, T3, R> implements Function3<EntityVoLite, GamificationEntityVO, EntityVoLite, R> {
    @Override
    public final R apply(EntityVoLite t1, GamificationEntityVO t2, EntityVoLite t3) {
        return (R)(new Triple(t2, t1, t3));
    }
}
