/*
 * Declares the media-to-parent link DAO, which adds nothing beyond the inherited GenericDao
 * operations.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.MediaParentRelationShip;

public interface MediaParentRelationshipDao extends GenericDao<MediaParentRelationShip> {

}
