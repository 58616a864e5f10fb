/*
 * Describes an attachment by id, integer type code and local path, so it can be shown as a
 * recycler row keyed by its id and passed between Android components as a Parcelable. equals,
 * hashCode and toString all use the same three fields. writeToParcel writes the fields in a fixed
 * order, and the nested Creator reads them back in that same order. getContentSubtype turns the
 * integer type into a LearningObjectType.
 */
package com.caltavik.android.vos.content.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentVo implements RecyclerRowItem<String>, Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    private String id;
    private String localPath;
    private int type;

    public AttachmentVo(String id, int type, String localPath) {
        this.id = id;
        this.type = type;
        this.localPath = localPath;
    }

    public final String getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    /**
     * HANDOUT's id is checked directly; every other code goes to
     * LearningObjectType.Companion.from.
     */
    public final LearningObjectType getContentSubtype() {
        if (this.type == LearningObjectType.HANDOUT.getId()) {
            return LearningObjectType.HANDOUT;
        }
        return LearningObjectType.Companion.from(this.type);
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int localPathHash = 0;
        // Computes (idHash * 31 + type) * 31 + pathHash, counting a null field as 0; for example,
        // a null id, type 2 and a null path give (0 + 2) * 31 + 0 = 62.
        int hashCode = (((id != null ? id.hashCode() : 0) * 31) + this.type) * 31;
        String localPath = this.localPath;
        if (localPath != null) {
            localPathHash = localPath.hashCode();
        }
        return hashCode + localPathHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AttachmentVo) {
                AttachmentVo attachmentVo = (AttachmentVo) other;
                // Intrinsics.areEqual is null-safe, so two attachments whose ids are both null can
                // still be equal.
                if (Intrinsics.areEqual(this.id, attachmentVo.id) && this.type == attachmentVo.type && Intrinsics.areEqual(this.localPath, attachmentVo.localPath)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // com.caltavik.android.vos.RecyclerRowItem
    public String getItemId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "AttachmentVo(id=" + this.id + ", type=" + this.type + ", localPath=" + this.localPath + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order (string, int, string) must match the read order in createFromParcel, or
        // the fields would be read into the wrong places.
        parcel.writeString(this.id);
        parcel.writeInt(this.type);
        parcel.writeString(this.localPath);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads line up with id, type and
            // localPath as they were written.
            return new AttachmentVo(in.readString(), in.readInt(), in.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new AttachmentVo[size];
        }
    }
}
