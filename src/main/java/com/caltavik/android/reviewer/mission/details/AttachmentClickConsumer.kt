/*
 * Turns a click in the attachments widget into a navigation event. The event opens every document
 * in docs in a media viewer, starting at the chosen one, with downloading allowed according to
 * enableDownload.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.navigation.Destination
import com.caltavik.android.navigation.MediaNavEvent
import com.caltavik.android.vos.AttachmentItem
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.widgets.attachmentsview.AttachmentEvent
import io.reactivex.functions.Consumer

internal class AttachmentClickConsumer(private val docs: List<AttachmentItem>,
                              private val destinationConsumer: com.jakewharton.rxrelay2.PublishRelay<Destination>?,
                              private val enableDownload: Boolean) : Consumer<AttachmentEvent> {
    /**
     * The clicked id must match an item in docs, or the non-null assertion throws. With duplicate
     * ids the first match is used; ids a, b, c and a click on b give index 1.
     */
    override fun accept(attachmentEvent: AttachmentEvent) {
        // Position of the clicked attachment; any other event opens the list at the start
        val index = when (attachmentEvent) {
            is AttachmentEvent.MoreClicked -> 0
            is AttachmentEvent.AttachmentClicked -> docs.indexOf(docs.find { it.id == attachmentEvent.id }!!)
            else -> 0
        }
        // With a null relay the event is dropped.
        destinationConsumer?.accept(
            MediaNavEvent.ViewMediasEvent(docs.map { SupportedDocumentVo("", it.id, it.type.id, null) }, index, false, enableDownload, true, null, "VIEW_MEDIAS")
        )
    }
}
