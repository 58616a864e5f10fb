/*
 * Binds GenericDao to Tag and adds no operations beyond the generic ones.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.vos.tag.Tag;

public interface TagDao extends GenericDao<Tag> {}
