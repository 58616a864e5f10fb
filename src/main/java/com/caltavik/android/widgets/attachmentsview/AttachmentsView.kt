/*
 * Shows a vertical list of attachments that collapses to the first attachment plus a summary row
 * when there are more than two, and turns row taps into events on clickPublishSubject.
 * setAttachments stores the full list and gives the adapter the collapsed rows. The click
 * subscription set up in init looks up the tapped row by position and emits either that
 * attachment's id or the full stored list. The companion's static binders fill in an attachment
 * row's icon and title.
 */
package com.caltavik.android.widgets.attachmentsview

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.database.enums.convertToLearningObjectType
import com.caltavik.android.enummap.LearningObjectIcon
import com.caltavik.android.util.MediaLabelFormatter
import com.caltavik.android.vos.AttachmentItem
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.ItemizedPagedNonPagedRecyclerAdapter
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate
import com.caltavik.android.widgets.recyclerview.MTRecyclerView
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class AttachmentsView(context: Context, attrs: AttributeSet?) : MTRecyclerView(context, attrs) {
    /**
     * Callers subscribe here to receive AttachmentClicked and MoreClicked events.
     */
    val clickPublishSubject = PublishSubject.create<AttachmentEvent>()
    /**
     * Holds the item-click subscription made in init, and disposing it stops events reaching
     * clickPublishSubject.
     */
    val disposable = CompositeDisposable()
    /**
     * Full list from the last setAttachments call, kept so MoreClicked carries every attachment,
     * not only the rows shown.
     */
    private lateinit var attachmentsList: List<AttachmentItem>

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapterDelegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()
        // Each row class gets its own free view type and layout: attachment rows and the summary
        // row.
        adapterDelegatesManager.addDelegateAtFreeViewType(ViewTypeDelegate(R.layout.attachment_layout, AttachmentItem::class))
        adapterDelegatesManager.addDelegateAtFreeViewType(ViewTypeDelegate(R.layout.attachments_more_layout, MoreFilesVo::class))
        adapter = ItemizedPagedNonPagedRecyclerAdapter<String, RecyclerRowItem<String>>(adapterDelegatesManager)

        // Positions index the adapter's collapsed rows, so with three or more attachments position
        // 1 is the summary row.
        disposable.add(itemClickObserver.subscribe {
            @Suppress("UNCHECKED_CAST")
            val item = (adapter as ItemizedPagedNonPagedRecyclerAdapter<String, RecyclerRowItem<String>>).getItemAt(it.position)

            when (item) {
                is MoreFilesVo -> clickPublishSubject.onNext(AttachmentEvent.MoreClicked(attachmentsList))
                is AttachmentItem -> {
                    clickPublishSubject.onNext(AttachmentEvent.AttachmentClicked(item.itemId as String))
                }
            }
        })
    }

    /**
     * One or two items are shown unchanged. For five items the result is the first item followed
     * by MoreFilesVo(4), which counts the hidden ones.
     */
    private fun buildRows(list: List<AttachmentItem>): List<RecyclerRowItem<String>> {
        return when {
            list.isEmpty() -> ArrayList()
            list.size == 1 || list.size == 2 -> list
            list.size > 2 -> ArrayList<RecyclerRowItem<String>>().apply {
                add(list.first())
                add(MoreFilesVo(list.size - 1))
            }
            else -> ArrayList()
        }
    }

    /**
     * The click handler reads attachmentsList, so this sets it alongside the rows, which are
     * replaced without diffing.
     */
    fun setAttachments(medias: List<AttachmentItem>) {
        attachmentsList = arrayListOf()
        attachmentsList = medias
        @Suppress("UNCHECKED_CAST")
        (adapter as ItemizedPagedNonPagedRecyclerAdapter<String, RecyclerRowItem<String>>).setItemsWithoutDiff(buildRows(medias))
    }

    companion object AttachmentBinder {

        @JvmStatic
        fun bindMediaIcon(imageView: ImageView, mediaType: MediaType) {
            val mediaIcon = LearningObjectIcon.FACTORY.create(LearningObjectType.LO_LEARNING_CONTENT, mediaType.convertToLearningObjectType())
            // SRC_IN tints the existing background with the icon's color while keeping its shape.
            // With no background, only the image is set.
            imageView.background?.setColorFilter(
                ContextCompat.getColor(imageView.context, mediaIcon.iconBackgroundColor),
                PorterDuff.Mode.SRC_IN)
            imageView.setImageResource(mediaIcon.thumb)
        }

        @JvmStatic
        fun bindAttachmentTitle(textView: TextView, attachmentItem: AttachmentItem) {
            textView.text = MediaLabelFormatter.INSTANCE.getLabel(attachmentItem, textView)
        }
    }
}
