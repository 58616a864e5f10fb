/*
 * Receives calls from the viewer page's script, which reaches this object under the name DocViewer
 * that WebPdfViewer registers, and turns them into log lines or Rx events. Visible-page JSON, page
 * counts, page sizes and zoom levels go into separate PublishSubjects that WebPdfViewer exposes as
 * observables, and a subscriber sees only values emitted after it subscribes. Annotated methods
 * run on a WebView background thread, so values arrive off the main thread unless subscribers
 * switch schedulers.
 */
package app.pdfviewer.web;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class JavascriptBridge {
    private PublishSubject<DocInfo> totalPagesSubject = PublishSubject.create();
    private PublishSubject<String> pageInfoSubject = PublishSubject.create();
    private PublishSubject<Pair<Integer, Integer>> pageSizeSubject = PublishSubject.create();
    private PublishSubject<Float> zoomSubject = PublishSubject.create();

    public final PublishSubject<DocInfo> getTotalPagesSubject() {
        return this.totalPagesSubject;
    }

    public final PublishSubject<String> getPageInfoSubject() {
        return this.pageInfoSubject;
    }

    public final PublishSubject<Float> getZoomSubject() {
        return this.zoomSubject;
    }

    @JavascriptInterface
    public final void debugLog(String logText) {
        Intrinsics.checkNotNullParameter(logText, "logText");
        Timber.d(logText);
    }

    @JavascriptInterface
    public final void errorLog(String logText) {
        Intrinsics.checkNotNullParameter(logText, "logText");
        Timber.e(logText);
    }

    /**
     * The JSON is passed on unparsed; PageInfoParser turns it into a CanvasState for subscribers
     * of WebPdfViewer.observeVisiblePages.
     */
    @JavascriptInterface
    public final void pageChangeInfo(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.pageInfoSubject.onNext(json);
    }

    @JavascriptInterface
    public final void pageHeight(String pageNumber, String pageHeight) {
        Intrinsics.checkNotNullParameter(pageNumber, "pageNumber");
        Intrinsics.checkNotNullParameter(pageHeight, "pageHeight");
        Timber.d("pageNumber : " + pageNumber + " pageHeight : " + pageHeight);
        // The last two characters are dropped before parsing, so an input such as "600px" becomes
        // 600. A height shorter than two characters throws StringIndexOutOfBoundsException, and a
        // non-integer remainder or page number throws NumberFormatException.
        int length = pageHeight.length() + -2;
        String substring = pageHeight.substring(0, length);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        int parseInt = Integer.parseInt(substring);
        this.pageSizeSubject.onNext(new Pair<>(Integer.valueOf(Integer.parseInt(pageNumber)), Integer.valueOf(parseInt)));
    }

    /**
     * Only logs the object, plus its pageCount when that key exists; nothing is emitted to
     * subscribers.
     */
    @JavascriptInterface
    public final void setMetadata(JSONObject json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        Timber.d("set metadata called");
        if (json.has("pageCount")) {
            Timber.d("total num of pages %s", json.get("pageCount"));
        }
        Timber.d(json.toString());
    }

    @JavascriptInterface
    public final void setTotalPage(int i) {
        // Each call emits a new DocInfo, and WebPdfViewer.observeTotalPages reacts to it by
        // switching on page-change polling.
        DocInfo docInfo = new DocInfo(i);
        this.totalPagesSubject.onNext(docInfo);
        Timber.d("total page count %1d ", Integer.valueOf(i));
    }

    @JavascriptInterface
    public final void showLoadingBar() {
        Timber.d("show loading bar");
    }

    @JavascriptInterface
    public final void zoomLevelChanged(float f) {
        this.zoomSubject.onNext(Float.valueOf(f));
    }
}
