/*
 * Logs the user out through an RxJava Single, and nothing runs until it is subscribed. logout()
 * first re-registers the push token and then queries the profile status, wrapping each outcome in
 * a Result that the next step ignores. It then resets session and dashboard state, cancels the
 * upload notification, clears the saved language, cancels pending API calls, deletes the cache
 * directory, stops full sync and resets the SDK helper. Last it returns buildLogoutSingle, which
 * clears shared preferences while carrying over a branch payload or the migration flag, wipes
 * every database table and removes the accounts. The static run/get helpers let the anonymous
 * callbacks reach private members.
 */
package com.caltavik.android.login;

import android.content.Context;

import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.UserSession;
import com.caltavik.android.beans.responses.login.DashboardViewTypeVo;
import com.caltavik.android.core.account.AccountRepository;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.datasource.profile.ProfileDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.deeplink.ResponseBranch;
import com.caltavik.android.modules.content.learningobject.LanguageHolder;
import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.caltavik.android.util.CancelApiCallsHelper;
import com.caltavik.sync.manager.FullSyncController;

import java.io.File;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutUseCase {
    private final ProfileDataSource profileDataSource;
    private final PushNotificationHandler notificationManager;
    private DeeplinkRouter deeplinkUtils;
    private MTDatabase mtDatabase;
    private RxSharedPreferences rxSharedPreferences;
    private AccountRepository accountManagerHelper;
    private final UserSession userContext;
    private final Gson gson;
    private final LanguageHolder playerUserPreferences;
    private final CancelApiCallsHelper cancelApiCallsHelper;
    private final Context context;
    private FelixSdkHelper felixSdkHelper;
    private FullSyncController felixFullSyncRepositoryImpl;

    public LogoutUseCase(ProfileDataSource profileDataSource,
                         PushNotificationHandler notificationManager,
                         DeeplinkRouter deeplinkUtils,
                         MTDatabase mtDatabase,
                         RxSharedPreferences rxSharedPreferences,
                         AccountRepository accountManagerHelper,
                         UserSession userContext,
                         Gson gson,
                         LanguageHolder playerUserPreferences,
                         CancelApiCallsHelper cancelApiCallsHelper,
                         Context context,
                         FelixSdkHelper felixSdkHelper,
                         FullSyncController felixFullSyncRepositoryImpl) {

        // All 13 dependencies must be non-null. The first null one fails its checkNotNullParameter
        // before any field is assigned.
        super();
        Intrinsics.checkNotNullParameter(profileDataSource, "profileDataSource");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(deeplinkUtils, "deeplinkUtils");
        Intrinsics.checkNotNullParameter(mtDatabase, "mtDatabase");
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        Intrinsics.checkNotNullParameter(accountManagerHelper, "accountManagerHelper");
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(playerUserPreferences, "playerUserPreferences");
        Intrinsics.checkNotNullParameter(cancelApiCallsHelper, "cancelApiCallsHelper");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(felixSdkHelper, "felixSdkHelper");
        Intrinsics.checkNotNullParameter(felixFullSyncRepositoryImpl, "felixFullSyncRepositoryImpl");
        this.profileDataSource = profileDataSource;
        this.notificationManager = notificationManager;
        this.deeplinkUtils = deeplinkUtils;
        this.mtDatabase = mtDatabase;
        this.rxSharedPreferences = rxSharedPreferences;
        this.accountManagerHelper = accountManagerHelper;
        this.userContext = userContext;
        this.gson = gson;
        this.playerUserPreferences = playerUserPreferences;
        this.cancelApiCallsHelper = cancelApiCallsHelper;
        this.context = context;
        this.felixSdkHelper = felixSdkHelper;
        this.felixFullSyncRepositoryImpl = felixFullSyncRepositoryImpl;
    }

    // Accessors used by the anonymous callbacks below
    public static final void runResetDashboardState(LogoutUseCase useCase) {
        useCase.resetDashboardState();
    }

    public static final void runHandleBranchOrMigration(LogoutUseCase useCase) {
        useCase.handleBranchOrMigration();
    }

    public static final void runClearCacheDir(LogoutUseCase useCase, Context context) {
        useCase.clearCacheDir(context);
    }

    public static final AccountRepository getAccountManagerHelper(LogoutUseCase useCase) {
        return useCase.accountManagerHelper;
    }

    public static final CancelApiCallsHelper getCancelApiCallsHelper(LogoutUseCase useCase) {
        return useCase.cancelApiCallsHelper;
    }

    public static final Context getContext(LogoutUseCase useCase) {
        return useCase.context;
    }

    public static final LanguageHolder getPlayerUserPreferences(LogoutUseCase useCase) {
        return useCase.playerUserPreferences;
    }

    public static final ProfileDataSource getProfileDataSource(LogoutUseCase useCase) {
        return useCase.profileDataSource;
    }

    public static final UserSession getUserContext(LogoutUseCase useCase) {
        return useCase.userContext;
    }

    /**
     * Each call builds a new Single that is not yet subscribed, so the clearing it describes runs
     * once per subscription.
     */
    public static final Single getLogoutSingle(LogoutUseCase useCase) {
        return useCase.buildLogoutSingle();
    }

    public static final void runClearNotifications(LogoutUseCase useCase) {
        useCase.clearNotifications();
    }

    private final void resetDashboardState() {
        // Marks the next session as a first session and sets the dashboard view type back to NONE.
        userContext.setFirstSession(true);
        userContext.setDashboardViewType(DashboardViewTypeVo.NONE);
    }

    // Clears the preferences, handing a pending branch payload to the deeplink router
    // or keeping the migration flag across the clear
    private final void handleBranchOrMigration() {

        if (rxSharedPreferences.getString("BRANCH_PAYLOAD").isSet()) {
            // The payload is parsed before clear(), because clear() removes the BRANCH_PAYLOAD
            // entry. When both keys are set only this branch runs, so the migration flag is not
            // carried over.
            ResponseBranch responseBranch = gson.fromJson((rxSharedPreferences.getString("BRANCH_PAYLOAD").get()), ResponseBranch.class);
            rxSharedPreferences.clear();
            deeplinkUtils.savePayload(responseBranch);
        } else if (rxSharedPreferences.getBoolean("Pref:com.caltavik.PREF_KEY_IS_MIGRATION_REQUIRED").isSet()) {
            // The flag is known to be set here, so the default true is never used. The value is
            // read, the store is cleared, and the same value is then written back.
            boolean isMigrationRequired = rxSharedPreferences.getBoolean("Pref:com.caltavik.PREF_KEY_IS_MIGRATION_REQUIRED", true).get();
            rxSharedPreferences.clear();
            rxSharedPreferences.getBoolean("Pref:com.caltavik.PREF_KEY_IS_MIGRATION_REQUIRED", true).set(isMigrationRequired);
        } else {
            rxSharedPreferences.clear();
        }

    }

    private final void clearCacheDir(Context context) {

        // Any exception, including a null cache directory failing the check below, is printed and
        // swallowed, so logout continues. The false result that deleteRecursively can return is
        // ignored as well.
        try {
            File cacheDirectory = context.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDirectory, "context.cacheDir");
            deleteRecursively(cacheDirectory);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Deletes depth-first and also removes dir itself. For example, a cache holding a.txt and
     * sub/b deletes a.txt, b, sub and then cache, in the order list() returns them. The first
     * child that fails to delete makes the whole call return false at once, leaving its later
     * siblings and every parent in place.
     */
    private boolean deleteRecursively(File dir) {

        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            Intrinsics.checkNotNullExpressionValue(children, "dir.list()");
            int length = children.length;

            for (int i = 0; i < length; ++i) {
                String child = children[i];
                boolean success = deleteRecursively(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        } else if (dir == null || !dir.isFile()) {
            return false;
        }

        // A directory is deleted only after its children, because File.delete fails on a directory
        // that is not empty.
        return dir.delete();

    }

    private final Single<Boolean> buildLogoutSingle() {

        Single<Boolean> single = Single.create(new SingleOnSubscribe<Boolean>() {

            @Override
            public final void subscribe(SingleEmitter<Boolean> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");

                // Preferences are cleared before the tables. A throw from either step becomes
                // onError, which skips removeAccounts in the flatMap below.
                try {
                    runHandleBranchOrMigration(LogoutUseCase.this);
                    mtDatabase.clearAllTables();
                    emitter.onSuccess(true);

                } catch (Throwable e) {
                    emitter.onError(e);
                }

            }
        }).flatMap(
                new Function<Boolean, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(Boolean it) {

                        Intrinsics.checkNotNullParameter(it, "it");
                        // The true emitted above is ignored, so the chain's result is whatever
                        // removeAccounts emits.
                        return getAccountManagerHelper(LogoutUseCase.this).removeAccounts();
                    }
                });

        Intrinsics.checkNotNullExpressionValue(single, "Single.create<Boolean> {\u2026removeAccount()\n        }");

        return single;

    }

    private final void clearNotifications() {
        // Only the upload notification is cancelled; other notifications are left alone.
        notificationManager.cancelUploadNotification();

    }

    public final Single<Boolean> logout() {

        // Push-token registration runs first. Its outcome arrives as a Result that the next step
        // never inspects, so logout goes on whatever that Result holds.
        Single<Boolean> single =
                RxExtensionsKt.transformErrorToResult(this.notificationManager.registerPushToken())
                        .flatMap(new Function<Result<String>, SingleSource<? extends Result<Boolean>>>() {
                            @Override
                            public final SingleSource<? extends Result<Boolean>> apply(Result<String> it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                // The profile status query follows the same pattern: its Result is
                                // passed on but never read.
                                return RxExtensionsKt.transformErrorToResult(getProfileDataSource(LogoutUseCase.this).observeStatus());
                            }
                        }).flatMap(new Function<Result<Boolean>, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(Result<Boolean> it) {

                        Intrinsics.checkNotNullParameter(it, "it");

                        // These steps run synchronously inside apply, before the Single returned
                        // below is subscribed. They therefore finish before the preferences and
                        // tables are cleared.
                        runResetDashboardState(LogoutUseCase.this);
                        runClearNotifications(LogoutUseCase.this);
                        getPlayerUserPreferences(LogoutUseCase.this).clearLanguage();
                        getUserContext(LogoutUseCase.this).setEnabled(true);
                        getUserContext(LogoutUseCase.this).setAccountLoaded(false);
                        getCancelApiCallsHelper(LogoutUseCase.this).cancelAll();
                        runClearCacheDir(LogoutUseCase.this, getContext(LogoutUseCase.this));
                        // finishLogout hands rxSharedPreferences to felixSdkHelper.reset while the
                        // preferences still hold their values, because handleBranchOrMigration has
                        // not run yet.
                        LogoutUseCase.this.finishLogout();
                        // The logout Single's outcome is wrapped in a Result, and
                        // ResultToTrueMapper maps it to true. Subscribers therefore receive true
                        // whatever that Result holds.
                        return RxExtensionsKt.transformErrorToResult(
                                        getLogoutSingle(LogoutUseCase.this)).map(ResultToTrueMapper.INSTANCE);
                    }
                });

        Intrinsics.checkNotNullExpressionValue(single, "notificationManager\n    \u2026ap { true }\n            }");

        return single;

    }

    /**
     * Being public, this can also run outside logout(). It cancels any full sync before resetting
     * the SDK helper with the current session and preferences.
     */
    public final void finishLogout() {
        felixFullSyncRepositoryImpl.cancelFullSync();
        felixSdkHelper.reset(userContext, rxSharedPreferences);
    }

    public final MTDatabase getMtDatabase() {
        return mtDatabase;
    }
}
