/*
 * Dagger factory that builds an UploadControllerImpl from five injected providers. create wraps
 * the providers, and get() pulls one value from each and hands them to newInstance, which calls
 * the constructor directly. Nothing is cached here, so each get() yields a new controller.
 */
package com.caltavik.android.submission.upload;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.submission.RoutingUploadDataSource;
import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.caltavik.android.uploader.aws2.AWSManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubmissionUploaderFactory implements Factory<UploadControllerImpl> {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the UserSession passed as the controller's second constructor argument.
     */
    private final Provider<UserSession> helperProvider;
    private final Provider<RoutingUploadDataSource> dataSourceProvider;
    private final Provider<AWSManager> awsManagerProvider;
    private final Provider<PushNotificationHandler> notificationProvider;

    public SubmissionUploaderFactory(Provider<Context> contextProvider, Provider<UserSession> helperProvider, Provider<RoutingUploadDataSource> dataSourceProvider, Provider<AWSManager> awsManagerProvider, Provider<PushNotificationHandler> notificationProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.awsManagerProvider = awsManagerProvider;
        this.notificationProvider = notificationProvider;
    }

    public static SubmissionUploaderFactory create(Provider<Context> contextProvider, Provider<UserSession> helperProvider, Provider<RoutingUploadDataSource> dataSourceProvider, Provider<AWSManager> awsManagerProvider, Provider<PushNotificationHandler> notificationProvider) {
        return new SubmissionUploaderFactory(contextProvider, helperProvider, dataSourceProvider, awsManagerProvider, notificationProvider);
    }

    /**
     * Argument order must match the UploadControllerImpl constructor: context, user session,
     * routing data source, AWS manager, push notification handler.
     */
    public static UploadControllerImpl newInstance(Context context, UserSession userSession, RoutingUploadDataSource routingUploadDataSource, AWSManager awsManager, PushNotificationHandler pushNotificationHandler) {
        return new UploadControllerImpl(context, userSession, routingUploadDataSource, awsManager, pushNotificationHandler);
    }

    @Override
    public UploadControllerImpl get() {
        // Providers are read left to right in that same order; if one throws, the later providers
        // are not called and no controller is built.
        return newInstance(contextProvider.get(), helperProvider.get(), dataSourceProvider.get(), awsManagerProvider.get(), notificationProvider.get());
    }
}
