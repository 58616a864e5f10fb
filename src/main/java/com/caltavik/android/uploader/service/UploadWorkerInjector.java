/*
 * Static helpers that assign an EventBus and an UploadController straight into an UploadWorker's
 * fields, one field per method.
 */
package com.caltavik.android.uploader.service;

import com.caltavik.android.core.support.EventBus;

public final class UploadWorkerInjector {

    public static void injectAppPrefs(UploadWorker uploadWorker, EventBus appPrefs) {
        uploadWorker.appPrefs = appPrefs;
    }

    public static void injectUploadController(UploadWorker uploadWorker, UploadController uploadController) {
        uploadWorker.uploadController = uploadController;
    }
}
