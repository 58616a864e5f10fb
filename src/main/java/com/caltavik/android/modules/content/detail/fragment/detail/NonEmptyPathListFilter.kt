package com.caltavik.android.modules.content.detail.fragment.detail

import p.b.e0.Predicate

object NonEmptyPathListFilter : Predicate<List<String>> {
  /**
   * Drops empty path lists so downstream never gets a download with no local paths.
   */
  override fun test(downloadLocalPathList: List<String>) = downloadLocalPathList.isNotEmpty()
}
