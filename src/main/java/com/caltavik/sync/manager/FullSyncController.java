/*
 * Wraps a reviewer FullSyncRepository so it can be cancelled and started again. The constructor
 * builds a completion listener and passes it to a new repository. When the repository reports
 * completion, the listener emits true on a BehaviorSubject and stores the completion time and a
 * completed flag in preferences. cancelFullSync drops the repository, and startFullSync rebuilds
 * it before calling initiate and then start.
 */
package com.caltavik.sync.manager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.felix.datasource.repository.reviewer.FullSyncRepository;
import com.caltavik.felix.datasource.repository.reviewer.FullSyncRepositoryListener;
import io.reactivex.subjects.BehaviorSubject;

public final class FullSyncController {
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives after a completion
     * still receives true.
     */
    private BehaviorSubject<Boolean> completionSubject;
    private final FullSyncRepositoryListener listener;
    private RxSharedPreferences prefs;
    private FullSyncRepository repository;

    public FullSyncController(RxSharedPreferences rxSharedPreferences) {
        this.prefs = rxSharedPreferences;
        BehaviorSubject<Boolean> subject = BehaviorSubject.create();
        this.completionSubject = subject;
        // The listener must exist before initRepository runs, because the repository receives it
        // at construction.
        FullSyncRepositoryListener fullSyncRepositoryListener = new FullSyncRepositoryListener() {
            @Override
            public void onCompletion() {
                FullSyncController.this.getCompletionSubject().onNext(Boolean.TRUE);
                // The default passed to getLong is used only when nothing is stored. The set call
                // then overwrites the value with the current time in milliseconds.
                FullSyncController.access$getPrefs$p(FullSyncController.this).getLong("Pref:com.caltavik.PREF_KEY_LAST_REVIEWER_FULLSYNC_TIMESTAMP", System.currentTimeMillis()).set(Long.valueOf(System.currentTimeMillis()));
                FullSyncController.access$getPrefs$p(FullSyncController.this).getBoolean("Pref:com.caltavik.PREF_KEY_LAST_REVIEWER_FULLSYNC_COMPLETED", false).set(Boolean.TRUE);
            }
        };
        this.listener = fullSyncRepositoryListener;
        initRepository();
    }

    /**
     * Static accessor that gives the anonymous listener access to the private prefs field.
     */
    public static final RxSharedPreferences access$getPrefs$p(FullSyncController fullSyncController) {
        return fullSyncController.prefs;
    }

    public final void cancelFullSync() {
        FullSyncRepository fullSyncRepository = this.repository;
        if (fullSyncRepository != null) {
            fullSyncRepository.cancel();
        }
        // Clearing the reference makes the next startFullSync build a fresh repository instead of
        // reusing the cancelled one.
        this.repository = null;
    }

    public final BehaviorSubject<Boolean> getCompletionSubject() {
        return this.completionSubject;
    }

    /**
     * Returns null when no repository exists, for example after a cancel and before the next
     * start. Callers must handle null separately from false.
     */
    public final Boolean isFullSyncActive() {
        FullSyncRepository fullSyncRepository = this.repository;
        if (fullSyncRepository != null) {
            return Boolean.valueOf(fullSyncRepository.isActive());
        }
        return null;
    }

    // Creates the repository again after a cancel.
    public final void initRepository() {
        // Does nothing while a repository exists, so repeated calls keep the same instance and
        // listener.
        if (this.repository == null) {
            this.repository = new FullSyncRepository(this.listener);
        }
    }

    public final void startFullSync(String str) {
        // After initRepository the repository is non-null here, so the null checks only guard a
        // concurrent cancel. initiate is called before start.
        initRepository();
        FullSyncRepository fullSyncRepository = this.repository;
        if (fullSyncRepository != null) {
            fullSyncRepository.initiate();
        }
        FullSyncRepository fullSyncRepository2 = this.repository;
        if (fullSyncRepository2 != null) {
            fullSyncRepository2.start(str);
        }
    }
}
