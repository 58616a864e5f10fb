/*
 * Mutable holder for one int count; the view model overwrites it with the size of each
 * certification list it receives.
 */
package com.caltavik.android.modules.performance.overview;

public final class ItemCounter {
    public ItemCounter(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
    private int count;
}
