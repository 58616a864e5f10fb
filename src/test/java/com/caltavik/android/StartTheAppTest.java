package com.caltavik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.di.DatabaseDaoModule;
import com.caltavik.android.di.DatabaseModule;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.reviewer.home.ReviewerHomeActivity;
import com.caltavik.android.splash.SplashActivity;
import com.splunk.android.R;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import timber.log.Timber;

/**
 * The start: the manifest's application (MTApplication, with its component and initializers) and
 * its launcher activity. A new user is sent from the splash screen to the login screen. README's
 * start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRootBeer.class)
public class StartTheAppTest {

    @Test
    public void aNewUserIsSentFromTheSplashToTheLoginScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MTApplication);
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = waitForNextActivity(10_000);
        assertNotNull("the splash screen started no activity", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theApplicationRunsItsInitializersAtTheStart() {
        RuntimeEnvironment.getApplication();

        assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof AppLoggingTree));
        assertNotNull(RxJavaPlugins.getErrorHandler());
        assertTrue(AnalyticsRegistry.forest.getTrees().size() >= 2);
    }

    @Test
    public void aLoggedInLearnerIsSentToTheLearnerHome() throws Exception {
        logIn("learner");
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(LearnerHomeActivity.class.getName(), waitForNextActivity(10_000).getComponent().getClassName());
    }

    @Test
    public void aLoggedInReviewerIsSentToTheReviewerHome() throws Exception {
        logIn("reviewer");
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(ReviewerHomeActivity.class.getName(), waitForNextActivity(10_000).getComponent().getClassName());
    }

    /**
     * What a login leaves behind: the device account, the stored learner account, the role, and
     * the one-time migration already done.
     */
    static void logIn(String role) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AccountManager.get(app).addAccountExplicitly(new Account("ada@learn.test", app.getString(R.string.account_type)), "secret", null);
        LearnerAccount account = new LearnerAccount();
        account.setLearnerId("u1");
        Thread insert = new Thread(() -> new DatabaseDaoModule().provideLearnerAccountDao(new DatabaseModule().provideMTDatabase(app)).insert(account));
        insert.start();
        insert.join();
        app.getSharedPreferences("CALTAVIK_PREF", 0).edit()
                .putString("Pref:com.caltavik.USER_TYPE", role)
                .putBoolean("Pref:com.caltavik.PREF_KEY_IS_MIGRATION_REQUIRED", false)
                .commit();
    }

    /** The splash screen decides on background threads and starts the next screen on the main one. */
    static Intent waitForNextActivity(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
