/*
 * Wraps the root check in a Single with schedulers applied by applyIOSchedulers; nothing runs
 * until subscription.
 */
package com.caltavik.android.factory;

import android.app.Activity;

import com.caltavik.android.core.rx.RxExtensionsKt;

import io.reactivex.Single;

public final class RootChecker {

    public final Single<Boolean> isDeviceRooted(Activity activity) {
        Single<Boolean> single = Single.create(new RootCheckSubscriber(activity));
        return RxExtensionsKt.applyIOSchedulers(single);
    }
}
