/*
 * Opens the m-reinf module's first file object and checks both the viewer URL and the document
 * behind it. Once the URL starts with VIEWER, the test checks that the viewer page ships as an
 * asset. It then reads the document's bytes, either from the file URI after the prefix or from the
 * test server's "f-1" file entry. It checks a PDF header, a page object and the end-of-file
 * marker.
 */
package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.doc.pdf.PDFViewer;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;
import server.Store;
import server.TestServer;

/** A learner opens a module's PDF document: the player hands the served PDF to the app's PDF.js viewer page, which the app ships. */
@RunWith(RobolectricTestRunner.class)
public class OpenPdfDocumentTest {

    /**
     * The prefix ends just before the document reference, so substring(VIEWER.length()) yields
     * that reference.
     */
    private static final String VIEWER = "file:///android_asset/pdf-viewer/web/viewer.html?file:-:";

    @Test
    public void theServedPdfOpensInTheViewerPage() throws Exception {
        ContentPlayer.logInAndSync();
        ContentFragment content = ContentPlayer.open("m-reinf", "lo-m-reinf-file-1");

        AppGraph.waitFor(() -> viewer(content) != null && shadowOf(viewer(content)).getLastLoadedUrl() != null);
        String url = shadowOf(viewer(content)).getLastLoadedUrl();
        // The assertion error carries the actual URL, so a failure shows what was loaded.
        if (!url.startsWith(VIEWER)) {
            throw new AssertionError(url);
        }
        // open() throws if the asset is missing, so reaching assertNotNull already means the page
        // exists.
        try (InputStream page = ContentPlayer.app().getAssets().open("pdf-viewer/web/viewer.html")) {
            assertNotNull(page);
        }
        // the document the page opens is a PDF (PDF.js reads its header and its page)
        String document = url.substring(VIEWER.length());
        // For VIEWER + "file:/tmp/a.pdf", the suffix is "file:/tmp/a.pdf", and URI.create turns it
        // into a readable path. Any other suffix falls back to the server's stored file content.
        byte[] pdf = document.startsWith("file:") ? Files.readAllBytes(Paths.get(URI.create(document)))
                : Store.fileContent(Store.find(TestServer.get().store().array("files"), "id", "f-1"));
        // ISO-8859-1 maps each byte to exactly one char, so binary bytes survive and the ASCII
        // markers can be matched.
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-1.") && text.contains("/Type /Page ") && text.trim().endsWith("%%EOF"));
    }

    /**
     * Returns null until both the PDFViewer page and its inner WebView exist.
     */
    private static WebView viewer(ContentFragment content) {
        PDFViewer pdf = ContentPlayer.page(content.requireView(), PDFViewer.class);
        return pdf == null ? null : ContentPlayer.page(pdf, WebView.class);
    }
}
