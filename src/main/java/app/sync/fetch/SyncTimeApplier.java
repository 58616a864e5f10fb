/*
 * Kotlin Function1 passed to Option.map by OptionalSyncTimeMapper. It adds the mapper's syncTime
 * to every object under the mapper's key through the strict setSyncTimeOnObject path, which throws
 * when that key is missing, and returns the same FetchObject.
 */
package app.sync.fetch;

import com.caltavik.android.vos.FetchObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SyncTimeApplier extends Lambda implements Function1 {
     final OptionalSyncTimeMapper mapper;


    SyncTimeApplier(OptionalSyncTimeMapper mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public Object invoke(Object o) {
        return this.applySyncTime((FetchObject) o);
    }

    public final FetchObject applySyncTime(FetchObject fetchObject) {
        FetchSyncKt.setSyncTimeOnObject(fetchObject, this.mapper.syncTime, this.mapper.key);
        return fetchObject;
    }
}
