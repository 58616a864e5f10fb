package com.caltavik.android.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
     * The position scrolled to, sent when scrolling settles: the first wholly visible row, else the
     * first visible one. Each change is sent once.
     */
    public final Observable<Integer> getScrollChangeOberver() {
        return Observable.<Integer>create(emitter -> {
            OnScrollListener listener = new OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (newState != SCROLL_STATE_IDLE || !(layoutManager instanceof LinearLayoutManager)) {
                        return;
                    }
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position == NO_POSITION) {
                        position = linearLayoutManager.findFirstVisibleItemPosition();
                    }
                    if (position != NO_POSITION) {
                        emitter.onNext(position);
                    }
                }
            };
            addOnScrollListener(listener);
            emitter.setCancellable(() -> removeOnScrollListener(listener));
        }).distinctUntilChanged();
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
