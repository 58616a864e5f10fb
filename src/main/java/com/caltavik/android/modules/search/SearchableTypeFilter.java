/*
 * Wraps a SearchableType as a Searchable entry whose title is a localized string chosen by the
 * type when it is constructed; its item id and search query are always empty strings.
 */
package com.caltavik.android.modules.search;

import android.content.Context;

import com.caltavik.android.vos.search.Searchable;
import com.caltavik.android.vos.search.SearchableType;
import com.splunk.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SearchableTypeFilter implements Searchable {
  private final String title;
  private final String searchQuery;
  private final SearchableType searchableType;

  public final String getTitle() {
    return title;
  }

  @Override
  public String getItemId() {
    return "";
  }

  @Override
  public String getSearchQuery() {
    return this.searchQuery;
  }

  /** Item {@linkplain SearchableType} is set like a filter. */
  public SearchableTypeFilter(SearchableType searchableType, Context context) {
    // Both arguments must be non-null, and the checks throw before any field is set.
    Intrinsics.checkNotNullParameter(searchableType, "searchableType");
    Intrinsics.checkNotNullParameter(context, "context");
    this.searchableType = searchableType;
    // Each case assigns the final title exactly once. COACHING and COMPETENCY_ASSESSMENT share one
    // string, and NONE gives an empty title without reading the context.
    switch (searchableType) {
      case NONE:
        this.title = "";
        break;
      case SERIES:
        this.title = context.getString(R.string.search_filter_series);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.search_filter_series)");
        break;
      case COACHING:
      case COMPETENCY_ASSESSMENT:
        this.title = context.getString(R.string.search_filter_coaching_reviewer);
        Intrinsics.checkNotNullExpressionValue(
            title, "context.getString(R.stri\u2026filter_coaching_reviewer)");
        break;
      case MISSION:
        this.title = context.getString(R.string.search_filter_mission_reviewer);
        Intrinsics.checkNotNullExpressionValue(
            title, "context.getString(R.stri\u2026_filter_mission_reviewer)");
        break;
      case LEARNING_OBJECT:
        this.title = context.getString(R.string.search_filter_files);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.search_filter_files)");
        break;
      case ENTITY:
        this.title = context.getString(R.string.search_filter_entities);
        Intrinsics.checkNotNullExpressionValue(
            title, "context.getString(R.string.search_filter_entities)");
        break;
      // Reached only by a constant not listed above, so a new SearchableType needs its own case
      // here or construction throws.
      default:
        throw new NoWhenBranchMatchedException();
    }

    // Fixed empty, so two filters cannot be told apart by query or item id.
    this.searchQuery = "";
  }
}
