/*
 * Static setters that fill the activity's three public service fields from outside. The activity's
 * refresh callback reads all three, so they must be set before it runs, or calling through a null
 * field throws.
 */
package com.caltavik.android.reviewer.home;

import com.caltavik.android.FelixSdkHelper;
import com.caltavik.sync.manager.FullSyncController;
import com.caltavik.sync.manager.SyncManager;

public final class ReviewerHomeInjector {

    public static void setFelixFullSyncRepository(ReviewerHomeActivity reviewerHomeActivity, FullSyncController fullSyncController) {
        reviewerHomeActivity.felixFullSyncRepository = fullSyncController;
    }

    public static void setFelixSdkHelper(ReviewerHomeActivity reviewerHomeActivity, FelixSdkHelper felixSdkHelper) {
        reviewerHomeActivity.felixSdkHelper = felixSdkHelper;
    }

    public static void setSyncManager(ReviewerHomeActivity reviewerHomeActivity, SyncManager syncManager) {
        reviewerHomeActivity.syncManager = syncManager;
    }
}
