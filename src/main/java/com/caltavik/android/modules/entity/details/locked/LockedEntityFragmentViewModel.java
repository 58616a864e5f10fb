/*
 * Drives the locked entity screen from values in the saved state handle. On construction it asks
 * the fetcher to load the entity's learning objects, then subscribes to the sync status for the
 * same entity and series and toggles the loading state as that status changes. Ids are read from
 * the handle on each access, and missing ids become empty strings.
 */
package com.caltavik.android.modules.entity.details.locked;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.sync.manager.SyncManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class LockedEntityFragmentViewModel
    extends BaseNavigatorViewModel<Object> {
    public interface Factory extends ViewModelCreator<LockedEntityFragmentViewModel> {
    }

    private final SavedStateHandle savedStateHandle;

    public LockedEntityFragmentViewModel(SavedStateHandle handle,
                                         SyncManager syncManager, SyncFetcher dataFetcher) {
        // Must be assigned before the calls below, since loadEntityData and the status query read
        // ids from the handle and would otherwise hit a null field.
        this.savedStateHandle = handle;

        loadEntityData(dataFetcher);
        // mask 32 leaves the last optional argument at its default
        Disposable  disposable = ObservableExtensions.applyIOSchedulers(SyncManager.DefaultImpls.getLearningObjectSyncStatus$default(syncManager, getEntityId(), true, true, getSeriesId(), SyncPriority.HIGH, null, 32, null)).subscribe(syncState -> {
            // Idle shows loading, while error, success, cancelled and in-progress each reset the
            // view state; any other state is ignored.
            if (syncState instanceof SyncManager.SyncState.Idle) {
                showLoading();
            } else if (syncState instanceof SyncManager.SyncState.Error || syncState instanceof SyncManager.SyncState.Success || syncState instanceof SyncManager.SyncState.Cancelled || syncState instanceof SyncManager.SyncState.InProgress) {
                resetViewState();
            }
        });
        // Registers the subscription with the view model's disposables so it is disposed along
        // with them.
        DisposableKt.addTo(disposable, getDisposables());
    }

    private final void loadEntityData(SyncFetcher fetcher) {
        EntityVoLite entityVoLite = getEntityLite();
        // Details are skipped unless a lite entity exists and its type is a coaching mission. For
        // example, a missing lite entity gives true, and a coaching mission gives false.
        boolean skipLcDetails = (entityVoLite == null || !entityVoLite.getEntityType().isCoachingMission()) ;
        // mask 32 leaves the last optional argument at its default
        SyncFetcher.SyncFetcherDefaults.fetchEntityLearningObjects$default(fetcher, getEntityId(), true, skipLcDetails, getSeriesId(), SyncPriority.HIGH, null, 32, null);
    }

    public final String getEntityId() {
        String str = (String)savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_ID");
        return str != null ? str : "";
    }

    public final EntityVoLite getEntityLite() {
        return (EntityVoLite) savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_LITE");
    }

    public final String getSeriesId() {
        String str = (String) savedStateHandle.get("com.caltavik:ARG:Series:SERIES_ID");
        return str != null ? str : "";
    }
}
