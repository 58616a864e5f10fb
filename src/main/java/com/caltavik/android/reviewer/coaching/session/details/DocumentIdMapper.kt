/*
 * Maps an external file to its id as a function value.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.vos.ExternalFileVo

object DocumentIdMapper : (ExternalFileVo) -> String {
    override fun invoke(doc: ExternalFileVo): String = doc.id
}
