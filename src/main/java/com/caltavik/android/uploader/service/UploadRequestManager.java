/*
 * Starts uploads and lets callers follow them by request key. startUpload builds a request from
 * the user session and the payload, runs it through the UploadController, and republishes each
 * result on a shared PublishSubject. trackUpload looks up stored requests for a key. Failed and
 * completed requests are deleted and answered with one final result, while a request in any other
 * state is answered with the live results from that subject that carry the same key.
 */
package com.caltavik.android.uploader.service;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.beans.uploader.AWSUploadRequestObj;
import com.caltavik.android.beans.uploader.UploadRequestPayload;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.upload.UploadRequest;
import com.caltavik.android.database.enums.UploadState;
import com.caltavik.android.datasource.features.upload.CompositeUploadDataSource;
import com.caltavik.android.upload.MediaUploadResult;
import com.caltavik.android.upload.UploadRequestFactory;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

import timber.log.Timber;

public final class UploadRequestManager{
    private final CompositeUploadDataSource uploaderRepository;
    private UserSession userContext;
    private final UploadController uploadController;

    /**
     * Hot stream fed only by startUpload's doOnNext. It carries events only while a startUpload
     * observable is subscribed, and a subscriber sees only events emitted after it subscribes.
     */
    private final PublishSubject<Pair<String, MediaUploadResult>> progressSubject;

   public UploadRequestManager(Context context, UserSession userContext, CompositeUploadDataSource uploaderRepository, UploadController uploadController){
       super();
       this.userContext = userContext;
       this.uploaderRepository = uploaderRepository;
       this.uploadController = uploadController;
       progressSubject = PublishSubject.create();
   }

    private AWSUploadRequestObj buildUploadRequest(String requestId, UploadRequestPayload payload)
    {
        // The company URL and user id are read from the session on every call rather than cached
        // here.
        return UploadRequestFactory.INSTANCE.buildRequest(userContext.fetchCompanyUrl(), userContext.getUserId(), requestId, payload);
    }

    public Observable<Pair<String, MediaUploadResult>> startUpload(UploadRequestPayload uploadRequestPayload) {
        // The current time in milliseconds serves as the request id, so two calls in the same
        // millisecond get the same id.
        AWSUploadRequestObj request = this.buildUploadRequest(String.valueOf(System.currentTimeMillis()), uploadRequestPayload);
        return uploadController.upload(request).doOnNext(new Consumer<Pair<String, MediaUploadResult>>() {
            @Override
            public final void accept(Pair<String, MediaUploadResult> event) {
                progressSubject.onNext(event);
            }
        });
    }

    public Observable<Pair<String, MediaUploadResult>> trackUpload(UploadRequestPayload uploadRequestPayload) {
        // Builds a fresh request only to get its key. That key comes from UploadRequestFactory,
        // given the payload and a new timestamp id, so matching a stored request depends on how
        // that factory forms the key.
        AWSUploadRequestObj request = buildUploadRequest(String.valueOf(System.currentTimeMillis()), uploadRequestPayload);

        // Each UploadRequest that reaches flatMap is mapped to a result stream according to its
        // state.
        return ObservableExtensions.toOptionalValue(uploaderRepository.getUploadRequests(request.getKey()))
                .flatMap(new Function<UploadRequest, ObservableSource<? extends Pair<String, MediaUploadResult>>>() {
                    @Override
                    public final ObservableSource<? extends Pair<String, MediaUploadResult>> apply(UploadRequest req) {
                        Observable<Pair<String, MediaUploadResult>> result;

                        if (req.getState() == UploadState.FAILED) {
                            Timber.d("UPLOAD: Progress Failed job " + req);
                            Timber.d("uploaddoctesting: Deleting key: " + request.getKey());
                            // The delete is started but not awaited, and its outcome is ignored;
                            // the MediaError below does not wait for it.
                            uploaderRepository.deleteUploadRequest(request.getKey()).subscribe();
                            result = Observable.create(new ObservableOnSubscribe<Pair<String, MediaUploadResult>>() {

                                @Override
                                public final void subscribe(ObservableEmitter<Pair<String, MediaUploadResult>> emitter) {
                                    emitter.onNext(new Pair<>(request.getKey(), new MediaUploadResult.MediaError("Request Failed for " + request.getKey())));
                                }
                            });
                        } else if (req.getState() == UploadState.COMPLETED) {
                            Timber.d("uploaddoctesting: Deleting key: " + request.getKey());
                            uploaderRepository.deleteUploadRequest(request.getKey()).subscribe();
                            Timber.d("UPLOAD: Progress Completed job " + req);
                            String mediaId = req.getMediaId();
                            // A completed request must carry a media id; a null one throws
                            // NullPointerException, which ends the returned stream with an error.
                            Objects.requireNonNull(mediaId);
                            // Loads the stored Media for that id and emits it as MediaCompleted
                            // under the request key.
                            result = uploaderRepository.getMedia(mediaId).toObservable().flatMap(new Function<Media, ObservableSource<? extends Pair<String, MediaUploadResult>>>() {
                                @Override
                                public final ObservableSource<? extends Pair<String, MediaUploadResult>> apply(final Media media) {
                                    return Observable.create(new ObservableOnSubscribe<Pair<String, MediaUploadResult>>() {

                                        @Override
                                        public final void subscribe(ObservableEmitter<Pair<String, MediaUploadResult>> emitter) {
                                            String key = request.getKey();
                                            MediaUploadResult.MediaCompleted status = new MediaUploadResult.MediaCompleted(media);
                                            emitter.onNext(new Pair<>(key, status));
                                        }
                                    });
                                }
                            });
                        } else {
                            // Still running: follow the progress events of this request only.
                            result = progressSubject.filter(new Predicate<Pair<String, MediaUploadResult>>() {
                                @Override
                                public final boolean test(Pair<String, MediaUploadResult> it) {
                                    return Objects.equals(it.getFirst(), request.getKey());
                                }
                            }).share();
                        }

                        return result;
                    }
                });
    }
}
