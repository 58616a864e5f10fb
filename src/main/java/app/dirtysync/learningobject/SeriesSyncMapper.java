/*
 * Splits a list of series into pin requests and rating requests using flags in each series's dirty
 * byte, and returns both as a pair for SeriesSyncTask to send. A series with the first bit set
 * gives a pin request, paired with its raw dirty byte. A series with the second bit set gives a
 * rating request, paired with the series itself. A series with both bits set appears in both
 * lists, and one with neither bit set appears in none.
 */
package app.dirtysync.learningobject;

import com.caltavik.android.content.util.BitOps;
import com.caltavik.android.database.entities.series.Rating;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.entities.series.SeriesPinRequestData;
import com.caltavik.android.database.entities.series.SeriesRateRequestData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;

final class SeriesSyncMapper implements Function<List<Series>, Pair<List<Pair<Byte, SeriesPinRequestData>>, List<Pair<Series, SeriesRateRequestData>>>> {
    public static final SeriesSyncMapper INSTANCE = new SeriesSyncMapper();

    @Override
    public final Pair<List<Pair<Byte, SeriesPinRequestData>>, List<Pair<Series, SeriesRateRequestData>>> apply(List<Series> series) {
        List<Pair<Series, SeriesRateRequestData>> listRatingRequest;
        
        ArrayList<Series> arrayList = new ArrayList<>();
        for (Series t : series) {
            // The first bit marks a pending pin change.
            if (BitOps.INSTANCE.isFirstBitSet(t.isDirty())) {
                arrayList.add(t);
            }
        }
        
        List<Pair<Byte, SeriesPinRequestData>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Series series2 : arrayList) {
            // The raw dirty byte goes with the request so pinSeries receives it unchanged.
            pairs.add(new Pair<>(series2.isDirty(), new SeriesPinRequestData(series2.getId(), series2.getPinned())));
        }
        
        ArrayList<Series> arrayList2 = new ArrayList<>();
        for (Series obj3 : series) {
            // The second bit marks a pending rating change.
            if (BitOps.INSTANCE.isSecondBitSet(obj3.isDirty())) {
                arrayList2.add(obj3);
            }
        }
        
        listRatingRequest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (Series series3 : arrayList2) {
            Integer ratingByUser;
            Rating userRating = series3.getRating();
            // A missing rating or a missing user rating is sent as 0.
            if (userRating == null || (ratingByUser = userRating.getRatingByUser()) == null) {
                ratingByUser = 0;
            }
            Long lastUpdatedTime = series3.getLastUpdatedTime();
            // A null last-updated time is sent as 0.
            long lastUpdateTime = lastUpdatedTime != null ? lastUpdatedTime.longValue() : 0L;
            listRatingRequest.add(new Pair<>(series3, new SeriesRateRequestData(ratingByUser, lastUpdateTime)));
        }
        
        return new Pair<>(pairs, listRatingRequest);
    }
}
