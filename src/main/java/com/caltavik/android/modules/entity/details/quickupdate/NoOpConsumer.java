/*
 * Shared stateless Consumer, used as the success callback where the emitted Unit carries nothing
 * to act on.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import kotlin.Unit;

final class NoOpConsumer implements io.reactivex.functions.Consumer<Unit> {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    // Emitted values are ignored.
    @Override
    public final void accept(Unit unit) {
    }
}
