/*
 * Sync task that uploads pending pin and rating changes for series. execute loads every series and
 * lets SeriesSyncMapper split them into pin and rating requests. It starts one request per entry
 * and zips them, so the blocking call returns only after all of them finish, and maps the combined
 * result to Unit. hasPendingChanges checks only the series id given here, while execute sends
 * changes for every series whose dirty bits are set.
 */
package app.dirtysync.learningobject;

import android.annotation.SuppressLint;

import app.pelmevio.DirtySyncRepository;

import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.entities.series.SeriesPinRequestData;
import com.caltavik.android.database.entities.series.SeriesRateRequestData;
import com.caltavik.android.datasource.series.SeriesDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import io.reactivex.Single;

/**
 * A SyncTask responsible for syncing series related changes
 * like rating and pinning a series
 *
 */
public final class SeriesSyncTask implements SyncTask {

    public SeriesSyncTask(String seriesId,
                          DirtySyncRepository dirtySyncRepository,
                          SeriesDataSource seriesDataSource) {
        this.seriesId = seriesId;
        this.dirtySyncRepository = dirtySyncRepository;
        this.seriesDataSource = seriesDataSource;
    }

    /**
     * Used only by hasPendingChanges; execute works on all series.
     */
    private String seriesId;
    private final DirtySyncRepository dirtySyncRepository;
    private final SeriesDataSource seriesDataSource;

    @Override
    public List<SyncTask> getSubTasks() {
        return Collections.emptyList();
    }

    @Override
    public boolean isBlocking() {
        // Blocking, so the queue waits for this task.
        return true;
    }

    @Override
    public boolean hasPendingChanges() {
        return dirtySyncRepository.isSeriesDirty(seriesId);
    }

    /**
     * Uploads the pending pin and rating changes of all dirty series
     * and waits for all of the requests.
     *
     * @return success with Unit, or the error of the failed upload
     */
    @Override
    @SuppressLint("CheckResult")
    public ApiResponse execute() {
        ApiResponse response = null;
        try {
            // The zip mapper always yields Unit, so this cast holds whenever blockingGet returns.
            Unit result = (Unit) seriesDataSource.getAllSeries()
                    .map(SeriesSyncMapper.INSTANCE)
                    .flatMap(pair -> {
                        List<Pair<Byte, SeriesPinRequestData>> requestDataList = pair.component1();
                        List<Pair<Series, SeriesRateRequestData>> rateDataList = pair.component2();
                        List<Single<?>> pinRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requestDataList, 10));
                        for (Pair<Byte, SeriesPinRequestData> pair1 : requestDataList) {
                            // Unboxes the dirty byte the mapper stored, for pinSeries.
                            byte byte1 = pair1.component1().byteValue();
                            SeriesPinRequestData component2 = pair1.component2();
                            pinRequests.add(seriesDataSource.pinSeries(component2, byte1));
                        }
                        
                        List<Single<?>> ratingRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rateDataList, 10));
                        for (Pair<Series, SeriesRateRequestData> pair1 : rateDataList) {
                            Series component1 = pair1.component1();
                            SeriesRateRequestData component2 = pair1.component2();
                            // Integer division, e.g. 3 of 8 entities gives 300 / 8 = 37. An entity
                            // count of 0 throws ArithmeticException inside flatMap, which
                            // blockingGet rethrows and the catch turns into an Error response.
                            int percentageRating = component1.getCompletedEntityCount() * 100 / component1.getEntityCount();
                            // A null name is sent as an empty string; the series's dirty byte is
                            // passed along too.
                            Single<?> single = seriesDataSource.rateSeries(component2, component1.getId(), component1.getName() == null ? "" : component1.getName(), percentageRating, component1.isDirty());
                            ratingRequests.add(single);
                        }
                        // Pin requests come first, then ratings. zip subscribes to all of them,
                        // fails as soon as any one fails, and calls the mapper only when every one
                        // succeeds.
                        return Single.zip(CollectionsKt.plus(pinRequests, ratingRequests), ArrayToUnitMapper.INSTANCE);
                    })
                    .blockingGet();
            // Success wraps the Unit from the zip; any failure has already gone to the catch.
            response = new ApiResponse.Success<>(result);
        }
        catch (Exception e) {
            response = new ApiResponse.Error(e, null, 2, null);
        }
        return response;
    }
}
