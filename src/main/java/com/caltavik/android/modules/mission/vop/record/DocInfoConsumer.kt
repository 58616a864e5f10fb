/*
 * When a DocInfo arrives, updates the PDF screen and stores the document info in the view model.
 */
package com.caltavik.android.modules.mission.vop.record

import android.view.View
import io.reactivex.functions.Consumer

class DocInfoConsumer(
    private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    private val fragment: VoiceOverPPTRecordingFragment
) : Consumer<app.pdfviewer.web.DocInfo> {
    override fun accept(it: app.pdfviewer.web.DocInfo) {
        fragment.binding.progressBar.visibility = View.GONE
        // The page comes from the view model's stored index, so the view reopens on the last known
        // page, scaled to fit the page.
        fragment.pdfView.applyViewState(app.pdfviewer.web.PdfViewVo(app.pdfviewer.web.PdfScale.PageFitScale.INSTANCE, viewModel.getPageIndex()))
        // Once stored, this DocInfo lets ReadyStateFilter pass later CanvasState events.
        viewModel.setDocInfo(it)
        fragment.binding.docReadView.visibility = View.GONE
    }
}
