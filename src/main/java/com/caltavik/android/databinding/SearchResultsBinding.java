/*
 * Abstract data-binding holder for a search results page: a data container, an included binding
 * used as the empty-state view, a results list and a title. The page type, a loading flag and a
 * result count are kept as protected fields.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.search.PageType;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class SearchResultsBinding extends ViewDataBinding {


    public final FrameLayout dataContainerView;
    public final ScrollableFormBinding emptyContainerView;
    public final MTRecyclerView resultsList;
    public final TextView title;

    protected PageType mPageType;
    /**
     * These are boxed types, so each can be null until a value is bound.
     */
    protected Boolean mLoading;
    protected Integer mResultCount;


    protected SearchResultsBinding(Object obj, View view, int i2, FrameLayout frameLayout, ScrollableFormBinding actionBarBinding, MTRecyclerView mTRecyclerView, TextView textView) {
        super(obj, view, i2);
        this.dataContainerView = frameLayout;
        this.emptyContainerView = actionBarBinding;
        this.resultsList = mTRecyclerView;
        this.title = textView;
    }

}
