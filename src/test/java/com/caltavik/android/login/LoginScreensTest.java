package com.caltavik.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.ListenableWorker;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.databinding.AccountPasswordBinding2;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.di.DatabaseDaoModule;
import com.caltavik.android.di.DatabaseModule;
import com.caltavik.android.databinding.LoginOptionsItemBinding;
import com.caltavik.android.error.IncorrectLoginCredentialsError;
import com.caltavik.android.login.forgoturl.ForgotUrlFragment;
import com.caltavik.android.login.learning.LearningFragment;
import com.caltavik.android.login.options.LoginOptionsFragment;
import com.caltavik.android.login.password.AccountPasswordFragment;
import com.caltavik.android.login.saml.LoginWebFragment;
import com.caltavik.android.login.setup.SetupFragment;
import com.caltavik.android.modules.fullscreen.MaintenanceFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.reviewer.home.ReviewerHomeActivity;
import com.caltavik.felix.FelixSDKKt;
import com.caltavik.sync.manager.DailySyncTest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.splunk.android.R;
import com.squareup.sqldelight.db.SqlCursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import server.AppGraph;
import server.StubServer;

/**
 * The login screens from the app's start, against the replacement server: the learning site, the
 * forgotten site, the login options of an e-mail, the password (right, wrong, forgotten) and the
 * first-run setup that opens the role's home; single sign-on on the server's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class LoginScreensTest {
    private StubServer server;
    private Application app;
    private LoginActivity login;
    private ActivityController<LoginActivity> controller;
    private final List<LearningFragment> learningScreens = new CopyOnWriteArrayList<>();

    @Before
    public void aNewUserStartsTheApp() {
        server = AppScreens.server();
        app = RuntimeEnvironment.getApplication();
        Intent next = AppScreens.openApp(null);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(LoginActivity.class, next);
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof LearningFragment) {
                    learningScreens.add((LearningFragment) f);
                }
            }
        }, true);
        login = controller.setup().get();
    }

    /**
     * The login screen closes: its setup, done, would navigate again on the next sync status it gets,
     * such as the next test's start cancelling this test's sync work, and start this test's home there.
     */
    @After
    public void theLoginScreenCloses() {
        controller.pause().stop().destroy();
    }

    /**
     * The learning site screen of a new user: the graph opens one at once, then the login screen's
     * start (its stored account, read on the io scheduler) navigates to a new one.
     */
    private LearningFragment learningScreen() {
        AppScreens.waitUntil(() -> learningScreens.size() == 2 && AppScreens.screen(login) == learningScreens.get(1));
        return AppScreens.waitForScreen(login, LearningFragment.class);
    }

    /** The white-label build's learning site: the last welcome page's button gets the fixed host's settings. */
    private LoginOptionsFragment enterTheHost() {
        LearningFragment learning = learningScreen();
        // The screen subscribes its button's stream on the io scheduler.
        AppScreens.waitUntil(() -> learning.getViewModel().getGoClickedSubject().hasObservers());
        learning.getBinding().btnSkip.performClick();
        learning.getBinding().getStartedButton.performClick();
        return AppScreens.waitForScreen(login, LoginOptionsFragment.class);
    }

    /** Types the e-mail on the login options screen and submits it. */
    private AccountPasswordBinding2 enterTheEmail(String email) {
        LoginOptionsFragment options = enterTheHost();
        options.getBinding().inputEditText.setText(email);
        options.getBinding().actionButton.performClick();
        return AppScreens.waitForScreen(login, AccountPasswordFragment.class).getBinding().passwordLayoutContainer;
    }

    private void enterThePassword(AccountPasswordBinding2 password, String text) {
        password.passwordInput.setText(text);
        password.toggleButton.performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theCompanyHostShowsItsLoginOptions() {
        LoginOptionsFragment options = enterTheHost();

        AppScreens.waitUntil(() -> options.getBinding().buttonsLayout.getChildCount() > 0);
        LoginOptionsItemBinding sso = DataBindingUtil.getBinding(options.getBinding().buttonsLayout.getChildAt(0));
        assertEquals("Single sign-on", sso.title.getText().toString());
        AppScreens.screenshot(options.requireView(), "login-email");
        assertTrue(app.getSharedPreferences("CALTAVIK_PREF", 0).getString("Pref:com.caltavik.COMPANY_SETTINGS", "")
                .contains("\"cname\":\"learn\""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aForgottenSiteIsMailedToTheEmail() {
        LearningFragment learning = learningScreen();
        learning.getBinding().btnSkip.performClick();
        learning.getBinding().learningSiteBox.titleText.performClick();
        ForgotUrlFragment forgot = AppScreens.waitForScreen(login, ForgotUrlFragment.class);
        AppScreens.screenshot(forgot.requireView(), "login-forgot-url");
        int mailed = server.store().mails.size();
        forgot.getBinding().forgotUrlEmailEt.setText("rita@learn.test");
        forgot.getBinding().clearButton.performClick();

        // The check-mail page follows the form.
        AppScreens.waitUntil(() -> forgot.getBinding().viewSwitcher.getDisplayedChild() == 1);
        assertEquals(mailed + 1, server.store().mails.size());
        assertTrue(server.store().mails.containsValue("rita@learn.test"));
    }

    @Test
    public void theEmailAndItsPasswordLogInAndTheLearnerGetsHome() throws Exception {
        AccountPasswordBinding2 password = enterTheEmail("ana@learn.test");
        AppScreens.waitUntil(() -> password.submitText.getText().toString().contains("Ana Learner"));

        enterThePassword(password, "learner123");

        // A learner only: the setup chooses the role itself, syncs, and opens the learner home.
        Intent home = AppScreens.nextActivity();
        assertEquals(LearnerHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("u-learner-1", AppScreens.storedAccount().getLearnerId());
        assertEquals(1, AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type)).length);
        // The login registered the device's push token before the setup opened.
        assertEquals("robolectric-device", server.store().deviceTokens.get(ShadowFirebaseInstanceId.TOKEN));
        // The setup's first sync fetches the learner's modules, before any tab of the home opens.
        EntityDao entities = new DatabaseDaoModule().provideEntityDao(new DatabaseModule().provideMTDatabase(app));
        AppScreens.waitUntil(() -> AppGraph.offMain(() -> entities.getEntityVo("m-course")) != null);

        // A day on, the daily work runs the learner's full sync again, once the dirty sync has sent what the app holds.
        server.takeRequests();
        assertEquals(ListenableWorker.Result.success(), DailySyncTest.runDailyWork((MTApplication) app));
        AppScreens.waitUntil(() -> served("/mapi/v24/series?"));
    }

    /** Whether the server has served a request of the path since the last look. */
    private boolean served(String path) {
        try {
            return server.takeRequests().stream().anyMatch(request -> request.getPath().startsWith(path));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aWrongPasswordShowsTheServersError() {
        AccountPasswordBinding2 password = enterTheEmail("ana@learn.test");

        enterThePassword(password, "wrong");

        AppScreens.waitUntil(() -> password.passwordLayout.getError() != null && password.passwordLayout.getError().length() > 0);
        assertEquals(IncorrectLoginCredentialsError.instance.getMessageText(login), password.passwordLayout.getError().toString());
        assertEquals(null, AppScreens.storedAccount());
    }

    @Test
    public void aCallDuringMaintenanceOpensTheMaintenanceScreen() {
        JsonObject window = new JsonObject();
        window.addProperty("startDate", 1767225600000L);
        window.addProperty("endDate", 1767232800000L);
        window.addProperty("message", "Back at noon");
        server.store().company().add("maintenanceConfig", window);
        try {
            // The settings still answer; the e-mail's check answers 503.
            LoginOptionsFragment options = enterTheHost();
            options.getBinding().inputEditText.setText("ana@learn.test");
            options.getBinding().actionButton.performClick();

            AppScreens.waitForScreen(login, MaintenanceFragment.class);
        } finally {
            server.store().company().remove("maintenanceConfig");
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aForgottenPasswordMailsAResetLink() {
        AccountPasswordBinding2 password = enterTheEmail("rita@learn.test");
        AppScreens.screenshot(AppScreens.screen(login).requireView(), "login-password");
        int codes = server.store().verificationCodes.size();

        password.errorText.performClick();

        AccountPasswordFragment screen = (AccountPasswordFragment) AppScreens.screen(login);
        AppScreens.waitUntil(() -> screen.getBinding().switcher.getDisplayedChild() == 1);
        assertEquals(codes + 1, server.store().verificationCodes.size());
        assertTrue(server.store().verificationCodes.containsValue("rita@learn.test"));
    }

    @Test
    public void theBackArrowOfThePasswordReturnsToTheEmailAndMailsNothing() {
        AccountPasswordBinding2 password = enterTheEmail("rita@learn.test");
        int codes = server.store().verificationCodes.size();

        password.backButton.performClick();

        AppScreens.waitForScreen(login, LoginOptionsFragment.class);
        assertEquals(codes, server.store().verificationCodes.size());
    }

    @Test
    public void aReviewerChoosesTheRoleAndGetsTheReviewerHome() {
        enterThePassword(enterTheEmail("rita@learn.test"), "reviewer123");
        SetupFragment setup = AppScreens.waitForScreen(login, SetupFragment.class);

        setup.getBinding().linkContentAsReviewerLayout.performClick();

        Intent home = AppScreens.nextActivity();
        assertEquals(ReviewerHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("reviewer", app.getSharedPreferences("CALTAVIK_PREF", 0).getString("Pref:com.caltavik.USER_TYPE", ""));

        // The reviewer's first full sync fills felix.db from the coaching GraphQL server.
        ActivityController<ReviewerHomeActivity> reviewerHome = Robolectric.buildActivity(ReviewerHomeActivity.class, home).setup();
        try {
            AppScreens.waitUntil(() -> Boolean.TRUE.equals(reviewerHome.get().getFelixFullSyncRepository().getCompletionSubject().getValue()));
            SqlCursor modules = FelixSDKKt.getGlobalDatabase().get().getDriver().executeQuery(null,
                    "SELECT name FROM EntityStatic WHERE entityId = 'm-coach'", 0, null);
            assertTrue(modules.next());
            assertEquals("Sales call coaching", modules.getString(0));
        } finally {
            reviewerHome.pause().stop().destroy();
            com.caltavik.felix.core.AndroidConfig.androidConfig = null;
        }
    }

    /** Each start saves a role before any screen reads it, so the session is asked for the role directly. */
    @Test
    public void anAccountThatMayOnlyReviewIsAReviewerWhileNoRoleIsSaved() throws Exception {
        app.getSharedPreferences("CALTAVIK_PREF", 0).edit().remove("Pref:com.caltavik.USER_TYPE").commit();
        java.lang.reflect.Field provider = ((MTApplication) app).appComponent().getClass().getDeclaredField("userSessionProvider");
        provider.setAccessible(true);
        UserSession session = ((javax.inject.Provider<UserSession>) provider.get(((MTApplication) app).appComponent())).get();
        session.account = new LearnerAccount();
        session.account.setPermissions(java.util.Collections.singletonMap("CONDUCT_REVIEWS", "allow"));
        assertEquals("reviewer", session.getUserRole());
    }

    @Test
    public void singleSignOnSignsInOnTheServersPage() throws Exception {
        LoginOptionsFragment options = enterTheHost();
        AppScreens.waitUntil(() -> options.getBinding().buttonsLayout.getChildCount() > 0);
        options.getBinding().buttonsLayout.getChildAt(0).performClick();

        LoginWebFragment web = AppScreens.waitForScreen(login, LoginWebFragment.class);
        WebView page = web.getView().findViewById(R.id.wv_saml);
        AppScreens.waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://" + server.url() + "/mapi/v24/login/sso/SAML?device=robolectric-device"));
        // The user signs in on the server's page (Robolectric's WebView runs no page): its form posts
        // the credentials, and the answer's <pre> holds the login, which the page's script hands to the app.
        String answer;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(new FormBody.Builder().add("email", "ana@learn.test").add("password", "learner123").build()).build()).execute()) {
            answer = response.body().string();
        }
        ((LoginWebFragment.JsBridge) shadowOf(page).getJavascriptInterface("htmlData"))
                .showHTML(answer.substring(answer.indexOf("<pre>") + 5, answer.indexOf("</pre>")));

        Intent home = AppScreens.nextActivity();
        assertEquals(LearnerHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("u-learner-1", AppScreens.storedAccount().getLearnerId());
    }

    @Test
    public void aGoogleSignInWithoutAnAccountShowsTheError() {
        // Google's sign-in page answers as it does when no account signs in.
        LoginOptionsFragment options = signInWithGoogle(Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_FAILED)));

        // The screen shows the failed sign-in as its e-mail field's error.
        AppScreens.waitUntil(() -> options.getBinding().inputLayout.getError() != null);
        assertEquals(app.getString(R.string.error_unexpected), options.getBinding().inputLayout.getError().toString());
    }

    @Test
    public void aGoogleSignInLeftWithTheBackKeyKeepsTheLoginOptions() {
        // Google's sign-in page is left with the back key: it answers with no data.
        LoginOptionsFragment options = signInWithGoogle(Activity.RESULT_CANCELED, null);

        assertEquals(options, AppScreens.screen(login));
    }

    @Test
    public void aGoogleAccountOfAKnownUserLogsIn() {
        // Google's id token (a JWT) names ana's e-mail.
        String claims = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"email\":\"ana@learn.test\"}".getBytes(StandardCharsets.UTF_8));
        GoogleSignInAccount account = GoogleSignInAccount.zab("g-ana", "e30." + claims + ".sig", "ana@learn.test", "Ana",
                null, null, null, Long.MAX_VALUE / 2000, "g-ana", new HashSet<>());
        signInWithGoogle(Activity.RESULT_OK, new Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
                .putExtra("googleSignInAccount", account));

        Intent home = AppScreens.nextActivity();
        assertEquals(LearnerHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("u-learner-1", AppScreens.storedAccount().getLearnerId());
    }

    /**
     * The company offers Google sign-in too (a method of the test's own, taken out after it): its button
     * opens Google's sign-in page for its result, which answers with the result given.
     */
    private LoginOptionsFragment signInWithGoogle(int resultCode, Intent result) {
        JsonObject google = new JsonObject();
        google.addProperty("type", "GOOGLE");
        google.addProperty("mobileDisplayText", "Sign in with Google");
        google.addProperty("isOkta", false);
        JsonArray methods = server.store().company().getAsJsonArray("loginMethods");
        methods.add(google);
        try {
            LoginOptionsFragment options = enterTheHost();
            AppScreens.waitUntil(() -> options.getBinding().buttonsLayout.getChildCount() == 2);
            options.getBinding().buttonsLayout.getChildAt(1).performClick();

            ShadowActivity.IntentForResult[] signIn = {null};
            AppScreens.waitUntil(() -> (signIn[0] = shadowOf(login).getNextStartedActivityForResult()) != null
                    && SignInHubActivity.class.getName().equals(signIn[0].intent.getComponent().getClassName()));
            shadowOf(app).getNextStartedActivity(); // the sign-in page, started before the home
            shadowOf(login).receiveResult(signIn[0].intent, resultCode, result);
            return options;
        } finally {
            methods.remove(google);
        }
    }
}
