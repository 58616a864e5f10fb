/*
 * Builds a conversion request from an audio item, an optional second media item held in ppt, a
 * numeric type and a list of VoiceOverData entries. The audio and the list must be non-null, while
 * ppt may be null. Equality and hashing fold in all four fields and rely on UploadDraftMediaVo and
 * VoiceOverData for their parts.
 */
package com.caltavik.android.vos.coaching.networkobjects;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VOPConvertMediaRequestObject {


    private final UploadDraftMediaVo audio;


    /**
     * Unlike audio, this may be null; a null ppt adds 0 to hashCode, and equals matches it only
     * with another null ppt.
     */
    private final UploadDraftMediaVo ppt;
    private final int type;

    
    private final List<VoiceOverData> voiceOverData;

    public VOPConvertMediaRequestObject(UploadDraftMediaVo audio, UploadDraftMediaVo ppt, int type, List<VoiceOverData> voiceOverData) {
        Intrinsics.checkNotNullParameter(audio, "audio");
        Intrinsics.checkNotNullParameter(voiceOverData, "voiceOverData");
        this.audio = audio;
        this.ppt = ppt;
        this.type = type;
        this.voiceOverData = voiceOverData;
    }

    @Override
    public String toString() {
        return "VOPConvertMediaRequestObject(audio=" + this.audio + ", ppt=" + this.ppt + ", type=" + this.type + ", voiceOverData=" + this.voiceOverData + ")";
    }

    /**
     * Combines audio, ppt, type and the list, in that order, with multiply-by-31 steps. The list
     * part follows List.hashCode, so it depends on each VoiceOverData in order.
     */
    @Override
    public int hashCode() {
        UploadDraftMediaVo uploadDraftMediaVo = this.audio;
        int hashCode = (uploadDraftMediaVo != null ? uploadDraftMediaVo.hashCode() : 0) * 31;
        UploadDraftMediaVo uploadDraftMediaVo2 = this.ppt;
        int hashCode2 = (((hashCode + (uploadDraftMediaVo2 != null ? uploadDraftMediaVo2.hashCode() : 0)) * 31) + Integer.hashCode(this.type)) * 31;
        List<VoiceOverData> list = this.voiceOverData;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VOPConvertMediaRequestObject) {
                VOPConvertMediaRequestObject vOPConvertMediaRequestObject = (VOPConvertMediaRequestObject) obj;
                if (Intrinsics.areEqual(this.audio, vOPConvertMediaRequestObject.audio) && Intrinsics.areEqual(this.ppt, vOPConvertMediaRequestObject.ppt) && this.type == vOPConvertMediaRequestObject.type && Intrinsics.areEqual(this.voiceOverData, vOPConvertMediaRequestObject.voiceOverData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
