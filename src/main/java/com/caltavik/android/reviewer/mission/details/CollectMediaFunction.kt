/*
 * Collects id and downloaded-path pairs from a submission's audio and ppt media into a shared
 * list.
 */
package com.caltavik.android.reviewer.mission.details

class CollectMediaFunction(private val list: MutableList<Pair<String, String?>>) : (VopSubmissionMedia) -> Boolean? {
    override fun invoke(vopSubmission: VopSubmissionMedia): Boolean? {
            vopSubmission.audioMedia?.run { list.add(Pair(id, downloadedUrlPath)) }
            // Null when there is no ppt media, even if audio was added.
            return vopSubmission.pptMedia?.run { list.add(Pair(id, downloadedUrlPath)) }
    }
}
