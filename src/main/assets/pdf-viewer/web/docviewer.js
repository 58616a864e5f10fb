/*
 * The app's bridge between WebPdfViewer (app/pdfviewer/web) and the PDF.js generic viewer that the
 * build copies from npm. The viewer page loads it with <script src="docviewer.js">. It opens the
 * document given after "?file:-:", defines the functions WebPdfViewer calls through javascript:
 * URLs, and reports back through the DocViewer interface (JavascriptBridge).
 */
(function () {
  var marker = "?file:-:";
  var search = decodeURIComponent(document.location.search || "");
  var file = search.indexOf(marker) === 0 ? search.substring(marker.length) : "";
  var bridge = window.DocViewer;

  document.addEventListener("webviewerloaded", function () {
    // The viewer opens defaultUrl when the query has no "file" key, as here.
    PDFViewerApplicationOptions.set("defaultUrl", file);
    PDFViewerApplication.initializedPromise.then(function () {
      var bus = PDFViewerApplication.eventBus;
      bus.on("pagesinit", function () {
        if (bridge) bridge.setTotalPage(PDFViewerApplication.pagesCount);
      });
      bus.on("scalechanging", function (e) {
        if (bridge) bridge.zoomLevelChanged(e.scale);
      });
    });
  });

  function find(type, query, previous) {
    PDFViewerApplication.eventBus.dispatch("find", {
      source: window, type: type, query: query, caseSensitive: false, entireWord: false,
      highlightAll: true, findPrevious: previous, matchDiacritics: false
    });
  }
  var lastQuery = "";

  window.setDefaultScaleValue = function (name) { PDFViewerApplication.pdfViewer.currentScaleValue = name; };
  window.gotoPreviousPage = function () { PDFViewerApplication.page = PDFViewerApplication.page - 1; };
  window.gotoNextPage = function () { PDFViewerApplication.page = PDFViewerApplication.page + 1; };
  window.goToPageNumner = function (n) { PDFViewerApplication.page = n; };
  window.searchMethod = function (text) { lastQuery = text; find("", text, false); };
  window.searchNext = function () { find("again", lastQuery, false); };
  window.searchPrev = function () { find("again", lastQuery, true); };

  // Answers with the pages in sight: id, percent shown, and 1 when the page's text layer is done.
  window.pageChangeInfo = function () {
    var app = PDFViewerApplication;
    if (!app.pdfViewer || !bridge) return;
    var visible = app.pdfViewer._getVisiblePages().views.map(function (v) {
      var done = v.view.div.querySelector(".textLayer .endOfContent") ? 1 : 0;
      return { id: v.id, percent: v.percent, endOfContentChildIsPresent: done };
    });
    bridge.pageChangeInfo(JSON.stringify({
      visible_page_info: visible, currentPageNumber: app.page, totalPages: app.pagesCount
    }));
  };
})();
