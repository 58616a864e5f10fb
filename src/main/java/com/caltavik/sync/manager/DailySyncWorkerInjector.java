/*
 * Assigns DailySyncWorker's public dependency fields one at a time. Each method is a plain
 * assignment with no null check. doWork reads all five fields, so each setter must run before the
 * worker does its work.
 */
package com.caltavik.sync.manager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.UserSession;
import com.caltavik.android.core.sync.SyncFetcher;

public final class DailySyncWorkerInjector {
    public static void injectDataFetcher(DailySyncWorker dailySyncWorker, SyncFetcher syncFetcher) {
        dailySyncWorker.dataFetcher = syncFetcher;
    }

    public static void injectFullSyncController(DailySyncWorker dailySyncWorker, FullSyncController fullSyncController) {
        // The controller is stored in the field named felixFullSyncRepositoryImpl.
        dailySyncWorker.felixFullSyncRepositoryImpl = fullSyncController;
    }

    public static void injectFelixSdkHelper(DailySyncWorker dailySyncWorker, FelixSdkHelper felixSdkHelper) {
        dailySyncWorker.felixSdkHelper = felixSdkHelper;
    }

    public static void injectRxSharedPreferences(DailySyncWorker dailySyncWorker, RxSharedPreferences rxSharedPreferences) {
        dailySyncWorker.rxSharedPreferences = rxSharedPreferences;
    }

    public static void injectUserContext(DailySyncWorker dailySyncWorker, UserSession userSession) {
        dailySyncWorker.userContext = userSession;
    }
}
