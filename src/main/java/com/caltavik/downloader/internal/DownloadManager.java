/*
 * Keeps one shared registry of download requests keyed by request id and moves each through
 * queued, waiting-for-wifi, progress and paused states. enqueue, resume and restoreDownloads all
 * lead to startDownload, which attaches progress and status subscriptions, saves the request
 * through the repository held by Downloader, checks the wifi-only setting and then submits a
 * DownloadTask to the shared thread pool. Progress updates drive notifications and remove the
 * request on success, while stored status changes are forwarded to Downloader's status callback.
 * The cancel methods dispose subscriptions, clear notifications and delete stored files and
 * records. Downloader.init must have run first so the repository and notification helper are set;
 * where the repository is null, persistence steps are skipped.
 */
package com.caltavik.downloader.internal;

import android.content.Context;
import android.os.Binder;

import com.caltavik.android.core.rx.FlowableExtensions;
import com.caltavik.android.core.support.NetworkUtils;
import com.caltavik.downloader.dao.CompositeDownloadDataSource;
import com.caltavik.downloader.dao.Download;
import com.caltavik.downloader.executor.ExecutorHolder;
import com.caltavik.downloader.model.DownloadConfig;
import com.caltavik.downloader.model.DownloadProgress;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;
import com.caltavik.downloader.util.DownloadPathsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.io.FilesKt;

import timber.log.Timber;

public final class DownloadManager extends Binder {

    /**
     * Volatile so the double-checked locking in Companion.getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile DownloadManager INSTANCE;
    public static final Companion Companion = new Companion();

    /**
     * Guards the recheck-and-set of a request's status in startDownload, so two concurrent starts
     * of one request cannot both submit a task.
     */
    private final Object lock = new Object();
    /**
     * At most one live progress subscription per request id; it is replaced on resubscribe and
     * removed when the request is disposed or completes.
     */
    private Map<String, Disposable> progressSubscriptions = new ConcurrentHashMap<>();
    /**
     * At most one live status subscription per request id; subscribeStatus replaces it and
     * disposeRequest removes it.
     */
    private final Map<String, Disposable> statusSubscriptions = new LinkedHashMap<>();

    /**
     * In-memory registry that pause, resume and cancel consult first; enqueue and restoreDownloads
     * add entries, and success or cancel removes them.
     */
    private final Map<String, DownloadRequest> activeRequests = new ConcurrentHashMap<>();

    private DownloadManager() {
    }

    // Static form of Companion.getInstance for Kotlin callers.
    public static DownloadManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * Null is a no-op. Each map removal returns the disposable, so every subscription is disposed
     * once and later lookups for this id find nothing.
     */
    private void disposeRequest(DownloadRequest request) {
        if (request != null) {
            request.cancel();
            activeRequests.remove(request.getRequestId());
            Disposable progress = progressSubscriptions.remove(request.getRequestId());
            if (progress != null) {
                progress.dispose();
            }
            Disposable status = statusSubscriptions.remove(request.getRequestId());
            if (status != null) {
                status.dispose();
            }
        }
    }

    /**
     * Deletes the file or directory at directory plus file name, then removes the record. A
     * missing repository or record does nothing, and an exception from file deletion is swallowed
     * before the record delete is reached.
     */
    private void deleteDownloadById(String downloadId) {
        CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
        if (repository != null) {
            Download download = repository.getById(downloadId);
            if (download != null) {
                try {
                    File file = new File(download.getDirectory(), download.getFileName());
                    if (file.exists()) {
                        FilesKt.deleteRecursively(file);
                    }
                    CompositeDownloadDataSource currentRepository =
                            Downloader.Companion.getInstance().getDownloadRepository();
                    if (currentRepository != null) {
                        currentRepository.delete(downloadId);
                    }
                } catch (Exception e) {
                    // Failures while removing the downloaded file are ignored.
                }
            }
        }
    }

    /**
     * Wipes the whole download path recursively, then empties the repository.
     */
    private void clearAllDownloads(Context context) {
        String downloadPath = DownloadPathsKt.getDownloadPath(context);
        FilesKt.deleteRecursively(new File(downloadPath));
        CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
        if (repository != null) {
            repository.clear();
        }
    }

