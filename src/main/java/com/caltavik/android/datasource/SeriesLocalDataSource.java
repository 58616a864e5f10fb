/*
 * Declares the local storage operations for series. Sync takes a Gson JsonObject, the readers
 * return RxJava Singles of ids or Series, and the deletes and updates are plain blocking calls.
 * The nested helper supplies a default portalSpecificId before forwarding to deletePlayableObject.
 */
package com.caltavik.android.datasource;

import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.enums.VisibilityType;

import java.util.List;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SeriesLocalDataSource {
    Completable syncSeries(JsonObject series);

    Single<List<String>> getSeriesIds();

    Single<List<Series>> getSeriesList();

    Single<List<String>> getSeriesIdsForType(String type);

    void deleteSeries(long seriesId);

    void deleteSeriesByVisibility(VisibilityType visibilityType, long seriesID);

    void updateSeriesName(long seriesId, String newSeriesName);

    void removeSeries(long seriesId);

    void deletePlayableObject(final String portalId, final long entityId, long portalSpecificId);

    void deleteMilestones(String seriesId, long timestamp);

    void setDownloadFlag(String learnerId, boolean markDownload);

    final class DefaultArgs {
        // Bit 4 of the mask selects the default portalSpecificId.
        public static void deletePlayableObject(SeriesLocalDataSource dataSource, String portalId, long entityId,
                long portalSpecificId, int mask, Object marker) {
            // A non-null marker is rejected by throwing, so only plain calls ever reach the data
            // source.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deletePlayableObject");
            }
            // Example: mask 4 or 12 forwards 10000L. Mask 3 gives 3 & 4 = 0, so the caller's
            // portalSpecificId is passed through unchanged.
            dataSource.deletePlayableObject(portalId, entityId, (mask & 4) != 0 ? 10000L : portalSpecificId);
        }
    }
}
