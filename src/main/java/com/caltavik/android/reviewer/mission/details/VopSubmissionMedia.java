/*
 * Value object bundling three optional media records for one submission: a content Media plus two
 * records of the other Media type, held as pptMedia and audioMedia. equals and hashCode compare
 * all three by value, with nulls allowed.
 */
package com.caltavik.android.reviewer.mission.details;

import com.caltavik.android.database.entities.content.Media;

import kotlin.jvm.internal.Intrinsics;

public final class VopSubmissionMedia {
    private com.caltavik.felix.database.media.Media audioMedia;

    private Media media;

    private com.caltavik.felix.database.media.Media pptMedia;

    /**
     * Argument order is media, then pptMedia, then audioMedia; swapping the last two, which share
     * a type, would compile but store them in the wrong fields.
     */
    public VopSubmissionMedia(Media media, com.caltavik.felix.database.media.Media media2, com.caltavik.felix.database.media.Media media3) {
        this.media = media;
        this.pptMedia = media2;
        this.audioMedia = media3;
    }

    public final com.caltavik.felix.database.media.Media getAudioMedia() {
        return this.audioMedia;
    }

    public final Media getMedia() {
        return this.media;
    }

    public final com.caltavik.felix.database.media.Media getPptMedia() {
        return this.pptMedia;
    }

    @Override
    public boolean equals(Object object) {
        // True for the same instance, or when all three fields match under Intrinsics.areEqual,
        // where two nulls count as equal.
        if (this != object) {
            if (object instanceof VopSubmissionMedia) {
                object = (VopSubmissionMedia)object;
                if (Intrinsics.areEqual(this.media, ((VopSubmissionMedia)object).media) && Intrinsics.areEqual(this.pptMedia, ((VopSubmissionMedia)object).pptMedia) && Intrinsics.areEqual(this.audioMedia, ((VopSubmissionMedia)object).audioMedia))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Media media1 = this.media;
        int i = 0;
        int j = 0;
        if (media1 != null) {
            j = media1.hashCode();
        }
        com.caltavik.felix.database.media.Media media2 = this.pptMedia;
        int k = 0;
        if (media2 != null) {
            k = media2.hashCode();
        }
        media2 = this.audioMedia;
        if (media2 != null)
            i = media2.hashCode();
        // Null fields count as 0; for example all-null fields give (0 * 31 + 0) * 31 + 0 = 0.
        return (j * 31 + k) * 31 + i;
    }

    @Override
    public String toString() {
        return "VOPSubmissionMedia(media=" + this.media + ", pptMedia=" + this.pptMedia + ", audioMedia=" + this.audioMedia + ")";
    }
}
