/*
 * Manages S3 uploads through one lazily built transfer utility that depends on stored session
 * credentials. setCredentials stores the credentials with a timestamp and drops the cached
 * utility; the next upload, resume, cancel or status call rebuilds the client and utility from
 * them. uploadDocument and resume return Observables whose subscription attaches a
 * TransferEventListener. That listener maps transfer callbacks to UploadJobState values and
 * forwards byte progress to a function supplied by the caller.
 */
package com.caltavik.android.uploader.aws2;

import android.content.Context;

import androidx.annotation.Keep;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.retry.RetryPolicy;
import com.amazonaws.services.s3.AmazonS3Client;
import com.caltavik.android.beans.uploader.AWSCredentials;
import com.caltavik.android.beans.uploader.AWSUploadRequestObj;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

@Keep
public final class AWSManager {

    private final Context context;
    /**
     * Observer of the most recent upload started by uploadDocument. The returned Observable reads
     * this field only at subscription time, so a later uploadDocument call replaces what an
     * earlier, not yet subscribed Observable will listen to.
     */
    private TransferObserver uploadTransferObserver;
    private AmazonS3Client s3Client;
    /**
     * Null until first use and after each setCredentials call; getTransferUtility builds it on
     * demand.
     */
    private TransferUtility transferUtility;
    /**
     * Epoch milliseconds of the last setCredentials call; the initial -1 never decides
     * isCredentialCallRequired because null credentials are checked first.
     */
    private long lastTimeCredentialStored = -1;
    private AWSCredentials credentials;

