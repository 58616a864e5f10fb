/*
 * Carries the home screen's mutable UI state as a Parcelable: the full-screen flag, which toolbar
 * menus are shown, the submission download state, the notification count and the two previously
 * saved colours. Setters change the fields in place. writeToParcel and the CREATOR must handle the
 * same nine values in the same order. equals, hashCode and toString all cover every field, so two
 * configs with the same values are interchangeable as keys or in comparisons.
 */
package com.caltavik.android.modules.home;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActivityConfig implements Parcelable {
    /**
     * Defaults to true, unlike the other flags, when built through the no-argument or masked
     * constructor.
     */
    private boolean isInFullScreenMode;
    private boolean showSearchMenu;
    private boolean showNotificationMenu;
    private boolean showCallAIMenu;
    private boolean showDownloadMenu;
    /**
     * Never null after construction or after setSubmissionDownloadState, because both reject null;
     * it is written to the parcel as a nested Parcelable.
     */
    private SubmissionDownloadState submissionDownloadState;
    private int notificationCount;
    /**
     * Both saved colours default to -1 through the masked constructor.
     */
    private int previousToolbarColor;
    private int previousStatusBarColor;

    public HomeActivityConfig() {
        // Mask 511 equals 1+2+4+...+256, so all nine bits are set and every placeholder is
        // replaced with its default: true for full screen, false for the four menus,
        // SubmissionDownloadState.NONE.INSTANCE, 0 notifications, and -1 for both colours. As a
        // result, the null passed here never reaches the null check.
        this(false, false, false, false, false, null, 0, 0, 0, 511, null);
    }

    /**
     * Stores every argument as given and checks only submissionDownloadState, so a null state
     * throws before any field is set.
     */
    public HomeActivityConfig(boolean isInFullScreenMode, boolean showSearchMenu, boolean showNotificationMenu, boolean showCallAIMenu, boolean showDownloadMenu, SubmissionDownloadState submissionDownloadState, int notificationCount, int previousToolbarColor, int previousStatusBarColor) {
        Intrinsics.checkNotNullParameter(submissionDownloadState, "submissionDownloadState");
        this.isInFullScreenMode = isInFullScreenMode;
        this.showSearchMenu = showSearchMenu;
        this.showNotificationMenu = showNotificationMenu;
        this.showCallAIMenu = showCallAIMenu;
        this.showDownloadMenu = showDownloadMenu;
        this.submissionDownloadState = submissionDownloadState;
        this.notificationCount = notificationCount;
        this.previousToolbarColor = previousToolbarColor;
        this.previousStatusBarColor = previousStatusBarColor;
    }

    public final boolean isInFullScreenMode() {
        return isInFullScreenMode;
    }

    public final void setInFullScreenMode(boolean inFullScreenMode) {
        this.isInFullScreenMode = inFullScreenMode;
    }

    public final boolean isShowSearchMenu() {
        return showSearchMenu;
    }

    public final void setShowSearchMenu(boolean showSearchMenu) {
        this.showSearchMenu = showSearchMenu;
    }

    public final boolean isShowNotificationMenu() {
        return showNotificationMenu;
    }

    public final void setShowNotificationMenu(boolean showNotificationMenu) {
        this.showNotificationMenu = showNotificationMenu;
    }

    public final boolean isShowCallAIMenu() {
        return showCallAIMenu;
    }

    public final void setShowCallAIMenu(boolean showCallAIMenu) {
        this.showCallAIMenu = showCallAIMenu;
    }

    public final boolean isShowDownloadMenu() {
        return showDownloadMenu;
    }

    public final void setShowDownloadMenu(boolean showDownloadMenu) {
        this.showDownloadMenu = showDownloadMenu;
    }

    public final SubmissionDownloadState getSubmissionDownloadState() {
        return submissionDownloadState;
    }

    /**
     * Keeps the never-null rule for the state after construction; a null argument throws instead
     * of being stored.
     */
    public final void setSubmissionDownloadState(SubmissionDownloadState submissionDownloadState) {
        Intrinsics.checkNotNullParameter(submissionDownloadState, "<set-?>");
        this.submissionDownloadState = submissionDownloadState;
    }

    public final int getNotificationCount() {
        return notificationCount;
    }

    public final void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public final int getPreviousToolbarColor() {
        return previousToolbarColor;
    }

    public final void setPreviousToolbarColor(int previousToolbarColor) {
        this.previousToolbarColor = previousToolbarColor;
    }

    public final int getPreviousStatusBarColor() {
        return previousStatusBarColor;
    }

    public final void setPreviousStatusBarColor(int previousStatusBarColor) {
        this.previousStatusBarColor = previousStatusBarColor;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public HomeActivityConfig(boolean isInFullScreenMode, boolean showSearchMenu, boolean showNotificationMenu, boolean showCallAIMenu, boolean showDownloadMenu, SubmissionDownloadState submissionDownloadState, int notificationCount, int previousToolbarColor, int previousStatusBarColor, int mask, DefaultConstructorMarker marker) {
        // Bit 1 stands for the first argument, and each next argument doubles the bit, up to 256
        // for the ninth. For example, mask 6 (bits 2 and 4) resets showSearchMenu and
        // showNotificationMenu to false and keeps the other seven values as passed.
        this((mask & 1) != 0 ? true : isInFullScreenMode, (mask & 2) != 0 ? false : showSearchMenu, (mask & 4) != 0 ? false : showNotificationMenu, (mask & 8) != 0 ? false : showCallAIMenu, (mask & 16) != 0 ? false : showDownloadMenu, (mask & 32) != 0 ? SubmissionDownloadState.NONE.INSTANCE : submissionDownloadState, (mask & 64) != 0 ? 0 : notificationCount, (mask & 128) != 0 ? -1 : previousToolbarColor, (mask & 256) != 0 ? -1 : previousStatusBarColor);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the nine fields in declaration order, each boolean as 1 or 0. createFromParcel
        // reads them back in exactly this order, so adding or reordering a field here must be
        // mirrored there, or later values land in the wrong fields.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.isInFullScreenMode ? 1 : 0);
        parcel.writeInt(this.showSearchMenu ? 1 : 0);
        parcel.writeInt(this.showNotificationMenu ? 1 : 0);
        parcel.writeInt(this.showCallAIMenu ? 1 : 0);
        parcel.writeInt(this.showDownloadMenu ? 1 : 0);
        parcel.writeParcelable(this.submissionDownloadState, flags);
        parcel.writeInt(this.notificationCount);
        parcel.writeInt(this.previousToolbarColor);
        parcel.writeInt(this.previousStatusBarColor);
    }

    public static final Creator CREATOR = new HomeActivityConfigCreator();

    public static final class HomeActivityConfigCreator implements Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so these reads follow the write order. Any
            // non-zero int becomes true, and this class's loader is used to resolve the nested
            // state. A null state read back would fail the constructor's null check.
            return new HomeActivityConfig(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, (SubmissionDownloadState) parcel.readParcelable(HomeActivityConfig.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new HomeActivityConfig[size];
        }
    }

    @Override // java.lang.Object
    public String toString() {
        return "HomeActivityConfig(isInFullScreenMode=" + this.isInFullScreenMode + ", showSearchMenu=" + this.showSearchMenu + ", showNotificationMenu=" + this.showNotificationMenu + ", showCallAIMenu=" + this.showCallAIMenu + ", showDownloadMenu=" + this.showDownloadMenu + ", submissionDownloadState=" + this.submissionDownloadState + ", notificationCount=" + this.notificationCount + ", previousToolbarColor=" + this.previousToolbarColor + ", previousStatusBarColor=" + this.previousStatusBarColor + ')';
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines all nine fields in the same order as equals using the multiply-by-31 scheme,
        // with booleans counted as 1 or 0, so equal configs always hash alike.
        int result = this.isInFullScreenMode ? 1 : 0;
        result = result * 31 + (this.showSearchMenu ? 1 : 0);
        result = result * 31 + (this.showNotificationMenu ? 1 : 0);
        result = result * 31 + (this.showCallAIMenu ? 1 : 0);
        result = result * 31 + (this.showDownloadMenu ? 1 : 0);
        result = result * 31 + (this.submissionDownloadState != null ? this.submissionDownloadState.hashCode() : 0);
        result = result * 31 + this.notificationCount;
        result = result * 31 + this.previousToolbarColor;
        return result * 31 + this.previousStatusBarColor;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or other-type argument fails this instanceof test and returns false; otherwise
        // all nine fields must match, with the state compared through Intrinsics.areEqual, which
        // tolerates null.
        if (!(other instanceof HomeActivityConfig)) {
            return false;
        }
        HomeActivityConfig homeActivityConfig = (HomeActivityConfig) other;
        return this.isInFullScreenMode == homeActivityConfig.isInFullScreenMode && this.showSearchMenu == homeActivityConfig.showSearchMenu && this.showNotificationMenu == homeActivityConfig.showNotificationMenu && this.showCallAIMenu == homeActivityConfig.showCallAIMenu && this.showDownloadMenu == homeActivityConfig.showDownloadMenu && Intrinsics.areEqual(this.submissionDownloadState, homeActivityConfig.submissionDownloadState) && this.notificationCount == homeActivityConfig.notificationCount && this.previousToolbarColor == homeActivityConfig.previousToolbarColor && this.previousStatusBarColor == homeActivityConfig.previousStatusBarColor;
    }
}
