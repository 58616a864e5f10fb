/*
 * Declares the upload-request DAO on top of GenericDao, adding RxJava reads of requests by key and
 * a deferred delete by key.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.upload.UploadRequest;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface UploadRequestDao extends GenericDao<UploadRequest> {

    Observable<List<UploadRequest>> observeAllByKey(String key);

    Single<UploadRequest> observeByKey(String key);

    io.reactivex.Completable deleteByKey(String key);

}
