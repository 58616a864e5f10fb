/*
 * Finds, for each series, the stored notification ids whose parent is that series but which are no
 * longer among its elements' game ids. It then passes them to updateIdsForParent together with the
 * series id. When the element list is null or empty, every stored id counts as invalid. invalidIds
 * is reset after each series, whether the update succeeds or throws SQLException, so ids never
 * carry over to the next series.
 */
package com.caltavik.android.sync.series;

import android.database.SQLException;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.entities.series.MtElements;
import com.caltavik.android.database.entities.series.Series;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SeriesIdsUpdater {
    
    // Stored game ids that are not among a series' elements are collected and written for that series.
    public static final void refreshSeriesIds(MTDatabase database, List<Series> seriesList) {
        ArrayList<String> invalidIds = new ArrayList<>();
        final Collection<Object> seriesResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesList, 10));
        for (final Series series : seriesList) {
            // Stored ids are looked up with the series id as parent and compared against the
            // series' current element game ids.
            final List<String> storedGameIds = database.getNotificationDao().getIdsByParent(series.getId());
            final List<MtElements> mtelements = series.getMtelements();
            ArrayList<String> list;
            if (mtelements != null) {
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mtelements, 10));
                for (final MtElements element : mtelements) {
                    list.add(element.getGameId());
                }
            }
            else {
                list = null;
            }
            final Collection<Object> gameIdResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedGameIds, 10));
            for (final String gameId : storedGameIds) {
                final List<String> seriesGameIds = list;
                boolean noSeriesGames;
                // A null or empty element list makes every stored id invalid; otherwise stored
                // [g1, g2] against elements [g2] yields [g1].
                if (seriesGameIds == null || seriesGameIds.isEmpty()) {
                    noSeriesGames = true;
                }
                else {
                    noSeriesGames = false;
                }
                Object result;
                if (noSeriesGames || !seriesGameIds.contains(gameId)) {
                    result = invalidIds.add(gameId);
                }
                else {
                    result = Unit.INSTANCE;
                }
                gameIdResults.add(result);
            }
            try {
                // Runs even when invalidIds is empty; an SQLException is swallowed so the
                // remaining series are still processed.
                database.getNotificationDao().updateIdsForParent(invalidIds, series.getId());
                invalidIds = new ArrayList<>();
            }
            catch (SQLException ex) {
                invalidIds = new ArrayList<>();
            }
            seriesResults.add(Unit.INSTANCE);
        }
    }
}
