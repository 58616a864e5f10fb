/*
 * Loads pages of manager search results for the paging library: loadInitial and loadRange both
 * call loadPage with a start position, a size and the request's query. loadPage runs the profile
 * search, wraps each ManagerDetails in a SearchManagerVo row and passes the rows to whichever
 * callback it was given. An initial load also stores the total in the view model, and loadRange
 * reads that stored total to decide whether to fetch. Failures go to the view model's handleError
 * instead of to a callback.
 */
package com.caltavik.android.modules.profile.search.managers;

import com.caltavik.android.error.UnexpectedErrorNoData;
import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.core.beans.error.ErrorResponse;
import com.caltavik.android.database.entities.user.ManagerDetails;
import com.caltavik.android.datasource.profile.ProfileDataSource;
import com.caltavik.android.exceptions.ExceptionExtKt;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.managers.SearchManagerResponse;

import androidx.paging.PositionalDataSource;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SearchManagersDataSource extends PositionalDataSource<RecyclerRowItem<String>> {
    private final ProfileDataSource profileDataSource;
    private final SearchManagerRequest searchManagerRequest;
    private final SearchManagersBottomSheetFragmentViewModel viewModel;

    public SearchManagersDataSource(ProfileDataSource profileDataSource2, SearchManagerRequest searchManagerRequest2, SearchManagersBottomSheetFragmentViewModel searchManagersBottomSheetFragmentViewModel) {
        Intrinsics.checkNotNullParameter(profileDataSource2, "profileDataSource");
        Intrinsics.checkNotNullParameter(searchManagerRequest2, "searchManagerRequest");
        Intrinsics.checkNotNullParameter(searchManagersBottomSheetFragmentViewModel, "searchManagersBottomSheetFragmentViewModel");
        this.profileDataSource = profileDataSource2;
        this.searchManagerRequest = searchManagerRequest2;
        this.viewModel = searchManagersBottomSheetFragmentViewModel;
    }

    /**
     * Exactly one of the two callbacks is non-null: loadInitial passes the initial one and
     * loadRange passes the range one.
     */
    private final void loadPage(int i, int i2, String str, PositionalDataSource.LoadInitialCallback<RecyclerRowItem<String>> loadInitialCallback, PositionalDataSource.LoadRangeCallback<RecyclerRowItem<String>> loadRangeCallback) {
        SearchManagerResponse searchManagerResponse;
        ErrorResponse errorResponse;
        // Logs the start position, page size and query of each request.
        Timber.d("SearchManagers : State - " + i + " Size - " + i2 + " Query - " + str, new Object[0]);
        // The search result is returned directly, so this method waits for the search to finish
        // before it answers the paging library.
        ApiResponse<SearchManagerResponse> search = this.profileDataSource.search(str, i, i2);
        boolean z = search instanceof ApiResponse.Success;
        ApiResponse.Success success = (ApiResponse.Success) (!z ? null : search);
        // A Success whose data is null also takes this failure path.
        if (success == null || (searchManagerResponse = (SearchManagerResponse) success.getData()) == null) {
            if (!(search instanceof ApiResponse.Error)) {
                search = null;
            }
            ApiResponse.Error error = (ApiResponse.Error) search;
            if (error == null || (errorResponse = error.getErrorResponse()) == null) {
                errorResponse = null;
            }
            // An Error with a response becomes that response's converted error; anything else,
            // including Success with null data, is reported as UnexpectedErrorNoData. The query
            // goes along with it, and no callback is called on this path.
            this.viewModel.handleError(errorResponse != null ? ExceptionExtKt.toError(errorResponse) : UnexpectedErrorNoData.INSTANCE, str);
            return;
        }
        Iterable items = searchManagerResponse.getItems();
        // The list is presized to the item count when items is a collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            arrayList.add(new SearchManagerVo((ManagerDetails) it.next()));
        }
        if (loadInitialCallback != null) {
            // The paging library requires the total to be at least the start plus the number of
            // rows; for example, start 0 with 20 rows and a total of 45 tells it 25 more rows
            // exist.
            loadInitialCallback.onResult(arrayList, i, searchManagerResponse.getTotal());
        }
        if (loadInitialCallback != null) {
            // Stores the total so loadRange can skip ranges that start beyond it.
            this.viewModel.setPosition(searchManagerResponse.getTotal());
        }
        if (loadRangeCallback != null) {
            loadRangeCallback.onResult(arrayList);
        }
    }

    @Override
    public void loadInitial(PositionalDataSource.LoadInitialParams loadInitialParams, PositionalDataSource.LoadInitialCallback<RecyclerRowItem<String>> loadInitialCallback) {
        Intrinsics.checkNotNullParameter(loadInitialParams, "params");
        Intrinsics.checkNotNullParameter(loadInitialCallback, "loadInitialCallback");
        loadPage(loadInitialParams.requestedStartPosition, loadInitialParams.requestedLoadSize, this.searchManagerRequest.getQuery(), loadInitialCallback, null);
    }

    @Override
    public void loadRange(PositionalDataSource.LoadRangeParams loadRangeParams, PositionalDataSource.LoadRangeCallback<RecyclerRowItem<String>> loadRangeCallback) {
        Intrinsics.checkNotNullParameter(loadRangeParams, "params");
        Intrinsics.checkNotNullParameter(loadRangeCallback, "loadRangeCallback");
        // With a total of 45 stored by the initial load, a range at 40 fetches, while a range at
        // 45 or later returns without calling the callback.
        if (loadRangeParams.startPosition < this.viewModel.getPosition()) {
            loadPage(loadRangeParams.startPosition, loadRangeParams.loadSize, this.searchManagerRequest.getQuery(), null, loadRangeCallback);
        }
    }
}
