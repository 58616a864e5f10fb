/*
 * Appends each attachment it is given to the shared mutable list and returns the result of add.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.vos.ExternalFileVo

class AttachmentCollector(private val attachments: MutableList<ExternalFileVo>) :
        (ExternalFileVo) -> Boolean {
    override fun invoke(attachment: ExternalFileVo): Boolean {
        return attachments.add(attachment)
    }
}
