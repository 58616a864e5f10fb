/*
 * Post-processes a fetchEntityObject result inside flatMap. For a Result.Success, the local entity
 * is deleted, every known array in the JSON response is stamped with one sync time, and the
 * response is saved through the repository's dataContract; FetchSuccessConsumer then runs the
 * sync-time cleanup. Any other result is emitted unchanged.
 */
package com.caltavik.android.datasource.entity;

import com.google.gson.JsonObject;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.learningobject.LearningObjectParser;
import com.caltavik.android.learningobject.LearningObjectWriter;
import com.caltavik.android.vos.FetchObject;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class FetchResultMapper<T, R> implements Function<Result<FetchObject>, SingleSource<? extends Result<FetchObject>>> {
    final EntityRepository repository;
    final String entityId;
    final long syncTime;

    FetchResultMapper(EntityRepository repository, String entityId, long syncTime) {
        this.repository = repository;
        this.entityId = entityId;
        this.syncTime = syncTime;
    }

    @Override
    public final SingleSource<? extends Result<FetchObject>> apply(Result<FetchObject> result) {
        if (result instanceof Result.Success) {
            // The deletion runs synchronously, before the save is subscribed. If syncSeries later
            // fails, its error reaches the subscriber and the entity stays deleted.
            this.repository.deleteEntity(this.entityId);
            FetchObject fetchObject = (FetchObject) ((Result.Success) result).getData();
            // getAsJsonObject throws IllegalStateException when the response is not a JSON object,
            // which fails the flatMap.
            JsonObject playableObjectResponse = fetchObject.getResponse().getAsJsonObject();

            EntityRepository.applySyncTimes(this.repository, playableObjectResponse, "COURSE", syncTime);
            EntityRepository.applySyncTimes(this.repository, playableObjectResponse, "LEVEL", syncTime);
            EntityRepository.applySyncTimes(this.repository, playableObjectResponse, "TOPIC", syncTime);
            // Stamping covers COURSE, LEVEL, TOPIC and every name from the two lists.
            // applySyncTime skips any name absent from the response.
            for (String type : LearningObjectWriter.Companion.getSupportedTypes()) {
                EntityRepository.applySyncTimes(this.repository, playableObjectResponse, type, this.syncTime);
            }
            for (String type : LearningObjectParser.Companion.getUserTableNames()) {
                EntityRepository.applySyncTimes(this.repository, playableObjectResponse, type, this.syncTime);
            }

            // toSingleDefault emits the original result only after syncSeries completes, so the
            // cleanup in FetchSuccessConsumer always follows a successful save.
            return EntityRepository.getDataContract(this.repository)
                    .syncSeries(playableObjectResponse)
                    .toSingleDefault(result)
                    .doOnSuccess(new FetchSuccessConsumer(this));
        }
        return Single.just(result);
    }
}
