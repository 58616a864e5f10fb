/*
 * Static helpers that each hand one dependency to a SupportedDocumentFragment by writing straight
 * to one of its fields. Nothing checks for null or for repeated calls, so a later call simply
 * overwrites the field. Several parameter and method names do not match the field that is written,
 * so go by the assignment.
 */
package com.caltavik.android.modules.content.detail.fragment.supporteddocument;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource;
import com.caltavik.android.modules.content.ContentOrchestrator;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.util.ContentDownloader;
import com.caltavik.downloader.DownloadController;

public final class SupportedDocumentFragmentInjector {

    /**
     * Despite the method and parameter names, the ContentDownloader is stored in
     * appDownloadManager.
     */
    public static void injectSettings(SupportedDocumentFragment instance, ContentDownloader settings) {
        instance.appDownloadManager = settings;
    }

    public static void injectLocalDataSource(SupportedDocumentFragment instance, CombinedContentDataSource localDataSource) {

        instance.downloadDataSource = localDataSource;
    }

    public static void injectEventEmitter(SupportedDocumentFragment instance, ContentEventRelay eventEmitter) {
        instance.contentEventEmitter = eventEmitter;
    }

    public static void injectDownloadManager(SupportedDocumentFragment instance, DownloadController downloadManager) {
        instance.mtDownloader = downloadManager;
    }

    public static void injectNavigator(SupportedDocumentFragment instance, ContentOrchestrator navigator) {
        instance.orchestrator = navigator;
    }

    /**
     * The ResourceProvider is stored as resourceHelper, not in any event handler field.
     */
    public static void injectContentEventHandler(SupportedDocumentFragment instance, ResourceProvider resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }

    /**
     * The UserSession is stored as userContext.
     */
    public static void injectScreenTracker(SupportedDocumentFragment instance, UserSession screenTracker) {
        instance.userContext = screenTracker;
    }

    public static void injectViewModelFactory(SupportedDocumentFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
