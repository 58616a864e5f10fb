/*
 * Dagger factory that builds a ContentDownloader from four providers. get() reads each provider
 * once, in the order data source, quality settings, context, user session. It passes the values to
 * newInstance, which calls the ContentDownloader constructor. No instance is kept, so each get()
 * returns a new one.
 */
package com.caltavik.android.util;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.quality.QualitySettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoPlayerFactory implements Factory<ContentDownloader> {
    private final Provider<LearningObjectDataSource> dataSourceProvider;
    /**
     * Supplies the QualitySettings given as the second constructor argument.
     */
    private final Provider<QualitySettings> learningObjectProvider;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the UserSession given as the last constructor argument.
     */
    private final Provider<UserSession> settingsProvider;

    public VideoPlayerFactory(Provider<LearningObjectDataSource> dataSourceProvider, Provider<QualitySettings> learningObjectProvider, Provider<Context> contextProvider, Provider<UserSession> settingsProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.learningObjectProvider = learningObjectProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static VideoPlayerFactory create(Provider<LearningObjectDataSource> dataSourceProvider, Provider<QualitySettings> learningObjectProvider, Provider<Context> contextProvider, Provider<UserSession> settingsProvider) {
        return new VideoPlayerFactory(dataSourceProvider, learningObjectProvider, contextProvider, settingsProvider);
    }

    /**
     * Parameter order must stay aligned with the ContentDownloader constructor, because the
     * arguments are passed through by position.
     */
    public static ContentDownloader newInstance(LearningObjectDataSource learningObjectDataSource, QualitySettings qualitySettings, Context context, UserSession userSession) {
        return new ContentDownloader(learningObjectDataSource, qualitySettings, context, userSession);
    }

    @Override
    public ContentDownloader get() {
        return newInstance(dataSourceProvider.get(), learningObjectProvider.get(), contextProvider.get(), settingsProvider.get());
    }
}
