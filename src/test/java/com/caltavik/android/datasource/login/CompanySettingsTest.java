/*
 * Calls the login repository against the shared stub server: first a site search for a typed
 * prefix, then a fetch of the suggested host's settings. The repository keeps those settings and
 * returns them again from getCompanySetting. Each call blocks on the test thread with blockingGet.
 */
package com.caltavik.android.datasource.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.beans.responses.login.SiteSuggestions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/** The learning site screen's calls: suggestions from the fixed search host, then the typed host's settings. */
@RunWith(RobolectricTestRunner.class)
public class CompanySettingsTest {

    @Test
    public void theTypedHostGivesSuggestionsAndItsSettingsAreStored() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());

        // The prefix "lea" is expected to find the stub server's host as the learning site.
        SiteSuggestions suggestions = graph.loginRepository.getSiteSuggestions("lea").blockingGet();
        assertTrue(suggestions.getExists());
        assertEquals(server.url(), suggestions.getLearningSite());

        // The settings are fetched from the url the suggestion returned.
        CompanySetting setting = graph.loginRepository.fetchCompanySettings(server.url(), true).blockingGet();
        assertEquals("learn", setting.getCname());
        assertEquals(server.url(), setting.getUrl());
        // Stored for the later calls, which go to the settings' url.
        assertEquals(server.url(), graph.loginRepository.getCompanySetting().getUrl());
        // The displayed learning site is also the server's url, not a separate value.
        assertEquals(server.url(), graph.loginRepository.getCompanySetting().getDisplayLearningSite());
    }
}
