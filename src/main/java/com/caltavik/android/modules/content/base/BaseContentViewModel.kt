/*
 * Base view model for content players that turns a changed content item into saved user data,
 * content state, module progress, analytics and relay events. Callers invoke onContentChanged. Its
 * lambda saves user data and hands off to the subclass's updateContentState. For learning object
 * details it then recounts entity progress, and it emits Progress and, on completion, Complete
 * events before starting a dirty sync. skipContent follows a similar path through the repository's
 * completion Single. The lateinit helpers mediaHelper, contentDataProvider and entityDataSource
 * are set after construction, and each is read by at least one of these paths.
 */
package com.caltavik.android.modules.content.base

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.caltavik.android.analytics.events.ModuleEvents
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.database.entities.content.LearningObjectUserData
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.EntityStatus
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.datasource.entity.EntityRepository
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.quiz.IContentVO
import com.caltavik.android.vos.content.quiz.IQuizVO
import com.caltavik.android.vos.content.quiz.QuizWithOptions
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.sync.manager.SyncRepository
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import timber.log.Timber

/**
 * VO is the content value type that the subclass loads with fetchVo and that callers pass back
 * into onContentChanged.
 */
abstract class BaseContentViewModel<VO : IContentVO>(
    val eventEmitter: ContentEventRelay,
    val dirtySyncManager: SyncRepository,
    protected val contentDataRepository: LearningObjectDataSource
) : BaseViewModel() {

    /**
     * Read only inside the coroutine in updateMediaLocalPath. If it is unset, the access throws
     * inside the try there and is logged.
     */
    lateinit var mediaHelper: MediaCacheCleaner

    /**
     * Supplies player data for the module completion analytics and for the entityType,
     * getCurEntityVo and contentFragmentConfig getters.
     */
    lateinit var contentDataProvider: ContentPlayerDataHolder

    /**
     * Receives the progress and state writes from updateEntityProgress.
     */
    lateinit var entityDataSource: EntityRepository

    /**
     * Order matters: user data and the subclass's content state are written before progress is
     * recounted. The recount in updateEntityProgress can then see this item's new state if
     * updateContentState stores it. States other than IN_PROGRESS and COMPLETED stop after these
     * writes.
     */
    private val contentUpdateAction: (contentObject: ContentObject, contentVO: VO, loId: String, entityId: String, trackId: Int) -> Unit =
        { contentObject, contentVO, loId, entityId, trackId ->
            saveLearningObjectUserData(entityId, loId, contentVO.learningObjectType)
            updateContentState(contentVO, loId, entityId, trackId)
            if (contentObject is LearningObjectDetailVo) {
                // Only learning object details carry the entity version, which is passed here as
                // the second key for the progress recount.
                updateEntityProgress(contentObject.entityId, contentObject.entityVersion)
            }
            when (contentVO.state) {
                LearningObjectState.IN_PROGRESS -> {
                    // Quizzes with options add their consumed wrong attempt count, while other
                    // content sends null in that slot.
                    if (contentVO is QuizWithOptions) {
                        eventEmitter.emit(
                            ContentEvent.Progress(
                                trackId,
                                contentVO.scoreValue,
                                contentVO.maxScoreValue,
                                loId,
                                contentVO.consumedWrongAttemptsCount,
                                contentObject.isScoringEnabled
                            )
                        )
                    } else {
                        eventEmitter.emit(
                            ContentEvent.Progress(
                                trackId,
                                contentVO.scoreValue,
                                contentVO.maxScoreValue,
                                loId, null,
                                contentObject.isScoringEnabled
                            )
                        )
                    }
                }
                // A completion emits the same Progress event first, then Complete, and only after
                // both does it start the dirty sync.
                LearningObjectState.COMPLETED -> {
                    if (contentVO is QuizWithOptions) {
                        eventEmitter.emit(
                            ContentEvent.Progress(
                                trackId,
                                contentVO.scoreValue,
                                contentVO.maxScoreValue,
                                loId,
                                contentVO.consumedWrongAttemptsCount,
                                contentObject.isScoringEnabled
                            )
                        )
                    } else {
                        eventEmitter.emit(
                            ContentEvent.Progress(
                                trackId,
                                contentVO.scoreValue,
                                contentVO.maxScoreValue,
                                loId, null,
                                contentObject.isScoringEnabled
                            )
                        )
                    }

                    // For text feedback the last Complete argument is the inverse of isEditFlow.
                    // For other content it is true only for a quiz VO with scoring enabled, so a
                    // scored quiz gives true and a scored non-quiz gives false.
                    when (contentVO) {
                        is TextFeedbackVO -> eventEmitter.emit(
                            ContentEvent.Complete(
                                contentVO.id,
                                contentVO.scoreValue,
                                contentVO.maxScoreValue,
                                !contentVO.isEditFlow
                            )
                        )
                        else -> eventEmitter.emit(
                            ContentEvent.Complete(
                                contentVO.id,
                                contentVO.scoreValue,
                                contentVO.maxScoreValue,
                                contentVO is IQuizVO && contentObject.isScoringEnabled
                            )
                        )
                    }

                    Timber.tag("Dirty Sync").d("BaseContentViewModel: dirtySync $entityId, $loId")
                    triggerDirtySync(entityId, loId)
                }
                else -> {
                }
            }
        }

    init {
        val disposable = PublishSubject.create<Any>()
    }

    val onContentChanged: ((contentObject: ContentObject, contentVO: VO, loId: String, entityId: String, trackId: Int) -> Unit)
        get() = contentUpdateAction

    /**
     * Recounts module progress from all learning object details: turn is the sum of their scores,
     * and the entity counts as completed only when every detail is completed. For example, 3 of 4
     * completed gives 3*100/4 = 75, and 1 of 3 gives 33 through integer division.
     */
    private fun updateEntityProgress(entityId: String, spaceId: Int) {
        val loList = contentDataRepository.getLearningObjectDetails(entityId, spaceId)
        val turn = loList.fold(0) { acc, learningObjectDetail -> acc + learningObjectDetail.score }
        val completedLoCount = loList.count { it.state == LearningObjectState.COMPLETED }
        val entityState = when {
            // An empty list also counts as completed, because a count of 0 equals a size of 0.
            loList.size == completedLoCount -> EntityState.COMPLETED
            else -> EntityState.ACTIVE
        }
        val entityInternalStatus = when {
            loList.size == completedLoCount -> EntityStatus.COMPLETED
            else -> EntityStatus.IN_PROGRESS
        }

        // The module completion event is tracked on every recount that finds the module complete,
        // as long as player data is present.
        if (entityState == EntityState.COMPLETED)
            contentDataProvider.getContentPlayerData()?.entityVo?.let { entityVo ->
                AnalyticsRegistry.Analytics.track(ModuleEvents.INSTANCE.trackModuleComplete(entityVo))
            }

        // The guard keeps an empty list from dividing by zero, so progress is 0 in that case.
        val progress = if (completedLoCount > 0) {
            (completedLoCount * 100 / loList.size)
        } else {
            0
        }

        entityDataSource.updateEntityProgress(
            entityId,
            spaceId,
            progress,
            turn,
            entityInternalStatus.name
        )
        // Progress, score total and status are written before the state.
        entityDataSource.updateEntityState(entityId, entityState)
    }

    /**
     * Subclass hook called from onContentChanged after the user data is saved and before progress
     * is recounted.
     */
    abstract fun updateContentState(
        contentVo: VO,
        loId: String,
        entityId: String,
        trackId: Int
    )

    protected fun saveLearningObjectUserData(
        entityId: String,
        loId: String,
        type: LearningObjectType
    ) {
        contentDataRepository.saveUserData(LearningObjectUserData(loId, entityId, type.name))
    }

    /**
     * These three getters read getCurrentPlayerData and return null when no current player data is
     * held.
     */
    val entityType: EntityType? get() = contentDataProvider.getCurrentPlayerData()?.entityVo?.entityType

    fun getCurEntityVo(): EntityVo? = contentDataProvider.getCurrentPlayerData()?.entityVo

    val contentFragmentConfig: ContentFragment.PageType? get() = contentDataProvider.getCurrentPlayerData()?.pageType


    /**
     * Content that is not a learning object is rejected with a Left, without touching the
     * repository. For learning objects, the completion result passes through unchanged once
     * progress is recounted, and the dirty sync runs only on success.
     */
    fun skipContent(contentObject: ContentObject): Single<Either<RuntimeException, Boolean>> {
        if (contentObject.contentType != ContentObject.ContentType.LEARNING_OBJECT) {
            Timber.i("Content can not be skipped. Returning without update")
            return Single.just(Either.left(IllegalStateException("Content is not learning object cannot be skipped")))
        }
        // The content type check above is what lets this cast succeed.
        contentObject as LearningObjectDetailVo
        return contentDataRepository.observeCompletion(contentObject.id, contentObject.type, contentObject.entityId, contentObject.score)
            .map {
                updateEntityProgress(contentObject.entityId, contentObject.entityVersion)
                it
            }
            .doOnSuccess {
                // The sync uses contentId, while observeCompletion was given id.
                triggerDirtySync(contentObject.entityId, contentObject.contentId)
            }
    }

    fun updateMediaLocalPath(mediaId: String, localPath: String?) {
        // A null path skips the cache cleanup entirely.
        if(localPath !=null) {
            // Cache cleanup runs on the IO dispatcher in viewModelScope and is cancelled when
            // the view model is cleared. The try sits inside the coroutine, where the cleanup runs.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    mediaHelper.clearMediaCache(mediaId, File(localPath))
                } catch (e: Exception) {
                    Timber.e(e,"Media's local path and LO download status not cannot be updated for mediaId: $mediaId and local file path: $localPath")
                }
            }
        }
    }

    fun triggerDirtySync(entityId: String, loId: String?) {
        // A null learning object id is passed on as an empty string.
        dirtySyncManager.observeUserSyncStatus(entityId, loId ?: "")
    }

    fun markLearningObjectDirty(entityId: String, learningObjectId: String) {
        // Here the learning object id comes first and the entity id second, the reverse of the
        // argument order in triggerDirtySync.
        dirtySyncManager.observeEntitySyncStatusForUser(learningObjectId, entityId)
    }

    /**
     * Subclasses load their VO by player id, and the content type defaults to learning object.
     */
    abstract fun fetchVo(
        jpPlayerId: String,
        contentType: ContentObject.ContentType = ContentObject.ContentType.LEARNING_OBJECT
    ): Single<VO>
}
