/*
 * Passes a local path list only when it has at least one entry; empty lists are dropped.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import io.reactivex.functions.Predicate

object NonEmptyPathListFilter : Predicate<List<String>> {
  override fun test(downloadLocalPathList: List<String>) = downloadLocalPathList.isNotEmpty()
}
