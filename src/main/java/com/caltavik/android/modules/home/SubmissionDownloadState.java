package com.caltavik.android.modules.home;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each state is a singleton held in INSTANCE. The nested states are built through the marker
 * constructor, which they call with null.
 */
public abstract class SubmissionDownloadState implements Parcelable {
    private SubmissionDownloadState() {
    }

    public SubmissionDownloadState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class PROGRESS extends SubmissionDownloadState {

        public static final PROGRESS INSTANCE = new PROGRESS();

        public static final Creator CREATOR = new ProgressCreator();

        private PROGRESS() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flag) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Writes 1 as a marker. Every state writes the same 1, so which state comes back
            // depends only on which CREATOR reads the parcel.
            parcel.writeInt(1);
        }

        public static final class ProgressCreator implements Parcelable.Creator<PROGRESS> {
            @Override
            public final PROGRESS createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Any nonzero int returns the shared INSTANCE, which keeps identity across a
                // parcel round trip. A 0 returns null.
                return in.readInt() != 0 ? INSTANCE : null;
            }

            @Override
            public final PROGRESS[] newArray(int i) {
                return new PROGRESS[i];
            }
        }
    }

    public static final class AVAILABLE_FOR_DOWLOAD extends SubmissionDownloadState {

        public static final AVAILABLE_FOR_DOWLOAD INSTANCE = new AVAILABLE_FOR_DOWLOAD();

        public static final Creator CREATOR = new AvailableForDownloadCreator();

        private AVAILABLE_FOR_DOWLOAD() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flag) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses the same 1 marker as PROGRESS.
            parcel.writeInt(1);
        }

        public static final class AvailableForDownloadCreator implements Parcelable.Creator<AVAILABLE_FOR_DOWLOAD> {
            @Override
            public final AVAILABLE_FOR_DOWLOAD createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Nonzero gives INSTANCE and 0 gives null, as in PROGRESS.
                return in.readInt() != 0 ? INSTANCE : null;
            }

            @Override
            public final AVAILABLE_FOR_DOWLOAD[] newArray(int i) {
                return new AVAILABLE_FOR_DOWLOAD[i];
            }
        }
    }

    public static final class DOWNLOADED extends SubmissionDownloadState {

        public static final DOWNLOADED INSTANCE = new DOWNLOADED();

        public static final Creator CREATOR = new DownloadedCreator();

        private DOWNLOADED() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flag) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses the same 1 marker as PROGRESS.
            parcel.writeInt(1);
        }

        public static final class DownloadedCreator implements Parcelable.Creator<DOWNLOADED> {
            @Override
            public final DOWNLOADED createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Nonzero gives INSTANCE and 0 gives null, as in PROGRESS.
                return in.readInt() != 0 ? INSTANCE : null;
            }

            @Override
            public final DOWNLOADED[] newArray(int i) {
                return new DOWNLOADED[i];
            }
        }
    }

    public static final class NONE extends SubmissionDownloadState {

        public static final NONE INSTANCE = new NONE();

        public static final Creator CREATOR = new NoneCreator();

        private NONE() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flag) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Uses the same 1 marker as PROGRESS.
            parcel.writeInt(1);
        }

        public static final class NoneCreator implements Parcelable.Creator<NONE> {
            @Override
            public final NONE createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Nonzero gives INSTANCE and 0 gives null, as in PROGRESS.
                return in.readInt() != 0 ? INSTANCE : null;
            }

            @Override
            public final NONE[] newArray(int i) {
                return new NONE[i];
            }
        }
    }

}