    /**
     * Same steps as deleteDownloadById, but the record is found by its path and removed by its own
     * download id.
     */
    private void deleteDownloadByPath(String downloadPath) {
        CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
        if (repository != null) {
            Download download = repository.getByPath(downloadPath);
            if (download != null) {
                try {
                    File file = new File(download.getDirectory(), download.getFileName());
                    if (file.exists()) {
                        FilesKt.deleteRecursively(file);
                    }
                    CompositeDownloadDataSource currentRepository =
                            Downloader.Companion.getInstance().getDownloadRepository();
                    if (currentRepository != null) {
                        currentRepository.delete(download.getDownloadId());
                    }
                } catch (Exception e) {
                    // Failures while removing the downloaded file are ignored.
                }
            }
        }
    }

    /**
     * Only drops the registry entry; subscriptions are left to the caller.
     */
    private void removeActiveRequest(DownloadRequest request) {
        activeRequests.remove(request.getRequestId());
    }

    /**
     * Runs only when the request has a status message and the repository exists; otherwise no
     * status subscription is made.
     */
    private void subscribeStatus(DownloadRequest request) {
        if (request.getStatusMessage() != null) {
            CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
            if (repository != null) {
                String requestId = request.getRequestId();
                // Disposing the previous subscription first keeps a restarted request, from resume
                // or restore, from firing the callback twice.
                Disposable previous = statusSubscriptions.remove(requestId);
                if (previous != null) {
                    previous.dispose();
                }
                // Watches the stored record: drops empty Options, maps to a request, logs and then
                // drops UnknownState, throttles to at most one item per second keeping the latest,
                // and hands it to the status callback.
                Disposable subscription = repository.observeById(request.getRequestId())
                        .filter(new ActiveDownloadFilter())
                        .map(new RequestMapper())
                        .doOnNext(new NullStatusLogger())
                        .filter(new KnownStatusFilter())
                        .throttleLatest(1L, TimeUnit.SECONDS)
                        .subscribe(new StatusCallbackInvoker());
                statusSubscriptions.put(requestId, subscription);
            }
        }
    }

    /**
     * Samples the download flowable every 500 ms, so at most one state per half second reaches the
     * notification; errors go to ErrorLogger.
     */
    private void subscribeProgress(final DownloadRequest request) {
        Disposable previous = progressSubscriptions.remove(request.getRequestId());
        if (previous != null) {
            previous.dispose();
        }
        Disposable disposable = FlowableExtensions.applyIOSchedulers(
                        request.getDownloadFlowable().sample(500L, TimeUnit.MILLISECONDS))
                .subscribe(new Consumer<DownloadState>() {
                    @Override
                    public void accept(DownloadState downloadStatus) {
                        Downloader.Companion.getInstance().getNotificationHelper()
                                .showNotification(request, downloadStatus);
                        if (downloadStatus instanceof DownloadState.SuccessState) {
                            // The subscription is read back from the map because the anonymous
                            // consumer cannot refer to the disposable assigned below.
                            Disposable subscription = progressSubscriptions.get(request.getRequestId());
                            if (subscription != null) {
                                subscription.dispose();
                            }
                            Companion.getInstance().removeActiveRequest(request);
                        }
                    }
                }, new ErrorLogger());
        progressSubscriptions.put(request.getRequestId(), disposable);
    }

