/*
 * Row-type test used by the fragment's adapter to choose the layout for the start-typing
 * placeholder row.
 */
package com.caltavik.android.modules.profile.search.managers;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StartTypingPredicate extends Lambda implements Function1 {
    public static final StartTypingPredicate INSTANCE = new StartTypingPredicate();

    StartTypingPredicate() {
        super(1);
    }

    public final boolean invoke(RecyclerRowItem<String> recyclerRowItem) {
        // True only for StartTypingVo rows; a null row gives false because instanceof fails.
        return recyclerRowItem instanceof StartTypingVo;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for Function1 callers: it casts the argument and boxes the boolean result.
        return invoke((RecyclerRowItem) obj);
    }
}
