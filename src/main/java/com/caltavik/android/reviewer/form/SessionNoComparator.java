/*
 * Orders sessions by session number with the highest first, because it compares second against
 * first. Elements that are not MinSessionVo fail the cast.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.vos.coaching.session.MinSessionVo;

import java.util.Comparator;

public final class SessionNoComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((MinSessionVo) second).getSessionNo(), ((MinSessionVo) first).getSessionNo());
    }
}
