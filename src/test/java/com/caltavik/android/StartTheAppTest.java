/*
 * Robolectric tests that start the app through its splash activity and check where each kind of
 * user is sent: with no login to the login screen, a logged-in learner to the learner home, a
 * reviewer to the reviewer home on its Mission tab. logIn writes what the splash reads and must
 * run before the splash is built. waitForNextActivity then runs the main looper until the splash
 * has started the next activity. One test also prints the first login screen's texts and saves its
 * screenshot; another checks what the application set up in onCreate.
 */
package com.caltavik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.di.DatabaseDaoModule;
import com.caltavik.android.di.DatabaseModule;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.login.learning.LearningFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.reviewer.home.ReviewerHomeActivity;
import com.caltavik.android.splash.SplashActivity;
import com.splunk.android.R;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aNewUserIsSentFromTheSplashToTheLoginScreen() throws Exception {
        AppScreens.server(); // the replacement server, which the login screens call
        assertTrue(RuntimeEnvironment.getApplication() instanceof MTApplication);
        // setup() takes the splash through create, start and resume, but its decision finishes
        // later, so the next activity is polled for below.
        Robolectric.buildActivity(SplashActivity.class).setup();

        // A null result means ten seconds passed with no activity started.
        Intent next = waitForNextActivity(10_000);
        assertNotNull("the splash screen started no activity", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The first login screen: its texts printed and a screenshot saved, as README's start command says.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // requireView throws if the fragment has no view yet, failing the test.
        View screen = AppScreens.waitForScreen(login, LearningFragment.class).requireView();
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("The first screen (" + LearningFragment.class.getSimpleName() + ") shows: " + texts);
        assertTrue(texts.size() > 0);
        // Drawn in software off the window (the attached views draw through the window's renderer).
        ((ViewGroup) screen.getParent()).removeView(screen);
        // 1080 by 1920 pixels is the configured 360 by 640 dp screen at xxhdpi's factor of 3 (360
        // × 3 = 1080, 640 × 3 = 1920).
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap is transparent, so areas no view paints would come out
        // transparent in the PNG without this white fill.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        // The path is relative to the working directory the tests run in.
        File out = new File("target/screens/start.png");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /**
     * Walks the tree depth first in child order, so texts appear in layout order. A view that is
     * not VISIBLE is skipped along with its whole subtree, and empty texts are left out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void theApplicationRunsItsInitializersAtTheStart() {
        // Robolectric has already created the application and run its onCreate before the test
        // body, so the checks below see its initializers' work.
        RuntimeEnvironment.getApplication();

        assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof AppLoggingTree));
        assertNotNull(RxJavaPlugins.getErrorHandler());
        // TestMTApplication empties the registry before the app plants its trackers, so this
        // counts only the current application's.
        assertTrue(AnalyticsRegistry.forest.getTrees().size() >= 2);
    }

    @Test
    public void aLoggedInLearnerIsSentToTheLearnerHome() throws Exception {
        // Must come before the splash is built, so the splash finds the stored login when it
        // decides.
        logIn("learner");
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(LearnerHomeActivity.class.getName(), waitForNextActivity(10_000).getComponent().getClassName());
    }

    @Test
    public void aLoggedInReviewerIsSentToTheReviewerHome() throws Exception {
        logIn("reviewer");
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = waitForNextActivity(10_000);
        assertEquals(ReviewerHomeActivity.class.getName(), next.getComponent().getClassName());
        // The home opens on the Mission tab, with no full sync run in this start.
        ActivityController<ReviewerHomeActivity> home = Robolectric.buildActivity(ReviewerHomeActivity.class, next).setup();
        try {
            assertEquals(R.id.actionMission, home.get().getNavHostController().getCurrentDestination().getId());
        } finally {
            // Closes the home so its observers stop running on the shared main looper, then clears
            // the static config so a later test does not see this one's.
            home.pause().stop().destroy();
            com.caltavik.felix.core.AndroidConfig.androidConfig = null;
        }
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
        // Room rejects database access on the main thread by default, so the insert runs on its
        // own thread and join waits until the row is written.
        Thread insert = new Thread(() -> new DatabaseDaoModule().provideLearnerAccountDao(new DatabaseModule().provideMTDatabase(app)).insert(account));
        insert.start();
        insert.join();
        // commit writes synchronously, unlike apply, so the role and migration flag are stored
        // before the splash reads them.
        app.getSharedPreferences("CALTAVIK_PREF", 0).edit()
                .putString("Pref:com.caltavik.USER_TYPE", role)
                .putBoolean("Pref:com.caltavik.PREF_KEY_IS_MIGRATION_REQUIRED", false)
                .commit();
    }

    /** The splash screen decides on background threads and starts the next screen on the main one. */
    static Intent waitForNextActivity(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, including those that background threads
            // posted, so a started activity becomes visible here.
            shadowOf(Looper.getMainLooper()).idle();
            // Each started intent is returned once, so a later call will not see this one again.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The 50 ms pause gives background threads time to post; a 10_000 ms limit allows
            // roughly 200 polls.
            Thread.sleep(50);
        }
        return null;
    }
}
