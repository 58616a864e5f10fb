/*
 * Adds to the generic tag DAO a delete of one category's tags synced before a timestamp.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.vos.featuredcategory.FeaturedCategoryTag;

public interface FeaturedCategoryTagDao extends GenericDao<FeaturedCategoryTag> {
    void deleteOlderThanForCategory(long timestamp, String categoryId);
}
