/*
 * Handles each new player data value in three steps: it sets up the fragment's reminder, hands the
 * data to the fragment's player data handler, then refreshes the rating with the view model.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import androidx.lifecycle.Observer

class ContentPlayerDataObserver(private val model: ContentDetailViewModel,
    private val fragment: ContentFragment) : Observer<ContentPlayerData> {
  override fun onChanged(contentPlayerData: ContentPlayerData) {
    fragment.setupReminder(contentPlayerData)
    fragment.getContentPlayerDataHandler().setContentPlayerData(contentPlayerData)
    fragment.refreshRating(contentPlayerData, model)
  }
}
