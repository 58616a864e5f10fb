/*
 * Holds the settings of one media player: playback speed, chosen quality, resume position and
 * flags for which controls to show, plus three URI lists, one per quality. Callers fill the lists
 * through setUris and read the list to play through getUris, which falls back to another quality
 * when the chosen one has none. Speed, quality and resume position can change through setters,
 * while the other settings are only set by the constructor. The URI lists are left out of equals,
 * hashCode, toString and copy. Two configs with different sources can therefore compare equal, and
 * a copy starts with no URIs.
 */
package com.caltavik.android.mediaplayer;

import android.net.Uri;

import com.caltavik.android.core.media.PlaybackSpeed;
import com.caltavik.android.core.media.Quality;
import com.caltavik.android.core.media.SelectableItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class MediaPlayerConfig {
    private PlaybackSpeed speed;
    private Quality quality;
    private long resumePosition;
    private boolean showSettings;
    private boolean showExtraControls;
    private final boolean manageFullScreenInternally;
    private final boolean showQuality;
    private final boolean showFullScreenControl;
    private final boolean showSurface;
    private final boolean showClosedCaptions;
    private final List<SelectableItem> closedCaptionsList;
    /**
     * Each list starts as an empty list and is replaced by setUris and clearUris rather than
     * modified in place.
     */
    private List<? extends Uri> lowQualityUris;
    private List<? extends Uri> highQualityUris;
    private List<? extends Uri> midQualityUris;

    public MediaPlayerConfig(PlaybackSpeed speed, Quality quality, long resumePosition,
            boolean showSettings, boolean showExtraControls, boolean manageFullScreenInternally,
            boolean showQuality, boolean showFullScreenControl, boolean showSurface,
            boolean showClosedCaptions, List<? extends SelectableItem> closedCaptionsList) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(closedCaptionsList, "closedCaptionsList");
        this.speed = speed;
        this.quality = quality;
        this.resumePosition = resumePosition;
        this.showSettings = showSettings;
        this.showExtraControls = showExtraControls;
        this.manageFullScreenInternally = manageFullScreenInternally;
        this.showQuality = showQuality;
        this.showFullScreenControl = showFullScreenControl;
        this.showSurface = showSurface;
        this.showClosedCaptions = showClosedCaptions;
        // The caller's list is stored as given, not copied, so later changes to it show up here
        // and in equals and hashCode.
        this.closedCaptionsList = (List<SelectableItem>) closedCaptionsList;
        // All three URI lists start empty, so calling getUris before setUris logs an error and
        // returns an empty list.
        List<? extends Uri> arrayList = CollectionsKt.emptyList();
        lowQualityUris = arrayList;
        arrayList = CollectionsKt.emptyList();
        highQualityUris = arrayList;
        arrayList = CollectionsKt.emptyList();
        midQualityUris = arrayList;
    }
    public MediaPlayerConfig(PlaybackSpeed speed, Quality quality, long resumePosition,
            boolean showSettings, boolean showExtraControls,
            boolean manageFullScreenInternally, boolean showQuality,
            boolean showFullScreenControl, boolean showSurface,
            boolean showClosedCaptions,
            List closedCaptionsList, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of i selects the default for one argument: 16 showExtraControls false, 32
        // manageFullScreenInternally false, 64 showQuality true, 128 showFullScreenControl true,
        // 256 showSurface true, 512 showClosedCaptions false, 1024 a new empty caption list. For
        // example, i = 1088 (64 | 1024) forces showQuality true and an empty caption list while
        // the other passed values stand. The first four arguments have no default, and the marker
        // is not read.
        this(speed, quality, resumePosition, showSettings,
                (i & 16) != 0 ? false : showExtraControls,
                (i & 32) != 0 ? false : manageFullScreenInternally,
                (i & 64) != 0 ? true : showQuality,
                (i & 128) != 0 ? true : showFullScreenControl,
                (i & 256) != 0 ? true : showSurface,
                (i & 512) != 0 ? false : showClosedCaptions,
                (i & 1024) != 0 ? new ArrayList() : closedCaptionsList);
    }

    public static MediaPlayerConfig copy$default(MediaPlayerConfig mediaPlayerConfig,
            PlaybackSpeed playbackSpeed, Quality quality, long j, boolean z, boolean z2, boolean z3,
            boolean z4, boolean z5, boolean z6, boolean z7, List list, int i, Object obj) {
        // Each bit of i, from 1 for speed up to 1024 for the caption list in argument order, makes
        // that argument take this config's current value; for instance, i = 2046 (every bit but 1)
        // replaces only the speed. The trailing Object is not read, and the result starts with
        // empty URI lists like any new config.
        return mediaPlayerConfig.copy((i & 1) != 0 ? mediaPlayerConfig.speed : playbackSpeed,
                (i & 2) != 0 ? mediaPlayerConfig.quality : quality,
                (i & 4) != 0 ? mediaPlayerConfig.resumePosition : j,
                (i & 8) != 0 ? mediaPlayerConfig.showSettings : z,
                (i & 16) != 0 ? mediaPlayerConfig.showExtraControls : z2,
                (i & 32) != 0 ? mediaPlayerConfig.manageFullScreenInternally : z3,
                (i & 64) != 0 ? mediaPlayerConfig.showQuality : z4,
                (i & 128) != 0 ? mediaPlayerConfig.showFullScreenControl : z5,
                (i & 256) != 0 ? mediaPlayerConfig.showSurface : z6,
                (i & 512) != 0 ? mediaPlayerConfig.showClosedCaptions : z7,
                (i & 1024) != 0 ? mediaPlayerConfig.closedCaptionsList : list);
    }

    // Falls back to the first quality that has URIs: low, then mid, then high.
    private final List<Uri> getAvailableUris() {
        List availableUris;
        if(!lowQualityUris.isEmpty()) {
            availableUris = lowQualityUris;
        } else if (!midQualityUris.isEmpty()) {
            availableUris = midQualityUris;
        } else if (!highQualityUris.isEmpty()) {
            availableUris = highQualityUris;
        } else {
            // When every list is empty the error is logged and a fresh empty list is returned, so
            // callers get an empty list rather than null.
            Timber.e("None of the URI is available to play", new Object[0]);
            availableUris = new ArrayList<Uri>();
        }
        return availableUris;
    }

    /**
     * Replaces all three URI lists from a map keyed by quality, keeping only the Uri half of each
     * pair. The Quality inside a pair is ignored, so a pair under key LOW is stored as low
     * whatever its own quality says. A key that is absent, or mapped to null, empties that
     * quality's list, so each call fully overwrites the previous sources. Example: {LOW:
     * [(LOW,a),(LOW,b)], HIGH: [(HIGH,c)]} gives low [a, b], mid [] and high [c].
     */
    public final void setUris(Map<Quality, ? extends List<? extends Pair<? extends Quality, ? extends Uri>>> uris) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        List<? extends Pair<? extends Quality, ? extends Uri>> lowQualityList = uris.get(Quality.LOW);
        ArrayList arrayList;
        Iterator iterator;
        if(lowQualityList != null) {
            // collectionSizeOrDefault returns the list's own size here because a List is a
            // Collection, so the new list is sized exactly; the 10 applies only to non-collection
            // iterables.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lowQualityList, 10));
            iterator = lowQualityList.iterator();

            while(iterator.hasNext()) {
                Pair<Quality, Uri> pair = (Pair) iterator.next();
                Object second = pair.getSecond();
                Uri uri = (Uri) second;
                arrayList.add(uri);
            }
        } else {
            arrayList = new ArrayList<Uri>();
        }

        this.lowQualityUris = arrayList;
        List midQualityList = uris.get(Quality.MID);
        if(midQualityList != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(midQualityList, 10));
            Iterator midIterator = midQualityList.iterator();

            while(midIterator.hasNext()) {
                Object next = midIterator.next();
                Pair<Quality, Uri> pair = (Pair) next;
                Object second = pair.getSecond();
                Uri uri = (Uri) second;
                arrayList.add(uri);
            }
        } else {
            arrayList = new ArrayList<Uri>();
        }

        this.midQualityUris = arrayList;
        List highQualityList = uris.get(Quality.HIGH);
        if(highQualityList != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(highQualityList, 10));
            iterator = highQualityList.iterator();

            while(iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                Object second = pair.getSecond();
                Uri uri = (Uri) second;
                arrayList.add(uri);
            }
        } else {
            arrayList = new ArrayList<Uri>();
        }
        this.highQualityUris = arrayList;
    }

    /**
     * Unlike the constructor, this installs new mutable ArrayLists, and getUris then logs an error
     * on each call until setUris runs again.
     */
    public final void clearUris() {
        lowQualityUris = new ArrayList();
        midQualityUris = new ArrayList();
        highQualityUris = new ArrayList();
    }

    /**
     * Builds a config from the given values only; the URI lists are not carried over, so a copy
     * needs its own setUris call before getUris returns anything.
     */
    public final MediaPlayerConfig copy(PlaybackSpeed speed, Quality quality,
            long resumePosition, boolean showSettings, boolean showExtraControls, boolean manageFullScreenInternally,
            boolean showQuality, boolean showFullScreenControl, boolean showSurface,
            boolean showClosedCaptions, List<? extends SelectableItem> closedCaptionsList) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(closedCaptionsList, "closedCaptionsList");
        return new MediaPlayerConfig(speed, quality, resumePosition, showSettings, showExtraControls,
                manageFullScreenInternally, showQuality, showFullScreenControl, showSurface,
                showClosedCaptions, closedCaptionsList);
    }

    public final List<SelectableItem> getClosedCaptionsList() {
        return closedCaptionsList;
    }

    /**
     * Compares the eleven constructor values and ignores the URI lists, so configs with different
     * sources but equal settings are equal.
     */
    public boolean equals(Object other) {
        boolean isTrue = false;
        if (this != other) {
            if(other instanceof MediaPlayerConfig) {
                MediaPlayerConfig that = (MediaPlayerConfig) other;
                if (Intrinsics.areEqual(speed, that.speed) && Intrinsics.areEqual(quality, that.quality)
                        && resumePosition == that.resumePosition
                        && showSettings == that.showSettings
                        && showExtraControls == that.showExtraControls
                        && manageFullScreenInternally == that.manageFullScreenInternally
                        && showQuality == that.showQuality
                        && showFullScreenControl == that.showFullScreenControl
                        && showSurface == that.showSurface
                        && showClosedCaptions == that.showClosedCaptions
                        && Intrinsics.areEqual(closedCaptionsList, that.closedCaptionsList)) {
                    isTrue = true;
                }
            }
            return isTrue;
        } else {
            return true;
        }
    }

    public final boolean isManageFullScreenInternally() {
        return manageFullScreenInternally;
    }

    public final Quality getQuality() {
        return quality;
    }

    /**
     * Combines the same eleven values as equals, in the same order, by repeated multiply-by-31 and
     * add, with true counted as 1 and false as 0, so equal configs always hash alike.
     */
    public int hashCode() {
        int hashDelta2 = 0;
        int hashDelta1 = (speed != null ? speed.hashCode() : 0) * 31;
        if (quality != null) {
            hashDelta2 = quality.hashCode();
        }
        // Long.hashCode folds the 64-bit position into an int by XOR of its high and low halves;
        // for example, a position of 5000 gives 5000.
        hashDelta1 = (hashDelta1 + hashDelta2) * 31 + Long.hashCode(resumePosition);
        hashDelta1 = (hashDelta1 * 31 + (showSettings ? 1 : 0)) * 31;
        hashDelta1 = (hashDelta1 + (showExtraControls ? 1 : 0)) * 31;
        hashDelta1 = (hashDelta1 + (manageFullScreenInternally ? 1 : 0)) * 31;
        hashDelta1 = (hashDelta1 + (showQuality ? 1 : 0)) * 31;
        hashDelta1 = (hashDelta1 + (showFullScreenControl ? 1 : 0)) * 31;
        hashDelta1 = (hashDelta1 + (showSurface ? 1 : 0)) * 31;
        hashDelta1 = (hashDelta1 + (showClosedCaptions ? 1 : 0)) * 31;
        hashDelta2 = (closedCaptionsList != null) ? closedCaptionsList.hashCode() : 0;
        int closedCaptionsHashCodeDelta = hashDelta2;
        return hashDelta1 + closedCaptionsHashCodeDelta;
    }

    public final long getResumePosition() {
        return resumePosition;
    }

    public final boolean isShowClosedCaptions() {
        return showClosedCaptions;
    }

    public final boolean isShowFullScreenControl() {
        return showFullScreenControl;
    }

    public final boolean isShowQuality() {
        return showQuality;
    }

    public final boolean isShowSettings() {
        return showSettings;
    }

    public final boolean isShowSurface() {
        return showSurface;
    }

    public final PlaybackSpeed getSpeed() {
        return speed;
    }

    /**
     * Picks the list for the current quality and, if it is empty, takes the first non-empty list
     * from getAvailableUris instead. Example: quality HIGH with high [], low [] and mid [m1]
     * returns [m1]; with all three empty the result is an empty list and an error is logged. The
     * returned list is the stored one, not a copy.
     */
    public final List<Uri> getUris() {
        List uris = null;
        switch (quality) {
            case LOW:
                uris = lowQualityUris;
                break;
            case MID:
                uris = midQualityUris;
                break;
            case HIGH:
                uris = highQualityUris;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return uris.isEmpty() ? getAvailableUris() : uris;
    }

    /**
     * Reports only whether the named quality has URIs of its own, without the fallback that
     * getUris applies, so it can be false while getUris still returns a list.
     */
    public final boolean hasUrisFor(Quality quality) {
        Intrinsics.checkNotNullParameter(quality, "quality");
        boolean isFalse = false;
        switch (quality) {
            case LOW:
                if(!lowQualityUris.isEmpty()) {
                    isFalse = true;
                }
                break;
            case MID:
                if (!midQualityUris.isEmpty()) {
                    isFalse = true;
                }
                break;
            case HIGH:
                if(!highQualityUris.isEmpty()) {
                    isFalse = true;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return isFalse;
    }

    /**
     * The new quality takes effect on the next getUris call, and the stored lists are left
     * untouched.
     */
    public final void setQuality(Quality quality) {
        Intrinsics.checkNotNullParameter(quality, "<set-?>");
        this.quality = quality;
    }

    public final void setResumePosition(long l) {
        resumePosition = l;
    }

    public final void setSpeed(PlaybackSpeed speed) {
        Intrinsics.checkNotNullParameter(speed, "<set-?>");
        this.speed = speed;
    }

    /**
     * The URI lists are left out of the text, as they are from equals.
     */
    public String toString() {
        return "MediaPlayerConfig(speed=" + speed + ", quality=" + quality + ", resumePosition=" + resumePosition + ", showSettings=" + showSettings + ", showExtraControls=" + showExtraControls + ", manageFullScreenInternally=" + manageFullScreenInternally + ", showQuality=" + showQuality + ", showFullScreenControl=" + showFullScreenControl + ", showSurface=" + showSurface + ", showClosedCaptions=" + showClosedCaptions + ", closedCaptionsList=" + closedCaptionsList + ")";
    }
}
