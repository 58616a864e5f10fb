/*
 * Holds the signed-in learner's session: the loaded account, a cached copy of the company settings
 * read from Rx preferences, in-memory UI flags and per-user app-usage counters. refreshAccount is
 * the entry point: on first use it loads the account from the local learner source and applies it,
 * which sets userId and loads company settings. It then marks the session loaded and runs
 * updateLastAppUsedDate, which compares the stored last-used date with today, adjusts the total
 * and consecutive counters and saves today. Counter and timestamp keys are prefixed with userId,
 * so applyAccount must run first for values to land under the learner's keys.
 */
package com.caltavik.android;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.beans.responses.login.DashboardViewTypeVo;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.util.DateTimeUtils;
import com.caltavik.android.vos.content.learningobjects.PDFRendererType;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;

public final class UserSession {

    private final RxSharedPreferences rxPrefs;
    /**
     * Plain preferences that hold only the total usage counter; the consecutive counter, last-used
     * date and login timestamp live in rxPrefs.
     */
    private final SharedPreferences feedbackPreferences;
    private final CompanySettingConverter companySettingConverter;
    private final LearnerLocalDataSource learnerRepository;
    private Preference<String> userRolePref;
    /**
     * Set together with account in refreshAccount; isReady also needs companySettings to be
     * non-null.
     */
    private boolean accountLoaded;
    private boolean firstSession = true;
    private DashboardViewTypeVo dashboardViewType = DashboardViewTypeVo.NONE;
    private PDFRendererType pdfRendererType = PDFRendererType.NORMAL_PDF;
    /**
     * Starts true and is switched to false once an account loads successfully in refreshAccount.
     */
    private boolean enabled = true;
    /**
     * Empty until applyAccount runs; every per-user preference key is built from it.
     */
    private String userId = "";
    private String selectedId = "";
    /**
     * Atomic so a connectivity update written on one thread is seen by readers on other threads.
     */
    private AtomicBoolean connectivityState = new AtomicBoolean(true);
    public LearnerAccount account;
    /**
     * Null until loadCompanySettings or one of the reloading getters fills it from preferences.
     */
    public CompanySetting companySettings;

    public UserSession(RxSharedPreferences rxSharedPreferences,
                       SharedPreferences feedbackPreference,
                       CompanySettingConverter companySettingConverter,
                       LearnerLocalDataSource learnerRepository,
                       Preference<String> userRolePref) {
        this.rxPrefs = rxSharedPreferences;
        this.feedbackPreferences = feedbackPreference;
        this.companySettingConverter = companySettingConverter;
        this.learnerRepository = learnerRepository;
        this.userRolePref = userRolePref;
    }

    /**
     * userId is assigned before the settings load and before the usage update that refreshAccount
     * runs next, so per-user keys use this learner's id.
     */
    private void applyAccount(LearnerAccount account) {
        userId = account.getLearnerId();
        this.account = account;
        loadCompanySettings();
    }

    /**
     * Reads the cached settings without loading them, so a prior load is required.
     */
    public Boolean getAccreditationsEnabled() {
        return companySettings.getAccreditationsEnabled();
    }

    /**
     * Loads settings on first use and treats a missing (null) flag as false.
     */
    public boolean isAssetHubEnabled() {
        if (companySettings == null)
            loadCompanySettings();
        Boolean bool = companySettings.isAssetHubEnabled();
        if (bool != null) return bool;
        return false;
    }

    /**
     * Unlike the boolean getters, a null flag is passed through unchanged.
     */
    public Boolean getCallAIEnabled() {
        if (companySettings == null)
            loadCompanySettings();
        return companySettings.getCallAIEnabledInLS();
    }

    public boolean isSeriesRatingEnabled() {
        if (companySettings == null)
            loadCompanySettings();
        Boolean bool = companySettings.isSeriesRatingEnabled();
        if (bool != null) return bool;
        return false;
    }

