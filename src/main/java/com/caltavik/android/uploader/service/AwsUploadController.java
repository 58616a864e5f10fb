/*
 * Runs one media upload end to end and can cancel it. It fetches AWS credentials for the entity,
 * drives the transfer through AwsTransferUploader, then asks the backend to convert the uploaded
 * file and polls the conversion status until it settles. Each step records the request's state
 * through CompositeUploadDataSource as started, AWS-uploaded, completed or failed. Each outcome
 * reaches the caller as a pair of the request key and a MediaUploadResult. The AwsTransferUploader
 * instance is shared state: upload sets credentials on it before each transfer, and cancel
 * addresses a transfer by the id stored for the request.
 */
package com.caltavik.android.uploader.service;

import android.annotation.SuppressLint;
import android.content.Context;

import com.caltavik.android.beans.uploader.AWSCredentialResponse;
import com.caltavik.android.beans.uploader.AWSUploadRequestObj;
import com.caltavik.android.beans.uploader.ConvertMediaStatus;
import com.caltavik.android.beans.uploader.UploadRequestObj;
import com.caltavik.android.beans.uploader.UploadedMediaResponse;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.upload.UploadRequest;
import com.caltavik.android.database.enums.MediaStatus;
import com.caltavik.android.datasource.features.upload.CompositeUploadDataSource;
import com.caltavik.android.upload.MediaUploadResult;
import com.caltavik.android.upload.aws.AwsTransferUploader;
import com.caltavik.android.upload.aws.AwsTransferState;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Pair;

import timber.log.Timber;

/**
 * Binds together {@link AwsTransferUploader}, which runs the AWS upload transfer,
 * and {@link CompositeUploadDataSource}, which fetches credentials and conversion status
 * and stores the state of the upload request.
 */
public final class AwsUploadController implements UploadController {
    private final CompositeUploadDataSource uploaderRepository;
    /**
     * Shared by every call of this controller; upload replaces its credentials before each
     * transfer.
     */
    private final AwsTransferUploader awsManager;

    public AwsUploadController(Context context, CompositeUploadDataSource uploaderRepository, AwsTransferUploader awsManager){
        this.uploaderRepository = uploaderRepository;
        this.awsManager = awsManager;
    }

