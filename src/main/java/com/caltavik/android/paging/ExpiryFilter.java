/*
 * Stateless RxJava mapping function that copies an entity list. It keeps every entity except those
 * that are both expired and set to DISAPPEAR as their due-date action. INSTANCE is the shared
 * object used by filterEntitiesForExpiry.
 */
package com.caltavik.android.paging;

import com.caltavik.android.database.enums.ExpiryAction;
import com.caltavik.android.vos.entity.EntityVo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

final class ExpiryFilter<T, R> implements Function<List<? extends EntityVo>, List<? extends EntityVo>> {
    public static final ExpiryFilter INSTANCE = new ExpiryFilter();

    ExpiryFilter() {
    }

    @Override
    public final List<EntityVo> apply(List<? extends EntityVo> list) {
        // A new list is returned; the input list is not modified.
        ArrayList result = new ArrayList();
        for (Object element : list) {
            EntityVo it = (EntityVo) element;
            // Drops only entities that are expired and whose due date action is DISAPPEAR.
            if (!it.isExpired() || it.getEntityDueDateAction() != ExpiryAction.DISAPPEAR) {
                result.add(element);
            }
        }
        return result;
    }
}
