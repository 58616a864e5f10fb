/*
 * A single shared object that builds MediaPlayerImpl instances from a context, a player config and
 * an OkHttp client. The content object is checked for null but is not handed to the player.
 */
package com.caltavik.android.modules.content.learningobject;

import android.content.Context;

import com.caltavik.android.mediaplayer.MediaPlayerConfig;
import com.caltavik.android.mediaplayer.MediaPlayerImpl;
import com.caltavik.android.vos.content.ContentObject;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class MediaPlayerProvider {
    /**
     * The constructor is private, so this field is the only instance.
     */
    public static final MediaPlayerProvider instance = new MediaPlayerProvider();

    private MediaPlayerProvider() {
    }

    public final MediaPlayerImpl createPlayer(Context context,
                                              ContentObject learningObjectVo,
                                              MediaPlayerConfig config,
                                              OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(learningObjectVo, "learningObjectVo");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Each call creates a new player, and only the context, config and client reach it.
        return new MediaPlayerImpl(context, config, okHttpClient);
    }
}