    public AWSManager(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * True when no credentials are held or when 24 hours have passed since they were stored.
     * Example: credentials stored at time T report true from T + 86,400,000 ms onward, because the
     * comparison uses <=.
     */
    public final boolean isCredentialCallRequired() {
        return (credentials == null || (lastTimeCredentialStored + EXPIRY_TIME) <= System.currentTimeMillis());
    }

    public final AWSCredentials getCredentials() {
        return credentials;
    }

    /**
     * Replaces the stored credentials. The next getTransferUtility call builds a new S3 client
     * from them.
     */
    public final void setCredentials(AWSCredentials credentials) {
        this.credentials = credentials;
        this.lastTimeCredentialStored = System.currentTimeMillis();
        this.transferUtility = null;
    }

    /**
     * Starts the upload immediately, before anyone subscribes, and returns an Observable that only
     * attaches the listener. If starting throws, for example because no credentials are set, the
     * returned Observable emits a single FailedState with id 0 instead.
     */
    @NotNull
    public final Observable<UploadJobState> uploadDocument(
            @NotNull final AWSUploadRequestObj uploadReqObj
            , @NotNull final Function3<? super Integer, ? super Long, ? super Long, Unit> progressUpdater) {
        Intrinsics.checkNotNullParameter(uploadReqObj, "uploadReqObj");
        Intrinsics.checkNotNullParameter(progressUpdater, "progressUpdater");
        Observable<UploadJobState> observable;
        Timber.i("UPLOAD: uploadDocument");
        Timber.d("upload: upload plath is " + uploadReqObj.getUploadPath());
        Timber.d("upload: file plath is " + uploadReqObj.getFilePath());

        try {
            // The bucket comes from the stored credentials; a null credentials field makes this
            // line throw, and the exception is caught below.
            TransferObserver transferObserver = getTransferUtility().upload(credentials.getBucket(), uploadReqObj.getUploadPath(),
                    new File(uploadReqObj.getFilePath()));
            Intrinsics.checkNotNullExpressionValue(transferObserver, "getTransferUtility().upl\u2026j.filePath)\n            )");
            this.uploadTransferObserver = transferObserver;
        } catch (Exception e) {
            // No transfer exists on this path, so the state carries id 0 and no listener is
            // attached.
            observable = Observable.create(FailedJobEmitter.instance);
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit\u2026loadJobState.FAILED(0)) }");
            return observable;
        }
        // Setting transfer listener
        Timber.d("upload: upload document almost started");
        observable = Observable.create(new ObservableOnSubscribe<UploadJobState>() {
            public final void subscribe(@NotNull ObservableEmitter<UploadJobState> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // Captured in a local so the cancel action detaches the listener from this same
                // observer even if the field is replaced later.
                final TransferObserver observer = uploadTransferObserver;
                observer.setTransferListener(new TransferEventListener(emitter, uploadReqObj.getUploadPath(), progressUpdater));
                // Disposing the subscription calls cleanTransferListener on the observer; it does
                // not call cancelTransfer.
                emitter.setCancellable(new Cancellable() {
                    public final void cancel() {
                        observer.cleanTransferListener();
                    }
                });
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create<S3Uplo\u2026ogressUpdater))\n        }");
        return observable;
    }

    /**
     * Any exception, including one thrown while building the utility without credentials, is
     * logged at debug level and swallowed, so callers receive no signal that cancelling failed.
     */
    public final void cancelTransfer(int transferId) {
        try {
            Timber.d("UPLOAD: Cancelled job for transfer " + transferId);

            getTransferUtility().cancel(transferId);
        } catch (Exception e) {
            Timber.d(e);
        }

    }

    /**
     * Returns null when the utility has no transfer with that id. Unlike cancelTransfer,
     * exceptions from building the utility propagate to the caller.
     */
    @Nullable
    public final TransferState getUploadStatus(int transferId) {
        TransferObserver transferObserver = getTransferUtility().getTransferById(transferId);
        TransferState state = transferObserver != null ? transferObserver.getState() : null;
        return state;
    }

    /**
     * Resumes the transfer right away, before subscription, and keeps its key as the server path
     * that a later CompletedState reports. The Observable looks up the observer by id at
     * subscription time and, unlike uploadDocument, registers no cancel action on the emitter.
     */
    @NotNull
    public final Observable<UploadJobState> resume(final int transferId
            , @NotNull final Function3<? super Integer, ? super Long, ? super Long, Unit> progressUpdater) {
        Intrinsics.checkNotNullParameter(progressUpdater, "progressUpdater");

        TransferObserver resume = getTransferUtility().resume(transferId);
        // If the utility returns null for this id, this check throws.
        Intrinsics.checkNotNullExpressionValue(resume, "getTransferUtility().resume(transferId)");
        final String serverFilePath = resume.getKey();
        Observable<UploadJobState> observable = Observable.create(new ObservableOnSubscribe<UploadJobState>() {
            public final void subscribe(@NotNull ObservableEmitter<UploadJobState> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                TransferObserver latestObserver = getTransferUtility().getTransferById(transferId);
                String path = serverFilePath;
                Intrinsics.checkNotNullExpressionValue(path, "serverFilePath");
                Function3<? super Integer, ? super Long, ? super Long, Unit> updater = progressUpdater;
                latestObserver.setTransferListener(new TransferEventListener(emitter, path, updater));
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit\u2026ogressUpdater))\n        }");
        return observable;
    }

    /**
     * Built on first use and reused until setCredentials replaces the credentials.
     * Credentials must be set before the first call, because each checkNotNull throws
     * NullPointerException when they are null.
     */
    private final TransferUtility getTransferUtility() {
        if (transferUtility == null) {

            // The 60-second socket timeout and the connectivity-only retry policy apply to every
            // request made through this client.
            final ClientConfiguration configuration = new ClientConfiguration();
            configuration.setSocketTimeout(60_000);
            configuration.setRetryPolicy(getRetryPolicy());

            BasicSessionCredentials basicSessionCredentials;
            if (this.credentials == null) {
                Timber.e("upload: Credentials is null");
            } else {
                Timber.e("upload: Credentials is not null");
            }
            if ((this.credentials != null ? this.credentials.getAccessKeyId() : null) == null) {
                Timber.e("upload: accesskeyId is null");
            } else {
                Timber.e("upload: accesskeyId is not null");
            }
            String logPrefix = "upload: accessKeyId is: ";
            AWSCredentials storedCredentials = this.credentials;
            String logValue = storedCredentials != null ? storedCredentials.getAccessKeyId() : null;
            // Only the access key id is logged in full; the secret key and the session token are
            // logged as "[hidden]".
            Timber.d(logPrefix + (logValue != null ? logValue : " is null"));
            logPrefix = "upload: secretAccessKey is: ";
            storedCredentials = this.credentials;
            Intrinsics.checkNotNull(storedCredentials);
            Timber.d(logPrefix + "[hidden]");
            logPrefix = "upload: sessionToken is: ";
            storedCredentials = this.credentials;
            Intrinsics.checkNotNull(storedCredentials);
            Timber.d(logPrefix + "[hidden]");
            logPrefix = "upload: region is: ";
            storedCredentials = this.credentials;
            Intrinsics.checkNotNull(storedCredentials);
            logValue = storedCredentials.getRegion();
            Timber.d(logPrefix + logValue);
            storedCredentials = this.credentials;
            Intrinsics.checkNotNull(storedCredentials);
            String accessKey = storedCredentials.getAccessKeyId();
            String secretAccessKey = this.credentials.getSecretAccessKey();
            AWSCredentials tokenCredentials = this.credentials;
            Intrinsics.checkNotNull(tokenCredentials);
            String token = tokenCredentials.getSessionToken();
            // The session credentials combine the access key, secret key and token exactly as
            // stored. Nothing here checks their age; that is left to callers through
            // isCredentialCallRequired.
            basicSessionCredentials =
                    new BasicSessionCredentials(accessKey, secretAccessKey, token);

            this.s3Client = new AmazonS3Client(basicSessionCredentials, configuration);
            Timber.d("upload: s3Client is " + this.s3Client + " ");

            AmazonS3Client client = this.s3Client;
            Intrinsics.checkNotNull(client);
            AWSCredentials regionCredentials = this.credentials;
            Intrinsics.checkNotNull(regionCredentials);
            // The stored region string must name a region that Regions.fromName can resolve.
            client.setRegion(Region.getRegion(Regions.fromName(regionCredentials.getRegion())));
            Timber.d("upload: s3Client region is set ");

            // The new utility is bound to the context given at construction and to the client just
            // built, replacing any earlier one.
            TransferUtility.Builder builder = TransferUtility.builder();
            builder.context(this.context);
            builder.s3Client(this.s3Client);
            this.transferUtility = builder.build();
            Timber.d("upload: transferUtility is " + this.transferUtility + " ");
        }

        TransferUtility utility = this.transferUtility;
        Intrinsics.checkNotNull(utility);
        return utility;
    }

    /**
     * Allows at most 4 retries, each only when RetryableErrorCondition agrees. The false argument
     * tells the policy not to take its retry count from the client configuration.
     */
    @NotNull
    private final RetryPolicy getRetryPolicy() {
        RetryPolicy.RetryCondition retryCondition = this.getRetryCondition();
        return new RetryPolicy(retryCondition, null, 4, false);
    }

    @NotNull
    private final RetryPolicy.RetryCondition getRetryCondition() {
        RetryPolicy.RetryCondition retryCondition = RetryableErrorCondition.instance;
        return retryCondition;
    }

    /**
     * Bridges one transfer's callbacks into an emitter: each handled state change and each
     * progress tick becomes an UploadJobState. The server path is kept only to fill
     * CompletedState. The emitter is never given onComplete or onError, so the stream stays open
     * after terminal states.
     */
    private final class TransferEventListener implements TransferListener {
        private final String serverFilePath;
        private final ObservableEmitter<UploadJobState> emitter;
        private final Function3<? super Integer, ? super Long, ? super Long, Unit> progressUpdater;

        public TransferEventListener(@NotNull ObservableEmitter<UploadJobState> emitter
                , @NotNull String serverFilePath
                , @NotNull Function3<? super Integer, ? super Long, ? super Long, Unit> progressUpdater) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            Intrinsics.checkNotNullParameter(serverFilePath, "serverFilePath");
            Intrinsics.checkNotNullParameter(progressUpdater, "progressUpdater");
            this.emitter = emitter;
            this.serverFilePath = serverFilePath;
            this.progressUpdater = progressUpdater;
        }


        /**
         * Each branch tests a different state, so at most one fires per call; any other state,
         * such as IN_PROGRESS, emits nothing.
         */
        @Override
        public void onStateChanged(int transferId, @NotNull TransferState newState) {
            Intrinsics.checkNotNullParameter(newState, "newState");
            Timber.d("upload emitter is disposed - " + emitter.isDisposed());
            // Both network states cancel the transfer by id first and then emit
            // WaitingForNetworkState.
            if (newState == TransferState.WAITING_FOR_NETWORK
                    || newState == TransferState.PENDING_NETWORK_DISCONNECT) {
                Timber.d("UPLOAD: " + Thread.currentThread() + " NO NETWORK " + transferId + " ");
                AWSManager.this.cancelTransfer(transferId);
                this.emitter.onNext(new UploadJobState.WaitingForNetworkState(transferId));
            }
            if (newState == TransferState.COMPLETED) {
                Timber.d("UPLOAD: " + Thread.currentThread() + " COMPLETED " + transferId + " ");
                this.emitter.onNext(new UploadJobState.CompletedState(transferId, serverFilePath));
            }
            if (newState == TransferState.CANCELED) {
                Timber.d("UPLOAD: "+ Thread.currentThread() + " CANCELLED " + transferId + " ");
                this.emitter.onNext(new UploadJobState.CanceledState(transferId));
            }
            if (newState == TransferState.FAILED) {
                Timber.d("UPLOAD: " + Thread.currentThread() + " FAILED " + transferId + " ");
                this.emitter.onNext(new UploadJobState.FailedState(transferId));
            }
        }

        @Override
        public void onProgressChanged(int transferId, long bytesCurrent, long bytesTotal) {
            Timber.d("bytesCurrent: " + bytesCurrent + ", bytesTotal: " + bytesTotal);
            // The percentage is only logged. Example: 512 of 2048 bytes gives 512 * 100 / 2048 =
            // 25, and a total of 0 maps to 0 so that nothing divides by zero. The updater and the
            // emitted state receive the raw byte counts, not the percentage.
            long progressInPercentage;
            if (bytesTotal == 0L) {
                progressInPercentage = 0;
            } else {
                progressInPercentage = bytesCurrent * 100 / bytesTotal;
            }

            Timber.d(Thread.currentThread() + " " + transferId + " Uploaded: " + progressInPercentage);
            Timber.d("upload emitter is disposed - " + emitter.isDisposed());
            this.progressUpdater.invoke(transferId, bytesCurrent, bytesTotal);
            this.emitter.onNext(new UploadJobState.UploadingState(transferId, bytesCurrent, bytesTotal));
        }

        /**
         * Errors become a FailedState passed through onNext rather than an Rx error, so
         * subscribers see failures as ordinary items.
         */
        @Override
        public void onError(int transferId, @NotNull Exception e) {
            Intrinsics.checkNotNullParameter(e, "e");
            Timber.e(e, Thread.currentThread() + " : ERROR");
            emitter.onNext(new UploadJobState.FailedState(transferId));
        }
    }

    /**
     * 24 hours in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000, which fits in int before
     * widening to long.
     */
    private static final long EXPIRY_TIME = 24 * 60 * 60 * 1000;
}
