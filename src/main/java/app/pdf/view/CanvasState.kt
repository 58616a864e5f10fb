package app.pdf.view

/**
 * What the PDF viewer shows: the current page, the page count, and the pages in sight with how
 * much of each shows, in page order.
 */
data class CanvasState(
    val currentPageNumber: Int,
    val totalPages: Int,
    val visiblePageInfo: List<PageView>
)
