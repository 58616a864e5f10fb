/*
 * Defines a family of search actions as one abstract base with twelve nested subclasses.
 * Subclasses that carry data keep their inputs in final fields, reject null for required ones at
 * construction, and base equals and hashCode on every field. HideFilterFab and ResetSearch carry
 * nothing and expose a single shared instance. Hashes are built as 31 times the running hash plus
 * the next field's hash, with 0 for a null field. ShowFilterFab, ApplyFilters and SearchRequested
 * also take an int mask whose set bits replace arguments with defaults.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.database.entities.search.UserType;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.vos.search.Searchable;
import com.caltavik.android.vos.search.TopResultsVo;
import com.caltavik.android.widgets.filter.Filter;
import androidx.paging.PagingData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds no state; subclasses differ only in the fields they add.
 */
public abstract class SearchAction {
    private SearchAction() {
    }

    /**
     * Subclasses call super(null) to reach the private constructor through this marker overload.
     */
    public SearchAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Carries one required PageType; two instances are equal when their page types are equal.
     */
    public static final class ChangePage extends SearchAction {
        private final PageType pageType;

        public ChangePage(PageType pageType) {
            super(null);
            // A null page type throws here, before any field is set.
            Intrinsics.checkNotNullParameter(pageType, "pageType");
            this.pageType = pageType;
        }

        public final PageType getPageType() {
            return this.pageType;
        }

