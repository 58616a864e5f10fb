/*
 * Drives a WebView that runs the bundled viewer page from the app's assets. Commands go in as
 * javascript: URLs through loadUrl, and the page answers through the JavascriptBridge, whose
 * subjects come back out as observables. The pageChanging flag links two streams:
 * observeTotalPages sets it when a page count arrives, and only after that does
 * observePageChangeInfo start asking the page for visible-page info. Navigation failures, WebView
 * load errors and exceptions in loadDocument each emit true on errorRelay.
 */
package app.pdfviewer.web;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.pdf.view.CanvasState;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class WebPdfViewer implements PdfViewer {
    private final Context context;
    /**
     * A relay never terminates, so each repeated error emits true again; subscribers see only
     * errors raised after they subscribe.
     */
    private PublishRelay<Boolean> errorRelay;
    private JavascriptBridge jsBridge;
    private boolean pageChanging;
    private WebView webView;
    
    public WebPdfViewer(Context context, boolean touchEnabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.webView = new WebView(context);
        this.jsBridge = new JavascriptBridge();
        this.errorRelay = PublishRelay.create();
        // The bridge is registered before any page loads, and DocViewer is the global name the
        // viewer script must use to reach it.
        this.webView.addJavascriptInterface(this.jsBridge, "DocViewer");
        WebSettings settings = this.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "settings");
        settings.setJavaScriptEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setDomStorageEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                try {
                    if (url == null || !StringsKt.startsWith(url, "http", false)) {
                        return super.shouldOverrideUrlLoading(webView, url);
                    }
                    UrlOpenerKt.openUrlExternally(WebPdfViewer.this.getContext(), url);
                    return true;
                } catch (Exception e) {
                    Timber.d(e);
                }
                PublishRelay<Boolean> errorRelay = WebPdfViewer.this.getErrorRelay();
                Boolean bool = Boolean.TRUE;
                errorRelay.accept(bool);
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                // Each error the WebView reports here, whether for the page or for one of its
                // resources, emits true.
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WebPdfViewer.this.getErrorRelay().accept(Boolean.TRUE);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient());
        this.webView.getSettings().setSupportZoom(true);
        WebSettings zoomSettings = this.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(zoomSettings, "webView.settings");
        zoomSettings.setBuiltInZoomControls(true);
        WebSettings zoomControlSettings = this.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(zoomControlSettings, "webView.settings");
        zoomControlSettings.setDisplayZoomControls(false);
        // With touch disabled, hand scrolling and pinch zoom stop, while script commands such as
        // goToPage still work.
        if (!touchEnabled) {
            this.webView.setOnTouchListener(TouchBlocker.INSTANCE);
        }
    }

    @Override
    public Observable<CanvasState> observeVisiblePages() {
        // Each JSON string is parsed separately for each subscriber, and a malformed one ends that
        // subscriber's stream with an error.
        Observable<CanvasState> visiblePages = this.jsBridge.getPageInfoSubject().map(PageInfoParser.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(visiblePages, "documentInterface\n      …, pageList)\n            }");
        return visiblePages;
    }

    @Override
    public Observable<DocInfo> observeTotalPages() {
        // The flag is set only while someone subscribes here; without such a subscription,
        // observePageChangeInfo filters out every tick.
        Observable<DocInfo> totalPages = this.jsBridge.getTotalPagesSubject().doOnNext(new Consumer<DocInfo>() {
            @Override
            public final void accept(DocInfo docInfo) {
                WebPdfViewer.this.setPageChanging(true);
            }
        });
        Intrinsics.checkNotNullExpressionValue(totalPages, "documentInterface\n      …rred = true\n            }");
        return totalPages;
    }

    @Override
    public PublishRelay<Boolean> getErrorSignal() {
        return this.errorRelay;
    }

    @Override
    public void loadFileUrl(String docPath) {
        Intrinsics.checkNotNullParameter(docPath, "docPath");
        this.webView.loadUrl("file:///android_asset/pdf-viewer/web/viewer.html?file:-:" + docPath);
    }

    @Override
    public void applyViewState(PdfViewVo pdfjsViewVo) {
        Intrinsics.checkNotNullParameter(pdfjsViewVo, "pdfjsViewVo");
        PdfScale pdfScale = pdfjsViewVo.getPdfScale();
        // The scale is set before navigating: PageFitScale with page 4 runs
        // setDefaultScaleValue("page-fit") and then goToPageNumner(4).
        this.webView.loadUrl("javascript:setDefaultScaleValue(\"" + pdfScale.getName() + "\")");
        goToPage(pdfjsViewVo.getPageNumber());
    }

    @Override
    public void gotoPreviousPage() {
        this.webView.loadUrl("javascript:gotoPreviousPage()");
    }

    @Override
    public Observable<Float> observeZoom() {
        return this.jsBridge.getZoomSubject();
    }

    @Override
    public void loadDocument(String docPath) {
        Intrinsics.checkNotNullParameter(docPath, "docPath");
        try {
            // Any exception while building the URI or starting the load is reported as true on
            // errorRelay rather than thrown.
            this.webView.loadUrl("file:///android_asset/pdf-viewer/web/viewer.html?file:-:" + Uri.fromFile(new File(docPath)));
        } catch (Exception unused) {
            this.errorRelay.accept(Boolean.TRUE);
        }
    }

    @Override
    public void gotoNextPage() {
        this.webView.loadUrl("javascript:gotoNextPage()");
    }

    @Override
    public void goToPage(int i) {
        // The function name must match the viewer script's spelling exactly.
        this.webView.loadUrl("javascript:goToPageNumner(" + i + ")");
    }

    @Override
    public void searchNext() {
        this.webView.loadUrl("javascript:searchNext()");
    }

    @Override
    public void searchText(String text) {
        // For the text a"b the call becomes javascript:searchMethod("a\"b").
        Intrinsics.checkNotNullParameter(text, "text");
        // Quote and escape the text so it stays a single JavaScript string literal
        this.webView.loadUrl("javascript:searchMethod(" + JSONObject.quote(text) + ")");
    }

    @Override
    public void searchPrev() {
        this.webView.loadUrl("javascript:searchPrev()");
    }

    @Override
    public Observable<Long> observePageChangeInfo() {
        // Ticks every 200 ms, five times a second, and drops ticks until pageChanging is true.
        // Each tick that passes asks the page to run pageChangeInfo(), and the bridge method of
        // that name feeds observeVisiblePages. Nothing runs until someone subscribes, and the
        // timer keeps going until disposal.
        Observable<Long> pageChangeInfo = Observable.interval(200, TimeUnit.MILLISECONDS).filter(new Predicate<Long>() {
            @Override
            public final boolean test(Long it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return WebPdfViewer.this.isPageChanging();
            }
        }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            @Override
            public final void accept(Long tick) {
                // Runs on the main thread because of observeOn, as WebView calls require.
                WebPdfViewer.this.webView.loadUrl("javascript:pageChangeInfo()");
            }
        });
        Intrinsics.checkNotNullExpressionValue(pageChangeInfo, "Observable.interval(200,…ngeInfo()\")\n            }");
        return pageChangeInfo;
    }

    public final Context getContext() {
        return this.context;
    }

    public final PublishRelay<Boolean> getErrorRelay() {
        return this.errorRelay;
    }

    @Override
    public WebView getWebView() {
        return this.webView;
    }

    public final boolean isPageChanging() {
        return this.pageChanging;
    }

    /**
     * Setting the flag back to false from outside makes the polling filter drop ticks again.
     */
    public final void setPageChanging(boolean pageChanging) {
        this.pageChanging = pageChanging;
    }

    // Touch stays on, as with the masked constructor's default.
    public WebPdfViewer(Context context) {
        this(context, true);
    }

    /**
     * Bit value 2 in i marks touchEnabled as omitted and forces true: i = 2 turns touch on
     * whatever is passed, while i = 0 keeps the passed value.
     */
    public WebPdfViewer(Context context, boolean touchEnabled, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? true : touchEnabled);
    }
}
