/*
 * Drives first-run setup as a small state machine held in a LiveData: SETUP_IN_PROGRESS reaches
 * DONE only after a role is saved and the invite-only sync reports a non-idle state, in either
 * order. startSetup resets the state, auto-picks a role for users lacking either permission, and
 * watches sync status. setupAsLearner and setupAsReviewer store the role and user agent in
 * preferences and reset sync; the reviewer path jumps to DONE directly. startInitialSync resets
 * two timestamps, queues fetches and posts DONE.
 */
package com.caltavik.android.login.setup;

import androidx.lifecycle.MutableLiveData;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.UserSession;
import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.util.WebViewHelper;
import com.caltavik.sync.manager.SyncManager;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SetupFragmentViewModel extends BaseViewModel {

    /**
     * Whichever half arrives first gives USER_ACTION_COMPLETE or SYNC_COMPLETE; the other half
     * then moves it to DONE.
     */
    public enum SetupState {
        SETUP_IN_PROGRESS,
        USER_ACTION_COMPLETE,
        SYNC_COMPLETE,
        DONE
    }

    private final SyncManager syncManager;
    private final RxSharedPreferences rxSharedPreferences;
    private final SyncFetcher dataFetcher;
    /**
     * Holds no value until startSetup sets one; until then saveUserType only writes the
     * preference.
     */
    private final MutableLiveData<SetupState> state;
    private final UserSession userContext;

    public SetupFragmentViewModel(SyncManager syncManager, RxSharedPreferences rxSharedPreferences, UserSession userContext, SyncFetcher dataFetcher) {
        this.syncManager=syncManager;
        this.rxSharedPreferences=rxSharedPreferences;
        this.userContext=userContext;
        this.dataFetcher=dataFetcher;
        this.state = new MutableLiveData<>();
    }

    /**
     * postValue applies later on the main thread, so getValue right after still sees the old
     * state. Example: from SYNC_COMPLETE this posts DONE, while from USER_ACTION_COMPLETE it only
     * logs.
     */
    private final void saveUserType(String userType) {
        this.rxSharedPreferences.getString("Pref:com.caltavik.USER_TYPE").set(userType);
        SetupState currentState = this.state.getValue();
        if (currentState != null) {
            switch (currentState) {
                case SETUP_IN_PROGRESS:
                    this.state.postValue(SetupState.USER_ACTION_COMPLETE);
                    return;
                case SYNC_COMPLETE:
                case DONE:
                    this.state.postValue(SetupState.DONE);
                    return;
                case USER_ACTION_COMPLETE:
                    Timber.d("User has taken action waiting for sync to complete ", new Object[0]);
                    return;
                default:
                    return;
            }
        }
    }

    private final void saveUserAgent() {
        this.rxSharedPreferences.getString("Pref:com.caltavik.USER_AGENT_STRING").set(WebViewHelper.INSTANCE.getBaseUserAgent());
    }

    public final void startInitialSync(Boolean startSync) {
        // Only an explicit FALSE stops here; null and TRUE both proceed.
        if(Objects.equals(startSync, Boolean.FALSE)) return;
        // Both element timestamps are reset to the same value, 10, before the fetches below are
        // queued.
        this.rxSharedPreferences.getLong("Pref:com.caltavik.ELEMENT_TIME_STAMP").set(10L);
        this.rxSharedPreferences.getLong("Pref:com.caltavik.USER_ELEMENT_TIME_STAMP").set(10L);
        SyncFetcher syncFetcher = this.dataFetcher;
        String name = VisibilityType.INVITE_ONLY.name();
        SyncPriority syncPriority = SyncPriority.LOW;
        syncFetcher.fetchSeriesAll(name, syncPriority);
        this.dataFetcher.fetchSeriesAll(VisibilityType.OPEN.name(), syncPriority);
        SyncFetcher.SyncFetcherDefaults.fetchAllEntities$default(this.dataFetcher, null, false, 1, null);
        // DONE is posted once the fetch calls return; nothing here waits on the sync status
        // observer.
        this.state.postValue(SetupState.DONE);

    }

    public final MutableLiveData<SetupState> startSetup() {
        // setValue runs synchronously, so the role helpers below already read SETUP_IN_PROGRESS.
        // Unlike postValue, it must be called on the main thread.
        this.state.setValue(SetupState.SETUP_IN_PROGRESS);
        // Users with a single permission get their role chosen automatically
        if (!this.userContext.getAccount().hasLearnerPermission() || !this.userContext.getAccount().hasReviewerPermission()) {
            // Example: reviewer-only picks reviewer; learner-only, or neither permission, picks
            // learner.
            if (!this.userContext.getAccount().hasLearnerPermission() && this.userContext.getAccount().hasReviewerPermission()) {
                setupAsReviewer();
            } else {
                setupAsLearner();
            }
        }

        // Each startSetup call adds another subscription to getDisposables(). Only invite-only
        // visibility sync is watched, and Idle events are ignored.
        getDisposables().add(ObservableExtensions.applySchedulers(this.syncManager.observeVisibilitySyncStatus(VisibilityType.INVITE_ONLY)).subscribe(new Consumer<com.caltavik.sync.manager.SyncManager.SyncState>() {
            @Override
            public final void accept(com.caltavik.sync.manager.SyncManager.SyncState syncState) {
                if (Objects.equals(syncState, com.caltavik.sync.manager.SyncManager.SyncState.Idle.INSTANCE)) {
                    return;
                }
                // Example: the user picked learner first (USER_ACTION_COMPLETE), then a non-idle
                // sync state arrives, so DONE is posted.
                SetupState currentState = state.getValue();
                if (currentState != null) {
                    switch (currentState) {
                        case SETUP_IN_PROGRESS:
                            state.postValue(SetupState.SYNC_COMPLETE);
                            break;
                        case USER_ACTION_COMPLETE:
                        case DONE:
                            state.postValue(SetupState.DONE);
                            break;
                        case SYNC_COMPLETE:
                            Timber.d("Sync already completed waiting for user action", new Object[0]);
                            break;
                        default:
                            break;
                    }
                }
            }
        }));
        return this.state;
    }

    /**
     * The learner path advances state only through saveUserType, so DONE waits for a non-idle sync
     * event.
     */
    public final void setupAsLearner() {
        saveUserType("learner");
        saveUserAgent();
        this.syncManager.resetSync();
    }

    public final void setupAsReviewer() {
        saveUserType("reviewer");
        saveUserAgent();
        this.syncManager.resetSync();
        // This post is queued after the one from saveUserType, so the last value delivered is
        // DONE.
        this.state.postValue(SetupState.DONE);
    }

    public final boolean isUserTypeSet(Boolean startSync) {
        // A missing role reads as empty and counts as not set; an explicit FALSE startSync also
        // forces false.
        String userType = rxSharedPreferences.getString("Pref:com.caltavik.USER_TYPE", "").get();
        return userType.length() != 0 && !Objects.equals(startSync, Boolean.FALSE);
    }
}
