/*
 * Returns an external file's id as a plain function object.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.vos.ExternalFileVo

object ExternalFileIdSelector : (ExternalFileVo)->String { override fun invoke(doc: ExternalFileVo) = doc.id }
