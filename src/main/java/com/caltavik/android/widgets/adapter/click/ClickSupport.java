/*
 * Turns taps on RecyclerView rows into ClickEvent streams. The constructor stores the instance as
 * a view tag and registers a child attach listener that puts shared click and long-click listeners
 * on every row as it attaches. Those listeners look up the row's holder and position and push
 * events into two PublishRelays, which emit no terminal events and deliver only to current
 * subscribers. Companion.from is the entry point and returns the instance already tagged on the
 * view.
 */
package com.caltavik.android.widgets.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClickSupport {
    public static final Companion Companion = new Companion(null);
    /**
     * Ignores taps while the RecyclerView has no adapter or the holder's position is -1; otherwise
     * it emits ItemClicked with the holder's position within its binding adapter.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            RecyclerView.Adapter<?> adapter = ClickSupport.this.recyclerView.getAdapter();
            if (adapter != null) {
                RecyclerView.ViewHolder childViewHolder = ClickSupport.this.recyclerView.getChildViewHolder(view);
                Intrinsics.checkNotNullExpressionValue(childViewHolder, "childViewHolder");
                int position = childViewHolder.getBindingAdapterPosition();
                // -1 means the holder currently has no position. The event carries the adapter that
                // bound the row, e.g. a paged list's inside its load-state footer's ConcatAdapter.
                if (position != -1) {
                    ClickSupport.this.getClicks().accept(new ClickEvent.ItemClicked(position, childViewHolder.getBindingAdapter()));
                }
            }
        }
    };
    private final PublishRelay<ClickEvent> clickRelay;
    private final PublishRelay<ClickEvent> longClickRelay;
    private final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

        @Override
        public final boolean onLongClick(View view) {
            RecyclerView.Adapter<?> adapter = ClickSupport.this.recyclerView.getAdapter();
            if (adapter != null) {
                RecyclerView.ViewHolder viewHolder = ClickSupport.this.recyclerView.getChildViewHolder(view);
                Intrinsics.checkNotNullExpressionValue(viewHolder, "mRecyclerView.getChildViewHolder(v)");
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ClickSupport.this.getLongClicks().accept(new ClickEvent.ItemLongClicked(position, null, 2, null));
                }
            }
            // Returning true consumes the long press even when no event is sent, so the view does
            // not also report a click for it.
            return true;
        }
    };
    /**
     * Sets both listeners on each row as it attaches, so new and recycled rows alike report taps;
     * setting a listener replaces the previous one, so reattaching never stacks them.
     */
    private final RecyclerView.OnChildAttachStateChangeListener scrollListener = new RecyclerView.OnChildAttachStateChangeListener() {

        @Override
        public void onChildViewAttachedToWindow(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            view.setOnClickListener(ClickSupport.this.clickListener);
            view.setOnLongClickListener(ClickSupport.this.longClickListener);
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // Nothing is undone on detach; the listeners stay on the view until it is next
            // attached.
            Intrinsics.checkNotNullParameter(view, "view");
        }
    };
    private final MTRecyclerView recyclerView;

    public final PublishRelay<ClickEvent> getClicks() {
        return this.clickRelay;
    }

    public final PublishRelay<ClickEvent> getLongClicks() {
        return this.longClickRelay;
    }

    private ClickSupport(MTRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        PublishRelay<ClickEvent> clicks = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(clicks, "PublishRelay.create<ClickEvent>()");
        this.clickRelay = clicks;
        PublishRelay<ClickEvent> longClicks = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(longClicks, "PublishRelay.create<ClickEvent>()");
        this.longClickRelay = longClicks;
        // The tag must be set here so that later Companion.from calls on the same view find this
        // instance instead of registering a second attach listener.
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(this.scrollListener);
    }

    public ClickSupport(MTRecyclerView view, DefaultConstructorMarker marker) {
        this(view);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Reuses the instance stored on the view, so each view gets a single one
        public final ClickSupport from(MTRecyclerView view) {
            Intrinsics.checkNotNullParameter(view, "view");
            Object tag = view.getTag(R.id.item_click_support);
            return tag instanceof ClickSupport ? (ClickSupport) tag : new ClickSupport(view, null);
        }
    }
}
