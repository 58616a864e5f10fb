package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.search.TopResultsVo;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * Four result sections, each with a list, a title and a "more" view.
 */
public abstract class TopResultsBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final MTRecyclerView peopleList;

    public final MTRecyclerView contentList;

    public final MTRecyclerView coursesList;

    public final MTRecyclerView groupsList;

    public final AppCompatTextView peopleTitle;

    public final AppCompatTextView peopleMore;

    public final AppCompatTextView contentTitle;

    public final AppCompatTextView contentMore;

    public final AppCompatTextView coursesTitle;

    public final AppCompatTextView coursesMore;

    public final AppCompatTextView groupsTitle;

    public final AppCompatTextView groupsMore;

    protected TopResultsVo mTopResults;

    /**
     * Boxed, so mExpanded can be null until set. No setter is declared here.
     */
    protected Boolean mExpanded;

    /**
     * Some parameter names differ from their fields: contextTitle, courseTitle and groupTitle.
     * Each one is still stored in the matching content, courses or groups field.
     */
    protected TopResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatTextView subtitleText, MTRecyclerView peopleList,
        MTRecyclerView contentList, MTRecyclerView coursesList, MTRecyclerView groupsList,
        AppCompatTextView peopleTitle, AppCompatTextView peopleMore, AppCompatTextView contextTitle,
        AppCompatTextView contentMore, AppCompatTextView courseTitle,
        AppCompatTextView coursesMore, AppCompatTextView groupTitle, AppCompatTextView groupsMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.peopleList = peopleList;
        this.contentList = contentList;
        this.coursesList = coursesList;
        this.groupsList = groupsList;
        this.peopleTitle = peopleTitle;
        this.peopleMore = peopleMore;
        this.contentTitle = contextTitle;
        this.contentMore = contentMore;
        this.coursesTitle = courseTitle;
        this.coursesMore = coursesMore;
        this.groupsTitle = groupTitle;
        this.groupsMore = groupsMore;
    }
}
