package com.caltavik.android.feedback;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.StubServer;

/**
 * The in-app feedback prompt: the project's config (served to the app's start) asks for the app's
 * own feedback from the first day; the learner's home shows the sheet, she rates and writes, and
 * her feedback reaches the database under her company and learner id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class FeedbackPromptTest {

    @Test
    public void theHomesFeedbackSheetSendsTheLearnersRating() {
        StubServer server = AppScreens.server();
        JsonObject remoteConfig = server.store().object("remoteConfig");
        synchronized (server.store()) {
            remoteConfig.addProperty("app_feedback_config",
                    "{\"type\":\"INTERNAL\",\"values\":[{\"id\":7,\"afterDaysCount\":0,\"frequences\":[]}]}");
        }
        try {
            // The app's start fetches the config; a new user goes on to log in.
            assertEquals(LoginActivity.class.getName(), AppScreens.openApp(null).getComponent().getClassName());
            new AppGraph(RuntimeEnvironment.getApplication()).logIn(server, "ana@learn.test", "learner123");
            LearnerHomeActivity activity = Robolectric.buildActivity(LearnerHomeActivity.class).setup().get();

            AppGraph.waitFor(() -> sheet(activity) != null && sheet(activity).getView() != null
                    && sheet(activity).getView().findViewById(R.id.submitFeedbackTv).hasOnClickListeners());
            View sheet = sheet(activity).getView();
            ((RatingBar) sheet.findViewById(R.id.feedbackRatingBar)).setRating(4);
            ((TextView) sheet.findViewById(R.id.feedbackTv)).setText("Shorter lessons, please");
            sheet.findViewById(R.id.submitFeedbackTv).performClick();

            AppGraph.waitFor(() -> sent(server) != null && sheet(activity) == null);
            assertEquals(4, sent(server).get("rating").getAsInt());
            assertEquals("Shorter lessons, please", sent(server).get("description").getAsString());
        } finally {
            synchronized (server.store()) {
                remoteConfig.remove("app_feedback_config");
                server.store().data.remove("firebaseDatabase");
            }
            // As the app's next start would: the config stand-in keeps the values it fetched.
            FirebaseRemoteConfig.getInstance().fetchAndActivate();
        }
    }

    /** The learner's feedback in the database (company learn, learner u-learner-1), or null. */
    private static JsonObject sent(StubServer server) {
        synchronized (server.store()) {
            JsonObject company = server.store().object("firebaseDatabase").getAsJsonObject("learn");
            JsonObject learner = company == null ? null : company.getAsJsonObject("u-learner-1");
            return learner == null ? null : learner.getAsJsonObject("feedBack");
        }
    }

    private static Fragment sheet(LearnerHomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("takeFeedbackFragment");
    }
}
