/*
 * Drives the forgot-URL screen model against the test server's login repository: each test types
 * an e-mail, presses go, waits for the view state to settle on Idle or Error, then checks what the
 * server recorded or what error the screen shows. Each test builds its own AppGraph, so no screen
 * state carries over between them.
 */
package com.caltavik.android.login.forgoturl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltavik.android.error.UnexpectedErrorRetryCloud;
import com.caltavik.android.state.UiState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/** Forgot the company URL: the e-mail is sent to the fixed login-service host, which mails the user's sites. */
@RunWith(RobolectricTestRunner.class)
public class ForgotUrlTest {

    @Test
    public void aKnownEmailIsMailedItsLearningSite() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        ForgotUrlFragmentViewModel forgot = new ForgotUrlFragmentViewModel(graph.loginRepository);
        forgot.onEmailChanged("ana@learn.test", 0, 0, 14);
        AppGraph.settle();
        forgot.goClicked();
        // Idle after the click is taken as the sign that the request has finished, so the server's
        // store can be read next.
        AppGraph.waitFor(() -> forgot.getViewState().getValue() == UiState.Idle.INSTANCE);
        assertTrue(server.store().mails.containsValue("ana@learn.test"));
    }

    @Test
    public void anUnknownEmailShowsAnError() {
        TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        ForgotUrlFragmentViewModel forgot = new ForgotUrlFragmentViewModel(graph.loginRepository);
        forgot.onEmailChanged("nobody@learn.test", 0, 0, 17);
        AppGraph.settle();
        forgot.goClicked();
        AppGraph.waitFor(() -> forgot.getViewState().getValue() instanceof UiState.Error);
        // An address the server doesn't know shows the generic retry error, not a specific error
        // for an unknown e-mail.
        assertEquals(UnexpectedErrorRetryCloud.INSTANCE, ((UiState.Error) forgot.getViewState().getValue()).getBaseError());
    }
}
