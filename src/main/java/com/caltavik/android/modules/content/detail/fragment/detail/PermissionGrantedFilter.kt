/*
 * Passes true permission results unchanged and drops false ones.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import io.reactivex.functions.Predicate

object PermissionGrantedFilter : Predicate<Boolean> {
  override fun test(permissionGranted: Boolean) = permissionGranted
}
