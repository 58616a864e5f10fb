/*
 * Defines the contract for a PDF viewer widget: commands for loading, paging, scaling and
 * searching; observables for page state, zoom, page counts and errors; and access to the
 * underlying View.
 */
package app.pdfviewer.web;

import android.view.View;

import app.pdf.view.CanvasState;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;

public interface PdfViewer {
    void applyViewState(PdfViewVo pdfjsViewVo);

    PublishRelay<Boolean> getErrorSignal();

    void goToPage(int i);

    void gotoNextPage();

    void gotoPreviousPage();

    void loadDocument(String docPath);

    void loadFileUrl(String docPath);

    Observable<Long> observePageChangeInfo();

    Observable<Float> observeZoom();

    Observable<CanvasState> observeVisiblePages();

    Observable<DocInfo> observeTotalPages();

    void searchNext();

    void searchPrev();

    void searchText(String text);

    View getWebView();
}
