/*
 * Requests learning objects for each local entity that can hold them and is usable. It reads all
 * entity views from the DAO and keeps those that pass a four-part filter. It then emits one
 * EntityLearningObjects request per surviving entity, with the incoming event's priority and the
 * task's tag. The event's type and any fields other than priority are not read.
 */
package app.sync.coaching;

import app.sync.fetch.SyncRepository;

import com.caltavik.android.core.sync.FetchEvent;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.service.beans.SyncRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LearningObjectFetchTask extends BaseSyncTask {
    private final EntityDao entityDao;

    public LearningObjectFetchTask(SyncRepository syncRepository, SyncManager syncManager, FetchEvent fetchEvent, EntityDao entityDao, boolean fetchChildren, String requestTag) {
        super(syncRepository, syncManager, fetchEvent, requestTag);
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(fetchEvent, "fetchEvent");
        Intrinsics.checkNotNullParameter(entityDao, "entityDao");
        this.entityDao = entityDao;
    }

    @Override
    protected List<SyncRequest> createSyncRequests() {
        Iterable allEntities = this.entityDao.getAllEntityVos();
        ArrayList<EntityVo> entityList = new ArrayList<>();
        // Only unlocked, active, unexpired entities that contain learning objects
        for (Object element : allEntities) {
            EntityVo it = (EntityVo) element;
            // All four conditions must hold. For example, an unlocked, active entity whose type
            // contains learning objects is still dropped when isExpired2() returns true.
            if (it.getEntityType().containsLearningObjects() && !it.isEntityLockedValue() && !it.getState().isDeactivated() && !it.isExpired2()) {
                entityList.add(it);
            }
        }
        // If no entity passes the filter, no requests are produced.
        ArrayList<SyncRequest> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityList, 10));
        for (EntityVo entity : entityList) {
            // Each event carries the entity id, two false flags and two empty strings, plus the
            // incoming priority.
            arrayList.add(new SyncRequest(new FetchEvent.EntityLearningObjects(entity.getId(), false, false, "", getFetchEvent().getSyncPriority(), ""), null, false, getFetchEvent().getSyncPriority(), getRequestTag(), 6, null));
        }
        return arrayList;
    }
}
