/*
 * Runs as a WorkManager worker that starts a full data sync for the signed-in user type. It first
 * fills its own fields through the injector reached from the application context. It then
 * initializes the SDK helper and reads the stored user type. A learner gets a learner full sync at
 * LOW priority, and a reviewer gets a reviewer full sync for the session's user id. Any other
 * stored value, including the empty default, ends in failure.
 */
package com.caltavik.sync.manager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.pdfviewer.PdfViewerHost;
import app.sync.di.SyncWorkerInjector;
import app.sync.di.SyncComponent;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.UserSession;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.sync.SyncPriority;
import timber.log.Timber;

public class DailySyncWorker extends Worker {
    /**
     * The five public fields are assigned by DailySyncWorkerInjector, and doWork reads them right
     * after injection.
     */
    public FelixSdkHelper felixSdkHelper;
    public FullSyncController felixFullSyncRepositoryImpl;
    public SyncFetcher dataFetcher;
    public UserSession userContext;
    public RxSharedPreferences rxSharedPreferences;

    public DailySyncWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Timber.tag(SyncManagerImpl.Companion.getLogTag()).i("DailySyncWorker triggered");
        Context context = getApplicationContext();
        PdfViewerHost pdfViewerHost = null;
        PdfViewerHost pdfViewerHost2 = context instanceof PdfViewerHost ? (PdfViewerHost) context : null;
        if (pdfViewerHost2 != null) {
            pdfViewerHost = pdfViewerHost2;
        }
        // Each link in this chain may be null. If any link is missing, injection is skipped.
        SyncComponent viewer = pdfViewerHost == null ? null : pdfViewerHost.getViewer();
        SyncWorkerInjector.SyncInjectorFactory injectorFactory = viewer == null ? null : viewer.getInjectorFactory();
        SyncWorkerInjector injector = injectorFactory == null ? null : injectorFactory.getInjector();
        if (injector != null) {
            injector.injectDailySyncWorker(this);
        }
        // Needs userContext and rxSharedPreferences to be in place, so it must come after
        // injection.
        felixSdkHelper.initialize(userContext, rxSharedPreferences);
        // An absent preference yields the empty string, which matches neither branch and so leads
        // to failure.
        String str = (String) rxSharedPreferences.getString("Pref:com.caltavik.USER_TYPE", "").get();
        int hashCode = str.hashCode();
        // The hash comparison only narrows the candidates. The equals call confirms the exact
        // string before a sync is started.
        if (hashCode != -261190139) {
            if (hashCode == 50780657 && str.equals("learner")) {
                this.dataFetcher.fullSyncLearner(SyncPriority.LOW);
                return ListenableWorker.Result.success();
            }
        } else if (str.equals("reviewer")) {
            // The reviewer path hands the user id to FullSyncController, which recreates its
            // repository if it was cancelled.
            this.felixFullSyncRepositoryImpl.startFullSync(userContext.getUserId());
            return ListenableWorker.Result.success();
        }
        return ListenableWorker.Result.failure();
    }
}
