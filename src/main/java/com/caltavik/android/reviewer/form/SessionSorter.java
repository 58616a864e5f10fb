package com.caltavik.android.reviewer.form;

import com.caltavik.android.vos.coaching.session.MinSessionVo;

import java.util.List;

import p.b.e0.i_2;

import s.b0.o_2;

/**
 * Orders sessions with SessionNoComparator, with the highest session number first.
 */
final class SessionSorter<T, R> implements i_2 {
    public static final SessionSorter INSTANCE = new SessionSorter();

    public final List<MinSessionVo> apply(List<MinSessionVo> list) {
        return o_2.h0(list, new SessionNoComparator());
    }

    @Override
    public Object apply(Object list) {
        return apply((List) list);
    }
}
