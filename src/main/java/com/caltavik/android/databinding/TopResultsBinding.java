/*
 * Holds the views of a top search results panel, together with protected TopResultsVo and Boolean
 * expanded slots. The views are section titles, "more" texts and four MTRecyclerViews for assets,
 * files, modules and series. Every reference is set once in the constructor. A few parameters land
 * in fields of other names by position, so check the constructor before reordering arguments.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.search.TopResultsVo;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class TopResultsBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView retry;

    public final MTRecyclerView rvResultsAssets;

    public final MTRecyclerView rvResultsFiles;

    public final MTRecyclerView rvResultsModules;

    public final MTRecyclerView rvResultsSeries;

    public final AppCompatTextView peopleTitle;

    public final AppCompatTextView peopleMore;

    public final AppCompatTextView contentTitle;

    public final AppCompatTextView contentMore;

    public final AppCompatTextView titleModules;

    public final AppCompatTextView titleAssets;

    public final AppCompatTextView titleSeries;

    public final AppCompatTextView titleFiles;

    protected TopResultsVo mTopResults;

    /**
     * mExpanded is a boxed Boolean, so besides true and false it holds null until a subclass sets
     * it.
     */
    protected Boolean mExpanded;

    /**
     * Some parameter names differ from their fields: contextTitle, courseTitle and groupTitle.
     * They are stored in contentTitle, titleAssets and titleModules.
     */
    protected TopResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatTextView subtitleText, MTRecyclerView rvResultsAssets,
        MTRecyclerView rvResultsFiles, MTRecyclerView rvResultsModules, MTRecyclerView rvResultsSeries,
        AppCompatTextView peopleTitle, AppCompatTextView peopleMore, AppCompatTextView contextTitle,
        AppCompatTextView contentMore, AppCompatTextView courseTitle,
        AppCompatTextView titleFiles, AppCompatTextView groupTitle, AppCompatTextView titleSeries) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a view reference into a final field, so the views behind these
        // fields cannot be swapped after construction.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.retry = subtitleText;
        // The four recycler arguments go to fields of identical names, one per result section.
        this.rvResultsAssets = rvResultsAssets;
        this.rvResultsFiles = rvResultsFiles;
        this.rvResultsModules = rvResultsModules;
        this.rvResultsSeries = rvResultsSeries;
        this.peopleTitle = peopleTitle;
        this.peopleMore = peopleMore;
        this.contentTitle = contextTitle;
        this.contentMore = contentMore;
        this.titleModules = groupTitle;
        this.titleAssets = courseTitle;
        this.titleSeries = titleSeries;
        this.titleFiles = titleFiles;
    }
}
