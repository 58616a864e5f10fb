/*
 * Names a page-scale mode for the viewer page. The name string, such as "page-fit" for the
 * PageFitScale singleton, is what WebPdfViewer.applyViewState passes to setDefaultScaleValue.
 */
package app.pdfviewer.web;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PdfScale {
    private final String name;

    public final String getName() {
        return this.name;
    }

    public PdfScale(String name, DefaultConstructorMarker defaultConstructorMarker) {
        this(name);
    }

    public static final class PageFitScale extends PdfScale {
        public static final PageFitScale INSTANCE = new PageFitScale();

        private PageFitScale() {
            super("page-fit", null);
        }
    }

    private PdfScale(String name) {
        this.name = name;
    }
}
