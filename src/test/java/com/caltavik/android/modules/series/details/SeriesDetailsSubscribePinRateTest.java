/*
 * Drives the learner home under Robolectric: each test logs in, opens a series from the series tab
 * by page index and id, waits for the details to fetch its modules, and then acts on the details
 * screen. Each test then polls the series row in the stub server's store until the action shows up
 * there. The join and rating tests also poll the screen's text until it reflects the change. The
 * private lookup reads the series from the server's store, so the checks see the server's data,
 * not the app's database.
 */
package com.caltavik.android.modules.series.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppGraph;
import server.Store;
import server.TestServer;

/**
 * A series' details opened from the series tab: she joins an open series through the dialog it
 * offers; on a series of hers she rates four stars, and pins it. Each reaches the server, also once the
 * details have fetched the series' modules, and the screen shows the change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class SeriesDetailsSubscribePinRateTest {

    @Test
    public void sheJoinsAnOpenSeries() {
        LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
        SeriesDetailsFragment details = LearnerHomeScreens.openSeries(home, 1, "s-open");
        // The test waits for the join dialog before waiting for the module fetch, so the click
        // lands after that fetch has finished.
        AppGraph.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        LearnerHomeScreens.waitForModulesFetched("s-open");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JsonObject open = series("s-open");
        // The poll re-reads state on every pass. The JSON null case is checked first because
        // Gson's getAsString throws on a JsonNull.
        AppGraph.waitFor(() -> !open.get("state").isJsonNull() && "ADDED".equals(open.get("state").getAsString()));
        // The screen shows the series as hers.
        AppGraph.waitFor(() -> details.getString(R.string.assigned_series_title).contentEquals(details.getBinding().seriesTypeTextView.getText()));
    }

    @Test
    public void sheRatesHerSeries() {
        LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
        SeriesDetailsFragment details = LearnerHomeScreens.openSeries(home, 0, "s-onboard");
        LearnerHomeScreens.waitForModulesFetched("s-onboard");
        RatingBar stars = details.getBinding().ratingBar;
        // She touches the fourth of the five stars.
        AppGraph.waitFor(() -> stars.isShown() && stars.getWidth() > 0);
        // At 0.8 of the inner width, the touch falls at the end of the fourth of five equal star
        // slots. For example, a 200 px bar with 10 px padding on each side gives x = 10 + 180 ×
        // 0.8 = 154.
        float x = stars.getPaddingLeft() + (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight()) * 0.8f;
        // A down and then an up at the same point make a tap. Both events take their times from
        // uptimeMillis, and y = 1 stays just inside the bar's top.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            stars.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 1f, 0));
        }
        JsonObject onboarding = series("s-onboard");
        // Ratings are keyed by user id, so the test waits for the key before reading it as an int.
        AppGraph.waitFor(() -> onboarding.getAsJsonObject("ratingsByUser").has("u-learner-1"));
        assertEquals(4, onboarding.getAsJsonObject("ratingsByUser").get("u-learner-1").getAsInt());
        AppGraph.waitFor(() -> details.getString(R.string.your_rating).contentEquals(details.getBinding().rateLabelTextView.getText()));
    }

    @Test
    public void shePinsHerSeriesFromTheToolbar() {
        LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
        LearnerHomeScreens.openSeries(home, 0, "s-onboard");
        LearnerHomeScreens.waitForModulesFetched("s-onboard");
        // The toolbar item with id 1 exists only once the details have built their menu, and
        // assertTrue checks that the activity handled the click.
        AppGraph.waitFor(() -> shadowOf(home).getOptionsMenu().findItem(1) != null);
        assertTrue(shadowOf(home).clickMenuItem(1));
        JsonObject onboarding = series("s-onboard");
        AppGraph.waitFor(() -> onboarding.get("pinned").getAsBoolean());
    }

    // Returns the series with this id from the server's series array, the data the server answers
    // with.
    private static JsonObject series(String id) {
        return Store.find(TestServer.get().store().array("series"), "id", id);
    }
}