    @Override
    public Completable cancel(AWSUploadRequestObj uploadRequestObj) {
        // Looks up the stored request to find its transfer id, cancels that transfer, then deletes
        // the stored request. An exception in any of these steps is only logged and skips the
        // steps after it. The Completable completes either way, so a caller cannot tell a failed
        // cancel from a successful one.
        return Completable.create(it -> {
            try {
                Timber.d("UPLOAD: Job cancelled called");
                final UploadRequest dbStatus = uploaderRepository.getUploadRequest(uploadRequestObj.getKey()).blockingGet();
                Timber.d("UPLOAD: AWSManager cancel transfer");
                // A stored request without a transfer id is cancelled with id 0.
                awsManager.cancelTransfer(dbStatus.getTransferId() != null ? dbStatus.getTransferId() : 0);
                uploaderRepository.deleteUploadRequest(uploadRequestObj.getKey()).blockingAwait();
            } catch (Exception e) {
                Timber.d(e);
            }
            it.onComplete();
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public Observable<Pair<String, MediaUploadResult>> upload(AWSUploadRequestObj uploadRequestObj)
    {
        // The pipeline runs from the entity's credentials to the transfer's state stream, then to
        // one result for each state that passes the filter. An error from getAwsCredentials or
        // from the transfer stream reaches the subscriber as onError, not as a MediaError pair.
        return uploaderRepository.getAwsCredentials(uploadRequestObj.getEntityId())
                .flatMap(new Function<AWSCredentialResponse, ObservableSource<? extends AwsTransferState>>() {
                            @Override
                            public final ObservableSource<? extends AwsTransferState> apply(AWSCredentialResponse res) {
                                // Credentials must be set before startAwsTransfer, because it uses
                                // this same uploader instance.
                                awsManager.setCredentials(res.getCreds());

                                try {
                                    // If a request with this key is already stored, its job id is
                                    // copied onto the request object; a failed lookup is ignored
                                    // and the object keeps its current job id.
                                    final UploadRequest dbStatus = uploaderRepository.getUploadRequest(uploadRequestObj.getKey()).blockingGet();
                                    uploadRequestObj.setJobId(dbStatus.getJobId());
                                } catch (Exception ignored){}

                                // Marks the request started before the transfer has an id; the
                                // filter below marks it again once the Started state supplies the
                                // transfer id that cancel later reads.
                                uploaderRepository.markUploadStarted(uploadRequestObj);

                                return startAwsTransfer(uploadRequestObj);
                            }
                        })
                // A started transfer only records its transfer id and is not passed on.
                .filter(new Predicate<AwsTransferState>() {

                    @Override
                    public final boolean test(AwsTransferState it) {
                        // Example: for the states Started(7) then UploadCompleted, the request
                        // object gets transfer id 7, markUploadStarted runs a second time, and
                        // only UploadCompleted goes on to the next flatMap.
                        boolean started = it instanceof AwsTransferState.Started;
                        if (started) {
                            AwsTransferState.Started uploadState = (AwsTransferState.Started) it;
                            uploadRequestObj.setTransferId(uploadState.getId());
                            uploaderRepository.markUploadStarted(uploadRequestObj);
                        }

                        return !started;
                    }
                })
                .flatMap(new Function<AwsTransferState, ObservableSource<? extends Pair<String, MediaUploadResult>>>() {

                    @Override
                    public final ObservableSource<? extends Pair<String, MediaUploadResult>> apply(AwsTransferState uploadState) {
                        Observable<Pair<String, MediaUploadResult>> result;
                        // NoNetwork gives a connection MediaError, Cancelled and Failed give the
                        // generic MediaError, and UploadCompleted records the S3 path and
                        // continues into conversion. Any other state that reaches here also gives
                        // the generic MediaError. Each failure branch records the request as
                        // failed through failUpload.
                        if (uploadState instanceof AwsTransferState.NoNetwork) {
                            result = failUpload(uploadRequestObj, "Cannot connect to Internet");
                        } else if (!(uploadState instanceof AwsTransferState.Cancelled) && !(uploadState instanceof AwsTransferState.Failed)) {
                            if (uploadState instanceof AwsTransferState.UploadCompleted) {
                                // markAwsUploaded and finishUpload take the request object carried
                                // by the UploadCompleted state, not the one passed to upload.
                                uploaderRepository.markAwsUploaded(((AwsTransferState.UploadCompleted) uploadState).getAwsRequestObj(), ((AwsTransferState.UploadCompleted) uploadState).getS3Path());
                                result = finishUpload(((AwsTransferState.UploadCompleted) uploadState).getAwsRequestObj());
                            } else {
                                result = failUpload(uploadRequestObj, "Some error occurred");
                            }
                        } else {
                            result = failUpload(uploadRequestObj, "Some error occurred");
                        }
                        return result;
                    }
                });
    }

    /**
     * Asks the backend to convert the uploaded media, polls its conversion status, and turns the
     * settled status into a result. SUCCESS stores the request as completed with the returned
     * Media and emits MediaCompleted; FAILED stores it as failed and emits a generic MediaError.
     */
    private Observable<Pair<String, MediaUploadResult>> finishUpload(AWSUploadRequestObj uploadRequestObj) {
        return uploaderRepository.convertMedia(uploadRequestObj)
                .flatMap(new Function<UploadedMediaResponse, ObservableSource<? extends Pair<? extends UploadStatus, ? extends Media>>>() {
                    @Override
                    public final ObservableSource<? extends Pair<? extends UploadStatus, ? extends Media>> apply(UploadedMediaResponse resp) {
                        return pollConversionStatus(resp.getMedia());
                    }
                })
                .flatMap(new Function<Pair<? extends UploadStatus, ? extends Media>, ObservableSource<? extends Pair<String, MediaUploadResult>>>() {
                    @Override
                    public final ObservableSource<? extends Pair<String, MediaUploadResult>> apply(Pair<? extends UploadStatus, ? extends Media> status) {
                        final Media media = status.getSecond();
                        return Observable.create(new ObservableOnSubscribe<Pair<String, MediaUploadResult>>() {

                            @Override
                            public final void subscribe(ObservableEmitter<Pair<String, MediaUploadResult>> emitter) {
                                // If recording the outcome throws, the request is marked failed
                                // and a MediaError pair is emitted, so the exception does not
                                // reach the subscriber as onError.
                                try {
                                    Timber.d(Thread.currentThread() + " " + media.getId() + " --> " + media.getType());

                                    Pair<String, MediaUploadResult> resultPair;
                                    if (status.getFirst() == UploadStatus.SUCCESS) {
                                        uploaderRepository.markUploadCompleted(uploadRequestObj, media);
                                        resultPair = new Pair<>(uploadRequestObj.getKey(), new MediaUploadResult.MediaCompleted(media));
                                    } else {
                                        uploaderRepository.markUploadFailed(uploadRequestObj);
                                        resultPair = new Pair<>(uploadRequestObj.getKey(), new MediaUploadResult.MediaError("Some error occurred"));
                                    }
                                    emitter.onNext(resultPair);
                                } catch (Throwable e) {
                                    Timber.e(e, Thread.currentThread() + " " + e.getMessage());
                                    uploaderRepository.markUploadFailed(uploadRequestObj);
                                    emitter.onNext(new Pair<>(uploadRequestObj.getKey(), new MediaUploadResult.MediaError("Some error occurred")));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Records the request as failed and emits one MediaError pair with the given message; if
     * recording throws, it records the failure again and emits the generic message instead.
     */
    private Observable<Pair<String, MediaUploadResult>> failUpload(UploadRequestObj uploadRequestObj, String message)
    {
        return Observable.create(emitter -> {
            try {
                uploaderRepository.markUploadFailed(uploadRequestObj);
                emitter.onNext(new Pair<>(uploadRequestObj.getKey(), new MediaUploadResult.MediaError(message)));
            } catch (Exception e) {
                Timber.e(e, Thread.currentThread() + " " + e.getMessage());
                uploaderRepository.markUploadFailed(uploadRequestObj);
                emitter.onNext(new Pair<>(uploadRequestObj.getKey(), new MediaUploadResult.MediaError("Some error occurred")));
            }
        });
    }

    /**
     * SUCCESS, PUBLISHABLE_PROCESSED and PUBLISHABLE_PROCESSED_BUT_FULLCONVERT_FAILED count as
     * success and FAILED as failure. Any other status calls this method again for the same media,
     * opening a new status read nested inside the current flatMap. Example: a non-final status
     * followed by SUCCESS gives one nested read and a single (SUCCESS, media) pair.
     */
    private Observable<Pair<UploadStatus, Media>> pollConversionStatus(Media media)
    {
        return (Observable) uploaderRepository.getConvertMediaStatus(media.getId())
                .throttleFirst(5L, TimeUnit.SECONDS)
                .flatMap(new Function<ConvertMediaStatus, ObservableSource<? extends Pair<? extends UploadStatus, ? extends Media>>>() {
            @Override
            public final ObservableSource<? extends Pair<? extends UploadStatus, ? extends Media>> apply(ConvertMediaStatus resp) {
                UploadStatus status;

                Timber.d(Thread.currentThread().toString() + " " + media.getId() + " " + resp.getStatus().name());

                if (resp.getStatus() == MediaStatus.PUBLISHABLE_PROCESSED_BUT_FULLCONVERT_FAILED || resp.getStatus() == MediaStatus.SUCCESS || resp.getStatus() == MediaStatus.PUBLISHABLE_PROCESSED) {
                    status = UploadStatus.SUCCESS;
                } else {
                    // Still converting: ask again.
                    if (resp.getStatus() != MediaStatus.FAILED) {
                        return pollConversionStatus(media);
                    }

                    status = UploadStatus.FAILED;
                }

                return Observable.just(new Pair<>(status, media));
            }
        });
    }

    /**
     * Converts whatever awsManager.startTransfer returns into an Observable of transfer states via
     * ObservableExtensions.observe.
     */
    private Observable<AwsTransferState> startAwsTransfer(AWSUploadRequestObj uploadRequestObj) {
        return ObservableExtensions.observe(awsManager.startTransfer(uploadRequestObj));
    }
}
