/*
 * Pairs a list of supported documents with a submitted-date Long, both defaulted.
 */
package com.caltavik.felix.beans.enity.mision

import com.caltavik.felix.database.media.SupportedDocument

data class MissionSubmissionMediaVo(val mediaList:List<SupportedDocument> = ArrayList(), val submittedDate:Long =159859622L)
