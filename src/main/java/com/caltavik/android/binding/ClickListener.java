/*
 * Binds a fixed position to a click handler, so each click forwards that position together with
 * the clicked view to the shared callback.
 */
package com.caltavik.android.binding;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final ClickCallback callback;

    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(this.position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

}
