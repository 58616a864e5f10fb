/*
 * Raw RxJava Function that adds syncTime under the key array of a present FetchObject and passes
 * empty Options through unchanged. SyncTimeApplier reads syncTime and key back from this instance,
 * so both are fixed at construction.
 */
package app.sync.fetch;

import com.caltavik.android.vos.FetchObject;

import arrow.core.Option;

import io.reactivex.functions.Function;

final class OptionalSyncTimeMapper<T, R> implements Function {
    final long syncTime;
    final  String key;

    OptionalSyncTimeMapper(long syncTime, String key) {
        super();
        this.syncTime = syncTime;
        this.key = key;
    }

    @Override
    public Object apply(Object optionalFetchObject) {
        return apply((Option<FetchObject>) optionalFetchObject);
    }

    public final Option<FetchObject> apply(Option<FetchObject> optionalFetchObject) {
        return optionalFetchObject.map(new SyncTimeApplier(this));
    }
}
