package com.caltavik.android.datasource.search;

import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.database.entities.search.RecentSearch;
import com.caltavik.android.database.entities.search.UserType;
import com.caltavik.android.vos.search.AssetCategoryAttribute;
import com.caltavik.android.vos.search.TopResultsVo;

import java.util.List;

import io.reactivex.Flowable;
import kotlin.coroutines.Continuation;
import io.reactivex.Observable;

/**
 * Search contract. Methods that take a Continuation are Kotlin suspend functions, and their Object
 * return is either the result or the coroutine suspension marker.
 */
public interface SearchDataSource {

    Flowable<List<RecentSearch>> getRecentSearches(int limit);

    void insertRecentSearch(String query, long timeStamp, UserType userType);

    Observable<List<String>> searchFeaturedCategoryTagSeries(String tagID, boolean isRemote);

    Observable<List<String>> searchSeriesIdsOfTagInTagRelationships(String tagID, boolean isRemote);

    Flowable<Result<TopResultsVo>> searchTopResults(String query, List<String> locationsList, boolean isRemote, List<String> entityIds, List<AssetCategoryAttribute> assetCategoryIds);

    Object searchAssetsByCategory(String query, String tagId, int limit, List<String> entityIds, List<AssetCategoryAttribute> assetCategoryIds, Continuation<? super ApiResponse> continuation);

    Object searchSeriesByTags(String query, List<String> tagIds, int offset, int limit, Continuation<? super ApiResponse> continuation);

    Object bookmarkAsset(String id, boolean isBookmarked, String entity, Continuation<? super ApiResponse> continuation);

    Object markAssetAsDownloaded(String id, String entity, Continuation<? super ApiResponse> continuation);

    Object fetchHubs(String query, List<String> tagIds, int from, int limit, Continuation<? super ApiResponse> continuation);

    Object fetchHubsRemote(String query, List<String> tagIds, int from, int limit, Continuation<? super ApiResponse> continuation);

    // Static helpers that fill in default argument values selected by the bit mask.
    public static final class SearchDataSourceDefaults {
        /**
         * Bit n of mask is set when the caller left out parameter n, counting from 0 after the
         * receiver. A non-null marker means a super call, which is rejected.
         */
        public static Object bookmarkAsset$default(SearchDataSource searchDataSource, String id, boolean isBookmarked, String entity, Continuation continuation, int mask, Object marker) {
            if (marker == null) {
                // Bit 4 is parameter 2, entity. For example, mask 4 replaces entity with "SEARCH"
                // and passes id and isBookmarked through unchanged.
                if ((mask & 4) != 0) {
                    entity = "SEARCH";
                }
                return searchDataSource.bookmarkAsset(id, isBookmarked, entity, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bookmarkAsset");
        }

        public static Object markAssetAsDownloaded$default(SearchDataSource searchDataSource, String id, String entity, Continuation continuation, int mask, Object marker) {
            if (marker == null) {
                // Bit 2 is parameter 1, entity, so only a missing entity defaults to "SEARCH".
                if ((mask & 2) != 0) {
                    entity = "SEARCH";
                }
                return searchDataSource.markAssetAsDownloaded(id, entity, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: markAssetAsDownloaded");
        }

        public static Observable searchFeaturedCategoryTagSeries$default(SearchDataSource searchDataSource, String tagID, boolean isRemote, int mask, Object marker) {
            if (marker == null) {
                // Bit 2 is parameter 1, isRemote, and a missing flag becomes false.
                if ((mask & 2) != 0) {
                    isRemote = false;
                }
                return searchDataSource.searchFeaturedCategoryTagSeries(tagID, isRemote);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchFeaturedCategoryTagSeries");
        }

        public static Observable searchSeriesIdsOfTagInTagRelationships$default(SearchDataSource searchDataSource, String tagID, boolean isRemote, int mask, Object marker) {
            if (marker == null) {
                // Same rule as above: bit 2 marks isRemote as missing and sets it to false.
                if ((mask & 2) != 0) {
                    isRemote = false;
                }
                return searchDataSource.searchSeriesIdsOfTagInTagRelationships(tagID, isRemote);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchSeriesIdsOfTagInTagRelationships");
        }

        public static Flowable searchTopResults$default(SearchDataSource searchDataSource, String query, List locationsList, boolean isRemote, List entityIds, List assetCategoryIds, int mask, Object marker) {
            if (marker == null) {
                // Bits 8 and 16 are parameters 3 and 4. Mask 24 replaces both entityIds and
                // assetCategoryIds, while query, locationsList and isRemote get no defaults here.
                if ((mask & 8) != 0) {
                    entityIds = kotlin.collections.CollectionsKt.emptyList();
                }
                if ((mask & 16) != 0) {
                    assetCategoryIds = kotlin.collections.CollectionsKt.emptyList();
                }
                return searchDataSource.searchTopResults(query, locationsList, isRemote, entityIds, assetCategoryIds);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchTopResults");
        }
    }

}
