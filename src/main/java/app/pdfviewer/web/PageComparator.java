/*
 * Orders PageView elements by ascending id; any other element type fails with ClassCastException.
 */
package app.pdfviewer.web;

import java.util.Comparator;

import app.pdf.view.PageView;

public final class PageComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((PageView) first).getId(), ((PageView) second).getId());
    }
}
