/*
 * Orders entities by getTimeOutTime, ascending, using Kotlin compareValues, which puts null before
 * any value. Elements are cast to EntityVo, so any other type throws ClassCastException.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import com.caltavik.android.vos.entity.EntityVo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EntityTimeOutComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T entity1, T entity2) {
        return ComparisonsKt.compareValues(((EntityVo) entity1).getTimeOutTime(),
                ((EntityVo) entity2).getTimeOutTime());
    }
}
