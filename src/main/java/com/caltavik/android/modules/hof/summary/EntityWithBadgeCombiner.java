/*
 * Joins the current entity and its gamification record into the same Triple layout loadSummary
 * expects: gamification record first, then the entity, with null as the third slot, meaning no
 * next module.
 */
package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import io.reactivex.functions.BiFunction;
import kotlin.Triple;

public final class EntityWithBadgeCombiner<T1, T2, R> implements BiFunction<EntityVoLite, GamificationEntityVO, R> {
    @Override
    public final R apply(EntityVoLite t1, GamificationEntityVO t2) {
        return (R)(new Triple(t2, t1, null));
    }
}
