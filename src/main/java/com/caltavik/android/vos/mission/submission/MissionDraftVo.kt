/*
 * Holds one mission draft as a list row, with its recording length in separate hour, minute and
 * second fields plus media paths and attachments. The draft id doubles as the row's item id.
 */
package com.caltavik.android.vos.mission.submission

import com.caltavik.android.util.DateTimeUtils
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.content.media.AttachmentVo
import java.util.Date

/**
 * order, missionType and pptUploadedByAdmin have no defaults, so every construction must supply
 * them.
 */
data class MissionDraftVo(
    val id:String = "",
    val missionId:String = "",
    val title:String = "",
    val order:Int,
    var hh:Long = -1L,
    var mm:Long = -1L,
    var ss:Long = -1L,
    var date:Date = Date(),
    val pptPath:String = "",
    val updatedPptPath:String? = "",
    val audioUrl:String = "",
    val videoPath:String = "",
    val isVideoBrowsed:Boolean = false,
    var recordedPPTTimeMap:Map<Long,Int> = mutableMapOf(),

    var isSelected:Boolean = false,
    val missionType: MissionType,
    var position:Int = 0,
    /**
     *  indicates whether the PPT attached to the mission was uploaded by admin or not
     */
    val pptUploadedByAdmin:Boolean,
    val pptMediaId:String = "",
    val attachmentMedias:ArrayList<AttachmentVo>? = null,

    val htmlText: String? = "",
) : RecyclerRowItem<String> {
    override val itemId: String get() = id
    
    /**
     * Converts hh, mm and ss to milliseconds through DateTimeUtils; all three start at -1 until
     * assigned.
     */
    fun getRecordedLength() : Long{
        return DateTimeUtils.hoursMinutesSecondsToMillis(hh,mm,ss)
    }
}
