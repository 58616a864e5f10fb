/*
 * Shows a short toast with the waiting-for-rendering string for every Unit click event; the player
 * view subscribes it to clicks on its document-read overlay.
 */
package com.caltavik.android.modules.mission.vop.player;

import android.content.Context;
import android.widget.Toast;

import com.splunk.android.R;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

final class WaitingToastListener<T> implements Consumer<Unit> {
    final Context context;

    WaitingToastListener(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Unit unit) {
        Toast.makeText(this.context, this.context.getString(R.string.waiting_for_ppt_rendering), Toast.LENGTH_SHORT).show();
    }
}
