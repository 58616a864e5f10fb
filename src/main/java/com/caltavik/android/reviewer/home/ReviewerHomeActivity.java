/*
 * Reviewer home screen. It takes its toolbar and bottom navigation from the ToolbarNavBinding
 * layout. On create it sets the user type and starts session setup. That setup waits for the
 * account refresh to emit true, then initializes the SDK helper and may reset syncing, based on
 * two stored preferences and whether a full sync is running. Crop results are logged and forwarded
 * to the first child of the navigation host fragment.
 */
package com.caltavik.android.reviewer.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.databinding.ToolbarNavBinding;
import com.caltavik.android.modules.home.BaseHomeActivity;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.util.TimeFormat;
import com.caltavik.sync.manager.FullSyncController;
import com.caltavik.sync.manager.SyncManager;
import com.splunk.android.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.List;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewerHomeActivity extends BaseHomeActivity<ToolbarNavBinding> {
    public FullSyncController felixFullSyncRepository;
    public FelixSdkHelper felixSdkHelper;
    public SyncManager syncManager;

    private final void initializeFelixSession() {
        // Only a true value from the account refresh reaches the success consumer. A false value
        // completes empty without calling it.
        io.reactivex.Maybe filter = getUserContext().refreshAccount().filter(InitializedFilter.INSTANCE);
        Consumer<Boolean> onInitialized = new Consumer<Boolean>() {

            @Override
            public final void accept(Boolean bool) {
                ReviewerHomeActivity.this.getFelixSdkHelper().initialize(ReviewerHomeActivity.this.getUserContext(), ReviewerHomeActivity.this.getRxSharedPreferences());
                RxSharedPreferences rxSharedPreferences = ReviewerHomeActivity.this.getRxSharedPreferences();
                Boolean defaultValue = Boolean.FALSE;
                Object completed = rxSharedPreferences.getBoolean("Pref:com.caltavik.PREF_KEY_LAST_REVIEWER_FULLSYNC_COMPLETED", defaultValue).get();
                boolean booleanValue = (Boolean) completed;
                // With nothing stored, the completion flag defaults to false and the timestamp to
                // the current time.
                Object timestamp = ReviewerHomeActivity.this.getRxSharedPreferences().getLong("Pref:com.caltavik.PREF_KEY_LAST_REVIEWER_FULLSYNC_TIMESTAMP", CalendarUtils.INSTANCE.currentTimeMillis()).get();
                // Example: nothing is stored and isFullSyncActive gives null or false, so the
                // timestamp is recent, completed is false and resetSync runs. A stored true flag,
                // a timestamp older than a day, or an active full sync skips the reset.
                if (TimeFormat.isWithinLastDay(((Number) timestamp).longValue()) && !booleanValue && (ReviewerHomeActivity.this.getFelixFullSyncRepository().isFullSyncActive() == null || Intrinsics.areEqual(ReviewerHomeActivity.this.getFelixFullSyncRepository().isFullSyncActive(), defaultValue))) {
                    ReviewerHomeActivity.this.getSyncManager().resetSync();
                }
            }
        };
        // The error-handler reference is wrapped as an RxJava Consumer, so refresh failures go to
        // the shared throwable handler.
        ThrowableHandlerReference handlerReference = ThrowableHandlerReference.INSTANCE;
        Object obj = handlerReference;
        if (handlerReference != null) {
            obj = new ReviewerHomeConsumer(handlerReference);
        }
        Disposable subscribe = filter.subscribe(onInitialized, (Consumer) obj);
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getViewDisposable());
    }

    public final FullSyncController getFelixFullSyncRepository() {
        return this.felixFullSyncRepository;
    }

    public final FelixSdkHelper getFelixSdkHelper() {
        return this.felixSdkHelper;
    }

    public final SyncManager getSyncManager() {
        return this.syncManager;
    }

    @Override
    public BottomNavigationView getBottomNavigation() {
        // Both binding getters cast getBinding to ToolbarNavBinding, so the layout from
        // getLayoutResId must produce that binding.
        BottomNavigationView bottomNavigationView = ((ToolbarNavBinding) getBinding()).bottomNav;
        return bottomNavigationView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.reviewer_home_activity;
    }

    @Override
    public int getHomeDestinationId() {
        return R.id.reviewerNavigationFragment;
    }

    @Override
    public NavController getNavHostController() {
        // The home destination id doubles as the view id of the navigation host searched here.
        return androidx.navigation.ActivityKt.findNavController(this, getHomeDestinationId());
    }

    @Override
    public Toolbar getToolbar() {
        Toolbar toolbar = ((ToolbarNavBinding) getBinding()).toolbar;
        return toolbar;
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 203 is the crop activity's request code
        if (i != 203) {
            return;
        }
        CropImageView.CropResult result = CropImage.getActivityResult(intent);
        // -1 is Activity.RESULT_OK. Only then is the cropped path logged and the result forwarded.
        if (i2 == -1) {
            StringBuilder sb = new StringBuilder();
            sb.append("Image cropped ");
            Uri uri;
            String path;
            if (result != null && (uri = result.getUri()) != null) {
                path = uri.getPath();
            } else {
                path = null;
            }
            sb.append(path);
            timber.log.Timber.i(sb.toString());
            try {
                // An empty child list makes get(0) throw, and the catch logs that, like any other
                // failure, at debug level.
                Fragment navigationFragment = getSupportFragmentManager().findFragmentById(R.id.reviewerNavigationFragment);
                if (navigationFragment != null) {
                    FragmentManager fragmentManager = navigationFragment.getChildFragmentManager();
                    if (fragmentManager != null) {
                        List<Fragment> fragments = fragmentManager.getFragments();
                        if (fragments != null) {
                            Fragment fragment = fragments.get(0);
                            if (fragment != null) {
                                fragment.onActivityResult(i, i2, intent);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                timber.log.Timber.d(e);
            }
        } else if (i2 == 204) {
            timber.log.Timber.e(result.getError(), "Error occurred");
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getViewModel().setUserType("reviewer");
        initializeFelixSession();
    }
}
