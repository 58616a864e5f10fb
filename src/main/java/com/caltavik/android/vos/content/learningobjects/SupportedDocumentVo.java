/*
 * Describes a supporting document or media item tied to a parent, usable as a selectable row and a
 * content object, and parcelable. Its seven constructor values define equality, hashing, toString
 * and the parcel format. allowFullScreen, entityVo and the selection flags are extra mutable state
 * kept outside all of these. The content subtype comes from the type when it matches HANDOUT,
 * otherwise from the media type, and the Companion factories build documents whose id is the name
 * of the media kind, with empty title and text.
 */
package com.caltavik.android.vos.content.learningobjects;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.BaseSupportedDocumentVo;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.entity.EntityVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SupportedDocumentVo implements BaseSupportedDocumentVo, Parcelable {
        /**
         * Kotlin companion that holds the four from...Id factories; the static methods below
         * forward to this instance.
         */
        public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final Parcelable.Creator CREATOR = new Creator();
        private final String id;
    private final int type;
        private final String title;
        private final String mediaId;
    private final int mediaType;
        private final String text;
        private final String parentId;
    /**
     * Starts true on every construction path, since each one ends in the seven-argument
     * constructor; showFullScreenButton returns it.
     */
    private boolean allowFullScreen;
        /**
         * Attached after construction through setEntityVo and null until then.
         */
        private EntityVo entityVo;
    private boolean inSelectionMode;
    private boolean isSelected;


    public SupportedDocumentVo(String id, int type, String title, String mediaId, int mediaType, String text, String parentId) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.text = text;
        this.parentId = parentId;
        this.allowFullScreen = true;
    }

    @Override
    public boolean canSelect() {
        return true;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SupportedDocumentVo) {
                SupportedDocumentVo vo = (SupportedDocumentVo)o;
                // Compares only the seven constructor values, null-safely, so two documents that
                // differ only in allowFullScreen, entityVo or selection state are equal.
                if (Intrinsics.areEqual(this.id, vo.id) && this.type == vo.type && Intrinsics.areEqual(this.title, vo.title) && Intrinsics.areEqual(this.mediaId, vo.mediaId) && this.mediaType == vo.mediaType && Intrinsics.areEqual(this.text, vo.text) && Intrinsics.areEqual(this.parentId, vo.parentId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String getContentId() {
        String mediaId = this.mediaId;
        // Throws when mediaId is null, so a document without a media id must not be asked for a
        // content id.
        Intrinsics.checkNotNull(mediaId);
        return mediaId;
    }

    @Override
    public LearningObjectType getContentSubtype() {
        int type = this.type;
        LearningObjectType handout = LearningObjectType.HANDOUT;
        // The type is checked against HANDOUT's id first; any other type falls back to mapping
        // mediaType through LearningObjectType.Companion.from, so a non-handout document's subtype
        // depends only on its media type.
        return type == handout.getId() ? handout : LearningObjectType.Companion.from(this.mediaType);
    }

    @Override
    public ContentObject.ContentType getContentType() {
        return ContentObject.ContentType.OTHER;
    }
        public LearningObjectType getDisplayType() {
        // Gives the same value as getContentSubtype, with no separate display rule.
        return this.getContentSubtype();
    }

        public final EntityVo getEntityVo() {
        return this.entityVo;
    }

    public boolean getInSelectionMode() {
        return this.inSelectionMode;
    }
        public String getItemId() {
        return this.id;
    }

        public final String getMediaId() {
        return this.mediaId;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

        public final String getParentId() {
        return this.parentId;
    }
        public final String getText() {
        return this.text;
    }
        public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        int type = this.type;
        value = this.title;
        // Mixes the seven equality fields in declaration order, nulls as 0, multiplying by 31 at
        // each step, so it stays consistent with equals.
        result = ((result + type) * 31 + (value != null ? value.hashCode() : 0)) * 31;
        value = this.mediaId;
        result = ((result + (value != null ? value.hashCode() : 0)) * 31 + this.mediaType) * 31;
        value = this.text;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.parentId;
        return result + (value != null ? value.hashCode() : 0);
    }

    public final boolean isDownloadable() {
        // Image, video and audio media are downloadable at once. Otherwise only the PDF, PPT, Word
        // and XLS document types pass, and any other media type returns false.
        if (this.mediaType != MediaType.IMAGE.getId() && this.mediaType != MediaType.VIDEO.getId() && this.mediaType != MediaType.AUDIO.getId()) {
            int mediaType = this.mediaType;
            MediaType pdf = MediaType.DOCUMENT_PDF;
            if (mediaType != pdf.getId() && this.mediaType != MediaType.DOCUMENT_PPT.getId() && this.mediaType != pdf.getId() && this.mediaType != MediaType.DOCUMENT_WORD.getId() && this.mediaType != MediaType.DOCUMENT_XLS.getId()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isResponsivePDFEnabled(UserSession userContext) {
        // Uses BaseSupportedDocumentVo's shared rule rather than calling ContentObject's directly.
        return BaseSupportedDocumentVo.DefaultImpls.isResponsivePDFEnabled(this, userContext);
    }

    @Override
    public boolean isScoringEnabled() {
        // Supporting documents never report scoring.
        return false;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public final boolean getAllowFullScreen() {
        return allowFullScreen;
    }

    public final void setAllowFullScreen(boolean allowFullScreen) {
        this.allowFullScreen = allowFullScreen;
    }

    public final void setEntityVo(EntityVo entityVo) {
        this.entityVo = entityVo;
    }

    public void setInSelectionMode(boolean inSelectionMode) {
        this.inSelectionMode = inSelectionMode;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean showFullScreenButton() {
        // Returns the allowFullScreen flag, which is true unless setAllowFullScreen(false) has
        // been called.
        return allowFullScreen;
    }

        public String toString() {
        return "SupportedDocumentVo(id=" + this.id + ", type=" + this.type + ", title=" + this.title + ", mediaId=" + this.mediaId + ", mediaType=" + this.mediaType + ", text=" + this.text + ", parentId=" + this.parentId + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes only the seven constructor values, in constructor order. allowFullScreen,
        // entityVo and the selection flags are not written, so a rebuilt copy gets true, null and
        // false again.
        parcel.writeString(this.id);
        parcel.writeInt(this.type);
        parcel.writeString(this.title);
        parcel.writeString(this.mediaId);
        parcel.writeInt(this.mediaType);
        parcel.writeString(this.text);
        parcel.writeString(this.parentId);
    }

    // Bits 32 and 64 of mask select null defaults for text and parentId.
    public SupportedDocumentVo(String id, int type, String title, String mediaId, int mediaType, String text, String parentId, int mask, DefaultConstructorMarker marker) {
        this(id, type, title, mediaId, mediaType, (mask & 32) != 0 ? null : text, (mask & 64) != 0 ? null : parentId);
    }

    public SupportedDocumentVo(String title, String mediaId, int mediaType, String parentId) {
        // Builds a document with an empty id and type 0, and text repeats the title only for TEXT
        // media, otherwise it is "". For example, title "Notes" with the TEXT media type gives
        // text "Notes".
        this("", 0, title, mediaId, mediaType, mediaType == MediaType.TEXT.getId() ? title : "", parentId);
    }

    // Static forms of the Companion factories, as Kotlin callers name them on the class.
    public static SupportedDocumentVo fromAudioId(String mediaId) {
        return Companion.fromAudioId(mediaId);
    }

    public static SupportedDocumentVo fromEmbedId(String mediaId) {
        return Companion.fromEmbedId(mediaId);
    }

    public static SupportedDocumentVo fromImageId(String mediaId) {
        return Companion.fromImageId(mediaId);
    }

    public static SupportedDocumentVo fromVideoId(String mediaId) {
        return Companion.fromVideoId(mediaId);
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
            public final SupportedDocumentVo fromAudioId(String mediaId) {
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            // Sets the id to the literal kind name, type to 101, title and text to empty, the
            // media type to the AUDIO learning-object id and parentId to null. Mask 64 also forces
            // parentId to null, while bit 32 is unset, so text stays "".
            return new SupportedDocumentVo("Audio", 101, "", mediaId, LearningObjectType.AUDIO.getId(), "", null, 64, null);
        }
            public final SupportedDocumentVo fromEmbedId(String mediaId) {
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            // Same shape as fromAudioId, with id "Embed" and the EMBED learning-object id; a null
            // mediaId throws before construction.
            return new SupportedDocumentVo("Embed", 101, "", mediaId, LearningObjectType.EMBED.getId(), "", null, 64, null);
        }
            public final SupportedDocumentVo fromImageId(String mediaId) {
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            return new SupportedDocumentVo("Image", 101, "", mediaId, LearningObjectType.IMAGE.getId(), "", null, 64, null);
        }
            public final SupportedDocumentVo fromVideoId(String mediaId) {
            Intrinsics.checkNotNullParameter(mediaId, "mediaId");
            return new SupportedDocumentVo("Video", 101, "", mediaId, LearningObjectType.VIDEO.getId(), "", null, 64, null);
        }
    }

    public static final class Creator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the fields in exactly the order writeToParcel wrote them: the id string, the
            // type int, the title and mediaId strings, the mediaType int, then the text and
            // parentId strings.
            return new SupportedDocumentVo(in.readString(), in.readInt(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString());
        }
            public final Object[] newArray(int size) {
            return new SupportedDocumentVo[size];
        }
    }
}
