/*
 * Holds one external file's id, path, two learning-object types and display flags, and exposes
 * them through the BaseSupportedDocumentVo getters. It crosses Android component boundaries as a
 * Parcelable: writeToParcel and the Parcel constructor must handle the fourteen constructor
 * properties in the same order, and CREATOR is the entry point the platform uses to rebuild an
 * instance. The from factory passes filetype through getFileType, while displaytype keeps the raw
 * type.
 */
package com.caltavik.android.vos

import android.os.Parcel
import android.os.Parcelable
import com.caltavik.android.UserSession
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.vos.content.ContentObject

public data class ExternalFileVo(
    val id: String,
    val filepath: String,
    val filetype: LearningObjectType,
    private val displaytype: LearningObjectType,
    private val type: ContentObject.ContentType = ContentObject.ContentType.EXTERNAL_FILE,
    val showSettings: Boolean = false,
    private val showExtraControls: Boolean =false,
    val manageFullScreenInternally: Boolean = false,
    val showFullScreenControl: Boolean = true,
    val showSurface: Boolean = false,
    val title: String="",
    val isLocal: Boolean = true,
    val mp4PathList: MutableList<String>? = null,
    val downloadedPath: String?,
): BaseSupportedDocumentVo, Parcelable {
    override fun getContentId(): String = this.id

    /**
     * Returns the raw type, whereas getContentSubtype returns filetype, which from may have
     * collapsed to NONE, so the two can differ.
     */
    override fun getDisplayType(): LearningObjectType = this.displaytype

    override fun getContentSubtype(): LearningObjectType = this.filetype

    override fun getContentType(): ContentObject.ContentType = this.type

    /**
     * Delegates to the shared ContentObject.DefaultImpls body, passing this instance as the
     * content.
     */
    override fun isResponsivePDFEnabled(userContext: UserSession): Boolean =
        ContentObject.DefaultImpls.isResponsivePDFEnabled(this, userContext)

    /**
     * Declared in the body rather than the constructor, so selection state is left out of equals,
     * hashCode, toString and the parcel, and a rebuilt copy starts unselected.
     */
    override var inSelectionMode: Boolean = false

    override val itemId: String
        get() = this.id

    override var isSelected: Boolean = false

    override fun canSelect(): Boolean = true

    override fun isScoringEnabled(): Boolean = false

    override fun showFullScreenButton(): Boolean = showFullScreenControl

    /**
     * Reads in exactly the order writeToParcel writes. Strings use !! because every non-null
     * String property is written, enums come back by name through valueOf, and booleans come back
     * from 1/0 ints. Only downloadedPath may be null, and mp4PathList returns as a new list or
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        LearningObjectType.valueOf(parcel.readString()!!),
        LearningObjectType.valueOf(parcel.readString()!!),
        ContentObject.ContentType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString()
    )

    /**
     * A new field must be added here and in the Parcel constructor at the same position; otherwise
     * later fields are read into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(filepath)
        parcel.writeString(filetype.name)
        parcel.writeString(displaytype.name)
        parcel.writeString(type.name)
        parcel.writeInt(if (showSettings) 1 else 0)
        parcel.writeInt(if (showExtraControls) 1 else 0)
        parcel.writeInt(if (manageFullScreenInternally) 1 else 0)
        parcel.writeInt(if (showFullScreenControl) 1 else 0)
        parcel.writeInt(if (showSurface) 1 else 0)
        parcel.writeString(title)
        parcel.writeInt(if (isLocal) 1 else 0)
        parcel.writeStringList(mp4PathList)
        parcel.writeString(downloadedPath)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all fourteen constructor properties; mp4PathList is compared element by element, so
     * lists with the same paths in the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ExternalFileVo) return false

        if (id != other.id) return false
        if (filepath != other.filepath) return false
        if (filetype != other.filetype) return false
        if (displaytype != other.displaytype) return false
        if (type != other.type) return false
        if (showSettings != other.showSettings) return false
        if (showExtraControls != other.showExtraControls) return false
        if (manageFullScreenInternally != other.manageFullScreenInternally) return false
        if (showFullScreenControl != other.showFullScreenControl) return false
        if (showSurface != other.showSurface) return false
        if (title != other.title) return false
        if (isLocal != other.isLocal) return false
        if (mp4PathList != other.mp4PathList) return false
        if (downloadedPath != other.downloadedPath) return false

        return true
    }

    /**
     * Combines the same fields as equals with a 31 multiplier, booleans as 1 or 0 and null values
     * as 0, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + filepath.hashCode()
        result = 31 * result + filetype.hashCode()
        result = 31 * result + displaytype.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (showSettings) 1 else 0)
        result = 31 * result + (if (showExtraControls) 1 else 0)
        result = 31 * result + (if (manageFullScreenInternally) 1 else 0)
        result = 31 * result + (if (showFullScreenControl) 1 else 0)
        result = 31 * result + (if (showSurface) 1 else 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (if (isLocal) 1 else 0)
        result = 31 * result + (mp4PathList?.hashCode() ?: 0)
        result = 31 * result + (downloadedPath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExternalFileVo(id=$id, filepath=$filepath, filetype=$filetype, displaytype=$displaytype, type=$type, showSettings=$showSettings, showExtraControls=$showExtraControls, manageFullScreenInternally=$manageFullScreenInternally, showFullScreenControl=$showFullScreenControl, showSurface=$showSurface, title=$title, isLocal=$isLocal, mp4PathList=$mp4PathList, downloadedPath=$downloadedPath)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExternalFileVo> {
            override fun createFromParcel(parcel: Parcel): ExternalFileVo {
                return ExternalFileVo(parcel)
            }

            // Gives the platform an array of the requested size, holding only nulls, for
            // unparcelling arrays of this type.
            override fun newArray(size: Int): Array<ExternalFileVo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Leaves every flag at its default and sets downloadedPath to null; for example,
         * DOCUMENT_PPT yields filetype NONE and displaytype DOCUMENT_PPT, while a type not listed
         * in getFileType keeps the same value in both.
         */
        public fun from(
            id: String,
            filepath: String,
            filetype: LearningObjectType,
            title:String ="",
            isLocal: Boolean
        ):ExternalFileVo{
            return ExternalFileVo(
                id = id,
                filepath = filepath,
                filetype = getFileType(filetype),
                displaytype = filetype,
                type = ContentObject.ContentType.EXTERNAL_FILE,
                title = title,
                isLocal = isLocal,
                downloadedPath = null
            )
        }

        /**
         * Collapses the Word, PPT and XLS document types, HANDOUT and NONE to NONE, and returns
         * every other type unchanged.
         */
        fun getFileType(filetype: LearningObjectType):LearningObjectType {
            return when(filetype){
                LearningObjectType.DOCUMENT_WORD,
                LearningObjectType.DOCUMENT_PPT,
                LearningObjectType.DOCUMENT_XLS,
                LearningObjectType.HANDOUT,
                LearningObjectType.NONE-> LearningObjectType.NONE
                else -> filetype
            }
        }
    }
}
