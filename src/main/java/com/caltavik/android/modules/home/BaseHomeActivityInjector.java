/*
 * Static setters that each write one injected dependency straight into a field of a
 * BaseHomeActivity, for any ViewDataBinding type. Each method is a single assignment with no null
 * check and no other effect. Calling one twice keeps only the last value, and the fields it writes
 * must be reachable from this package.
 */
package com.caltavik.android.modules.home;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;
import com.caltavik.android.modules.notification.NotificationHelper;
import com.caltavik.android.uploader.service.UploadRequestManager;
import com.caltavik.downloader.DownloadController;

/**
 * Static field injectors for {@link BaseHomeActivity}.
 */
public final class BaseHomeActivityInjector {
    public static <Binding extends ViewDataBinding> void setSyncStatusHelper(
            BaseHomeActivity<Binding> activity, BaseHomeSyncStatusHelper syncStatusHelper) {
        activity.baseHomeSyncStatusHelper = syncStatusHelper;
    }

    /**
     * The DeeplinkRouter goes into the field named deeplinkUtils.
     */
    public static <Binding extends ViewDataBinding> void setDeepLinkHandler(
            BaseHomeActivity<Binding> activity, DeeplinkRouter deepLinkHandler) {
        activity.deeplinkUtils = deepLinkHandler;
    }

    public static <Binding extends ViewDataBinding> void setDownloader(
            BaseHomeActivity<Binding> activity, DownloadController downloader) {
        activity.downloader = downloader;
    }

    public static <Binding extends ViewDataBinding> void setHomeNavigator(
            BaseHomeActivity<Binding> activity, HomeNavigator navigator) {
        // Stores the HomeNavigator interface type, so any implementation of it can be supplied.
        activity.navigator = navigator;
    }

    public static <Binding extends ViewDataBinding> void setNetworkChangeReceiver(
            BaseHomeActivity<Binding> activity, NetworkChangeReceiver networkChangeReceiver) {
        activity.networkChangeReceiver = networkChangeReceiver;
    }

    public static <Binding extends ViewDataBinding> void setNotificationHelper(
            BaseHomeActivity<Binding> activity, NotificationHelper notificationHelper) {
        activity.notificationHelper = notificationHelper;
    }

    /**
     * Although the parameter is named homeEventBus, it is an RxSharedPreferences and is written to
     * rxSharedPreferences.
     */
    public static <Binding extends ViewDataBinding> void setHomeEventBus(
            BaseHomeActivity<Binding> activity, com.f2prateek.rx.preferences2.RxSharedPreferences homeEventBus) {
        activity.rxSharedPreferences = homeEventBus;
    }

    /**
     * The upload request manager is stored in the uploadManagerImpl field.
     */
    public static <Binding extends ViewDataBinding> void setUploadService(
            BaseHomeActivity<Binding> activity, UploadRequestManager uploadService) {
        activity.uploadManagerImpl = uploadService;
    }

    /**
     * The UserSession is stored in the field named userContext.
     */
    public static <Binding extends ViewDataBinding> void setUserSession(
            BaseHomeActivity<Binding> activity, UserSession userSession) {
        activity.userContext = userSession;
    }

    /**
     * The parameter named analyticsTracker is a CreatorViewModelFactory and is stored in
     * viewModelFactory.
     */
    public static <Binding extends ViewDataBinding> void setAnalyticsTracker(
            BaseHomeActivity<Binding> activity, CreatorViewModelFactory analyticsTracker) {
        activity.viewModelFactory = analyticsTracker;
    }
}
