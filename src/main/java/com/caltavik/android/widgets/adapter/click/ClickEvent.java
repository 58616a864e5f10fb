/*
 * Models a RecyclerView tap as two value types, a plain click and a long click, each carrying the
 * adapter position and the adapter it refers to. The base keeps its own position and adapter for
 * the shared getters. Each subclass keeps a second copy, and only that copy drives its toString,
 * hashCode and equals.
 */
package com.caltavik.android.widgets.adapter.click;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClickEvent {
    private int position;
    private RecyclerView.Adapter<?> adapter;

    private ClickEvent(int position, RecyclerView.Adapter<?> adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    /**
     * Entry used by the subclasses; the marker argument is not read.
     */
    public ClickEvent(int position, RecyclerView.Adapter adapter, DefaultConstructorMarker marker) {
        this(position, adapter);
    }

    public static final class ItemLongClicked extends ClickEvent {
        private final RecyclerView.Adapter<?> adapter2;
        private final int position2;

        public ItemLongClicked(int position, RecyclerView.Adapter<?> adapter) {
            super(position, adapter, null);
            this.position2 = position;
            this.adapter2 = adapter;
        }

        // Default-argument form: bit 2 of the mask leaves the adapter unset
        public ItemLongClicked(int position, RecyclerView.Adapter adapter, int mask, DefaultConstructorMarker marker) {
            this(position, (mask & 2) != 0 ? null : adapter);
        }

        @Override
        public String toString() {
            return "ITEM_LONG_CLICKED(position=" + this.position2 + ", adapter=" + this.adapter2 + ")";
        }

        @Override
        public int hashCode() {
            // Position times 31 plus the adapter's hash, or plus 0 when there is no adapter; for
            // example, position 3 with a null adapter hashes to 93.
            int result = this.position2 * 31;
            RecyclerView.Adapter<?> adapter = this.adapter2;
            return result + (adapter != null ? adapter.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            // Equal when the other object is the same instance, or is an ItemLongClicked with the
            // same position and an equal adapter; two null adapters count as equal.
            if (this != other) {
                if (other instanceof ItemLongClicked) {
                    ItemLongClicked itemLongClicked = (ItemLongClicked) other;
                    if (this.position2 == itemLongClicked.position2 && Intrinsics.areEqual(this.adapter2, itemLongClicked.adapter2)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    public static final class ItemClicked extends ClickEvent {
        private final RecyclerView.Adapter<?> adapter2;
        private final int position2;

        public ItemClicked(int position, RecyclerView.Adapter<?> adapter) {
            super(position, adapter, null);
            this.position2 = position;
            this.adapter2 = adapter;
        }

        @Override
        public String toString() {
            return "ITEM_CLICKED(position=" + this.position2 + ", adapter=" + this.adapter2 + ")";
        }

        @Override
        public int hashCode() {
            // Same formula as the long-click event, so an ItemClicked and an ItemLongClicked with
            // equal fields share a hash code, yet they are never equal because each equals
            // requires its own class.
            int result = this.position2 * 31;
            RecyclerView.Adapter<?> adapter = this.adapter2;
            return result + (adapter != null ? adapter.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ItemClicked) {
                    ItemClicked itemClicked = (ItemClicked) other;
                    if (this.position2 == itemClicked.position2 && Intrinsics.areEqual(this.adapter2, itemClicked.adapter2)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Returns the base copy, which holds the same value that was passed to the subclass
     * constructor.
     */
    public final RecyclerView.Adapter<?> getAdapter() {
        return this.adapter;
    }

    public final int getPosition() {
        return this.position;
    }

}