    /**
     * True only after a successful account load (or setAccountLoaded(true)) with settings cached;
     * refreshAccount uses it to skip reloading.
     */
    public boolean isReady() {
        return accountLoaded && companySettings != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void saveDirectoryUri(Uri dirUri) {
        // Stored under a global key, not per user, so every learner on the device shares one
        // directory choice.
        rxPrefs.getString("USER_CHOSEN_DIRECTORY_URI").set(dirUri.toString());
    }

    public void loadCompanySettings() {
        // When nothing is stored, the default CompanySetting built from two empty strings is
        // returned, so companySettings is non-null afterward.
        companySettings = rxPrefs.getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting("", ""), companySettingConverter).get();
    }

    private void resetConsecutiveUsage() {
        // %1s is a width of one, not an argument index, so an empty userId gives a key starting
        // with a single space, e.g. " _CONSECUTIVE_APP_USAGE_COUNTER".
        rxPrefs.getInteger(String.format("%1s_CONSECUTIVE_APP_USAGE_COUNTER", userId), 0).set(0);
    }

    public void incrementConsecutiveUsage() {
        // Reads the counter (0 if absent) and writes it back plus one, e.g. 4 becomes 5.
        Integer value = rxPrefs.getInteger(String.format("%1s_CONSECUTIVE_APP_USAGE_COUNTER", userId), 0).get();
        rxPrefs.getInteger(String.format("%1s_CONSECUTIVE_APP_USAGE_COUNTER", userId), 0).set(value + 1);
    }

    // Updates the usage counters from the days passed since the stored last-used date, then stores today.
    private Single<Boolean> updateLastAppUsedDate() {
        // Today's date without time serves both as the default for a missing stored date and as
        // the value saved at the end, so a first run sees a 0-day gap and changes no counter.
        String dateWithoutTime = DateTimeUtils.formatDayMonthYear(new Date());
        Preference<String> preference = rxPrefs.getString(String.format("%1s_LAST_USED_DATE", userId), dateWithoutTime);
        return ObservableExtensions
                .toSingle(
                        preference
                                .asObservable())
                .map(it -> {
                    // Read from the preference here so the comparison uses the date stored before
                    // this run overwrites it below.
                    final String lastUsedDate = preference.get();
                    Date parsedDate = DateTimeUtils.parseDayMonthYear(lastUsedDate);
                    int daysSinceLastUsed = (int) countDaysSince(parsedDate);
                    // A gap of a day or more bumps the total; exactly one day extends the streak
                    // and more than one resets it, e.g. a 3-day gap adds 1 to the total and sets
                    // consecutive to 0, while a 0-day gap changes neither.
                    if (daysSinceLastUsed > 0) {
                        incrementTotalUsage();
                    }
                    if (daysSinceLastUsed == 1) {
                        incrementConsecutiveUsage();
                    } else {
                        if (daysSinceLastUsed > 1) {
                            resetConsecutiveUsage();
                        }
                    }
                    // Saving today last means a second call on the same day sees a 0-day gap.
                    preference.set(dateWithoutTime);
                    return Unit.INSTANCE;
                })
                .map(TrueMapper.INSTANCE);
    }

    private void incrementTotalUsage() {
        // The total lives in feedbackPreferences, not rxPrefs, under the same userId-prefixed key
        // pattern.
        int totalAppUsage = feedbackPreferences.getInt(String.format("%1s_TOTAL_APP_USAGE_COUNTER", userId), 0);
        feedbackPreferences.edit().putInt(String.format("%1s_TOTAL_APP_USAGE_COUNTER", userId), totalAppUsage + 1).apply();
    }

