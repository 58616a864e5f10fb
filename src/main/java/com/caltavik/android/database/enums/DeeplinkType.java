/*
 * Deep link target types, each carrying an integer code. Through SerializedName, Gson reads either
 * the code as a string or the constant name, and always writes the code.
 */
package com.caltavik.android.database.enums;

import com.google.gson.annotations.SerializedName;

public enum DeeplinkType {
    /**
     * For example, both "2" and "COURSE" deserialize to COURSE, and Gson writes COURSE as "2".
     */
    @SerializedName(alternate = {"COURSE"}, value = "2")
    COURSE(2),
    @SerializedName(alternate = {"UPDATE"}, value = "3")
    UPDATE(3),
    @SerializedName(alternate = {"ASSESSMENT"}, value = "5")
    ASSESSMENT(5),
    @SerializedName(alternate = {"CHECKLIST"}, value = "7")
    CHECKLIST(7),
    @SerializedName(alternate = {"ILT"}, value = "8")
    ILT(8),
    @SerializedName(alternate = {"REINFORCEMENT"}, value = "14")
    REINFORCEMENT(14),
    @SerializedName(alternate = {"SERIES"}, value = "1500")
    SERIES(1500),
    /**
     * The constants are not sorted by code, so ordinal() and getValue() differ. Use getValue for
     * the numeric code.
     */
    @SerializedName(alternate = {"OLD_MISSION"}, value = "4")
    OLD_MISSION(4),
    @SerializedName(alternate = {"VIDEO_PITCH_COACHING"}, value = "10")
    VIDEO_PITCH_COACHING(10),
    @SerializedName(alternate = {"VOICE_OVER_PPT_COACHING"}, value = "9")
    VOICE_OVER_PPT_COACHING(9),
    @SerializedName(alternate = {"TASK_EVALUATION_COACHING"}, value = "11")
    TASK_EVALUATION_COACHING(11),
    @SerializedName(alternate = {"SCREEN_CAPTURE_COACHING"}, value = "12")
    SCREEN_CAPTURE_COACHING(12),
    @SerializedName(alternate = {"ONE_TO_ONE_COACHING"}, value = "13")
    ONE_TO_ONE_COACHING(13),
    @SerializedName(alternate = {"UNKNOWN"}, value = "1000")
    UNKNOWN(1000),
    @SerializedName(alternate = {"PERFORMANCE_EVALUATION_COACHING"}, value = "15")
    PERFORMANCE_EVALUATION_COACHING(15),
    @SerializedName(alternate = {"ACCREDITATION"}, value = "1600")
    ACCREDITATION(1600),
    @SerializedName(alternate = {"ASSET"}, value = "1601")
    ASSET(1601);
    
    /**
     * The numeric code for each constant, equal to the value of its SerializedName.
     */
    private final int value;

    private DeeplinkType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
