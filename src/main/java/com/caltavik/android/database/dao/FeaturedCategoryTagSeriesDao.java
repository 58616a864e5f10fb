/*
 * Declares the store for rows that link a tag to a series. It offers the generic operations plus a
 * reactive list of the ids linked to one tag.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.vos.featuredcategory.FeaturedCategoryTagSeriesDetail;

import java.util.List;

public interface FeaturedCategoryTagSeriesDao extends GenericDao<FeaturedCategoryTagSeriesDetail> {
    io.reactivex.Observable<List<String>> getIdsByTagId(String tagId);
}
