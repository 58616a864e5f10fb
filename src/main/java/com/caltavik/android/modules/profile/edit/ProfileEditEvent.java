/*
 * Closed set of events for the profile edit screen. Dismiss carries nothing, FetchData carries a
 * profile mode, and UploadFile carries the file to upload. Dismiss is one shared instance. The two
 * data-carrying events compare, hash and print by their single field, so two events with equal
 * payloads count as equal.
 */
package com.caltavik.android.modules.profile.edit;

import com.caltavik.android.vos.profile.ProfileMode;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileEditEvent {

    private ProfileEditEvent() {

    }

    /**
     * The no-argument constructor is private, so subclasses go through this one and pass null. The
     * marker only tells the two signatures apart and is ignored.
     */
    public ProfileEditEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Dismiss extends ProfileEditEvent {
        /**
         * Carries no data, so one instance serves every dismiss and identity comparison is enough.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }

    public static final class FetchData extends ProfileEditEvent {
        private final ProfileMode mode;

        public FetchData(ProfileMode mode2) {
            super(null);
            Intrinsics.checkNotNullParameter(mode2, "mode");
            this.mode = mode2;
        }

        public final ProfileMode getMode() {
            return this.mode;
        }

        @Override
        public boolean equals(Object obj) {
            // The same instance returns true at once. Otherwise another FetchData with an equal
            // mode matches, while null or any other type does not.
            if (this != obj) {
                return (obj instanceof FetchData) && Intrinsics.areEqual(this.mode, ((FetchData) obj).mode);
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProfileMode profileMode = this.mode;
            if (profileMode != null) {
                return profileMode.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "FetchData(mode=" + this.mode + ")";
        }
    }

    public static final class UploadFile extends ProfileEditEvent {
        private final File file;

        public UploadFile(File file2) {
            super(null);
            Intrinsics.checkNotNullParameter(file2, "file");
            this.file = file2;
        }

        public final File getFile() {
            return this.file;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality defers to File.equals, which compares abstract paths, so two UploadFile
                // events for the same path are equal.
                return (obj instanceof UploadFile) && Intrinsics.areEqual(this.file, ((UploadFile) obj).file);
            }
            return true;
        }

        @Override
        public int hashCode() {
            File file2 = this.file;
            if (file2 != null) {
                return file2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "UploadFile(file=" + this.file + ")";
        }
    }
}
