package com.caltavik.android.modules.entity.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.core.sync.SyncFetcher
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.datasource.entity.EntityDataSource
import com.caltavik.android.datasource.series.SeriesDataSource
import com.caltavik.android.modules.notification.NotificationHelper
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.sync.manager.SyncManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Shared by the module details screen and the typed fragment it hosts: the children reach it
 * through their parent fragment's view model store. It follows the entity in the local database,
 * and asks the sync for the module again when the learner retries.
 */
class EntityDetailsFragmentViewModel(
    private val handle: SavedStateHandle,
    private val entityDataSource: EntityDataSource,
    private val seriesDataSource: SeriesDataSource,
    private val analyticsTracker: RxSharedPreferences,
    private val syncManager: SyncManager,
    private val resourceHelper: ResourceProvider,
    private val syncFetcher: SyncFetcher,
    private val notificationHelper: NotificationHelper
) : BaseViewModel() {

    interface Factory : ViewModelCreator<EntityDetailsFragmentViewModel>

    val entityId: String get() = handle.get<String>("com.caltavik:ARG:Course:ENTITY_ID").orEmpty()
    val seriesId: String get() = handle.get<String>("com.caltavik:ARG:Series:SERIES_ID").orEmpty()
    val nextEntityId: String get() = handle.get<String>("com.caltavik:ARG:Entity:NEXT_ENTITY_ID").orEmpty()
    val fromScreen: String get() = handle.get<String>("fromScreen").orEmpty()
    val viaDeepLink: Boolean get() = handle.get<Any>("viaDeepLink").isTrue()
    val viaNotification: Boolean get() = handle.get<Any>("via_notification").isTrue()
    val viaPushNotification: Boolean get() = handle.get<Any>("via_push_notification").isTrue()

    /** Read once, so a recreated screen does not act on the notification's action again. */
    val viaNotificationAction: Boolean = notificationHelper.consumeViaNotificationAction(handle)

    /** Emits each time the learner retries; the hosted fragment reloads its own data on it. */
    val retrySubject: PublishSubject<Boolean> = PublishSubject.create()

    val entityLiveData = MutableLiveData<EntityVo>()

    private val entitySubject = BehaviorSubject.create<EntityVo>()

    /** The module's type, emitted again only when it changes. */
    val entityTypeUpdates: Observable<EntityType> = entitySubject.map { it.entityType }.distinctUntilChanged()

    init {
        showLoading()
        entityDataSource.observeEntity(entityId, seriesId, false, false, true)
            .applyIOMainSchedulers()
            .subscribe({ entity ->
                hideLoading()
                resetViewState()
                entityLiveData.value = entity
                entitySubject.onNext(entity)
            }, { throwable ->
                hideLoading()
                showError(mapThrowable(throwable) ?: return@subscribe)
            })
            .addTo(disposables)
        // A module opened from a link or a notification may not be stored yet.
        if (viaDeepLink || viaNotification || viaPushNotification) {
            fetchEntity()
        }
    }

    fun retry() {
        fetchEntity()
        retrySubject.onNext(true)
    }

    private fun fetchEntity() {
        val entityType = entityLiveData.value?.entityType
        if (entityType != null && entityType.isCoachingMission()) {
            syncFetcher.fetchEntityLatest(entityId, entityType.name, SyncPriority.HIGH)
        } else if (seriesId.isNotBlank()) {
            syncFetcher.fetchSeriesEntitiesAll(seriesId, true, false, SyncPriority.HIGH)
        } else {
            syncFetcher.fetchAllEntities(SyncPriority.HIGH, false)
        }
    }

    /** Flags arrive as Booleans from the app's navigation and as "true"/"false" from links. */
    private fun Any?.isTrue(): Boolean = this == true || (this as? String)?.trim() == "true"
}
