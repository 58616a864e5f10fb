/*
 * Answers DirtySyncDataSource calls from the on-device DAOs. Learning-object reads and un-marking
 * are returned as Singles. Pending-action and dirtiness checks query the DAOs synchronously on the
 * calling thread. Pending actions are stored and looked up by the enum constant's name.
 * fetchEntity emits only an empty JSON object, so when this is the repository's local source, the
 * repository's fetchEntity ends with that empty object after the remote step.
 */
package app.pelmevio;

import com.google.gson.JsonObject;

import com.caltavik.android.beans.responses.LearningObjectDirtySyncResponse;
import com.caltavik.android.content.util.BitOps;
import com.caltavik.android.database.dao.CoachingDao;
import com.caltavik.android.database.dao.LearningObjectDao;
import com.caltavik.android.database.dao.LearningObjectUserDataDao;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.database.entities.content.LearningObjectAllData;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;

public final class LocalDirtySyncDataSource implements DirtySyncDataSource {
    /**
     * Stores and reads pending actions keyed by entity id and action name.
     */
    private final CoachingDao entityPendingActionDao;
    /**
     * Used here only to list static and user-data learning object ids for the un-mark log lines.
     */
    private final MediaDao contentDao;
    private final LearningObjectDao learningObjectDao;
    /**
     * Backs the learning object reads, the un-mark write and the pending-data check.
     */
    private final LearningObjectUserDataDao learningObjectUserData;
    /**
     * Looked up by series id for the dirty-flag check.
     */
    private final SeriesDao seriesDao;

    public LocalDirtySyncDataSource(SeriesDao seriesDao, MediaDao contentDao, LearningObjectDao learningObjectDao, LearningObjectUserDataDao learningObjectUserData, CoachingDao entityPendingActionDao) {
        this.seriesDao = seriesDao;
        this.contentDao = contentDao;
        this.learningObjectDao = learningObjectDao;
        this.learningObjectUserData = learningObjectUserData;
        this.entityPendingActionDao = entityPendingActionDao;
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public Single<List<LearningObjectAllData>> getLearningObjects(String entityId) {
        return this.learningObjectUserData.observeAllData(entityId);
    }

    /**
     * Nothing runs until subscription. The DAO calls then run on the subscribing thread, and
     * Single.create delivers a DAO exception to onError instead of throwing it to the caller.
     */
    @Override // app.pelmevio.DirtySyncDataSource
    public Single<List<String>> unMarkDirtyLearningObjects(List<String> ids, long requestTime, String entityId) {
        Single<List<String>> create = Single.create(new SingleOnSubscribe<List<String>>() {
            @Override // io.reactivex.SingleOnSubscribe
            public final void subscribe(SingleEmitter<List<String>> emitter) {
                timber.log.Timber.e("ASSESSMENT unMarkDirtyLOS::  %s %s", "START",
                        "LoIds: " + String.valueOf(ids) + " \n RequestTime: " + requestTime);
                // These two DAO reads feed only the debug log; with a limit of -1, joinToString
                // prints every id instead of truncating.
                timber.log.Timber.tag("assessment")
                        .d("DB has Static LOS IDS "
                        + CollectionsKt.joinToString(contentDao.getStaticLoIds(entityId), ", ", "", "", -1, "...", null));
                timber.log.Timber.tag("assessment")
                        .d("DB has userData LO IDS "
                        + CollectionsKt.joinToString(contentDao.getUserDataLoIds(entityId), ", ", "", "", -1, "...", null));
                // The write sits between the START and STOP log lines, so a START entry with no
                // matching STOP points to a failure in this call.
                learningObjectUserData.unMarkDirty(ids, requestTime);
                timber.log.Timber.e("ASSESSMENT unMarkDirtyLOS::  %s %s", "STOP",
                        "LoIds: " + String.valueOf(ids) + " \n RequestTime: " + requestTime);
                // Emits the same list that was passed in, not a list read back from the database,
                // so ids that matched no row are still reported.
                emitter.onSuccess(ids);
            }
        });
        return create;
    }

    /**
     * Collects every pending action whose type is START and returns whether any were found. An
     * entity with no pending actions, or with only other action types, yields false. The loop
     * walks the whole list even after the first match.
     */
    @Override // app.pelmevio.DirtySyncDataSource
    public boolean hasStartPendingAction(String entityId) {
        Iterable pendingActions = this.entityPendingActionDao.getPendingActions(entityId);
        Collection arrayList = new ArrayList();
        Iterator iterator = pendingActions.iterator();
        while (true) {
            boolean isStart = false;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((EntityPendingAction) next).getActionType() == EntityPendingActionType.START) {
                isStart = true;
            }
            if (isStart) {
                arrayList.add(next);
            }
        }
        if (!arrayList.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * A missing series is checked as flag value 0. The result is true when either the first-bit or
     * the second-bit test in BitOps accepts the series' isDirty value.
     */
    @Override // app.pelmevio.DirtySyncDataSource
    public boolean isSeriesDirty(String seriesId) {
        Series series = this.seriesDao.findSeries(seriesId);
        boolean dirty = false;
        BitOps bitOps = BitOps.INSTANCE;
        if (bitOps.isFirstBitSet(series != null ? series.isDirty() : 0) || bitOps.isSecondBitSet(series != null ? series.isDirty() : 0)) {
            dirty = true;
        }
        if (dirty) {
            return dirty;
        }
        return false;
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public Single<LearningObjectDirtySyncResponse> syncLearningObjects(String entityId, JsonObject learningObjectRequests, long timeStamp) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    /**
     * Stores the constant's name(), so renaming an EntityPendingActionType constant leaves rows
     * written earlier unmatched by getPendingAction.
     */
    @Override // app.pelmevio.DirtySyncDataSource
    public void setPendingAction(String entityId, EntityPendingActionType entityPendingActionType) {
        this.entityPendingActionDao.insertPendingAction(entityId, entityPendingActionType.name());
    }

    /**
     * Looks up by the same name() string that setPendingAction writes for this entity.
     */
    @Override // app.pelmevio.DirtySyncDataSource
    public EntityPendingAction getPendingAction(String entityId, EntityPendingActionType entityPendingActionType) {
        return this.entityPendingActionDao.getPendingAction(entityId, entityPendingActionType.name());
    }

    /**
     * True only when the DAO returns a collection that is non-null and non-empty.
     */
    @Override // app.pelmevio.DirtySyncDataSource
    public boolean hasPendingData(String entityId) {
        Collection userDataByCourse = this.learningObjectUserData.getUserDataByCourse(entityId);
        if (userDataByCourse == null || userDataByCourse.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Ignores its arguments and emits a new empty JsonObject on each subscription.
     */
    @Override // app.pelmevio.DirtySyncDataSource
    public Single<JsonObject> fetchEntity(String entityId, EntityType entityType, long startedOn) {
        return Single.create(EmptyJsonSource.INSTANCE);
    }

    /**
     * Wraps the single id in a one-element list so the DAO's multi-id query can be reused.
     */
    @Override // app.pelmevio.DirtySyncDataSource
    public Single<List<LearningObjectAllData>> getLearningObjectsById(String learningObjectId) {
        return this.learningObjectUserData.observeAllDataByIds(CollectionsKt.listOf(learningObjectId));
    }
}
