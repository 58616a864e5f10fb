/*
 * Paging factory that builds SearchManagersDataSource instances for one search request. Each
 * source it creates gets the same profile data source, request and view model, so all of them
 * store and read the same total through that view model.
 */
package com.caltavik.android.modules.profile.search.managers;

import com.caltavik.android.datasource.profile.ProfileDataSource;
import com.caltavik.android.vos.RecyclerRowItem;

import androidx.paging.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class SearchManagersDataSourceFactory extends DataSource.Factory<Integer, RecyclerRowItem<String>> {
    private final ProfileDataSource profileDataSource;
    private final SearchManagerRequest searchManagerRequest;
    private final SearchManagersBottomSheetFragmentViewModel viewModel;

    public SearchManagersDataSourceFactory(ProfileDataSource profileDataSource2, SearchManagerRequest searchManagerRequest2, SearchManagersBottomSheetFragmentViewModel searchManagersBottomSheetFragmentViewModel) {
        Intrinsics.checkNotNullParameter(profileDataSource2, "profileDataSource");
        Intrinsics.checkNotNullParameter(searchManagerRequest2, "searchManagerRequest");
        Intrinsics.checkNotNullParameter(searchManagersBottomSheetFragmentViewModel, "searchManagersBottomSheetFragmentViewModel");
        // The three values are checked non-null above and passed unchanged to every source this
        // factory creates.
        this.profileDataSource = profileDataSource2;
        this.searchManagerRequest = searchManagerRequest2;
        this.viewModel = searchManagersBottomSheetFragmentViewModel;
    }

    @Override
    public DataSource<Integer, RecyclerRowItem<String>> create() {
        // A fresh source is returned on each call, since the paging library asks for a new source
        // each time the previous one is invalidated.
        return new SearchManagersDataSource(this.profileDataSource, this.searchManagerRequest, this.viewModel);
    }
}
