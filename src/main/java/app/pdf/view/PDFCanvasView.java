/*
 * Immutable snapshot of a PDF canvas holding the current page number, the total page count and the
 * list of visible pages, compared, hashed and printed by all three values.
 */
package app.pdf.view;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PDFCanvasView {
    private final int currentPageNumber;
    private final int totalPages;
    private final List<PageView> visiblePageInfo;

    public PDFCanvasView(int currentPageNumber, int totalPages, List<PageView> visiblePageInfo) {
        // Only the list is null-checked; a null list throws before any field is set, so the null
        // branch in hashCode is not reached.
        Intrinsics.checkNotNullParameter(visiblePageInfo, "visiblePageInfo");
        this.currentPageNumber = currentPageNumber;
        this.totalPages = totalPages;
        this.visiblePageInfo = visiblePageInfo;
    }

    public final int getCurrentPageNumber() {
        return this.currentPageNumber;
    }

    public final List<PageView> getVisiblePageInfo() {
        return this.visiblePageInfo;
    }

    public boolean equals(Object otherValue) {
        if (this == otherValue) {
            return true;
        } else if (!(otherValue instanceof PDFCanvasView)) {
            return false;
        } else {
            PDFCanvasView canvasView = (PDFCanvasView) otherValue;
            if (this.currentPageNumber != canvasView.currentPageNumber) {
                return false;
            } else if (this.totalPages != canvasView.totalPages) {
                return false;
            } else if (!Intrinsics.areEqual(this.visiblePageInfo, canvasView.visiblePageInfo)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // The fields are mixed with the factor 31: page 2 of 5 with an empty list gives
        // ((2*31)+5)*31 + 1 = 2078, since an empty list hashes to 1.
        int result = ((this.currentPageNumber * 31) + this.totalPages) * 31;
        List<PageView> list = this.visiblePageInfo;
        return result + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        String str = "PDFCanvasView(currentPageNumber=" + this.currentPageNumber + ", totalPages=" + this.totalPages + ", visiblePageInfo=" + this.visiblePageInfo + ")";
        return str;
    }
}
