package com.caltavik.android.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.widgets.adapter.click.ClickEvent;
import com.caltavik.android.widgets.adapter.click.ClickSupport;

import io.reactivex.Observable;

/**
 * The app's RecyclerView: subclasses set their layout manager in setup(), and row clicks are
 * observed through getItemClickObserver().
 */
public class MTRecyclerView extends RecyclerView {

    public MTRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MTRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MTRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Called once from the constructor; the base class keeps the layout manager the layout gives.
     */
    public void setup() {
    }

    /**
     * Clicks on the rows, with the clicked position. One ClickSupport is kept per view.
     */
    public final Observable<ClickEvent> getItemClickObserver() {
        return ClickSupport.Companion.from(this).getClicks();
    }

    /**
     * For a grid layout: as many spans as items, at most maxSpanCount and at least one.
     */
    public final void updateSpanCount(int itemCount, int maxSpanCount) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanCount(Math.max(1, Math.min(itemCount, maxSpanCount)));
        }
    }
}
