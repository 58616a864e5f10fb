/*
 * Runs after a fetched entity's response is saved. It calls deletePlayableObject on the
 * repository's SyncDbHelper with the mapper's entity id, the sync time stamped on the saved rows,
 * and 0L.
 */
package com.caltavik.android.datasource.entity;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.vos.FetchObject;

import io.reactivex.functions.Consumer;

final class FetchSuccessConsumer<T> implements Consumer<Result.Success<FetchObject>> {
    final FetchResultMapper mapper;

    FetchSuccessConsumer(FetchResultMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void accept(Result.Success<FetchObject> success) {
        EntityRepository.getSyncDbHandler(this.mapper.repository).deletePlayableObject(this.mapper.entityId, this.mapper.syncTime, 0L);
    }
}
