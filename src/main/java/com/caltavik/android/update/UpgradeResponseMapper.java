/*
 * Maps the outcome of an update fetch into a Single of an availability flag and a store URL.
 * Whenever the outcome reports an available upgrade while the dialog is due, it records the
 * current time in the shared preference. Every other case yields false with an empty URL.
 */
package com.caltavik.android.update;

import androidx.work.Data;

import java.util.Calendar;

import com.f2prateek.rx.preferences2.Preference;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.Result;

final class UpgradeResponseMapper<T, R> implements Function {
    final boolean dialogDue;
    final Preference preference;

    UpgradeResponseMapper(boolean dialogDue, Preference preference) {
        this.dialogDue = dialogDue;
        this.preference = preference;
    }

    public final SingleSource<? extends Pair<Boolean, String>> mapResponse(Object result) {
        Data data = null;
        // A failed result carries no data.
        if (result != null) {
            data = (Data) result;
        }
        boolean fallback = false;
        String storeUrl;
        if (data != null) {
            boolean isUpgradeAvailable = data.getBoolean("isUpgradeAvailable", fallback);
            storeUrl = data.getString("storeUrl");
            if (this.dialogDue && isUpgradeAvailable) {
                // Stamping the time here restarts the wait that UpgradeChecker applies before the
                // dialog is due again.
                this.preference.set(Calendar.getInstance().getTimeInMillis());
                String url = storeUrl;
                // A missing store URL is sent as an empty string, so the pair never carries a
                // null.
                if (storeUrl == null) {
                    url = "";
                }

                return Single.just(new Pair<>(isUpgradeAvailable, url));
            }
        }

        // This covers null data, no upgrade, or a dialog that is not due, and each of them gives
        // false with an empty URL.
        return Single.just(new Pair<>(fallback, ""));
    }

    @Override
    public Object apply(Object o) {
        // The unwrapped value, or null, is what mapResponse receives.
        return mapResponse(UpdateResultsKt.valueOrNull(o));
    }
}
