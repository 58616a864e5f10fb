/*
 * Gives each non-null content Uri to the fragment's player, then runs at most one pending action.
 * Opening the module is checked before downloading.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import android.net.Uri
import androidx.lifecycle.Observer

class ContentUriObserver(private val model: ContentDetailViewModel, private val fragment: ContentFragment) : Observer<Uri?> {
  override fun onChanged(uri: Uri?) {
    uri?.let {
      fragment.getPlayer().setUri(it)
      if (model.isOpenModulePending()){
        fragment.openModule()
      } else if (model.isDownloadPending()) {
        fragment.downloadContent()
      }
      // Both flags are reset after either branch runs. A null Uri leaves them untouched.
      model.setOpenModulePending(false)
      model.setDownloadPending(false)
    }
  }
}
