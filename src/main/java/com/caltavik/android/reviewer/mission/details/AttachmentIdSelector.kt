/*
 * Returns an attachment item's id as a plain function object.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.vos.AttachmentItem

object AttachmentIdSelector : (AttachmentItem)->String { override fun invoke(it: AttachmentItem) = it.id }
