/*
 * Closed set of states emitted by the upload streams: failed, canceled, completed, uploading and
 * waiting for network. The private constructor means only the nested classes can extend it. Each
 * state is an immutable value whose equals and hashCode compare exactly the fields it holds, so
 * two states with the same fields are interchangeable in sets or in duplicate-suppressing filters.
 */
package com.caltavik.android.uploader.aws2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class UploadJobState {
    private UploadJobState() {
    }

    //region STATES
    public static final class FailedState extends UploadJobState {
        /**
         * Transfer id of the failed upload, or 0 when the upload could not be started at all.
         */
        private final int id;

        public final int getId() {
            return this.id;
        }

        @NotNull
        public String toString() {
            return "FAILED(id=" + this.id + ")";
        }

        /**
         * The hash is the id itself, which matches equals, since equals also compares only the id.
         */
        public int hashCode() {
            return this.id;
        }

        /**
         * Identity returns true at once. Otherwise the other object must be a FailedState with the
         * same id, and a null argument fails the instanceof test and yields false.
         */
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof FailedState) {
                    FailedState that = (FailedState) other;
                    if (this.id == that.id) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public FailedState(int id) {
            super();
            this.id = id;
        }
    }

    /**
     * Emitted when the transfer reports CANCELED; it carries only the transfer id.
     */
    public static final class CanceledState extends UploadJobState {
        private final int id;

        public final int getId() {
            return this.id;
        }

        @NotNull
        public String toString() {
            return "CANCELED(id=" + this.id + ")";
        }

        public int hashCode() {
            return this.id;
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof CanceledState) {
                    CanceledState that = (CanceledState) other;
                    if (this.id == that.id) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public CanceledState(int id) {
            super();
            this.id = id;
        }
    }

    /**
     * Carries the key used for the upload, or the key of the resumed transfer, so callers can
     * locate the uploaded object.
     */
    public static final class CompletedState extends UploadJobState {
        private final int id;
        private final String s3Path;

        public final int getId() {
            return this.id;
        }

        public final String getS3Path() {
            return this.s3Path;
        }

        @NotNull
        public String toString() {
            return "COMPLETED(id=" + this.id + ", s3Path=" + this.s3Path + ")";
        }

        /**
         * Uses the 31-multiplier pattern. Example: id 2 with path "a" gives 2 * 31 + 97 = 159. A
         * null path would add 0, though the constructor rejects null.
         */
        public int hashCode() {
            int result = this.id * 31;
            String path = this.s3Path;
            return result + (path != null ? path.hashCode() : 0);
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof CompletedState) {
                    CompletedState that = (CompletedState) other;
                    // areEqual compares the paths with equals and also accepts null on both sides.
                    if (this.id == that.id && Intrinsics.areEqual(this.s3Path, that.s3Path)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public CompletedState(int id, @NotNull String s3Path) {
            super();
            Intrinsics.checkNotNullParameter(s3Path, "s3Path");
            this.id = id;
            this.s3Path = s3Path;
        }
    }

    /**
     * Snapshot of one progress callback. Nothing here prevents bytesTotal from being 0, so
     * consumers computing a percentage need the same zero guard the listener uses.
     */
    public static final class UploadingState extends UploadJobState {
        private final int id;
        private final long bytesCurrent;
        private final long bytesTotal;

        public final int getId() {
            return this.id;
        }

        public final long getBytesCurrent() {
            return this.bytesCurrent;
        }

        public final long getBytesTotal() {
            return this.bytesTotal;
        }

        @NotNull
        public String toString() {
            return "UPLOADING(id=" + this.id + ", bytesCurrent=" + this.bytesCurrent + ", bytesTotal=" + this.bytesTotal + ")";
        }

        /**
         * Combines id, bytesCurrent and bytesTotal, multiplying by 31 between steps. Example: id 1
         * with 10 and 100 bytes gives (1 * 31 + 10) * 31 + 100 = 1371, since a small non-negative
         * long hashes to its own value.
         */
        public int hashCode() {
            int result = this.id * 31;
            Long boxed = bytesCurrent;
            result = (result + boxed.hashCode()) * 31;
            boxed = bytesTotal;
            return result + boxed.hashCode();
        }

        /**
         * All three fields must match, so two progress reports for the same transfer at the same
         * byte counts are equal.
         */
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof UploadingState) {
                    UploadingState that = (UploadingState) other;
                    if (this.id == that.id && this.bytesCurrent == that.bytesCurrent && this.bytesTotal == that.bytesTotal) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public UploadingState(int id, long bytesCurrent, long bytesTotal) {
            super();
            this.id = id;
            this.bytesCurrent = bytesCurrent;
            this.bytesTotal = bytesTotal;
        }
    }

    /**
     * Emitted after the listener has already cancelled the transfer on a network state; the id is
     * kept so the caller can act on that transfer.
     */
    public static final class WaitingForNetworkState extends UploadJobState {
        private final int id;

        public final int getId() {
            return this.id;
        }

        @NotNull
        public String toString() {
            return "WAITING_FOR_NETWORK(id=" + this.id + ")";
        }

        public int hashCode() {
            return this.id;
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof WaitingForNetworkState) {
                    WaitingForNetworkState that = (WaitingForNetworkState) other;
                    if (this.id == that.id) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public WaitingForNetworkState(int id) {
            super();
            this.id = id;
        }
    }
    //endregion
}
