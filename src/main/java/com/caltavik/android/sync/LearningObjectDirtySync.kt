/*
 * Handles learning-object dirty-sync responses by picking out the items the server rejected with
 * CLIENT_ASSET_VERSION_IS_LOWER. Those items get their local state reset and are removed from the
 * dirty set, and one error event is published for each call that has such items. Errors reach
 * callers through a PublishSubject, so only subscribers present when an event is emitted receive
 * it.
 */
package com.caltavik.android.sync

import app.pelmevio.DirtySyncRepository
import app.dirtysync.learningobject.LearningObjectErrorVo
import app.dirtysync.learningobject.LearningObjectErrorsHandler
import com.caltavik.android.beans.responses.LearningObjectDirtySyncResponse
import com.caltavik.android.core.beans.ApiResponse
import com.caltavik.android.core.beans.error.ErrorCodes
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.android.database.dao.LearningObjectUserDataDao
import com.caltavik.android.database.entities.content.LearningObjectAllData
import com.caltavik.android.database.enums.LearningObjectState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class LearningObjectDirtySync(private val learningObjectUserDataDao: LearningObjectUserDataDao,
                              private val entityDao: EntityDao,
                              private val dirtySyncRepository: DirtySyncRepository,
                              private val learningObjectNotificationHandler: EntityUpdateNotifier) : LearningObjectErrorsHandler {

    private val failedItemsSubject = PublishSubject.create<LearningObjectErrorVo>()

    override fun observeErrors(): Observable<LearningObjectErrorVo> {
        return failedItemsSubject
    }

    override fun collectFailedLoIds(allLosForItem: List<LearningObjectAllData>?,
                                    apiResponse: ApiResponse.Success<*>,
                                    entityId: String, timestamp: Long): List<String> {

        val updateLoIds = mutableListOf<String>()

        // The response data is cast to LearningObjectDirtySyncResponse, so a success response
        // carrying any other type throws ClassCastException. The keys of the kept entries are the
        // learning-object ids.
        val failedLoIds = (apiResponse.data as LearningObjectDirtySyncResponse).updatedData
                .filter { it.value.errorCode == ErrorCodes.CLIENT_ASSET_VERSION_IS_LOWER }

        failedLoIds.forEach {
            updateLoIds.add(it.key)
        }


        if (updateLoIds.isNotEmpty()) {
            // Local state is reset to NOT_STARTED first. The same ids are then removed from the
            // dirty set for this timestamp and entity, and the refreshed entity is announced.
            learningObjectUserDataDao.updateStatesForIds(updateLoIds, null, LearningObjectState.NOT_STARTED, 0, null, false)
            dirtySyncRepository.unMarkDirtyLearningObjects(updateLoIds, timestamp, entityId)

            val entityVo = entityDao.getEntityVo(entityId)
            learningObjectNotificationHandler.notifyEntityUpdated(entityVo)

            // The event carries the title and id of only the first rejected item, plus the total
            // count. Both fall back to an empty string when allLosForItem is null or lacks that
            // id. For example, three rejections give count 3 and the first item's title.
            val loName = allLosForItem?.find { it.id == updateLoIds.first() }?.learningObject?.media?.title ?: ""
            val loId = allLosForItem?.find { it.id == updateLoIds.first() }?.learningObject?.id ?: ""
            val count = updateLoIds.size
            failedItemsSubject.onNext(LearningObjectErrorVo(entityId, ErrorCodes.CLIENT_ASSET_VERSION_IS_LOWER,
                    count, loName, loId, entityVo.seriesId))
        }
        return updateLoIds
    }
}
