/*
 * Backs the profile screen in three ways: it exposes the learner profile stream, sends navigation
 * destinations through the inherited navigation relay, and switches the stored user type between
 * learner and reviewer. A mode switch first asks the SyncFetcher for a full sync and then pushes
 * TRUE into the matching PublishSubject. observeCoachSwitch or observeLearnerSwitch turn that push
 * into a write of the user-type preference and a stream of its value. toggleUserType and
 * getUserType read the same preference key those streams write, so that preference is the state
 * shared between reading and switching the mode. A push changes the preference only while
 * something subscribes to the switch stream, because a PublishSubject does not replay earlier
 * items.
 */
package com.caltavik.android.modules.profile.view;

import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.events.SettingsEvents;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.core.analytics.Analytics;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.entities.user.LearnerProfile;
import com.caltavik.android.datasource.profile.ProfileDataSource;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.SettingsDestination;

import java.util.Arrays;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ProfileFragmentViewModel extends BaseNavigatorViewModel<ProfileNavigator> {
    private final UserSession userContext;
    private final RxSharedPreferences rxSharedPreferences;
    private final ProfileDataSource profileDataSource;
    private final SyncFetcher dataFetcher;
    /**
     * Trigger subjects for the two mode switches; the switchMap functions ignore the Boolean, so
     * only the emission itself matters.
     */
    private final PublishSubject<Boolean> switchToLearnerSubject;
    private final PublishSubject<Boolean> switchToCoachSubject;

    /**
     * Throws during construction if any dependency is null; both subjects are created here and
     * live as long as the view model.
     */
    public ProfileFragmentViewModel(UserSession userContext, RxSharedPreferences rxSharedPreferences, ProfileDataSource profileDataSource, SyncFetcher dataFetcher) {
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        Intrinsics.checkNotNullParameter(profileDataSource, "profileDataSource");
        Intrinsics.checkNotNullParameter(dataFetcher, "dataFetcher");
        this.userContext = userContext;
        this.rxSharedPreferences = rxSharedPreferences;
        this.profileDataSource = profileDataSource;
        this.dataFetcher = dataFetcher;
        PublishSubject<Boolean> learnerSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(learnerSubject, "PublishSubject.create<Boolean>()");
        this.switchToLearnerSubject = learnerSubject;
        PublishSubject<Boolean> coachSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(coachSubject, "PublishSubject.create<Boolean>()");
        this.switchToCoachSubject = coachSubject;
    }

    /**
     * Passes the data source's stream of account and profile pairs through unchanged.
     */
    public Observable<Pair<LearnerAccount, LearnerProfile>> observeProfile() {
        return profileDataSource.observeProfile();
    }

    /**
     * Pushing into this subject directly writes the preference through observeCoachSwitch but
     * skips the reviewer full sync that switchToCoachMode starts first.
     */
    public final PublishSubject<Boolean> getSwitchToCoachSubject() {
        return switchToCoachSubject;
    }

    public final PublishSubject<Boolean> getSwitchToLearnerSubject() {
        return switchToLearnerSubject;
    }

    /**
     * For each trigger, writes "reviewer" to the user-type preference and switches to that
     * preference's observable. The observable emits the stored value and any later changes, and a
     * new trigger disposes the previous inner stream. The function runs once per subscriber, so
     * two subscribers cause two writes for each trigger.
     */
    public Observable<String> observeCoachSwitch() {
        Observable<String> x = this.switchToCoachSubject.switchMap(new Function<Boolean, ObservableSource<? extends String>>() {
            @Override
            public final ObservableSource<? extends String> apply(Boolean it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Preference<String> pref = rxSharedPreferences.getString("Pref:com.caltavik.USER_TYPE", "");
                Intrinsics.checkNotNullExpressionValue(pref, "rxSharedPreferences.getS…s.PREF_KEY_USER_TYPE, \"\")");
                // The write happens before the returned stream is subscribed, so its first
                // emission already reflects "reviewer".
                pref.set("reviewer");
                return pref.asObservable();
            }
        });
        Intrinsics.checkNotNullExpressionValue(x, "switchToCoachSubject\n   …bservable()\n            }");
        return x;
    }

    /**
     * Same flow as observeCoachSwitch, but writes "learner".
     */
    public Observable<String> observeLearnerSwitch() {
        Observable<String> x = this.switchToLearnerSubject.switchMap(new Function<Boolean, ObservableSource<? extends String>>() {
            @Override
            public final ObservableSource<? extends String> apply(Boolean it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Preference<String> pref = rxSharedPreferences.getString("Pref:com.caltavik.USER_TYPE", "");
                Intrinsics.checkNotNullExpressionValue(pref, "rxSharedPreferences.getS…s.PREF_KEY_USER_TYPE, \"\")");
                pref.set("learner");
                return pref.asObservable();
            }
        });
        Intrinsics.checkNotNullExpressionValue(x, "switchToLearnerSubject\n …bservable()\n            }");
        return x;
    }

    /**
     * ProfileNavigationHandler turns this destination into the feedback navigation action.
     */
    public void navigateToSendFeedback() {
        getNavigationRelay().accept(new SettingsDestination.SendFeedback(null, 1, null));
    }

    public void navigateToSettings() {
        Analytics.trackEvent(SettingsEvents.INSTANCE.settingClicked());
        getNavigationRelay().accept(new SettingsDestination.Settings2(null, 1, null));
    }

    /**
     * Flips the mode based on the stored string: "learner" leads to coach mode and "reviewer"
     * leads to learner mode. Any other value, including the default when nothing has been written
     * yet, starts no sync and emits nothing.
     */
    public void toggleUserType() {
        Preference<String> pref = this.rxSharedPreferences.getString("Pref:com.caltavik.USER_TYPE", "");
        Intrinsics.checkNotNullExpressionValue(pref, "rxSharedPreferences.getS…s.PREF_KEY_USER_TYPE, \"\")");
        String str = pref.get();
        if (Intrinsics.areEqual(str, "learner")) {
            switchToCoachMode();
        } else if (Intrinsics.areEqual(str, "reviewer")) {
            switchToLearnerMode();
        }
    }

    /**
     * The sync is requested before the subject emits, so it runs while the old user type is still
     * stored; the preference changes only when a subscriber of observeCoachSwitch reacts to the
     * TRUE.
     */
    public void switchToCoachMode() {
        SyncFetcher.SyncFetcherDefaults.fullSyncReviewer$default(this.dataFetcher, null, 1, null);
        this.switchToCoachSubject.onNext(Boolean.TRUE);
    }

    public void switchToLearnerMode() {
        SyncFetcher.SyncFetcherDefaults.fullSyncLearner$default(this.dataFetcher, null, 1, null);
        this.switchToLearnerSubject.onNext(Boolean.TRUE);
    }

    public final void navigateToProfileEdit() {
        Analytics.trackEvent(SettingsEvents.INSTANCE.profileEditClicked());
        getNavigationRelay().accept(new SettingsDestination.EditProfile(null, false, null, 7, null));
    }

    /**
     * Puts the host from fetchCompanyUrl into the https helpdesk path template and sends it as an
     * InAppWebview destination tagged "learner_faq_page". The handler later passes these values to
     * the web view screen as the "url" and "via" arguments.
     */
    public void navigateToHelpdesk() {
        Analytics.trackEvent(SettingsEvents.INSTANCE.faqHelpClicked());
        com.jakewharton.rxrelay2.PublishRelay<Destination> navigationRelay = getNavigationRelay();
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String format = String.format("https://%s/mapi/v24/show_helpdesk", Arrays.copyOf(new Object[]{this.userContext.fetchCompanyUrl()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        navigationRelay.accept(new SettingsDestination.InAppWebview(null, format, "learner_faq_page", 1, null));
    }

    /**
     * Returns the raw stored string, which is the preference default until one of the switch
     * streams has written a value.
     */
    public String getUserType() {
        String str = this.rxSharedPreferences.getString("Pref:com.caltavik.USER_TYPE", "").get();
        Intrinsics.checkNotNullExpressionValue(str, "rxSharedPreferences.getS…_KEY_USER_TYPE, \"\").get()");
        return str;
    }
}
