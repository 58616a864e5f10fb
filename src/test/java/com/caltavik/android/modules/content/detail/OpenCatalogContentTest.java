/*
 * Opens a catalogue learning object of the m-quiz module and checks its description and its skill
 * chips. logInAndSync fetches series entities only for m-course and m-reinf, so the test fetches
 * m-quiz itself before opening the player. It waits until the CatalogContentPlayerView page exists
 * and its data view is visible, then reads the description and chips from that page. The finally
 * block releases players on neighbouring media pages.
 */
package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.media.syndicate.CatalogContentPlayerView;
import com.caltavik.android.widgets.FlowTextView;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner opens catalogue content of a synced module: the player shows the catalogue entry's description and one chip per skill. */
@RunWith(RobolectricTestRunner.class)
public class OpenCatalogContentTest {

    @Test
    public void theCatalogueEntryIsShownWithItsSkills() throws Exception {
        ContentPlayer.logInAndSync();
        app.sync.fetch.SyncRepository sync = ContentPlayer.component("fetchSyncRepositoryProvider");
        // Without this fetch, the player would open on a module whose series entity was never
        // fetched.
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());
        ContentFragment content = ContentPlayer.open("m-quiz", "lo-m-quiz-catalog");
        try {
            // The visible data view is the signal that the entry has been bound. Reading the texts
            // before that could see empty views.
            AppGraph.waitFor(() -> ContentPlayer.page(content.requireView(), CatalogContentPlayerView.class) != null
                    && ContentPlayer.page(content.requireView(), CatalogContentPlayerView.class).findViewById(R.id.dataView).getVisibility() == View.VISIBLE);
            View page = ContentPlayer.page(content.requireView(), CatalogContentPlayerView.class);
            // trim() drops any whitespace around the description before the comparison.
            assertEquals("Prepare and lead a price talk.", ((FlowTextView) page.findViewById(R.id.descriptionText)).getText().toString().trim());
            ViewGroup skills = page.findViewById(R.id.tagView); // "Negotiation,Pricing": one chip per skill
            assertEquals("Negotiation", ((com.google.android.material.chip.Chip) skills.getChildAt(0)).getText().toString());
            assertEquals("Pricing", ((com.google.android.material.chip.Chip) skills.getChildAt(1)).getText().toString());
            // The count is checked after the two chips. If the page were bound twice and appended
            // the chips again, the count would be 4 and the test would fail.
            assertEquals(2, skills.getChildCount()); // the page is started once
        } finally {
            ContentPlayer.releasePlayers(content.requireView()); // the neighbouring media pages' players
        }
    }
}
