/*
 * Feeds ExoPlayer's notification manager a fixed title, text and large icon, all captured at
 * construction. Every callback checks its player argument for null but otherwise ignores it. The
 * notification therefore shows the same content whatever the player is playing.
 */
package com.caltavik.android.mediaplayer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDescriptionProvider implements PlayerNotificationManager.MediaDescriptionAdapter {
    private final Context context;
    private final String title;
    private final String description;

    public MediaDescriptionProvider(Context context, String title, String description) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.context = context;
        this.title = title;
        this.description = description;
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intent intent = new Intent();
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls return the same
        // PendingIntent with its intent updated, rather than creating new ones.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return title;
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The bitmap is decoded from the drawable on every call and returned directly, so the
        // callback for late-arriving icons is never used.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.empty_image_audio);
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return description;
    }
}
