/*
 * Carries out the network side of uploads: conversion status, storage credentials and media
 * conversion, each through MediaConversionApi. Each of these methods starts from the session's
 * observeCompanyUrl stream, maps every emitted host to a full https URL, and switchMaps that URL
 * into the api call. Because switchMap drops the previous inner request when a new value arrives,
 * a change of host restarts the call against the new URL. Nothing is subscribed until the caller
 * subscribes to the returned Observable.
 */
package com.caltavik.android.datasource.features.upload;

import com.caltavik.android.UserSession;
import com.caltavik.android.beans.uploader.AWSCredentialResponse;
import com.caltavik.android.beans.uploader.ConvertMediaStatus;
import com.caltavik.android.beans.uploader.UploadRequestObj;
import com.caltavik.android.beans.uploader.UploadedMediaResponse;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.upload.UploadRequest;
import com.caltavik.android.network.MediaConversionApi;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteUploadDataSource implements UploadDataSource {
  /**
   * Receives only fully built URLs, plus the request body for convertMedia. It never sees the host
   * or ids separately.
   */
  private final MediaConversionApi uploadApi;
  /**
   * Supplies the host stream that triggers each request and, for status calls, the company name
   * read at URL-building time.
   */
  private final UserSession userContext;

  public RemoteUploadDataSource(MediaConversionApi uploadApi, UserSession userContext) {
    Intrinsics.checkNotNullParameter(uploadApi, "uploadApi");
    Intrinsics.checkNotNullParameter(userContext, "userContext");
    this.uploadApi = uploadApi;
    this.userContext = userContext;
  }

  @Override
  public Observable<ConvertMediaStatus> getConvertMediaStatus(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    // The company name is read inside apply, so each host value is paired with the session's
    // company name at that moment, not at the time this method was called.
    Observable observable = this.userContext.observeCompanyUrl().map(new Function<String, String>() {
      @Override
      public final String apply(String companyUrl) {
        Intrinsics.checkNotNullParameter(companyUrl, "companyUrl");
        // The id and company name go into the path unescaped, so each must already be a valid path
        // segment.
        return "https://" + companyUrl + "/mapi/v24/" + userContext.getCompanyName() + "/media/" + id + "/status";
      }
    }).switchMap(new Function<String, ObservableSource<? extends ConvertMediaStatus>>() {
      // If the session emits a new host while a status stream is running, the old stream is
      // disposed. Only statuses for the newest URL reach the caller.
      @Override
      public final ObservableSource<? extends ConvertMediaStatus> apply(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The status request uses only the built URL. Nothing else from the caller is sent.
        return uploadApi.getConvertMediaStatus(it);
      }
    });
    // This check throws only if the built chain is null. The string is just the error message.
    Intrinsics.checkNotNullExpressionValue(observable, "userContext.getCompanyUr\u2026aStatus(it)\n            }");
    return observable;
  }

  @Override
  public Observable<AWSCredentialResponse> getAwsCredentials(String entityId) {
    // The entity id is captured once in the mapper, so every host emission builds a URL for the
    // same entity.
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    // Credentials are fetched per entity. CredentialsUrlMapper needs only the entity id and the
    // host to build the URL.
    Observable observable = this.userContext.observeCompanyUrl().map(new CredentialsUrlMapper(entityId)).switchMap(new Function<String, ObservableSource<? extends AWSCredentialResponse>>() {
      @Override
      public final ObservableSource<? extends AWSCredentialResponse> apply(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return uploadApi.getAwsCredentials(it);
      }
    });
    Intrinsics.checkNotNullExpressionValue(observable, "userContext.getCompanyUr\u2026entials(it)\n            }");
    return observable;
  }

  @Override
  public Single<Media> getMedia(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("not implemented").toString());
  }

  @Override
  public Observable<arrow.core.Option<UploadRequest>> getUploadRequests(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("not implemented").toString());
  }

  @Override
  public Single<UploadRequest> getUploadRequest(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("not implemented").toString());
  }

  @Override
  public Completable deleteUploadRequest(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("not implemented").toString());
  }

  @Override
  public Observable<UploadedMediaResponse> convertMedia(UploadRequestObj uploadRequestObj) {
    // uploadRequestObj is captured by both the URL mapper and the switchMap function. Changes to
    // it before a host emission affect both the URL and the body.
    Intrinsics.checkNotNullParameter(uploadRequestObj, "uploadRequestObj");
    // The same request object supplies both the entity id for the URL and the body sent to it.
    Observable observable = this.userContext.observeCompanyUrl().map(new ConvertMediaUrlMapper(uploadRequestObj)).switchMap(new Function<String, ObservableSource<? extends UploadedMediaResponse>>() {
      @Override
      public final ObservableSource<? extends UploadedMediaResponse> apply(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getConvertMediaRequestObject is called each time a URL is built, not once up front.
        return uploadApi.convertMedia(it, uploadRequestObj.getConvertMediaRequestObject());
      }
    });
    // This throws only if the chain is null. The quoted text is only the error message.
    Intrinsics.checkNotNullExpressionValue(observable, "userContext.getCompanyUr\u2026stObject())\n            }");
    return observable;
  }

  @Override
  public void markUploadStarted(UploadRequestObj requestObj) {
    Intrinsics.checkNotNullParameter(requestObj, "requestObj");
    throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("not implemented").toString());
  }

  @Override
  public void markUploadCompleted(UploadRequestObj requestObj, Media media) {
    Intrinsics.checkNotNullParameter(requestObj, "requestObj");
    Intrinsics.checkNotNullParameter(media, "media");
    throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("not implemented").toString());
  }

  @Override
  public void markUploadFailed(UploadRequestObj requestObj) {
    Intrinsics.checkNotNullParameter(requestObj, "requestObj");
    throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("not implemented").toString());
  }

  @Override
  public void markAwsUploaded(UploadRequestObj requestObj, String s3Path) {
    Intrinsics.checkNotNullParameter(requestObj, "requestObj");
    Intrinsics.checkNotNullParameter(s3Path, "s3Path");
    throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("not implemented").toString());
  }
}
