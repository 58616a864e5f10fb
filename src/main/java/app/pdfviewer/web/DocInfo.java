/*
 * Holds a document's page count, created by JavascriptBridge.setTotalPage and compared by that
 * count alone.
 */
package app.pdfviewer.web;

public final class DocInfo {
    private int numPages;

    public final int getNumPages() {
        return this.numPages;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DocInfo) && this.numPages == ((DocInfo) obj).numPages;
        }
        return true;
    }

    /**
     * Returning numPages keeps hashing consistent with equals: two instances with 12 pages are
     * equal and both hash to 12.
     */
    @Override
    public int hashCode() {
        return this.numPages;
    }

    @Override
    public String toString() {
        return "DOCInfo(numPages=" + this.numPages + ")";
    }

    public DocInfo(int i) {
        this.numPages = i;
    }
}
