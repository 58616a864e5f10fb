/*
 * Each test starts from a graph whose repository already holds the test host's company settings.
 * One test goes from the options screen's e-mail lookup, through its navigation event, to a
 * password login whose stored account must match the server's tokens. The other two use the
 * password screen alone: one with a wrong password, which must leave no account stored, and one
 * with a reset request, which must leave a code for the address. Screen models are built by hand
 * from the graph's parts instead of through injection.
 */
package com.caltavik.android.login.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.datasource.features.esign.ESignRemoteDataSourceImpl;
import com.caltavik.android.error.IncorrectLoginCredentialsError;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.login.GoogleSignInHelper;
import com.caltavik.android.login.options.LoginOptionsFragmentViewModel;
import com.caltavik.android.navigation.LoginNavigation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * Log in with e-mail and password against the replacement server: the login options of the typed
 * e-mail, then the password screen's submit, and its forgot-password link.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWithPasswordTest {
    /**
     * Both fields are replaced before every test, so each test gets a fresh graph with the same
     * server.
     */
    private StubServer server;
    private AppGraph graph;

    @Before
    public void settingsOfTheTypedHost() {
        server = TestServer.get();
        graph = new AppGraph(RuntimeEnvironment.getApplication());
        // blockingGet makes the settings fetch finish before any screen model is built from the
        // repository.
        graph.loginRepository.fetchCompanySettings(server.url(), true).blockingGet();
    }

    /**
     * Builds the password screen model by hand: the e-mail goes under the saved-state key the
     * screen reads, and the e-sign data source is put together from the graph's Retrofit,
     * preferences, converter and session.
     */
    private AccountPasswordFragmentViewModel passwordScreen(String email) {
        Map<String, Object> args = new HashMap<>();
        args.put("Intent:com.caltavik.EMAIL_ID", email);
        return new AccountPasswordFragmentViewModel(new SavedStateHandle(args), graph.loginRepository,
                new ESignRemoteDataSourceImpl(graph.apiModule.provideESignApi(graph.retrofit), graph.rxSharedPreferences,
                        graph.companySettingConverter, graph.userSession), graph.userSession);
    }

    @Test
    public void anEmailShowsItsLoginOptionsThenThePasswordLogsIn() {
        LoginOptionsFragmentViewModel options = new LoginOptionsFragmentViewModel(new SavedStateHandle(),
                new GoogleSignInHelper(), graph.loginRepository);
        List<Object> destinations = new ArrayList<>();
        // Subscribed before the submit, so the list collects the destination the lookup emits.
        options.getNavigationRelay().subscribe(destinations::add);
        options.getEmailInputVal().set("ana@learn.test");
        AppGraph.settle();
        // Pushing true into the submit subject starts the lookup of the typed e-mail's login
        // options.
        options.getSubmitSubject().onNext(true);
        AppGraph.waitFor(() -> !destinations.isEmpty());
        // Only the first destination is read, and it must be the password screen; any other
        // destination type throws ClassCastException here.
        LoginNavigation.AccountPassword next = (LoginNavigation.AccountPassword) destinations.get(0);
        // The user name comes from the server's record for the typed e-mail.
        assertEquals("Ana Learner", next.getUserName());

        // The password screen gets the e-mail carried by the destination, so both steps work on
        // the same account.
        AccountPasswordFragmentViewModel password = passwordScreen(next.getEmail());
        password.getPasswordVal().set("learner123");
        AppGraph.settle();
        password.submit(false);
        AppGraph.waitFor(() -> password.getSubmitPasswordState().getValue() == RequestState.SUCCESS);
        // The login is stored: the account with the server's tokens, which later calls carry.
        LearnerAccount account = AppGraph.offMain(graph.learnerLocalDataSource::getLearnerAccount);
        assertEquals("u-learner-1", account.getLearnerId());
        // The stored access token has to resolve back to the same user in the server's store,
        // which proves the tokens came from this login.
        assertEquals("u-learner-1", server.store().userOfAccessToken(account.getAuthParams().getAccessToken()));
    }

    @Test
    public void aWrongPasswordShowsTheServersError() {
        AccountPasswordFragmentViewModel password = passwordScreen("ana@learn.test");
        List<ScreenError> errors = new ArrayList<>();
        // Errors are collected from the relay before submitting, so the error that follows the
        // failed login lands in the list.
        password.getErrorRelay().subscribe(errors::add);
        password.getPasswordVal().set("wrong");
        AppGraph.settle();
        password.submit(false);
        AppGraph.waitFor(() -> password.getSubmitPasswordState().getValue() == RequestState.ERROR);
        // The ERROR state and the error event arrive separately, so the test waits for each one.
        AppGraph.waitFor(() -> !errors.isEmpty());
        assertEquals(IncorrectLoginCredentialsError.instance, errors.get(0));
        // A failed login must not store any account.
        assertNull(AppGraph.offMain(graph.learnerLocalDataSource::getLearnerAccount));
    }

    @Test
    public void forgotPasswordMailsAResetCode() {
        AccountPasswordFragmentViewModel password = passwordScreen("ana@learn.test");
        AppGraph.settle();
        password.resetPassword();
        AppGraph.waitFor(() -> password.getResetPasswordState().getValue() == RequestState.SUCCESS);
        // The store maps codes to e-mails, so finding the address among the values means at least
        // one reset code was issued for it.
        assertNotEquals(-1, new ArrayList<>(server.store().verificationCodes.values()).indexOf("ana@learn.test"));
    }
}
