/*
 * Holds one entry of the update-list JSON, filled in by Gson through the SerializedName keys, and
 * reduces its dotted version string to an Int major version. Equality and hash code rest only on
 * that Int, so entries that differ in every other field still compare equal.
 */
package com.caltavik.android.update

import com.google.gson.annotations.SerializedName

class UpdateApiResponse {

    /**
     * Gson sets these private fields by the keys shown; a key absent from the JSON leaves the
     * initializer value, such as 0 or an empty string.
     */
    @SerializedName("id")
    private var id: Int = 0

    @SerializedName("appId")
    private var appId: String = ""

    @SerializedName("version")
    private var version: String = ""

    @SerializedName("permalink")
    private var permalink: String = ""

    @SerializedName("link")
    private var link: String = ""

    @SerializedName("platformName")
    private var platformName: String = ""

    @SerializedName("active")
    private var active: Int = 0

    @SerializedName("modified")
    private var modified: String = ""

    @SerializedName("versionNumber")
    private var versionNumber: Double = 0.0

    @SerializedName("releaseNotes")
    private var releaseNotes: String = ""

    fun getLink(): String{
        return link
    }

    /**
     * Splits on dots, so "2.4.1" gives ["2", "4", "1"], and hands those parts to
     * AppVersionKt.getAppVersion for the Int.
     */
    fun getMajorVersion(): Int{
        val versionInfo = this.version.split(".")
        return AppVersionKt.getAppVersion(versionInfo)
    }

    override fun equals(other: Any?): Boolean {
        if(this === other){
            return true
        }

        if(UpdateApiResponse::class.java != other?.javaClass){
            return false
        }

        return getMajorVersion() == (other as UpdateApiResponse).getMajorVersion()
    }

    override fun hashCode(): Int {
        return getMajorVersion()
    }

    override fun toString(): String {
        return "UpdateApiResponse(id=$id, appId=$appId, version=$version, permalink=$permalink, link=$link, platformName=$platformName, active=$active, modified=$modified, versionNumber=$versionNumber, releaseNotes=$releaseNotes)"
    }
}
