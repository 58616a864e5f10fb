/*
 * Holds the five navigation arguments for the tag details screen and converts them to and from an
 * Android Bundle. fromBundle needs the four string keys to be present and non-null and throws
 * IllegalArgumentException otherwise, while the boolean flag falls back to true when its key is
 * absent. toBundle writes the same keys back, so for non-null strings a round trip through
 * toBundle and fromBundle gives an equal object. equals, hashCode and toString all cover the same
 * five fields.
 */
package com.caltavik.android.modules.dashboard.tag;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TagDetailsFragmentArgs {
    public static final Companion Companion = new Companion(null);
    private final String categoryID;
    private final String categoryName;
    private final boolean showBottomNavigation;
    private final String tagID;
    private final String tagName;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks the keys in a fixed order (tagID, categoryID, categoryName, tagName), so when
         * several are bad only the first one is named in the exception.
         */
        public final TagDetailsFragmentArgs fromBundle(Bundle bundle) {
            // Gives the bundle this class's loader before any value is read, so a bundle restored
            // from a parcel unpacks with the app's classes.
            bundle.setClassLoader(TagDetailsFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("tagID")) {
                throw new IllegalArgumentException("Required argument \"tagID\" is missing and does not have an android:defaultValue");
            }
            // A key that is present but mapped to null, or to a value that is not a string, still
            // reads as null here and is rejected on the next line.
            String tagID = bundle.getString("tagID");
            if (tagID == null) {
                throw new IllegalArgumentException("Argument \"tagID\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("categoryID")) {
                throw new IllegalArgumentException("Required argument \"categoryID\" is missing and does not have an android:defaultValue");
            }
            String categoryID = bundle.getString("categoryID");
            if (categoryID == null) {
                throw new IllegalArgumentException("Argument \"categoryID\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("categoryName")) {
                throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
            }
            String categoryName = bundle.getString("categoryName");
            if (categoryName == null) {
                throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("tagName")) {
                throw new IllegalArgumentException("Required argument \"tagName\" is missing and does not have an android:defaultValue");
            }
            String tagName = bundle.getString("tagName");
            if (tagName == null) {
                throw new IllegalArgumentException("Argument \"tagName\" is marked as non-null but was passed a null value.");
            }
            // Reads the flag under the literal key "@string/showBottomNavigation", the same key
            // toBundle writes, so the two must change together. An absent key gives true.
            boolean showBottomNavigation = bundle.containsKey("@string/showBottomNavigation")
                    ? bundle.getBoolean("@string/showBottomNavigation") : true;
            return new TagDetailsFragmentArgs(tagID, categoryID, categoryName, tagName, showBottomNavigation);
        }
    }

    /**
     * Stores the values as given, with no null checks; only fromBundle enforces non-null strings.
     */
    public TagDetailsFragmentArgs(String tagID, String categoryID, String categoryName, String tagName, boolean showBottomNavigation) {
        this.tagID = tagID;
        this.categoryID = categoryID;
        this.categoryName = categoryName;
        this.tagName = tagName;
        this.showBottomNavigation = showBottomNavigation;
    }

    // When bit 0x10 of the mask is set, showBottomNavigation falls back to true
    public TagDetailsFragmentArgs(String tagID, String categoryID, String categoryName, String tagName, boolean showBottomNavigation, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 16 with false passed gives true, while mask 0 keeps the false that was
        // passed.
        this(tagID, categoryID, categoryName, tagName, (defaultsMask & 16) != 0 ? true : showBottomNavigation);
    }

    /**
     * Static shortcut that delegates to the Companion, so callers need no Companion reference.
     */
    public static final TagDetailsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagDetailsFragmentArgs)) {
            return false;
        }
        TagDetailsFragmentArgs tagDetailsFragmentArgs = (TagDetailsFragmentArgs) obj;
        // Strings are compared with null-aware equality, so two null values count as equal.
        return Intrinsics.areEqual(this.tagID, tagDetailsFragmentArgs.tagID) && Intrinsics.areEqual(this.categoryID, tagDetailsFragmentArgs.categoryID) && Intrinsics.areEqual(this.categoryName, tagDetailsFragmentArgs.categoryName) && Intrinsics.areEqual(this.tagName, tagDetailsFragmentArgs.tagName) && this.showBottomNavigation == tagDetailsFragmentArgs.showBottomNavigation;
    }

    @Override
    public int hashCode() {
        String tagID = this.tagID;
        // Folds the strings in the order tagID, categoryID, categoryName, tagName, multiplying by
        // 31 after each and hashing null as 0, then adds 1 or 0 for the flag. With all strings
        // null and the flag true, the result is 1.
        int result = (tagID != null ? tagID.hashCode() : 0) * 31;
        String categoryID = this.categoryID;
        result = (result + (categoryID != null ? categoryID.hashCode() : 0)) * 31;
        String categoryName = this.categoryName;
        result = (result + (categoryName != null ? categoryName.hashCode() : 0)) * 31;
        String tagName = this.tagName;
        result = (result + (tagName != null ? tagName.hashCode() : 0)) * 31;
        boolean showBottomNavigation = this.showBottomNavigation;
        return result + (showBottomNavigation ? 1 : 0);
    }

    /**
     * Writes every field, null strings included. fromBundle would reject a bundle built from such
     * an object.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("tagID", this.tagID);
        bundle.putString("categoryID", this.categoryID);
        bundle.putString("categoryName", this.categoryName);
        bundle.putString("tagName", this.tagName);
        bundle.putBoolean("@string/showBottomNavigation", this.showBottomNavigation);
        return bundle;
    }

    @Override
    public String toString() {
        return "TagDetailsFragmentArgs(tagID=" + this.tagID + ", categoryID=" + this.categoryID + ", categoryName=" + this.categoryName + ", tagName=" + this.tagName + ", StringShowBottomNavigation=" + this.showBottomNavigation + ")";
    }
}
