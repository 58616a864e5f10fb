/*
 * Declares the recent-search store. It offers a stream of the newest searches, capped by a limit,
 * and insertion of one search.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.search.RecentSearch;

import java.util.List;

public interface RecentSearchDao extends GenericDao<RecentSearch>{
    io.reactivex.Flowable<List<RecentSearch>> getRecentSearches(int limit);

    void insertRecentSearch(RecentSearch recentSearch);
}
