/*
 * Lets a consumer receive filter actions until it disposes the subscription.
 */
package com.caltavik.android.widgets.filter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

interface FilterActionSource {
    fun subscribe(consumer: Consumer<FilterAction>): Disposable
}
