/*
 * Pairs a scale mode with a page number; WebPdfViewer.applyViewState applies the scale first and
 * then the page.
 */
package app.pdfviewer.web;

import kotlin.jvm.internal.Intrinsics;

public final class PdfViewVo {
    private final int pageNumber;
    private final PdfScale pdfScale;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PdfViewVo) {
                PdfViewVo pdfViewVo = (PdfViewVo) obj;
                // PdfScale does not override equals, so scales match by identity: two values that
                // both use the PageFitScale singleton and page 3 are equal.
                return Intrinsics.areEqual(this.pdfScale, pdfViewVo.pdfScale) && this.pageNumber == pdfViewVo.pageNumber;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PdfScale scale = this.pdfScale;
        // The constructor rejects a null scale, so the hash is the scale's hash times 31 plus
        // pageNumber.
        return ((scale != null ? scale.hashCode() : 0) * 31) + this.pageNumber;
    }

    @Override
    public String toString() {
        return "PDFJSViewVo(pdfScale=" + this.pdfScale + ", pageNumber=" + this.pageNumber + ")";
    }

    public PdfViewVo(PdfScale pdfScale, int pageNumber) {
        Intrinsics.checkNotNullParameter(pdfScale, "pdfScale");
        this.pdfScale = pdfScale;
        this.pageNumber = pageNumber;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final PdfScale getPdfScale() {
        return this.pdfScale;
    }
}
