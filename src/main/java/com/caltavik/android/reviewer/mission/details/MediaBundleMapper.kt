/*
 * Builds a VopSubmissionMedia from a database media, passing the converted media, its ppt media,
 * then its audio media.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.felix.beans.media.MediaExtKt.getAudioMedia
import com.caltavik.felix.beans.media.MediaExtKt.getPPTMedia
import com.caltavik.felix.database.media.Media

object MediaBundleMapper : (Media)-> VopSubmissionMedia {
    override fun invoke(it: Media) = getPPTMedia(it).run { VopSubmissionMedia(it.convertMediaFelixToMedia(), this, getAudioMedia(it)) }
}
