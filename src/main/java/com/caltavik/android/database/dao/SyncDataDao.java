/*
 * Binds GenericDao to SyncData and adds no operation of its own.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.sync.SyncData;

public interface SyncDataDao extends GenericDao<SyncData> {}
