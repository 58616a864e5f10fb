/*
 * Delegate for attachment rows in an email task list. It inflates its own binding, and when the
 * icon is clicked it emits the attachment together with its row position on clickSubject.
 */
package com.caltavik.android.modules.mission.emailandtask

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.databinding.EmailTaskAttachmentListItemBinding
import com.caltavik.android.vos.content.media.AttachmentVo
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import io.reactivex.subjects.PublishSubject

class EmailTaskAttachmentAdapter : BaseDelegate<String, AttachmentVo>() {

    val clickSubject: PublishSubject<Pair<AttachmentVo, Int>> = PublishSubject.create()

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = EmailTaskAttachmentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun matches(vo: AttachmentVo?, position: Int): Boolean {
        // Text-type attachments are left to another delegate. A null item is matched here.
        return vo == null || vo.type != LearningObjectType.TEXT.id
    }

    override fun bind(item: AttachmentVo, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        with(holder as BindingViewHolder) {
            with(binding as EmailTaskAttachmentListItemBinding) {
                iconView.setOnClickListener {
                    // The position is the one passed to this bind call, captured by the listener.
                    clickSubject.onNext(Pair(item, position))
                }
            }
        }
    }
}
