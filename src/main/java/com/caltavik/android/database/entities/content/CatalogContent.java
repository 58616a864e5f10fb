/*
 * Describes one catalog content item parsed from JSON by Gson, with each field bound to a JSON key
 * and source reading "catalogSourceType". The three constructors chain together. The no-arg one
 * calls the mask constructor with every bit set, which swaps each argument for an empty string, 0
 * or false. It then delegates to the full constructor, where the eighteen String arguments are
 * null-checked. The result is an immutable value whose equals, hashCode and toString cover all
 * twenty-three fields.
 */
package com.caltavik.android.database.entities.content;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogContent {
    @SerializedName("id")
    private final String id;
    @SerializedName("thumbnail")
    private final String thumbnail;
    @SerializedName("catalogType")
    private final String catalogType;
    /**
     * Stored as a raw long with no unit conversion, and it becomes 0 when the mask constructor
     * defaults it.
     */
    @SerializedName("publishedAt")
    private final long publishedAt;
    @SerializedName("level")
    private final String level;
    /**
     * topics, subjects, libraries, skills and authors are each held as one String, and this class
     * does no splitting or parsing of them.
     */
    @SerializedName("topics")
    private final String topics;
    @SerializedName("subjects")
    private final String subjects;
    @SerializedName("cname")
    private final String cname;
    @SerializedName("libraries")
    private final String libraries;
    @SerializedName("webLaunchUrl")
    private final String webLaunchUrl;
    @SerializedName("description")
    private final String description;
    @SerializedName("hasMedia")
    private final boolean hasMedia;
    /**
     * The Java name differs from the JSON key, so renaming this field does not change what is
     * read, but changing the annotation value does.
     */
    @SerializedName("catalogSourceType")
    private final String source;
    @SerializedName("title")
    private final String title;
    @SerializedName("isActive")
    private final boolean isActive;
    @SerializedName("locale")
    private final String locale;
    @SerializedName("orgId")
    private final String orgId;
    @SerializedName("skills")
    private final String skills;
    @SerializedName("urn")
    private final String urn;
    @SerializedName("ssoLaunchUrl")
    private final String ssoLaunchUrl;
    /**
     * Filled from the constructor's duration argument and defaulting to 0, with no unit fixed by
     * this class.
     */
    @SerializedName("timeToComplete")
    private final int timeToComplete;
    @SerializedName("authors")
    private final String authors;
    @SerializedName("updatedAt")
    private final long updatedAt;

    /**
     * The null arguments never reach the null checks, because 8388607 is 2^23 − 1 and sets all
     * twenty-three mask bits. Every String therefore becomes "", publishedAt, timeToComplete and
     * updatedAt become 0, and both flags become false. Gson uses a no-arg constructor when one
     * exists, so any key missing from the JSON keeps these defaults.
     */
    public CatalogContent() {
        this(null, null, null, 0L, null, null, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0, null, 0L, 8388607, null);
    }

    /**
     * Each String argument throws on null before any field is set. Each check reports the field
     * name, so a null subjectIds, desc or ssoUrl is reported as subjects, description or
     * ssoLaunchUrl. The five primitive arguments have no range check, so negative times or
     * durations are stored as given.
     */
    public CatalogContent(String id, String thumbnail, String catalogType, long publishedAt, String level, String topics, String subjectIds, String cname, String libraries, String webLaunchUrl, String desc, boolean hasMedia, String source, String title, boolean isActive, String locale, String orgId, String skills, String urn, String ssoUrl, int duration, String authors, long updatedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(catalogType, "catalogType");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(topics, "topics");
        Intrinsics.checkNotNullParameter(subjectIds, "subjects");
        Intrinsics.checkNotNullParameter(cname, "cname");
        Intrinsics.checkNotNullParameter(libraries, "libraries");
        Intrinsics.checkNotNullParameter(webLaunchUrl, "webLaunchUrl");
        Intrinsics.checkNotNullParameter(desc, "description");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(orgId, "orgId");
        Intrinsics.checkNotNullParameter(skills, "skills");
        Intrinsics.checkNotNullParameter(urn, "urn");
        Intrinsics.checkNotNullParameter(ssoUrl, "ssoLaunchUrl");
        Intrinsics.checkNotNullParameter(authors, "authors");
        this.id = id;
        this.thumbnail = thumbnail;
        this.catalogType = catalogType;
        this.publishedAt = publishedAt;
        this.level = level;
        this.topics = topics;
        this.subjects = subjectIds;
        this.cname = cname;
        this.libraries = libraries;
        this.webLaunchUrl = webLaunchUrl;
        this.description = desc;
        this.hasMedia = hasMedia;
        this.source = source;
        this.title = title;
        this.isActive = isActive;
        this.locale = locale;
        this.orgId = orgId;
        this.skills = skills;
        this.urn = urn;
        this.ssoLaunchUrl = ssoUrl;
        this.timeToComplete = duration;
        this.authors = authors;
        this.updatedAt = updatedAt;
    }

    /**
     * Mask bit 2^k, for k from 0 to 22, replaces the (k+1)-th argument with its default before
     * delegating, and the marker argument is never read. For example, mask 3 blanks id and
     * thumbnail, while a null passed in any unmasked String slot still throws in the full
     * constructor.
     */
    public CatalogContent(String id, String thumbnail, String catalogType, long publishedAt, String level, String topics, String subjectIds, String cname, String libraries, String webLaunchUrl, String desc, boolean hasMedia, String source, String title, boolean isActive, String locale, String orgId, String skills, String urn, String ssoUrl, int duration, String authors, long updatedAt, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : thumbnail, (mask & 4) != 0 ? "" : catalogType, (mask & 8) != 0 ? 0L : publishedAt, (mask & 16) != 0 ? "" : level, (mask & 32) != 0 ? "" : topics, (mask & 64) != 0 ? "" : subjectIds, (mask & 128) != 0 ? "" : cname, (mask & 256) != 0 ? "" : libraries, (mask & 512) != 0 ? "" : webLaunchUrl, (mask & 1024) != 0 ? "" : desc, (mask & 2048) != 0 ? false : hasMedia, (mask & 4096) != 0 ? "" : source, (mask & 8192) != 0 ? "" : title, (mask & 16384) != 0 ? false : isActive, (mask & 32768) != 0 ? "" : locale, (mask & 65536) != 0 ? "" : orgId, (mask & 131072) != 0 ? "" : skills, (mask & 262144) != 0 ? "" : urn, (mask & 524288) != 0 ? "" : ssoUrl, (mask & 1048576) != 0 ? 0 : duration, (mask & 2097152) != 0 ? "" : authors, (mask & 4194304) != 0 ? 0L : updatedAt);
    }

    public final String getAuthors() {
        return this.authors;
    }

    public final String getCatalogType() {
        return this.catalogType;
    }

    public final String getCname() {
        return this.cname;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getHasMedia() {
        return this.hasMedia;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getLibraries() {
        return this.libraries;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getOrgId() {
        return this.orgId;
    }

    public final long getPublishedAt() {
        return this.publishedAt;
    }

    public final String getSkills() {
        return this.skills;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSsoLaunchUrl() {
        return this.ssoLaunchUrl;
    }

    public final String getSubjects() {
        return this.subjects;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final int getTimeToComplete() {
        return this.timeToComplete;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTopics() {
        return this.topics;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUrn() {
        return this.urn;
    }

    public final String getWebLaunchUrl() {
        return this.webLaunchUrl;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CatalogContent) {
                CatalogContent catalogContent = (CatalogContent) o;
                // Compares all twenty-three fields, Strings with null-tolerant equality and
                // primitives by value, so two items with the same id but a different updatedAt are
                // unequal. Any argument that is not a CatalogContent, including null, gives false.
                if (Intrinsics.areEqual(this.id, catalogContent.id) && Intrinsics.areEqual(this.thumbnail, catalogContent.thumbnail) && Intrinsics.areEqual(this.catalogType, catalogContent.catalogType) && this.publishedAt == catalogContent.publishedAt && Intrinsics.areEqual(this.level, catalogContent.level) && Intrinsics.areEqual(this.topics, catalogContent.topics) && Intrinsics.areEqual(this.subjects, catalogContent.subjects) && Intrinsics.areEqual(this.cname, catalogContent.cname) && Intrinsics.areEqual(this.libraries, catalogContent.libraries) && Intrinsics.areEqual(this.webLaunchUrl, catalogContent.webLaunchUrl) && Intrinsics.areEqual(this.description, catalogContent.description) && this.hasMedia == catalogContent.hasMedia && Intrinsics.areEqual(this.source, catalogContent.source) && Intrinsics.areEqual(this.title, catalogContent.title) && this.isActive == catalogContent.isActive && Intrinsics.areEqual(this.locale, catalogContent.locale) && Intrinsics.areEqual(this.orgId, catalogContent.orgId) && Intrinsics.areEqual(this.skills, catalogContent.skills) && Intrinsics.areEqual(this.urn, catalogContent.urn) && Intrinsics.areEqual(this.ssoLaunchUrl, catalogContent.ssoLaunchUrl) && this.timeToComplete == catalogContent.timeToComplete && Intrinsics.areEqual(this.authors, catalogContent.authors) && this.updatedAt == catalogContent.updatedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as the running value times 31 plus each field's hash.
     * Booleans count as 1 or 0, longs go through Long.hashCode and null Strings count as 0. A
     * default-constructed instance hashes to 0, since "".hashCode() is 0 and every number and flag
     * is zero.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        // Used only for authors, and it stays 0 when authors is null.
        int hash = 0;
        int hash1 = (id != null ? id.hashCode() : 0) * 31;
        String thumbnail = this.thumbnail;
        int hash2 = (hash1 + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        String catalogType = this.catalogType;
        int hash3 = (((hash2 + (catalogType != null ? catalogType.hashCode() : 0)) * 31) + Long.hashCode(this.publishedAt)) * 31;
        String level = this.level;
        int hash4 = (hash3 + (level != null ? level.hashCode() : 0)) * 31;
        String topics = this.topics;
        int hash5 = (hash4 + (topics != null ? topics.hashCode() : 0)) * 31;
        String subjects = this.subjects;
        int hash6 = (hash5 + (subjects != null ? subjects.hashCode() : 0)) * 31;
        String cname = this.cname;
        int hash7 = (hash6 + (cname != null ? cname.hashCode() : 0)) * 31;
        String libraries = this.libraries;
        int hash8 = (hash7 + (libraries != null ? libraries.hashCode() : 0)) * 31;
        String webLaunchUrl = this.webLaunchUrl;
        int hash9 = (hash8 + (webLaunchUrl != null ? webLaunchUrl.hashCode() : 0)) * 31;
        String description = this.description;
        int hash10 = (hash9 + (description != null ? description.hashCode() : 0)) * 31;
        boolean hasMedia = this.hasMedia;
        int hash11 = (hash10 + (hasMedia ? 1 : 0)) * 31;
        String source = this.source;
        int hash12 = (hash11 + (source != null ? source.hashCode() : 0)) * 31;
        String title = this.title;
        int hash13 = (hash12 + (title != null ? title.hashCode() : 0)) * 31;
        boolean isActive = this.isActive;
        int hash14 = (hash13 + (isActive ? 1 : 0)) * 31;
        String locale = this.locale;
        int hash15 = (hash14 + (locale != null ? locale.hashCode() : 0)) * 31;
        String orgId = this.orgId;
        int hash16 = (hash15 + (orgId != null ? orgId.hashCode() : 0)) * 31;
        String skills = this.skills;
        int hash17 = (hash16 + (skills != null ? skills.hashCode() : 0)) * 31;
        String urn = this.urn;
        int hash18 = (hash17 + (urn != null ? urn.hashCode() : 0)) * 31;
        String ssoLaunchUrl = this.ssoLaunchUrl;
        int hash19 = (((hash18 + (ssoLaunchUrl != null ? ssoLaunchUrl.hashCode() : 0)) * 31) + this.timeToComplete) * 31;
        String authors = this.authors;
        if (authors != null) {
            hash = authors.hashCode();
        }
        // updatedAt is folded in last, after authors, with no trailing multiply.
        return ((hash19 + hash) * 31) + Long.hashCode(this.updatedAt);
    }

    @Override
    public String toString() {
        return "CatalogContent(id=" + this.id + ", thumbnail=" + this.thumbnail + ", catalogType=" + this.catalogType + ", publishedAt=" + this.publishedAt + ", level=" + this.level + ", topics=" + this.topics + ", subjects=" + this.subjects + ", cname=" + this.cname + ", libraries=" + this.libraries + ", webLaunchUrl=" + this.webLaunchUrl + ", description=" + this.description + ", hasMedia=" + this.hasMedia + ", source=" + this.source + ", title=" + this.title + ", isActive=" + this.isActive + ", locale=" + this.locale + ", orgId=" + this.orgId + ", skills=" + this.skills + ", urn=" + this.urn + ", ssoLaunchUrl=" + this.ssoLaunchUrl + ", timeToComplete=" + this.timeToComplete + ", authors=" + this.authors + ", updatedAt=" + this.updatedAt + ")";
    }
}