        public String toString() {
            return "ChangePage(pageType=" + this.pageType + ")";
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            // The same object gives true at once. Otherwise the other object must be a ChangePage
            // whose pageType matches under Intrinsics.areEqual, an equals check that accepts null.
            if (this != other) {
                if (other instanceof ChangePage) {
                    if (Intrinsics.areEqual(this.pageType, ((ChangePage) other).pageType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // After construction pageType is not null, so the hash is the enum constant's own
            // hashCode; the null branch yields 0.
            PageType pageType = this.pageType;
            if (pageType != null) {
                return pageType.hashCode();
            }
            return 0;
        }
    }

    /**
     * Shared action with no fields, reached through instance; with no equals override, matching
     * relies on type or identity.
     */
    public static final class HideFilterFab extends SearchAction {
        public static final HideFilterFab instance = new HideFilterFab();

        private HideFilterFab() {
            super(null);
        }
    }

    public static final class ShowFilterFab extends SearchAction {
        private final PageType pageType;

        public final PageType getPageType() {
            return this.pageType;
        }

        /**
         * Defaults the page to TOP_RESULTS: mask 1 sets bit 0, so the masked constructor replaces
         * the null argument with TOP_RESULTS before the null check runs.
         */
        public ShowFilterFab() {
            this(null, 1, null);
        }

        public ShowFilterFab(PageType pageType) {
            super(null);
            Intrinsics.checkNotNullParameter(pageType, "pageType");
            this.pageType = pageType;
        }

        public /* synthetic */ ShowFilterFab(PageType pageType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 0 of mask is set, TOP_RESULTS is used. When it is clear, the given pageType
            // passes through, and a null then throws in the checked constructor.
            this((mask & 1) != 0 ? PageType.TOP_RESULTS : pageType);
        }

        public String toString() {
            return "ShowFilterFab(pageType=" + this.pageType + ")";
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowFilterFab) {
                    if (Intrinsics.areEqual(this.pageType, ((ShowFilterFab) other).pageType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            PageType pageType = this.pageType;
            if (pageType != null) {
                return pageType.hashCode();
            }
            return 0;
        }
    }

    /**
     * Wraps one required TopResultsVo; equality and hash defer entirely to it.
     */
    public static final class ShowTopResults extends SearchAction {
        private final TopResultsVo topResultsVo;

        public final TopResultsVo getTopResultsVo() {
            return this.topResultsVo;
        }

        public ShowTopResults(TopResultsVo topResultsVo) {
            super(null);
            Intrinsics.checkNotNullParameter(topResultsVo, "topResultsVo");
            this.topResultsVo = topResultsVo;
        }

        public String toString() {
            return "ShowTopResults(topResultsVo=" + this.topResultsVo + ")";
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowTopResults) {
                    if (Intrinsics.areEqual(this.topResultsVo, ((ShowTopResults) other).topResultsVo)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The hash is simply topResultsVo's hash, so two actions holding equal value objects
            // collide by design.
            TopResultsVo topResultsVo = this.topResultsVo;
            if (topResultsVo != null) {
                return topResultsVo.hashCode();
            }
            return 0;
        }
    }

    /**
     * Bundles a paging stream with a query string and a page type, all three required.
     */
    public static final class ShowPaginatedResults extends SearchAction {
        private final PagingData<Searchable> pagingData;
        private final PageType searchPageType;
        private final String searchString;

        public final PagingData<Searchable> getPagingData() {
            return this.pagingData;
        }

        public final PageType getSearchPageType() {
            return this.searchPageType;
        }

        public ShowPaginatedResults(PagingData<Searchable> pagingData, String searchString, PageType searchPageType) {
            super(null);
            Intrinsics.checkNotNullParameter(pagingData, "pagingData");
            Intrinsics.checkNotNullParameter(searchString, "searchString");
            Intrinsics.checkNotNullParameter(searchPageType, "searchPageType");
            this.pagingData = pagingData;
            this.searchString = searchString;
            this.searchPageType = searchPageType;
        }

        @Override // java.lang.Object
        public String toString() {
            return "ShowPaginatedSearchResults(pagingData=" + this.pagingData + ", searchString=" + this.searchString + ", searchPageType=" + this.searchPageType + ")";
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowPaginatedResults) {
                    ShowPaginatedResults showPaginatedResults = (ShowPaginatedResults) other;
                    // Equal only when pagingData, searchString and searchPageType all match under
                    // Intrinsics.areEqual; the pagingData comparison therefore rests on
                    // PagingData's own equals.
                    if (Intrinsics.areEqual(this.pagingData, showPaginatedResults.pagingData) && Intrinsics.areEqual(this.searchString, showPaginatedResults.searchString) && Intrinsics.areEqual(this.searchPageType, showPaginatedResults.searchPageType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            PagingData<Searchable> pagingData = this.pagingData;
            int pageTypeHash = 0;
            // Hash is (h(pagingData) * 31 + h(searchString)) * 31 + h(searchPageType). For
            // example, hashes of 2, 3 and 5 give (2*31+3)*31+5 = 2020.
            int hashCode = (pagingData != null ? pagingData.hashCode() : 0) * 31;
            String searchString = this.searchString;
            int hashCode2 = (hashCode + (searchString != null ? searchString.hashCode() : 0)) * 31;
            PageType pageType = this.searchPageType;
            if (pageType != null) {
                pageTypeHash = pageType.hashCode();
            }
            return hashCode2 + pageTypeHash;
        }
    }

    public static final class ShowRecentSearches extends SearchAction {
        private final List<Searchable> recentSearchList;

        public final List<Searchable> getRecentSearchList() {
            return this.recentSearchList;
        }

        public ShowRecentSearches(List<? extends Searchable> recentSearchList) {
            super(null);
            Intrinsics.checkNotNullParameter(recentSearchList, "recentSearchList");
            // Stores the caller's list reference under an unchecked cast, so later changes to that
            // list show up in getRecentSearchList, equals and hashCode.
            this.recentSearchList = (List<Searchable>) recentSearchList;
        }

        public String toString() {
            return "ShowRecentSearches(recentSearchList=" + this.recentSearchList + ")";
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowRecentSearches) {
                    if (Intrinsics.areEqual(this.recentSearchList, ((ShowRecentSearches) other).recentSearchList)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            List<Searchable> list = this.recentSearchList;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }
    }

    /**
     * Pairs a required result list with a required query string.
     */
    public static final class ShowSearchResults extends SearchAction {
        private final List<Searchable> searchedResultsList;
        private final String searchString;

        public final String getSearchString() {
            return this.searchString;
        }

        public final List<Searchable> getSearchedResultsList() {
            return this.searchedResultsList;
        }

        public ShowSearchResults(List<? extends Searchable> searchedResultsList, String searchString) {
            super(null);
            Intrinsics.checkNotNullParameter(searchedResultsList, "searchedResultsList");
            Intrinsics.checkNotNullParameter(searchString, "searchString");
            // The list is kept by reference under an unchecked cast, so later changes to it alter
            // equality and hash.
            this.searchedResultsList = (List<Searchable>) searchedResultsList;
            this.searchString = searchString;
        }

        public String toString() {
            return "ShowSearchResults(searchedResultsList=" + this.searchedResultsList + ", searchString=" + this.searchString + ")";
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowSearchResults) {
                    ShowSearchResults showSearchResults = (ShowSearchResults) other;
                    // Both the list and the query must match; List.equals compares the elements in
                    // order.
                    if (Intrinsics.areEqual(this.searchedResultsList, showSearchResults.searchedResultsList) && Intrinsics.areEqual(this.searchString, showSearchResults.searchString)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            List<Searchable> list = this.searchedResultsList;
            int stringHash = 0;
            // Hash is h(list) * 31 + h(searchString). An empty list hashes to 1 under the List
            // contract and "" hashes to 0, so an empty list with query "" gives 31.
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            String str = this.searchString;
            if (str != null) {
                stringHash = str.hashCode();
            }
            return hashCode + stringHash;
        }
    }

    /**
     * Holds a Destination together with a query and a user type; only the Destination may be null.
     */
    public static final class NavigateToDetails extends SearchAction {
        private final Destination navigationEvent;
        private final String searchString;
        private final UserType userType;

        public NavigateToDetails(Destination navigationEvent, String searchString, UserType userType) {
            super(null);
            Intrinsics.checkNotNullParameter(searchString, "searchString");
            Intrinsics.checkNotNullParameter(userType, "userType");
            // navigationEvent is not null-checked, so a null Destination is stored and later
            // handled by areEqual and by the 0 branch of hashCode.
            this.navigationEvent = navigationEvent;
            this.searchString = searchString;
            this.userType = userType;
        }

        public final Destination getNavigationEvent() {
            return this.navigationEvent;
        }

        public final String getSearchString() {
            return this.searchString;
        }

        public final UserType getUserType() {
            return this.userType;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NavigateToDetailsOfClickedItem(navigationEvent=" + this.navigationEvent + ", searchString=" + this.searchString + ", userType=" + this.userType + ")";
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavigateToDetails) {
                    NavigateToDetails navigateToDetails = (NavigateToDetails) other;
                    if (Intrinsics.areEqual(this.navigationEvent, navigateToDetails.navigationEvent) && Intrinsics.areEqual(this.searchString, navigateToDetails.searchString) && Intrinsics.areEqual(this.userType, navigateToDetails.userType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            Destination destination = this.navigationEvent;
            int userTypeHash = 0;
            // With a null Destination the first term is 0, so the hash reduces to h(searchString)
            // * 31 + h(userType).
            int hashCode = (destination != null ? destination.hashCode() : 0) * 31;
            String str = this.searchString;
            int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            UserType userType = this.userType;
            if (userType != null) {
                userTypeHash = userType.hashCode();
            }
            return hashCode2 + userTypeHash;
        }
    }

    /**
     * Holds a required filter list and a PageType that may be null.
     */
    public static final class ApplyFilters extends SearchAction {
        private final List<Filter> filters;
        private final PageType pageType;

        public final List<Filter> getFilters() {
            return this.filters;
        }

        public final PageType getPageType() {
            return this.pageType;
        }

        public ApplyFilters(List<Filter> filters, PageType pageType) {
            super(null);
            Intrinsics.checkNotNullParameter(filters, "filters");
            this.filters = filters;
            this.pageType = pageType;
        }

        public /* synthetic */ ApplyFilters(List filters, PageType pageType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 (value 2) of mask replaces pageType with null, so passing mask 2 ignores
            // whatever page type was given.
            this(filters, (mask & 2) != 0 ? null : pageType);
        }

        @Override // java.lang.Object
        public String toString() {
            return "ApplyFilters(filters=" + this.filters + ", pageType=" + this.pageType + ")";
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ApplyFilters) {
                    ApplyFilters applyFilters = (ApplyFilters) other;
                    // Filter lists compare with List.equals, so both the order and each element's
                    // equality count.
                    if (Intrinsics.areEqual(this.filters, applyFilters.filters) && Intrinsics.areEqual(this.pageType, applyFilters.pageType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            List<Filter> list = this.filters;
            int pageTypeHash = 0;
            // A null pageType adds 0, which leaves h(filters) * 31.
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            PageType pageType = this.pageType;
            if (pageType != null) {
                pageTypeHash = pageType.hashCode();
            }
            return hashCode + pageTypeHash;
        }
    }

    /**
     * Carries one required query string; equality and hash are the string's own.
     */
    public static final class SetSearchQuery extends SearchAction {
        private final String searchString;

        public final String getSearchString() {
            return this.searchString;
        }

        public SetSearchQuery(String searchString) {
            super(null);
            Intrinsics.checkNotNullParameter(searchString, "searchString");
            this.searchString = searchString;
        }

        public String toString() {
            return "SetSearchQueryInSearchBar(searchString=" + this.searchString + ")";
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SetSearchQuery) {
                    if (Intrinsics.areEqual(this.searchString, ((SetSearchQuery) other).searchString)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String str = this.searchString;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }
    }

    /**
     * Shared action with no fields, reached through instance; the private constructor allows only
     * this one object.
     */
    public static final class ResetSearch extends SearchAction {
        public static final ResetSearch instance = new ResetSearch();

        private ResetSearch() {
            super(null);
        }
    }

    /**
     * Describes a search by its type, its query text and whether a filter is applied; type and
     * query are required.
     */
    public static final class SearchRequested extends SearchAction {
        private final boolean filterApplied;
        private final String searchString;
        private final SearchType searchType;

        public final boolean isFilterApplied() {
            return this.filterApplied;
        }

        public final String getSearchString() {
            return this.searchString;
        }

        public final SearchType getSearchType() {
            return this.searchType;
        }

        public SearchRequested() {
            // Mask 7 is binary 111, so all three defaults apply: SEARCH, an empty string and
            // false.
            this(null, null, false, 7, null);
        }

        public SearchRequested(SearchType searchType, String searchString, boolean filterApplied) {
            super(null);
            Intrinsics.checkNotNullParameter(searchType, "searchType");
            Intrinsics.checkNotNullParameter(searchString, "searchString");
            this.searchType = searchType;
            this.searchString = searchString;
            this.filterApplied = filterApplied;
        }

        public /* synthetic */ SearchRequested(SearchType searchType, String searchString, boolean filterApplied, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Each mask bit picks one default on its own: bit 0 sets searchType, bit 1
            // searchString, bit 2 filterApplied. So mask 2 with (RECENT_SEARCH, "x", true) yields
            // RECENT_SEARCH, "", true.
            this((mask & 1) != 0 ? SearchType.SEARCH : searchType, (mask & 2) != 0 ? "" : searchString, (mask & 4) != 0 ? false : filterApplied);
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SearchRequested) {
                    SearchRequested searchRequested = (SearchRequested) other;
                    // The primitive flag is compared with ==, while the type and query use the
                    // null-tolerant areEqual.
                    if (Intrinsics.areEqual(this.searchType, searchRequested.searchType) && Intrinsics.areEqual(this.searchString, searchRequested.searchString) && this.filterApplied == searchRequested.filterApplied) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            SearchType searchType = this.searchType;
            int stringHash = 0;
            int hashCode = (searchType != null ? searchType.hashCode() : 0) * 31;
            String str = this.searchString;
            if (str != null) {
                stringHash = str.hashCode();
            }
            boolean applied = this.filterApplied;
            // Hash is ((h(type) * 31 + h(query)) * 31) + flag, where the flag adds 1 when true and
            // 0 when false.
            return ((hashCode + stringHash) * 31) + (applied ? 1 : 0);
        }

        @Override // java.lang.Object
        public String toString() {
            return "Search(searchType=" + this.searchType + ", searchString=" + this.searchString + ", filterApplied=" + this.filterApplied + ")";
        }
    }
}
