/*
 * Maps a click event to the Searchable at the event's position in the adapter given at
 * construction; an item that is not Searchable would throw ClassCastException.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.vos.search.Searchable;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.click.ClickEvent;

final class ClickEventToSearchable<T, R> implements io.reactivex.functions.Function<ClickEvent, Searchable> {
    final DelegationAdapter adapter;

    ClickEventToSearchable(DelegationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Searchable apply(ClickEvent clickEvent) {
        return (Searchable) this.adapter.getItemAt(clickEvent.getPosition());
    }
}
