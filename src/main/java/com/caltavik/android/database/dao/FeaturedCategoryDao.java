package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.vos.dashboard.FeaturedCategoryVo;
import com.caltavik.android.vos.featuredcategory.FeaturedCategory;

import java.util.List;

public interface FeaturedCategoryDao extends GenericDao<FeaturedCategory> {
    /**
     * This takes the numeric localId, while getFeaturedCategoryIds yields ids as strings.
     */
    void deleteById(long localId);

    /**
     * Stamps the category with this sync's time, so that deleteById keeps it.
     */
    void update(long syncTime, String categoryId);

    List<String> getFeaturedCategoryIds();

    io.reactivex.Flowable<List<FeaturedCategoryVo>> observeFeaturedCategories();
}