    /**
     * Returns true only when a task was submitted. It returns false when the request is already in
     * ProgressState or when it is left waiting for wifi.
     */
    private boolean startDownload(DownloadRequest request, Context context) {
        // Unlocked fast path; the same check is repeated under the lock below.
        if (request.getStatus() instanceof DownloadState.ProgressState) {
            Timber.i("Download in progress request for id - " + request.getRequestId());
            return false;
        }
        synchronized (lock) {
            // Recheck under the lock, since another thread may have set ProgressState after the
            // first check.
            if (!(request.getStatus() instanceof DownloadState.ProgressState)) {
                subscribeProgress(request);
                subscribeStatus(request);
                request.setStatus(new DownloadState.QueuedState(request.getRequestId(), request.getStatusMessage()));
                request.notifyStatusChanged();

                CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
                DownloadConfig settings;
                boolean onlyWifi;
                // With no repository or no stored settings, wifi-only is assumed.
                if (repository != null && (settings = repository.getSettings()) != null) {
                    onlyWifi = settings.getOnlyWifi();
                } else {
                    onlyWifi = true;
                }
                boolean isWifiEnable = NetworkUtils.isWifiConnected(context);
                // Example: wifi-only true and no wifi connection gives WaitingForWifiState, a
                // saved record and false; the subscriptions stay attached and the request stays
                // registered, so a later resume or restore can start it.
                if (onlyWifi && !isWifiEnable) {
                    Timber.i("Device is not connected to wifi and download only wifi setting is enabled. Download is queued ");
                    request.setStatus(new DownloadState.WaitingForWifiState(request.getRequestId(), request.getStatusMessage()));
                    CompositeDownloadDataSource queuedRepository =
                            Downloader.Companion.getInstance().getDownloadRepository();
                    if (queuedRepository != null) {
                        queuedRepository.saveAll(Collections.singletonList(request.toDownloadEntity()));
                    }
                    return false;
                }

                CompositeDownloadDataSource startedRepository =
                        Downloader.Companion.getInstance().getDownloadRepository();
                if (startedRepository != null) {
                    startedRepository.saveAll(Collections.singletonList(request.toDownloadEntity()));
                }
                // ProgressState with zero progress is set before submitting, so any concurrent
                // start sees it and backs off.
                request.setStatus(new DownloadState.ProgressState(
                        request.getRequestId(),
                        new DownloadProgress(0L, 0L),
                        request.getStatusMessage()));

                // The Future returned by the pool is stored on the request.
                request.setTask(ExecutorHolder.Companion.getInstance()
                        .getExecutorProvider()
                        .getThreadPool()
                        .submit(new DownloadTask(request, context)));
                return true;
            }
            // Reached only when another thread moved the request into ProgressState between the
            // two checks.
            Timber.i("Download in progress request for id - " + request.getRequestId());
        }

        return false;
    }

    /**
     * Registering before starting lets pause and cancel find the request even when startDownload
     * returns false for lack of wifi.
     */
    public void enqueue(DownloadRequest request, Context applicationContext) {
        activeRequests.put(request.getRequestId(), request);
        CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
        if (repository != null) {
            repository.save(request.toDownloadEntity());
        }
        startDownload(request, applicationContext);
    }

    /**
     * Falls back to the stored record when the request is not registered. Returns false and logs
     * an error when neither exists.
     */
    public boolean cancel(String downloadId) {
        DownloadRequest request = activeRequests.get(downloadId);
        if (request == null) {
            CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
            if (repository != null) {
                Download download = repository.getById(downloadId);
                request = download != null ? download.toDownload() : null;
            } else {
                request = null;
            }
        }
        if (request != null) {
            disposeRequest(request);
            Downloader.Companion.getInstance().getNotificationHelper().cancelNotification(downloadId);
            deleteDownloadById(downloadId);
            CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
            if (repository != null) {
                // Deleting the record here also covers the case where deleteDownloadById swallowed
                // an exception before its own delete.
                repository.delete(downloadId);
            }
            return true;
        }
        Timber.e("Invalid download id " + downloadId);
        return false;
    }

    /**
     * The registry is a ConcurrentHashMap, so cancel may remove entries during this loop without a
     * ConcurrentModificationException. Afterwards every notification, record and downloaded file
     * is cleared.
     */
    public void cancelAll(Context context) {
        for (Map.Entry<String, DownloadRequest> entry : activeRequests.entrySet()) {
            cancel(entry.getValue().getRequestId());
        }
        Downloader.Companion.getInstance().getNotificationHelper().cancelAll();
        CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
        if (repository != null) {
            repository.clear();
        }
        clearAllDownloads(context);
    }

    /**
     * Every child is attempted because |= does not short-circuit. Example: child A fails and child
     * B succeeds, giving true.
     */
    public boolean cancelByParent(String parent) {
        boolean cancelled = false;
        CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
        if (repository != null) {
            Iterable<Download> children = repository.getChildren(parent);
            if (children != null) {
                for (Download child : children) {
                    cancelled |= cancel(child.getDownloadId());
                }
            }
        }

        return cancelled;
    }

