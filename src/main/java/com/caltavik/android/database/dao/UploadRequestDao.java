package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.upload.UploadRequest;
import p.b.o_2;
import p.b.v_2;

import java.util.List;

/**
 * All three methods filter mt_upload_request on its key column.
 */
public interface UploadRequestDao extends GenericDao<UploadRequest> {

    o_2<List<UploadRequest>> observeAllByKey(String key);

    v_2<UploadRequest> observeByKey(String key);

    p.b.b deleteByKey(String key);

}
