/*
 * Sorts dashboard items by descending addedOn by comparing the second argument's value against the
 * first's.
 */
package com.caltavik.android.modules.dashboard.assigned;

import com.caltavik.android.vos.DashboardVo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders items by addedOn, newest first.
public final class AddedOnComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o2, T o1) {
        // Elements that are not DashboardVo throw ClassCastException here.
        return ComparisonsKt.compareValues(((DashboardVo) o1).getAddedOn(), ((DashboardVo) o2).getAddedOn());
    }
}