    /**
     * Works only on registered requests; otherwise it logs and returns false.
     */
    public boolean pause(String downloadId, Context context) {
        DownloadRequest request = activeRequests.get(downloadId);
        if (request == null) {
            Timber.i("Download can not pause. Request for id - " + downloadId + " not found");
            return false;
        }

        CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
        DownloadConfig config;
        boolean onlyWifi;
        if (repository != null && (config = repository.getSettings()) != null) {
            onlyWifi = config.getOnlyWifi();
        } else {
            onlyWifi = true;
        }
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        boolean isWifiEnable = networkUtils.isWifiConnected(context);
        // Example: no network gives WaitingForWifiState; network with wifi-only set but no wifi
        // also gives WaitingForWifiState; otherwise PausedState.
        request.setStatus(!networkUtils.isConnected(context)
                ? new DownloadState.WaitingForWifiState(downloadId, request.getStatusMessage())
                : onlyWifi && !isWifiEnable
                ? new DownloadState.WaitingForWifiState(request.getRequestId(), request.getStatusMessage())
                : new DownloadState.PausedState(downloadId, request.getStatusMessage()));
        request.notifyStatusChanged();
        Timber.i("Download request is paused with id - " + downloadId);
        CompositeDownloadDataSource currentRepository = Downloader.Companion.getInstance().getDownloadRepository();
        if (currentRepository != null) {
            currentRepository.saveAll(Collections.singletonList(request.toDownloadEntity()));
        }
        return true;
    }

    /**
     * Selects ProgressState and QueuedState requests into a snapshot first, so the status changes
     * made by pause do not alter which requests are chosen.
     */
    public void pauseActive(Context context) {
        Map<String, DownloadRequest> activeRequests = new LinkedHashMap<>();
        for (Map.Entry<String, DownloadRequest> entry : this.activeRequests.entrySet()) {
            if (entry.getValue().getStatus() instanceof DownloadState.ProgressState
                    || entry.getValue().getStatus() instanceof DownloadState.QueuedState) {
                activeRequests.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, DownloadRequest> entry : activeRequests.entrySet()) {
            DownloadRequest request = activeRequests.get(entry.getKey());
            if (request != null) {
                pause(request.getRequestId(), context);
            }
        }
    }

    public void deleteDownload(String downloadPath) {
        deleteDownloadByPath(downloadPath);
    }

    /**
     * Returns startDownload's result, so a request already in progress or still without wifi
     * yields false.
     */
    public boolean resume(String downloadId, Context applicationContext) {
        DownloadRequest downloadRequest = activeRequests.get(downloadId);
        if (downloadRequest == null) {
            Timber.i("Download can not Resume. Request for id - " + downloadId + " not found");
            return false;
        }
        return startDownload(downloadRequest, applicationContext);
    }

    /**
     * Loads every stored record, keeps the last one per request id, and registers those with no
     * in-memory request.
     */
    public void restoreDownloads(Context applicationContext) {
        CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
        List<DownloadRequest> storedRequests;
        if (repository != null) {
            storedRequests = new ArrayList<>();
            for (Download download : repository.getAll()) {
                storedRequests.add(download.toDownload());
            }
        } else {
            storedRequests = Collections.emptyList();
        }

        Map<String, DownloadRequest> pausedRequests = new LinkedHashMap<>();
        for (DownloadRequest request : storedRequests) {
            pausedRequests.put(request.getRequestId(), request);
        }

        // Stored requests are only added when no in-memory request exists for the same id.
        for (Map.Entry<String, DownloadRequest> entry : pausedRequests.entrySet()) {
            if (activeRequests.get(entry.getKey()) == null) {
                activeRequests.put(entry.getKey(), entry.getValue());
            }
        }

        // Tries to start every registered request; those already in ProgressState are turned away
        // by startDownload.
        for (Map.Entry<String, DownloadRequest> entry : activeRequests.entrySet()) {
            DownloadRequest downloadRequest = activeRequests.get(entry.getKey());
            if (downloadRequest != null) {
                startDownload(downloadRequest, applicationContext);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        // Lazily creates the shared instance using double-checked locking.
        public DownloadManager getInstance() {
            // Double-checked locking: the unlocked read skips synchronization once the instance
            // exists, and the locked read stops two threads from each creating one.
            if (INSTANCE == null) {
                synchronized (DownloadManager.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new DownloadManager();
                    }
                }
            }
            DownloadManager instance = INSTANCE;
            if (instance == null) {
                throw new NullPointerException();
            }
            return instance;
        }

        /**
         * Creates the shared instance eagerly.
         */
        public void initialize() {
            getInstance();
        }
    }
}
