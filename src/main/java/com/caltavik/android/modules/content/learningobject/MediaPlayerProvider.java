package com.caltavik.android.modules.content.learningobject;

import android.content.Context;

import com.caltavik.android.mediaplayer.MediaPlayerConfig;
import com.caltavik.android.mediaplayer.MediaPlayerImpl;
import com.caltavik.android.vos.content.ContentObject;

import s.g0.d.Intrinsics;

import u.OkHttpClient;

/**
 * Stateless singleton; the private constructor leaves instance as the only object.
 */
public final class MediaPlayerProvider {
    public static final MediaPlayerProvider instance = new MediaPlayerProvider();

    private MediaPlayerProvider() {
    }

    /**
     * Builds a new player on every call; nothing is cached here.
     */
    public final MediaPlayerImpl createPlayer(Context context,
                                              ContentObject learningObjectVo,
                                              MediaPlayerConfig config,
                                              OkHttpClient okHttpClient) {
        Intrinsics.g(context, "context");
        Intrinsics.g(learningObjectVo, "learningObjectVo");
        Intrinsics.g(config, "config");
        Intrinsics.g(okHttpClient, "okHttpClient");
        return new MediaPlayerImpl(context, config, okHttpClient);
    }
}
