/*
 * Declares the series operations that dirty sync relies on: a permission check on fetched JSON,
 * lookups of dirty series, entities and items, and updates to a series' stored data. Series ids
 * are long in removeSeries, clearSeriesData, updateSeriesSlug and updateVisibility, but String in
 * setDirtyFlag, setSeriesDirty and updateSeriesTimestamp.
 */
package app.sync.dirty;

import com.google.gson.JsonElement;

import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.enums.VisibilityType;

import io.reactivex.Single;

import java.util.List;

import io.reactivex.Observable;

public interface DirtySyncResourceProvider {
    Observable<Boolean> checkSeriesPermission(JsonElement jsonElement);

    Single<List<Series>> getDirtySeries();

    Single<List<String>> getDirtyEntitiesId();

    Single<List<String>> getDirtyItems(String entityId);

    void removeSeries(long seriesId);

    void clearSeriesData(long seriesId);

    void setDirtyFlag(String seriesId, boolean dirty);

    void setSeriesDirty(String seriesId, long timestamp);

    void updateSeriesSlug(long seriesId, String slug);

    void updateSeriesTimestamp(String seriesId, long timestamp);

    void updateVisibility(VisibilityType visibilityType, long seriesId);
}
