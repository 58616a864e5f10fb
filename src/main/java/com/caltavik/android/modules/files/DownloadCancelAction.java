/*
 * Singleton completion action for AllFilesFragment's cancel-download stream; it logs an info
 * message through Timber when that stream completes.
 */
package com.caltavik.android.modules.files;

import io.reactivex.functions.Action;
import timber.log.Timber;

final class DownloadCancelAction implements Action {
    public static final DownloadCancelAction INSTANCE = new DownloadCancelAction();

    DownloadCancelAction() {
    }

    @Override
    public final void run() {
        Timber.i("Download canceled");
    }
}
