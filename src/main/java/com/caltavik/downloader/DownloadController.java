/*
 * Routes download operations to a bound DownloadService and queues them as DownloadCommand objects
 * while no service is available. The constructor starts background initialization of Downloader
 * and DownloadManager, and subscribes to connectivity events; each event is queued as a
 * NetworkChange and then either drained at once or followed by a bind. Each public operation calls
 * the service directly when serviceBound is true and downloadService is set; otherwise it enqueues
 * a command and calls bindService. When the connection arrives, onServiceConnected stores the
 * service, makes sure a ResumeAllDownloads is queued and drains the queue in FIFO order. The class
 * also reads and writes the Wi-Fi-only preference and passes child and byte-count queries to the
 * download repository.
 */
package com.caltavik.downloader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.StatFs;

import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.support.NetworkUtils;
import com.caltavik.downloader.dao.CompositeDownloadDataSource;
import com.caltavik.downloader.dao.Download;
import com.caltavik.downloader.dao.DownloadDao;
import com.caltavik.downloader.exception.NotEnoughMemoryException;
import com.caltavik.downloader.internal.DownloadManager;
import com.caltavik.downloader.internal.DownloadService;
import com.caltavik.downloader.internal.Downloader;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadController {
    private final Context context;
    private final DownloadDao downloadDao;
    private DownloadService downloadService;
    /**
     * A ConcurrentLinkedQueue, so the connectivity subscriber, public callers and the service
     * callback can offer and poll commands from different threads without extra locking.
     */
    private final Queue<DownloadController.DownloadCommand> pendingCommands;
    /**
     * Set to true in onServiceConnected and to false in onServiceDisconnected. DownloadService is
     * not cleared on disconnect, so this flag and downloadService are checked together before the
     * service is called directly.
     */
    private boolean serviceBound;

    public DownloadController(final Context context, DownloadConfig config, DownloadDao downloadDao, NetworkChangeReceiver networkChangeReceiver, Function1<? super DownloadState, Unit> updateDownloadStatus) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(downloadDao, "downloadDao");
        Intrinsics.checkNotNullParameter(networkChangeReceiver, "networkChangeReceiver");
        Intrinsics.checkNotNullParameter(updateDownloadStatus, "updateDownloadStatus");

        this.context = context;
        this.downloadDao = downloadDao;
        this.pendingCommands = new ConcurrentLinkedQueue<>();
        // Initialization runs on its own thread, so the constructor returns before Downloader and
        // DownloadManager are initialized. Repository-based methods called in that window may see
        // a null repository.
        HandlerThread initThread = new HandlerThread("DownloaderInit");
        initThread.start();
        // HandlerThread.getLooper() waits until the started thread has prepared its looper, so the
        // Handler below always gets a non-null looper.
        Looper looper = initThread.getLooper();
        (new Handler(looper)).post((Runnable)(new Runnable() {
            public final void run() {
                Downloader.Companion.getInstance().init(DownloadController.this.getContext().getApplicationContext(), config, downloadDao, updateDownloadStatus);
                DownloadManager.Companion.initialize();
            }
        }));
        // DistinctUntilChanged drops an event equal to the previous one, so repeated identical
        // connectivity reports do not queue duplicate NetworkChange commands.
        Observable connectivityEvents = networkChangeReceiver.getConnectivityEvents().distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(connectivityEvents, "networkChangeReceiver\n  \u2026  .distinctUntilChanged()");
        ObservableExtensions.applyIOSchedulers(connectivityEvents).subscribe((Consumer)(new Consumer() {
            public void accept(Object value) {
                this.accept((Pair)value);
            }

            public final void accept(Pair event) {
                // Only the first component of the Pair, a Boolean connected flag, is used; the
                // second is ignored.
                boolean connected = ((Boolean)event.getFirst()).booleanValue();
                // The NetworkChange is queued before either branch, so it is delivered by the
                // immediate drain or, if unbound, by the drain in onServiceConnected.
                postCommand(DownloadController.this, (DownloadController.DownloadCommand)(new DownloadController.DownloadCommand.NetworkChange(connected)));
                if (DownloadController.this.isServiceBound() && DownloadController.this.getDownloadService() != null) {
                    processPendingFor(DownloadController.this);
                } else {
                    bindServiceFor(DownloadController.this);
                }

            }
        }));
    }

    /**
     * Public static bridge to the private enqueue method, used from the anonymous connectivity
     * subscriber.
     */
    public static final void postCommand(DownloadController controller, DownloadController.DownloadCommand command) {
        controller.enqueueCommand(command);
    }

    /**
     * Public static bridge to the private bindService, used from the anonymous subscriber.
     */
    public static final void bindServiceFor(DownloadController controller) {
        controller.bindService();
    }

    /**
     * Public static bridge to the private drain loop, used from the subscriber and the
     * ServiceConnection.
     */
    public static final void processPendingFor(DownloadController controller) {
        controller.processPendingCommands();
    }

    /**
     * Offer on this unbounded queue always succeeds, and nothing removes duplicates, so repeated
     * calls while unbound queue the same command more than once.
     */
    private final void enqueueCommand(DownloadController.DownloadCommand command) {
        this.pendingCommands.offer(command);
    }

    /**
     * Each call binds with a new ServiceConnection, even if an earlier bind is still pending. Flag
     * 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not running.
     */
    private final void bindService() {
        this.context.bindService(new Intent(this.context, DownloadService.class), (ServiceConnection)(new ServiceConnection() {
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // The flag becomes true even when the binder is not a DownloadBinder. In that case
                // downloadService keeps its previous value, possibly null, and the drain below
                // then drops the service commands.
                DownloadController.this.setServiceBound(true);
                boolean isDownloadBinder = iBinder instanceof DownloadService.DownloadBinder;
                if (isDownloadBinder) {
                    DownloadController.this.setDownloadService(((DownloadService.DownloadBinder)iBinder).getService());
                }

                // Scans the queue for any ResumeAllDownloads. Non-matching commands hit continue,
                // a match leaves the loop with resumeCommand set, and reaching the end sets it to
                // null.
                Iterator iterator = pendingCommands.iterator();

                DownloadController.DownloadCommand resumeCommand;
                while(true) {
                    if (iterator.hasNext()) {
                        resumeCommand = (DownloadController.DownloadCommand)iterator.next();
                        if (!(resumeCommand instanceof DownloadController.DownloadCommand.ResumeAllDownloads)) {
                            continue;
                        }
                    } else {
                        resumeCommand = null;
                    }

                    // Once connected, make sure paused downloads get resumed.
                    if (resumeCommand == null) {
                        // Uses the default name "ResumeAll" and appends it last. For example, a
                        // queue holding only PauseAllDownloads becomes [PauseAll, ResumeAll], so
                        // the drain pauses and then resumes.
                        pendingCommands.add(new DownloadController.DownloadCommand.ResumeAllDownloads((String)null, 1, (DefaultConstructorMarker)null));
                    }

                    // Drains everything queued while unbound, including the commands added above.
                    processPendingFor(DownloadController.this);
                    return;
                }
            }

            // Only clears the flag; the next public operation sees serviceBound false, queues its
            // command and binds again.
            public void onServiceDisconnected(ComponentName componentName) {
                DownloadController.this.setServiceBound(false);
                timber.log.Timber.e("Download service has been disconnected");
            }
        }), 1);
    }

    /**
     * Polls commands in FIFO order until the queue is empty and dispatches each by type. Every
     * service-bound branch skips the command when downloadService is null, so such commands are
     * dropped, not requeued. EnqueueDownloads goes through startDownloads, which also requires
     * serviceBound.
     */
    private final void processPendingCommands() {
        while(true) {
            // XOR with true negates isEmpty(), so hasPending is true while commands remain.
            boolean hasPending = this.pendingCommands.isEmpty() ^ true;
            if (!hasPending) {
                return;
            }

            // Another thread can drain the queue between isEmpty and poll, so poll may return
            // null. Null matches no instanceof branch and is skipped.
            DownloadController.DownloadCommand command = (DownloadController.DownloadCommand)this.pendingCommands.poll();
            if (command instanceof DownloadController.DownloadCommand.EnqueueDownloads) {
                this.startDownloads(((DownloadController.DownloadCommand.EnqueueDownloads)command).getRequests());
            } else {
                DownloadService service;
                if (command instanceof DownloadController.DownloadCommand.PauseDownload) {
                    service = this.downloadService;
                    if (service != null) {
                        service.pauseDownload(((DownloadController.DownloadCommand.PauseDownload)command).getDownloadId());
                    }
                } else if (command instanceof DownloadController.DownloadCommand.PauseAllDownloads) {
                    service = this.downloadService;
                    if (service != null) {
                        service.pauseAll();
                    }
                } else if (command instanceof DownloadController.DownloadCommand.ResumeDownload) {
                    service = this.downloadService;
                    if (service != null) {
                        service.resumeDownload(((DownloadController.DownloadCommand.ResumeDownload)command).getDownloadId());
                    }
                } else if (command instanceof DownloadController.DownloadCommand.ResumeAllDownloads) {
                    service = this.downloadService;
                    if (service != null) {
                        service.resumeAll();
                    }
                } else if (command instanceof DownloadController.DownloadCommand.CancelDownload) {
                    service = this.downloadService;
                    if (service != null) {
                        service.cancelDownload(((DownloadController.DownloadCommand.CancelDownload)command).getDownloadId());
                    }
                } else if (command instanceof DownloadController.DownloadCommand.CancelAllChildren) {
                    service = this.downloadService;
                    if (service != null) {
                        service.cancelChildren(((DownloadController.DownloadCommand.CancelAllChildren)command).getParentId());
                    }
                } else if (command instanceof DownloadController.DownloadCommand.DeleteDownload) {
                    service = this.downloadService;
                    if (service != null) {
                        service.deleteDownload(((DownloadController.DownloadCommand.DeleteDownload)command).getDownloadPath());
                    }
                } else if (command instanceof DownloadController.DownloadCommand.CancelAllDownloads) {
                    service = this.downloadService;
                    if (service != null) {
                        service.cancelAll();
                    }
                } else if (command instanceof DownloadController.DownloadCommand.NetworkChange) {
                    service = this.downloadService;
                    if (service != null) {
                        service.onNetworkStateChanged(((DownloadController.DownloadCommand.NetworkChange)command).isConnected());
                    }
                }
            }
        }
    }

    /**
     * Free space on the file system of Environment.getDataDirectory(), computed as available
     * blocks times block size. For example, 1,000,000 free blocks of 4096 bytes give 4,096,000,000
     * bytes.
     */
    private final long getAvailableStorage() {
        File dataDirectory = Environment.getDataDirectory();
        Intrinsics.checkNotNullExpressionValue(dataDirectory, "dataDirectoryFile");
        String path = dataDirectory.getPath();
        StatFs statFs = new StatFs(path);
        long blockSize = statFs.getBlockSizeLong();
        return statFs.getAvailableBlocksLong() * blockSize;
    }

    /**
     * Enqueues the requests one at a time in list order. If serviceBound is false, the whole list
     * is ignored.
     */
    private final void startDownloads(List<DownloadRequest> requests) {
        if (this.serviceBound) {
            Iterator iterator = requests.iterator();

            while(iterator.hasNext()) {
                DownloadRequest request = (DownloadRequest)iterator.next();
                DownloadService service = this.downloadService;
                if (service != null) {
                    service.enqueue(request);
                }
            }
        }

    }

    /**
     * Calls the service directly when bound with a service present; otherwise queues a
     * CancelAllDownloads named "CancelAll" and binds, so it runs after connection. CancelChildren,
     * pauseAll, removeDownload and resumeAll follow the same pattern.
     */
    public final void cancelAll() {
        if (this.serviceBound) {
            DownloadService service = this.downloadService;
            if (service != null) {
                if (service != null) {
                    service.cancelAll();
                    return;
                }

                return;
            }
        }

        this.enqueueCommand((DownloadController.DownloadCommand)(new DownloadController.DownloadCommand.CancelAllDownloads((String)null, 1, (DefaultConstructorMarker)null)));
        this.bindService();
    }

    public final void cancelChildren(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        if (this.serviceBound) {
            DownloadService service = this.downloadService;
            if (service != null) {
                if (service != null) {
                    service.cancelChildren(parentId);
                    return;
                }

                return;
            }
        }

        this.enqueueCommand((DownloadController.DownloadCommand)(new DownloadController.DownloadCommand.CancelAllChildren(parentId)));
        this.bindService();
    }

    /**
     * Binds when either the flag is false or no service reference is held.
     */
    public final void bindIfNeeded() {
        if (!this.serviceBound || this.downloadService == null) {
            this.bindService();
        }
    }

    /**
     * Refuses a request larger than free storage. Before throwing NotEnoughMemoryException, it
     * treats the request's status message as a parent id and cancels that parent's children. For
     * example, with 500 MB free and totalBytes of 800 MB, the children are cancelled, or queued
     * for cancelling with a bind, and then the exception is thrown.
     */
    public final void download(DownloadRequest request) throws NotEnoughMemoryException {
        Intrinsics.checkNotNullParameter(request, "request");
        // A total of zero or less never fails this check.
        if (this.getAvailableStorage() < request.getTotalBytes()) {
            if (request.getStatusMessage() != null) {
                String parentId = request.getStatusMessage();
                Intrinsics.checkNotNull(parentId);
                this.cancelChildren(parentId);
            }

            throw new NotEnoughMemoryException();
        } else {
            if (this.serviceBound && this.downloadService != null) {
                // Wraps the single request in a one-element list so both paths share
                // startDownloads and EnqueueDownloads.
                this.startDownloads(kotlin.collections.CollectionsKt.listOf(request));
            } else {
                this.enqueueCommand((DownloadController.DownloadCommand)(new DownloadController.DownloadCommand.EnqueueDownloads(kotlin.collections.CollectionsKt.listOf(request))));
                this.bindService();
            }

        }
    }

    /**
     * Unlike download, performs no free-storage check.
     */
    public final void downloadAll(List<DownloadRequest> requests) {
        Intrinsics.checkNotNullParameter(requests, "requests");
        if (this.serviceBound && this.downloadService != null) {
            this.startDownloads(requests);
        } else {
            // The command stores this list object itself, so changes the caller makes to it before
            // the drain are what gets enqueued.
            this.enqueueCommand((DownloadController.DownloadCommand)(new DownloadController.DownloadCommand.EnqueueDownloads(requests)));
            this.bindService();
        }
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Treats the setting as on when the preferences are unavailable or the key has never been
     * written.
     */
    public final boolean isWifiOnly() {
        SharedPreferences preferences = Downloader.Companion.getInstance().getPreferences();
        boolean wifiOnly;
        if (preferences != null) {
            wifiOnly = preferences.getBoolean(DownloaderDefaults.INSTANCE.getWifiOnlyKey(), true);
        } else {
            wifiOnly = true;
        }

        return wifiOnly;
    }

    public final DownloadService getDownloadService() {
        return this.downloadService;
    }

    /**
     * Emits the repository's total-bytes stream. Intrinsics.checkNotNull throws
     * NullPointerException if Downloader has no repository yet.
     */
    public final Observable<Long> observeCount() {
        CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
        Intrinsics.checkNotNull(repository);
        return repository.observeTotalBytes();
    }

    public final boolean isServiceBound() {
        return this.serviceBound;
    }

    /**
     * Synchronous lookup; throws NullPointerException before the repository exists, like the
     * observe methods.
     */
    public final List<Download> getChildren(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
        Intrinsics.checkNotNull(repository);
        return repository.getChildren(parentId);
    }

    public final Observable<List<Download>> observeChildren(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        CompositeDownloadDataSource repository = Downloader.Companion.getInstance().getDownloadRepository();
        Intrinsics.checkNotNull(repository);
        return repository.observeChildren(parentId);
    }

    public final void pauseAll() {
        if (this.serviceBound) {
            DownloadService service = this.downloadService;
            if (service != null) {
                if (service != null) {
                    service.pauseAll();
                    return;
                }

                return;
            }
        }

        this.enqueueCommand((DownloadController.DownloadCommand)(new DownloadController.DownloadCommand.PauseAllDownloads((String)null, 1, (DefaultConstructorMarker)null)));
        this.bindService();
    }

    public final void removeDownload(String downloadPath) {
        Intrinsics.checkNotNullParameter(downloadPath, "downloadPath");
        if (this.serviceBound) {
            DownloadService service = this.downloadService;
            if (service != null) {
                if (service != null) {
                    service.deleteDownload(downloadPath);
                    return;
                }

                return;
            }
        }

        this.enqueueCommand((DownloadController.DownloadCommand)(new DownloadController.DownloadCommand.DeleteDownload(downloadPath)));
        this.bindService();
    }

    public final void resumeAll() {
        if (this.serviceBound) {
            DownloadService service = this.downloadService;
            if (service != null) {
                if (service != null) {
                    service.resumeAll();
                    return;
                }

                return;
            }
        }

        this.enqueueCommand((DownloadController.DownloadCommand)(new DownloadController.DownloadCommand.ResumeAllDownloads((String)null, 1, (DefaultConstructorMarker)null)));
        this.bindService();
    }

    public final void setDownloadService(DownloadService downloadService) {
        this.downloadService = downloadService;
    }

    public final void setServiceBound(boolean serviceBound) {
        this.serviceBound = serviceBound;
    }

    /**
     * Deferred: nothing is written or changed until the Completable is subscribed. The preference
     * write uses apply(), which commits to disk asynchronously. ResumeAll and pauseAll may
     * themselves only queue a command and bind if the service is not bound yet.
     */
    public final Completable setWifiOnly(Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        Completable completable = Completable.create((CompletableOnSubscribe)(new CompletableOnSubscribe() {
            public final void subscribe(CompletableEmitter emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                SharedPreferences preferences = Downloader.Companion.getInstance().getPreferences();
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updatedEditor = editor.putBoolean(DownloaderDefaults.INSTANCE.getWifiOnlyKey(), enabled);
                        if (updatedEditor != null) {
                            updatedEditor.apply();
                        }
                    }
                }

                NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                boolean onWifi = networkUtils.isWifiConnected(applicationContext);
                // Downloads may run unless Wi-Fi only is on while not connected to Wi-Fi.
                boolean shouldResume;
                // Reduces to enabled && !onWifi. Enabled false resumes; enabled true on Wi-Fi
                // resumes; enabled true off Wi-Fi pauses.
                if (enabled && (!enabled || !onWifi)) {
                    shouldResume = false;
                } else {
                    shouldResume = true;
                }

                if (shouldResume) {
                    resumeAll();
                } else {
                    pauseAll();
                }

                // Completes after the resume or pause call returns, not after the service has
                // acted on it.
                emitter.onComplete();
            }
        }));
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.create { emi\u2026er.onComplete()\n        }");
        return completable;
    }

    /**
     * Base of the queued operations. Its constructor is private, so its subclasses here, reached
     * through the marker overload, are the ones that can extend it. The drain loop tells them
     * apart with instanceof.
     */
    public abstract static class DownloadCommand {
        private DownloadCommand() {
        }

        public DownloadCommand(DefaultConstructorMarker marker) {
            this();
        }

        public static final class CancelAllChildren extends DownloadController.DownloadCommand {
            private final String parentId;

            /**
             * Rejects a null parent id at once, before the command can reach the queue.
             */
            public CancelAllChildren(String parentId) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(parentId, "parentId");
                this.parentId = parentId;
            }

            public final String getParentId() {
                return this.parentId;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DownloadController.DownloadCommand.CancelAllChildren) {
                        DownloadController.DownloadCommand.CancelAllChildren command = (DownloadController.DownloadCommand.CancelAllChildren)other;
                        if (Intrinsics.areEqual(this.parentId, command.parentId)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                String value = this.parentId;
                int hash;
                if (value != null) {
                    hash = value.hashCode();
                } else {
                    hash = 0;
                }

                return hash;
            }

            public String toString() {
                return "CancelAllChildren(parentId=" + this.parentId + ")";
            }
        }

        public static final class CancelAllDownloads extends DownloadController.DownloadCommand {
            private final String name;

            public CancelAllDownloads() {
                this((String)null, 1, (DefaultConstructorMarker)null);
            }

            public CancelAllDownloads(String name) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(name, "name");
                this.name = name;
            }

            /**
             * Bit 1 of mask set means the name was omitted; for example, mask 1 gives the name
             * "CancelAll" whatever name holds.
             */
            public CancelAllDownloads(String name, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? "CancelAll" : name);
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DownloadController.DownloadCommand.CancelAllDownloads) {
                        DownloadController.DownloadCommand.CancelAllDownloads command = (DownloadController.DownloadCommand.CancelAllDownloads)other;
                        if (Intrinsics.areEqual(this.name, command.name)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                String value = this.name;
                int hash;
                if (value != null) {
                    hash = value.hashCode();
                } else {
                    hash = 0;
                }

                return hash;
            }

            public String toString() {
                return "CancelAll(name=" + this.name + ")";
            }
        }

        public static final class CancelDownload extends DownloadController.DownloadCommand {
            private String downloadId;

            protected CancelDownload() {
                super((DefaultConstructorMarker)null);
            }

            public final String getDownloadId() {
                return this.downloadId;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DownloadController.DownloadCommand.CancelDownload) {
                        DownloadController.DownloadCommand.CancelDownload command = (DownloadController.DownloadCommand.CancelDownload)other;
                        if (Intrinsics.areEqual(this.downloadId, command.downloadId)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                String value = this.downloadId;
                int hash;
                if (value != null) {
                    hash = value.hashCode();
                } else {
                    hash = 0;
                }

                return hash;
            }

            public String toString() {
                return "Cancel(downloadId=" + this.downloadId + ")";
            }
        }

        public static final class DeleteDownload extends DownloadController.DownloadCommand {
            private final String downloadPath;

            /**
             * The null check here lets hashCode below call downloadPath.hashCode() without a null
             * guard.
             */
            public DeleteDownload(String downloadPath) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(downloadPath, "downloadPath");
                this.downloadPath = downloadPath;
            }

            public final String getDownloadPath() {
                return this.downloadPath;
            }

            public boolean equals(Object other) {
                return this == other || other instanceof DownloadController.DownloadCommand.DeleteDownload
                        && Intrinsics.areEqual(this.downloadPath, ((DownloadController.DownloadCommand.DeleteDownload)other).downloadPath);
            }

            public int hashCode() {
                return this.downloadPath.hashCode();
            }

            public String toString() {
                return "Delete(downloadPath=" + this.downloadPath + ")";
            }
        }

        public static final class EnqueueDownloads extends DownloadController.DownloadCommand {
            private final List<DownloadRequest> requests;

            /**
             * Keeps a reference to the given list rather than copying it.
             */
            public EnqueueDownloads(List<DownloadRequest> requests) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(requests, "requests");
                this.requests = requests;
            }

            public final List<DownloadRequest> getRequests() {
                return this.requests;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DownloadController.DownloadCommand.EnqueueDownloads) {
                        DownloadController.DownloadCommand.EnqueueDownloads command = (DownloadController.DownloadCommand.EnqueueDownloads)other;
                        if (Intrinsics.areEqual(this.requests, command.requests)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                List value = this.requests;
                int hash;
                if (value != null) {
                    hash = value.hashCode();
                } else {
                    hash = 0;
                }

                return hash;
            }

            public String toString() {
                return "Download(requests=" + this.requests + ")";
            }
        }

        public static final class NetworkChange extends DownloadController.DownloadCommand {
            private final boolean connected;

            public NetworkChange(boolean connected) {
                super((DefaultConstructorMarker)null);
                this.connected = connected;
            }

            public final boolean isConnected() {
                return this.connected;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DownloadController.DownloadCommand.NetworkChange) {
                        DownloadController.DownloadCommand.NetworkChange command = (DownloadController.DownloadCommand.NetworkChange)other;
                        if (this.connected == command.connected) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                // Returns 1 for connected and 0 otherwise, consistent with equals comparing only
                // the flag.
                return this.connected ? 1 : 0;
            }

            public String toString() {
                return "NetworkChange(isConnected=" + this.connected + ")";
            }
        }

        public static final class PauseAllDownloads extends DownloadController.DownloadCommand {
            private final String name;

            public PauseAllDownloads() {
                this((String)null, 1, (DefaultConstructorMarker)null);
            }

            public PauseAllDownloads(String name) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(name, "name");
                this.name = name;
            }

            /**
             * Mask bit 1 set replaces name with the default "PauseAll".
             */
            public PauseAllDownloads(String name, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? "PauseAll" : name);
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DownloadController.DownloadCommand.PauseAllDownloads) {
                        DownloadController.DownloadCommand.PauseAllDownloads command = (DownloadController.DownloadCommand.PauseAllDownloads)other;
                        if (Intrinsics.areEqual(this.name, command.name)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                String value = this.name;
                int hash;
                if (value != null) {
                    hash = value.hashCode();
                } else {
                    hash = 0;
                }

                return hash;
            }

            public String toString() {
                return "PauseAll(name=" + this.name + ")";
            }
        }

        public static final class PauseDownload extends DownloadController.DownloadCommand {
            private String downloadId;

            protected PauseDownload() {
                super((DefaultConstructorMarker)null);
            }

            public final String getDownloadId() {
                return this.downloadId;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DownloadController.DownloadCommand.PauseDownload) {
                        DownloadController.DownloadCommand.PauseDownload command = (DownloadController.DownloadCommand.PauseDownload)other;
                        if (Intrinsics.areEqual(this.downloadId, command.downloadId)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                String value = this.downloadId;
                int hash;
                if (value != null) {
                    hash = value.hashCode();
                } else {
                    hash = 0;
                }

                return hash;
            }

            public String toString() {
                return "Pause(downloadId=" + this.downloadId + ")";
            }
        }

        public static final class ResumeAllDownloads extends DownloadController.DownloadCommand {
            private final String name;

            public ResumeAllDownloads() {
                this((String)null, 1, (DefaultConstructorMarker)null);
            }

            public ResumeAllDownloads(String name) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(name, "name");
                this.name = name;
            }

            /**
             * Mask bit 1 set replaces name with the default "ResumeAll", the form used by
             * bindService and resumeAll.
             */
            public ResumeAllDownloads(String name, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? "ResumeAll" : name);
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DownloadController.DownloadCommand.ResumeAllDownloads) {
                        DownloadController.DownloadCommand.ResumeAllDownloads command = (DownloadController.DownloadCommand.ResumeAllDownloads)other;
                        if (Intrinsics.areEqual(this.name, command.name)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                String value = this.name;
                int hash;
                if (value != null) {
                    hash = value.hashCode();
                } else {
                    hash = 0;
                }

                return hash;
            }

            public String toString() {
                return "ResumeAll(name=" + this.name + ")";
            }
        }

        public static final class ResumeDownload extends DownloadController.DownloadCommand {
            private String downloadId;

            protected ResumeDownload() {
                super((DefaultConstructorMarker)null);
            }

            public final String getDownloadId() {
                return this.downloadId;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DownloadController.DownloadCommand.ResumeDownload) {
                        DownloadController.DownloadCommand.ResumeDownload command = (DownloadController.DownloadCommand.ResumeDownload)other;
                        if (Intrinsics.areEqual(this.downloadId, command.downloadId)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                String value = this.downloadId;
                int hash;
                if (value != null) {
                    hash = value.hashCode();
                } else {
                    hash = 0;
                }

                return hash;
            }

            public String toString() {
                return "Resume(downloadId=" + this.downloadId + ")";
            }
        }
    }
}
