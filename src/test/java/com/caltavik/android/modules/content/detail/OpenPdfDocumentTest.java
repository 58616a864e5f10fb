package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.doc.pdf.PDFViewer;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner opens a module's PDF document: the player shows it in the app's PDF.js viewer page, which the app ships. */
@RunWith(RobolectricTestRunner.class)
public class OpenPdfDocumentTest {

    private static final String VIEWER = "file:///android_asset/pdf-viewer/web/viewer.html?file:-:";

    @Test
    public void thePdfOpensInTheViewerPage() throws Exception {
        ContentPlayer.logInAndSync();
        ContentFragment content = ContentPlayer.open("m-reinf", "lo-m-reinf-file-1");

        AppGraph.waitFor(() -> viewer(content) != null && shadowOf(viewer(content)).getLastLoadedUrl() != null);
        String url = shadowOf(viewer(content)).getLastLoadedUrl();
        if (!url.startsWith(VIEWER)) {
            throw new AssertionError(url);
        }
        try (InputStream page = ContentPlayer.app().getAssets().open("pdf-viewer/web/viewer.html")) {
            assertNotNull(page);
        }
    }

    private static WebView viewer(ContentFragment content) {
        PDFViewer pdf = ContentPlayer.page(content.requireView(), PDFViewer.class);
        return pdf == null ? null : ContentPlayer.page(pdf, WebView.class);
    }
}
