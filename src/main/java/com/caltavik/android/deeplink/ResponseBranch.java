/*
 * Models a deep-link response payload: Gson fills 27 fields from the JSON keys named in the
 * annotations, including a nested MtData and an enum type, and the object crosses Android
 * component boundaries as a Parcelable. writeToParcel and the nested Creator share one wire layout
 * in constructor order. In that layout each nullable boxed value is preceded by an int presence
 * flag, while strings are written directly. equals and hashCode cover all 27 fields, and four
 * setters let callers change accessToken, domain, learningSite and openExternal after parsing.
 */
package com.caltavik.android.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.caltavik.android.database.enums.DeeplinkType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseBranch implements Parcelable {
    /**
     * Static CREATOR that Android reads by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    /**
     * Filled from the JSON key entity_type; how its text maps to DeeplinkType constants is decided
     * by Gson's enum handling and the enum itself.
     */
    @SerializedName("entity_type")
    private DeeplinkType deeplinkType;
    /**
     * Has no annotation, so Gson matches it against a key named openExternal; as a primitive it is
     * never null and starts false.
     */
    private boolean openExternal;

    @Override
    public boolean equals(Object other) {
        // The same reference returns true; null or another type returns false; otherwise every
        // field is compared, with the nested MtData compared through its own equals.
        if (this != other) {
            if (other instanceof ResponseBranch) {
                ResponseBranch responseBranch = (ResponseBranch) other;
                if (!Intrinsics.areEqual(this.desktopUrl, responseBranch.desktopUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.oneTimeUse, responseBranch.oneTimeUse)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.campaign, responseBranch.campaign)) {
                    return false;
                }
                // Intrinsics.areEqual treats two nulls as equal, so a field absent from both
                // payloads never causes a mismatch; Long and Boolean values compare by value, not
                // by identity.
                if (!Intrinsics.areEqual(this.channel, responseBranch.channel) || !Intrinsics.areEqual(this.accessToken, responseBranch.accessToken) || !Intrinsics.areEqual(this.domain, responseBranch.domain) || !Intrinsics.areEqual(this.clickTimestamp, responseBranch.clickTimestamp) || !Intrinsics.areEqual(this.clickedBranchLink, responseBranch.clickedBranchLink) || !Intrinsics.areEqual(this.creationSource, responseBranch.creationSource) || !Intrinsics.areEqual(this.deeplinkType, responseBranch.deeplinkType) || !Intrinsics.areEqual(this.id, responseBranch.id) || !Intrinsics.areEqual(this.isFirstSession, responseBranch.isFirstSession) || !Intrinsics.areEqual(this.learningSite, responseBranch.learningSite) || !Intrinsics.areEqual(this.mailType, responseBranch.mailType) || !Intrinsics.areEqual(this.matchGuaranteed, responseBranch.matchGuaranteed) || !Intrinsics.areEqual(this.mtData, responseBranch.mtData) || !Intrinsics.areEqual(this.referringLink, responseBranch.referringLink) || !Intrinsics.areEqual(this.userId, responseBranch.userId) || !Intrinsics.areEqual(this.userType, responseBranch.userType) || !Intrinsics.areEqual(this.androidVersion, responseBranch.androidVersion) || !Intrinsics.areEqual(this.iosVersion, responseBranch.iosVersion) || !Intrinsics.areEqual(this.androidUrl, responseBranch.androidUrl) || !Intrinsics.areEqual(this.iosUrl, responseBranch.iosUrl) || !Intrinsics.areEqual(this.jitAssignment, responseBranch.jitAssignment)) {
                    return false;
                }
                boolean isOpenExternal = this.openExternal;
                // openExternal is primitive, so it is compared with == instead of areEqual.
                if (!(isOpenExternal == responseBranch.openExternal && Intrinsics.areEqual(this.email, responseBranch.email) && Intrinsics.areEqual(this.verificationCode, responseBranch.verificationCode))) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Getters return the stored reference directly; null means the key was absent or null in the
     * JSON, or unset in the parcel.
     */
    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getCampaign() {
        return this.campaign;
    }

    /**
     * Boxed Boolean, so callers must handle null as well as true and false.
     */
    public final Boolean getClickedBranchLink() {
        return this.clickedBranchLink;
    }

    /**
     * Null when entity_type is absent, or when a parcel carried a 0 flag for it.
     */
    public final DeeplinkType getDeeplinkType() {
        return this.deeplinkType;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Boolean getJitAssignment() {
        return this.jitAssignment;
    }

    public final String getLearningSite() {
        return this.learningSite;
    }

    public final String getMailType() {
        return this.mailType;
    }

    /**
     * Null when mt_data is absent; otherwise the nested MtData that Gson parsed.
     */
    public final MtData getMtData() {
        return this.mtData;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final String getVerificationCode() {
        return this.verificationCode;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over all 27 fields in constructor order, with nulls adding 0 and
        // openExternal adding 1 or 0. A default instance therefore hashes to 0, and one that
        // differs only by openExternal true hashes to 31*31 = 961, because two fields follow it.
        int result = this.desktopUrl != null ? this.desktopUrl.hashCode() : 0;
        result = 31 * result + (this.oneTimeUse != null ? this.oneTimeUse.hashCode() : 0);
        result = 31 * result + (this.campaign != null ? this.campaign.hashCode() : 0);
        result = 31 * result + (this.channel != null ? this.channel.hashCode() : 0);
        result = 31 * result + (this.accessToken != null ? this.accessToken.hashCode() : 0);
        result = 31 * result + (this.domain != null ? this.domain.hashCode() : 0);
        result = 31 * result + (this.clickTimestamp != null ? this.clickTimestamp.hashCode() : 0);
        result = 31 * result + (this.clickedBranchLink != null ? this.clickedBranchLink.hashCode() : 0);
        result = 31 * result + (this.creationSource != null ? this.creationSource.hashCode() : 0);
        result = 31 * result + (this.deeplinkType != null ? this.deeplinkType.hashCode() : 0);
        result = 31 * result + (this.id != null ? this.id.hashCode() : 0);
        result = 31 * result + (this.isFirstSession != null ? this.isFirstSession.hashCode() : 0);
        result = 31 * result + (this.learningSite != null ? this.learningSite.hashCode() : 0);
        result = 31 * result + (this.mailType != null ? this.mailType.hashCode() : 0);
        result = 31 * result + (this.matchGuaranteed != null ? this.matchGuaranteed.hashCode() : 0);
        result = 31 * result + (this.mtData != null ? this.mtData.hashCode() : 0);
        result = 31 * result + (this.referringLink != null ? this.referringLink.hashCode() : 0);
        result = 31 * result + (this.userId != null ? this.userId.hashCode() : 0);
        result = 31 * result + (this.userType != null ? this.userType.hashCode() : 0);
        result = 31 * result + (this.androidVersion != null ? this.androidVersion.hashCode() : 0);
        result = 31 * result + (this.iosVersion != null ? this.iosVersion.hashCode() : 0);
        result = 31 * result + (this.androidUrl != null ? this.androidUrl.hashCode() : 0);
        result = 31 * result + (this.iosUrl != null ? this.iosUrl.hashCode() : 0);
        result = 31 * result + (this.jitAssignment != null ? this.jitAssignment.hashCode() : 0);
        result = 31 * result + (this.openExternal ? 1 : 0);
        result = 31 * result + (this.email != null ? this.email.hashCode() : 0);
        result = 31 * result + (this.verificationCode != null ? this.verificationCode.hashCode() : 0);
        return result;
    }

    /**
     * Primitive, so never null; false unless set by the constructor, the parcel or
     * setOpenExternal.
     */
    public final boolean isOpenExternal() {
        return this.openExternal;
    }

    /**
     * Changes a field that equals and hashCode read, so an instance already used as a key in a
     * hash-based collection must be removed before the change and re-added after it.
     */
    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setDomain(String domain) {
        this.domain = domain;
    }

    public final void setLearningSite(String learningSite) {
        this.learningSite = learningSite;
    }

    /**
     * Changes a value that equals and hashCode read, with the same caution as the other setters.
     */
    public final void setOpenExternal(boolean openExternal) {
        this.openExternal = openExternal;
    }

    /**
     * Parameter order here is the order that writeToParcel, the Creator, equals, hashCode and
     * toString all follow; adding a field means updating each of them.
     */
    public ResponseBranch(String desktopUrl, Boolean oneTimeUse, String campaign, String channel, String accessToken, String domain, Long clickTimestamp, Boolean clickedBranchLink, Long creationSource, DeeplinkType deeplinkType, Long id, Boolean isFirstSession, String learningSite, String mailType, Boolean matchGuaranteed, MtData mtData, String referringLink, String userId, String userType, String androidVersion, String iosVersion, String androidUrl, String iosUrl, Boolean jitAssignment, boolean openExternal, String email, String verificationCode) {
        this.desktopUrl = desktopUrl;
        this.oneTimeUse = oneTimeUse;
        this.campaign = campaign;
        this.channel = channel;
        this.accessToken = accessToken;
        this.domain = domain;
        this.clickTimestamp = clickTimestamp;
        this.clickedBranchLink = clickedBranchLink;
        this.creationSource = creationSource;
        this.deeplinkType = deeplinkType;
        this.id = id;
        this.isFirstSession = isFirstSession;
        this.learningSite = learningSite;
        this.mailType = mailType;
        this.matchGuaranteed = matchGuaranteed;
        this.mtData = mtData;
        this.referringLink = referringLink;
        this.userId = userId;
        this.userType = userType;
        this.androidVersion = androidVersion;
        this.iosVersion = iosVersion;
        this.androidUrl = androidUrl;
        this.iosUrl = iosUrl;
        this.jitAssignment = jitAssignment;
        this.openExternal = openExternal;
        this.email = email;
        this.verificationCode = verificationCode;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public ResponseBranch(String desktopUrl, Boolean oneTimeUse, String campaign, String channel, String accessToken, String domain, Long clickTimestamp, Boolean clickedBranchLink, Long creationSource, DeeplinkType deeplinkType, Long id, Boolean isFirstSession, String learningSite, String mailType, Boolean matchGuaranteed, MtData mtData, String referringLink, String userId, String userType, String androidVersion, String iosVersion, String androidUrl, String iosUrl, Boolean jitAssignment, boolean openExternal, String email, String verificationCode, int mask, DefaultConstructorMarker marker) {
        // Bits run from 1 for desktopUrl to 67108864 for verificationCode, one per parameter. A
        // set bit yields null, except bit 16777216, which yields false for the primitive
        // openExternal. Example: mask 48 (16 + 32) clears accessToken and domain.
        this((mask & 1) != 0 ? null : desktopUrl,
                (mask & 2) != 0 ? null : oneTimeUse,
                (mask & 4) != 0 ? null : campaign,
                (mask & 8) != 0 ? null : channel,
                (mask & 16) != 0 ? null : accessToken,
                (mask & 32) != 0 ? null : domain,
                (mask & 64) != 0 ? null : clickTimestamp,
                (mask & 128) != 0 ? null : clickedBranchLink,
                (mask & 256) != 0 ? null : creationSource,
                (mask & 512) != 0 ? null : deeplinkType,
                (mask & 1024) != 0 ? null : id,
                (mask & 2048) != 0 ? null : isFirstSession,
                (mask & 4096) != 0 ? null : learningSite,
                (mask & 8192) != 0 ? null : mailType,
                (mask & 16384) != 0 ? null : matchGuaranteed,
                (mask & 32768) != 0 ? null : mtData,
                (mask & 65536) != 0 ? null : referringLink,
                (mask & 131072) != 0 ? null : userId,
                (mask & 262144) != 0 ? null : userType,
                (mask & 524288) != 0 ? null : androidVersion,
                (mask & 1048576) != 0 ? null : iosVersion,
                (mask & 2097152) != 0 ? null : androidUrl,
                (mask & 4194304) != 0 ? null : iosUrl,
                (mask & 8388608) != 0 ? null : jitAssignment,
                (mask & 16777216) != 0 ? false : openExternal,
                (mask & 33554432) != 0 ? null : email,
                (mask & 67108864) != 0 ? null : verificationCode);
    }

    /**
     * The prefixes $, ~ and + are part of the JSON key text and must match it exactly.
     */
    @SerializedName("$desktop_url")
    private String desktopUrl;
    @SerializedName("$one_time_use")
    private Boolean oneTimeUse;
    @SerializedName("~campaign")
    private String campaign;
    @SerializedName("~channel")
    private String channel;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("domain")
    private String domain;
    /**
     * Boxed Long and Boolean fields stay null when their key is absent, which is why the parcel
     * format writes a presence flag for each.
     */
    @SerializedName("+click_timestamp")
    private Long clickTimestamp;
    @SerializedName("+clicked_branch_link")
    private Boolean clickedBranchLink;
    @SerializedName("~creation_source")
    private Long creationSource;
    @SerializedName("~id")
    private Long id;
    @SerializedName("+is_first_session")
    private Boolean isFirstSession;
    @SerializedName("learning_site")
    private String learningSite;
    @SerializedName("mail_type")
    private String mailType;
    @SerializedName("+match_guaranteed")
    private Boolean matchGuaranteed;
    /**
     * Gson parses this nested JSON object into MtData using that class's own key annotations.
     */
    @SerializedName("mt_data")
    private MtData mtData;
    @SerializedName("~referring_link")
    private String referringLink;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_type")
    private String userType;
    @SerializedName("android_version")
    private String androidVersion;
    @SerializedName("ios_version")
    private String iosVersion;
    @SerializedName("$android_url")
    private String androidUrl;
    @SerializedName("$ios_url")
    private String iosUrl;
    /**
     * The JSON key is camelCase isJitAssignment, unlike the snake_case keys around it.
     */
    @SerializedName("isJitAssignment")
    private Boolean jitAssignment;
    @SerializedName("email")
    private String email;
    @SerializedName("verification_code")
    private String verificationCode;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each readInt presence flag is consumed
            // before its value; a nonzero flag means a value follows. Booleans arrive as an int,
            // and DeeplinkType arrives as its constant name passed to Enum.valueOf, which throws
            // IllegalArgumentException for an unknown name. MtData is read through its own
            // CREATOR, and openExternal is read as a bare int with no flag.
            return new ResponseBranch(in.readString(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Enum.valueOf(DeeplinkType.class, in.readString()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readString(), in.readString(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0 ? (MtData) MtData.CREATOR.createFromParcel(in) : null, in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0, in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Array slots start null.
            return new ResponseBranch[size];
        }
    }

    public ResponseBranch() {
        // 134217727 is 2^27 − 1, so all 27 bits are set: every reference field becomes null and
        // openExternal false, the state Gson starts from when it builds through this constructor.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, 134217727, null);
    }

    @Override
    public int describeContents() {
        // 0 since nothing written is a file descriptor; the nested MtData also reports 0.
        return 0;
    }

    @Override
    public String toString() {
        // Prints all 27 fields in constructor order; three labels (isjitAssignment,
        // isOpenExternal, verification_code) differ from the field names.
        return "ResponseBranch(desktopUrl=" + this.desktopUrl + ", oneTimeUse=" + this.oneTimeUse + ", campaign=" + this.campaign + ", channel=" + this.channel + ", accessToken=" + this.accessToken + ", domain=" + this.domain + ", clickTimestamp=" + this.clickTimestamp + ", clickedBranchLink=" + this.clickedBranchLink + ", creationSource=" + this.creationSource + ", deeplinkType=" + this.deeplinkType + ", id=" + this.id + ", isFirstSession=" + this.isFirstSession + ", learningSite=" + this.learningSite + ", mailType=" + this.mailType + ", matchGuaranteed=" + this.matchGuaranteed + ", mtData=" + this.mtData + ", referringLink=" + this.referringLink + ", userId=" + this.userId + ", userType=" + this.userType + ", androidVersion=" + this.androidVersion + ", iosVersion=" + this.iosVersion + ", androidUrl=" + this.androidUrl + ", iosUrl=" + this.iosUrl + ", isjitAssignment=" + this.jitAssignment + ", isOpenExternal=" + this.openExternal + ", email=" + this.email + ", verification_code=" + this.verificationCode + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so String fields need no presence flag, and the Creator's
        // readString returns that null.
        parcel.writeString(this.desktopUrl);
        // Presence-flag pattern: 1 then the value, or 0 alone for null. A true oneTimeUse is
        // written as 1, 1; a false one as 1, 0; null as 0.
        if (this.oneTimeUse != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.oneTimeUse.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.campaign);
        parcel.writeString(this.channel);
        parcel.writeString(this.accessToken);
        parcel.writeString(this.domain);
        if (this.clickTimestamp != null) {
            parcel.writeInt(1);
            // Longs are written with writeLong after the flag, matching the Creator's readLong.
            parcel.writeLong(this.clickTimestamp.longValue());
        } else {
            parcel.writeInt(0);
        }
        if (this.clickedBranchLink != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.clickedBranchLink.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        if (this.creationSource != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.creationSource.longValue());
        } else {
            parcel.writeInt(0);
        }
        if (this.deeplinkType != null) {
            parcel.writeInt(1);
            // Stored by constant name, so renaming a DeeplinkType constant makes reading a parcel
            // written with the old name fail in Enum.valueOf.
            parcel.writeString(this.deeplinkType.name());
        } else {
            parcel.writeInt(0);
        }
        if (this.id != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.id.longValue());
        } else {
            parcel.writeInt(0);
        }
        if (this.isFirstSession != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.isFirstSession.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.learningSite);
        parcel.writeString(this.mailType);
        if (this.matchGuaranteed != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.matchGuaranteed.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        if (this.mtData != null) {
            parcel.writeInt(1);
            // The nested object writes its nine strings inline into this same parcel, right after
            // the flag.
            this.mtData.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.referringLink);
        parcel.writeString(this.userId);
        parcel.writeString(this.userType);
        parcel.writeString(this.androidVersion);
        parcel.writeString(this.iosVersion);
        parcel.writeString(this.androidUrl);
        parcel.writeString(this.iosUrl);
        if (this.jitAssignment != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.jitAssignment.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        // openExternal is primitive, so it is written as 1 or 0 with no presence flag.
        parcel.writeInt(this.openExternal ? 1 : 0);
        parcel.writeString(this.email);
        // Last write, read by the Creator's final readString; new fields must go in matching
        // positions in both.
        parcel.writeString(this.verificationCode);
    }
}