    private long countDaysSince(Date lastUseTime) {
        Date currentTime = new Date();
        // Counts whole 24-hour periods, truncated by integer division: a 47-hour gap is
        // 169,200,000 ms, giving 169,200 s, 2,820 min, 47 h and 1 day.
        long diff = currentTime.getTime() - lastUseTime.getTime();
        long seconds = diff / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        return days;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAccountLoaded(boolean loaded) {
        this.accountLoaded = loaded;
    }

    public void saveLoginTimestamp() {
        Calendar loginTime = CalendarUtils.INSTANCE.createCalendar(0, 0, 0, 0, 0,
                0, 0);
        // The key is userId-prefixed, so this should follow applyAccount to be stored for the
        // current learner.
        rxPrefs.getLong(String.format("%1s_LOGIN_TIMESTAMP", userId)).set(loginTime.getTimeInMillis());
    }

    public void setPdfRendererType(PDFRendererType pdfRendererType) {
        this.pdfRendererType = pdfRendererType;
    }

    public void setConnectivityState(boolean state) {
        connectivityState.set(state);
    }

    public void setFirstSession(boolean firstSession) {
        this.firstSession = firstSession;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public void setDashboardViewType(DashboardViewTypeVo dashboardViewTypeVo) {
        this.dashboardViewType = dashboardViewTypeVo;
    }

    public LearnerAccount getAccount() {
        return account;
    }

    /**
     * Like getCompanyUrl and getOrgId, this uses the cached settings without loading them, so call
     * it after a load or once isReady is true.
     */
    public String getCompanyName() {
        return companySettings.getCname();
    }

    public String getDirectoryUri() {
        return rxPrefs.getString("USER_CHOSEN_DIRECTORY_URI", "").get();
    }

    public String getCompanyDisplayName() {
        // Loads on demand and maps a null display name to an empty string.
        if (companySettings == null) loadCompanySettings();
        String name = companySettings.getDisplayName();
        return name != null ? name : "";
    }

    public CompanySetting getCompanySettings() {
        return companySettings;
    }

    public String getCompanyUrl() {
        return companySettings.getUrl();
    }

    public String fetchCompanyUrl() {
        // Reloads from preferences and replaces the cache on every call before returning the URL.
        companySettings = rxPrefs.getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting("", ""),
                companySettingConverter).get();
        return companySettings.getUrl();
    }

    public Observable<String> observeCompanyUrl() {
        Preference<CompanySetting> companySettingsPref =
                rxPrefs.getObject("Pref:com.caltavik.COMPANY_SETTINGS",
                        new CompanySetting("", ""), companySettingConverter);
        // Refreshes the cache once now; later emissions of the stream only produce URLs and do not
        // update companySettings.
        companySettings = companySettingsPref.get();
        return companySettingsPref
                .asObservable()
                .map(CompanyUrlMapper.INSTANCE);
    }

    public String getDisplayLearningSite() {
        // Reloads and replaces the cache the same way fetchCompanyUrl does.
        companySettings = rxPrefs.getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting("", ""),
                companySettingConverter).get();
        return companySettings.getDisplayLearningSite();
    }

    public String getOrgId() {
        return companySettings.getOrgId();
    }

    public PDFRendererType getPdfRendererType() {
        return pdfRendererType;
    }

    public boolean isConnected() {
        return connectivityState.get();
    }

    public boolean isFirstSession() {
        return firstSession;
    }

    public DashboardViewTypeVo getDashboardViewType() {
        return dashboardViewType;
    }

    public String getUserId() {
        return userId;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public String getUserRole() {
        String role = userRolePref.get();
        // A non-empty stored role wins; otherwise the role comes from account, which must be
        // loaded by then.
        if (!TextUtils.isEmpty(role)) return role;

        boolean manager = account.hasReviewerPermission();
        // Holding both permissions resolves to learner, reviewer alone to reviewer, and neither to
        // learner.
        if (manager && account.hasLearnerPermission()) return "learner";
        if (manager) return "reviewer";
        return "learner";
    }

    public Single<Boolean> refreshAccount() {
        // Already loaded with settings present: skip the data source, only update usage, and emit
        // true.
        if (isReady()) {
            return Single
                    .just(true)
                    .flatMap(it -> updateLastAppUsedDate());
        }

        // First load: fetch the learner account result from the local data source through
        // RxExtensionsKt.applyIOMainSchedulers.
        return RxExtensionsKt.applyIOMainSchedulers(learnerRepository
                        .getLearnerAccountResult())
                .map(result -> {
                    // Only a Success applies the account, marks it loaded and clears enabled; any
                    // other Result emits false and leaves the session unchanged.
                    if (result instanceof Result.Success) {
                        final Result.Success success = (Result.Success<LearnerAccount>) result;
                        applyAccount((LearnerAccount) success.getData());
                        accountLoaded = true;
                        setEnabled(false);
                        return true;
                    }
                    return false;
                })
                .flatMap(loaded -> updateLastAppUsedDate().map(it -> loaded));
    }
}
