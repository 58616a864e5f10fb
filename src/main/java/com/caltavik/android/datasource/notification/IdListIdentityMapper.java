/*
 * Rx mapping function that returns the same list instance it receives, unchanged.
 */
package com.caltavik.android.datasource.notification;

import java.util.List;

import io.reactivex.functions.Function;

final class IdListIdentityMapper<T, R> implements Function {

    public static final IdListIdentityMapper INSTANCE = new IdListIdentityMapper();

    public final List<String> passThrough(List<String> notificationIdsList) {
        return notificationIdsList;
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        // passThrough returns its argument, so ignoring its result loses nothing and the original
        // list is returned.
        passThrough(list);
        return list;
    }

}
