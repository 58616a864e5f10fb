/*
 * Models the state of one download as an immutable value, with each nested subclass standing for
 * one case: queued, in progress, paused, waiting for Wi-Fi, succeeded, failed or cancelled, plus a
 * shared UnknownState instance. Every state has an id and a parentId that may be null, and the
 * progress, failure and success states each add one payload. Each subclass other than UnknownState
 * keeps its own id and parentId fields and overrides the getters, so the base fields are read only
 * through UnknownState. copy() yields an equal value through each class's copy$default, and
 * equality needs the exact same subclass.
 */
package com.caltavik.downloader.model;

import com.caltavik.downloader.DownloadError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadState {
    /**
     * Set by the base constructor; each subclass except UnknownState also stores its id in a field
     * of its own and returns that one instead.
     */
    private final String id;
    private final String parentId;

    // The status label is accepted but not stored.
    private DownloadState(String id, String status, String parentId) {
        this.id = id;
        this.parentId = parentId;
    }

    /**
     * Every subclass calls this constructor and passes null for the marker, which is ignored; the
     * three values go on to the private constructor.
     */
    public DownloadState(String id, String status, String parentId, DefaultConstructorMarker marker) {
        this(id, status, parentId);
    }

    /**
     * Overridden by every subclass except UnknownState, so this base version is reached only for
     * that singleton.
     */
    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * Each implementation returns a state equal to this one: the data subclasses build a new
     * instance, while UnknownState returns itself.
     */
    public abstract DownloadState copy();

    /**
     * True only for CancelledState instances; failed, paused and every other state report false.
     */
    public final boolean isCancelled() {
        return this instanceof CancelledState;
    }

    /**
     * Download in flight; it carries the latest DownloadProgress byte counts along with id and
     * parentId.
     */
    public static final class ProgressState extends DownloadState {

        private final String id5;
        private final DownloadProgress progress;
        private final String parentId5;

        public ProgressState(String id, DownloadProgress progress, String parentId) {
            // The super call runs first, so the null checks below throw only after the base fields
            // are set; parentId is never checked and may be null.
            super(id, "PROGRESS", parentId, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(progress, "progress");
            this.id5 = id;
            this.progress = progress;
            this.parentId5 = parentId;
        }

        /**
         * Default-argument helper in which each set bit in mask replaces the matching argument
         * with the value from state: bit 1 for id, bit 2 for progress and bit 4 for parentId. For
         * example, mask 5 keeps the id and parentId of state and uses the given progress. The last
         * parameter is ignored.
         */
        public static ProgressState copy$default(ProgressState state, String id, DownloadProgress progress, String parentId, int mask, Object unused) {
            if ((mask & 1) != 0) {
                id = state.getId();
            }

            if ((mask & 2) != 0) {
                progress = state.progress;
            }

            if ((mask & 4) != 0) {
                parentId = state.getParentId();
            }

            return state.copy(id, progress, parentId);
        }

        @Override
        public DownloadState copy() {
            // Mask 7 sets all three bits, so every argument is taken from this and the null
            // placeholders are never used, which gives a new instance equal to this one.
            return copy$default(this, null, null, null, 7, null);
        }

        @Override
        public String getId() {
            return id5;
        }

        @Override
        public String getParentId() {
            return parentId5;
        }

        /**
         * Checks id and progress before building, so a direct call with null fails here rather
         * than in the constructor.
         */
        public final ProgressState copy(String id, DownloadProgress progress, String parentId) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(progress, "progress");
            return new ProgressState(id, progress, parentId);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Only another ProgressState can match; a state of a different subclass with the
                // same id is unequal.
                if (other instanceof ProgressState) {
                    ProgressState that = (ProgressState) other;
                    if (Intrinsics.areEqual(getId(), that.getId())
                            && Intrinsics.areEqual(this.progress, that.progress)
                            && Intrinsics.areEqual(getParentId(), that.getParentId())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final DownloadProgress getProgress() {
            return progress;
        }

        @Override
        public int hashCode() {
            // Hash is (id * 31 + progress) * 31 + parentId, with each term 0 when null, so a null
            // parentId still hashes without error.
            Object value = getId();
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = progress;
            int combined = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = getParentId();
            return combined + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PROGRESS(id=" + getId() + ", progress=" + this.progress + ", parentId=" + getParentId() + ")";
        }
    }

    /**
     * Download that ended with a DownloadError, which is kept along with id and parentId.
     */
    public static final class FailedState extends DownloadState {

        private final String id3;
        private final DownloadError error;
        private final String parentId3;

        public FailedState(String id, DownloadError error, String parentId) {
            // As in ProgressState, the base constructor runs before id and error are checked, and
            // parentId stays unchecked.
            super(id, "FAILED", parentId, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(error, "error");
            this.id3 = id;
            this.error = error;
            this.parentId3 = parentId;
        }


        /**
         * Same mask layout as ProgressState: bit 1 is id, bit 2 is error and bit 4 is parentId,
         * and a set bit takes that value from state.
         */
        public static FailedState copy$default(FailedState state, String id, DownloadError error, String parentId, int mask, Object unused) {
            if ((mask & 1) != 0) {
                id = state.getId();
            }

            if ((mask & 2) != 0) {
                error = state.error;
            }

            if ((mask & 4) != 0) {
                parentId = state.getParentId();
            }

            return state.copy(id, error, parentId);
        }

        @Override
        public DownloadState copy() {
            // Mask 7 copies every field from this.
            return copy$default(this, null, null, null, 7, null);
        }

        @Override
        public String getId() {
            return id3;
        }

        @Override
        public String getParentId() {
            return parentId3;
        }


        public final FailedState copy(String id, DownloadError error, String parentId) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(error, "error");
            return new FailedState(id, error, parentId);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Needs the same subclass and equal id, error and parentId, with DownloadError
                // compared through its own equals.
                if (other instanceof FailedState) {
                    FailedState that = (FailedState) other;
                    if (Intrinsics.areEqual(getId(), that.getId())
                            && Intrinsics.areEqual(this.error, that.error)
                            && Intrinsics.areEqual(getParentId(), that.getParentId())) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        public final DownloadError getError() {
            return error;
        }

        @Override
        public int hashCode() {
            // Same three-term hash with multiplier 31, with the error's hash in the middle term.
            Object value = getId();
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = error;
            int combined = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = getParentId();
            return combined + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "FAILED(id=" + getId() + ", error=" + this.error + ", parentId=" + getParentId() + ")";
        }
    }

    /**
     * Cancelled download holding only id and parentId; isCancelled returns true for this subclass
     * alone.
     */
    public static final class CancelledState extends DownloadState {

        private final String id2;
        private final String parentId2;

        public CancelledState(String id, String parentId) {
            super(id, "CANCELLED", parentId, null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id2 = id;
            this.parentId2 = parentId;
        }

        /**
         * Two-field mask: bit 1 takes id from state and bit 2 takes parentId.
         */
        public static CancelledState copy$default(CancelledState state, String id, String parentId, int mask, Object unused) {
            if ((mask & 1) != 0) {
                id = state.getId();
            }

            if ((mask & 2) != 0) {
                parentId = state.getParentId();
            }

            return state.copy(id, parentId);
        }

        @Override
        public DownloadState copy() {
            // Mask 3 sets both bits, so the copy repeats this state's id and parentId.
            return copy$default(this, null, null, 3, null);
        }

        @Override
        public String getId() {
            return id2;
        }

        @Override
        public String getParentId() {
            return parentId2;
        }

        public final CancelledState copy(String id, String parentId) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new CancelledState(id, parentId);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // A cancelled state and a queued state with the same id and parentId are still
                // unequal, since the type is checked first.
                if (other instanceof CancelledState) {
                    CancelledState that = (CancelledState) other;
                    if (Intrinsics.areEqual(getId(), that.getId()) && Intrinsics.areEqual(getParentId(), that.getParentId())) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Two-term hash id * 31 + parentId; with a null parentId it reduces to id.hashCode() *
            // 31.
            Object value = getId();
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = getParentId();
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "CANCELLED(id=" + getId() + ", parentId=" + getParentId() + ")";
        }
    }

    /**
     * Id-only state labelled QUEUED that stores just id and parentId.
     */
    public static final class QueuedState extends DownloadState {
        private final String id6;
        private final String parentId6;

        public QueuedState(String id, String parentId) {
            super(id, "QUEUED", parentId, null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id6 = id;
            this.parentId6 = parentId;
        }

        /**
         * Bit 1 of mask takes id from state and bit 2 takes parentId, while an unset bit keeps the
         * argument passed in.
         */
        public static QueuedState copy$default(QueuedState state, String id, String parentId, int mask, Object unused) {
            if ((mask & 1) != 0) {
                id = state.getId();
            }
            if ((mask & 2) != 0) {
                parentId = state.getParentId();
            }
            return state.copy(id, parentId);
        }

        @Override
        public DownloadState copy() {
            // Mask 3 fills both values from this.
            return copy$default(this, null, null, 3, null);
        }

        @Override
        public String getId() {
            return id6;
        }

        @Override
        public String getParentId() {
            return parentId6;
        }

        public final QueuedState copy(String id, String parentId) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new QueuedState(id, parentId);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof QueuedState) {
                    QueuedState that = (QueuedState) other;
                    if (Intrinsics.areEqual(this.getId(), that.getId()) &&
                            Intrinsics.areEqual(this.getParentId(), that.getParentId())) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Uses the same id * 31 + parentId hash as the other id-only states, so a queued state
            // and a paused state with equal fields share a hash while comparing unequal.
            Object value = this.getId();
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.getParentId();
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "QUEUED(id=" + this.getId() + ", parentId=" + this.getParentId() + ")";
        }
    }

    /**
     * Id-only state labelled PAUSED that stores just id and parentId.
     */
    public static final class PausedState extends DownloadState {

        private final String id4;
        private final String parentId4;

        public PausedState(String id, String parentId) {
            super(id, "PAUSED", parentId, null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id4 = id;
            this.parentId4 = parentId;
        }


        /**
         * Mask bits work as in QueuedState, with 1 for id and 2 for parentId.
         */
        public static PausedState copy$default(PausedState state, String id, String parentId, int mask, Object unused) {
            if ((mask & 1) != 0) {
                id = state.getId();
            }

            if ((mask & 2) != 0) {
                parentId = state.getParentId();
            }

            return state.copy(id, parentId);
        }

        @Override
        public DownloadState copy() {
            // Mask 3 takes both values from this.
            return copy$default(this, null, null, 3, null);
        }

        @Override
        public String getId() {
            return id4;
        }

        @Override
        public String getParentId() {
            return parentId4;
        }

        public final PausedState copy(String id, String parentId) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new PausedState(id, parentId);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Matches only another PausedState with equal id and parentId.
                if (other instanceof PausedState) {
                    PausedState that = (PausedState) other;
                    if (Intrinsics.areEqual(getId(), that.getId()) && Intrinsics.areEqual(getParentId(), that.getParentId())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            Object value = getId();
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = getParentId();
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PAUSED(id=" + getId() + ", parentId=" + getParentId() + ")";
        }
    }

    /**
     * Id-only state labelled WAITING_FOR_WIFI that stores just id and parentId.
     */
    public static final class WaitingForWifiState extends DownloadState {
        private final String id8;
        private final String parentId8;

        public WaitingForWifiState(String id, String parentId) {
            super(id, "WAITING_FOR_WIFI", parentId, null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id8 = id;
            this.parentId8 = parentId;
        }

        /**
         * Its parameters are named flags and ignored where the sibling classes say mask and
         * unused, but they mean the same: bit 1 takes id from the given state and bit 2 takes
         * parentId.
         */
        public static WaitingForWifiState copy$default(WaitingForWifiState waitingForWifiState, String id, String parentId, int flags, Object ignored) {
            if ((flags & 1) != 0) {
                id = waitingForWifiState.getId();
            }
            if ((flags & 2) != 0) {
                parentId = waitingForWifiState.getParentId();
            }
            return waitingForWifiState.copy(id, parentId);
        }

        @Override
        public DownloadState copy() {
            return copy$default(this, null, null, 3, null);
        }

        @Override
        public String getId() {
            return this.id8;
        }

        @Override
        public String getParentId() {
            return this.parentId8;
        }

        public final WaitingForWifiState copy(String id, String parentId) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new WaitingForWifiState(id, parentId);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WaitingForWifiState) {
                    WaitingForWifiState waitingForWifiState = (WaitingForWifiState) other;
                    if (Intrinsics.areEqual(this.getId(), waitingForWifiState.getId()) &&
                            Intrinsics.areEqual(this.getParentId(), waitingForWifiState.getParentId())) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Reads each getter twice but gives the same id * 31 + parentId hash as the sibling
            // classes, using 0 for a null parentId.
            return (this.getId() != null ? this.getId().hashCode() : 0) * 31 +
                    (this.getParentId() != null ? this.getParentId().hashCode() : 0);
        }

        @Override
        public String toString() {
            return "WAITING_FOR_WIFI(id=" + this.getId() + ", parentId=" + this.getParentId() + ")";
        }
    }


    /**
     * Finished download that carries the path of the resulting file; both id and filePath must be
     * non-null, while parentId may be null.
     */
    public static final class SuccessState extends DownloadState {
        private final String id7;
        private final String filePath;
        private final String parentId7;

        public SuccessState(String id, String filePath, String parentId) {
            super(id, "SUCCESS", parentId, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.id7 = id;
            this.filePath = filePath;
            this.parentId7 = parentId;
        }


        /**
         * Bit 1 takes id, bit 2 filePath and bit 4 parentId from state; for example, mask 2 keeps
         * the given id and parentId but reuses the stored path.
         */
        public static SuccessState copy$default(SuccessState state, String id, String filePath, String parentId, int mask, Object unused) {
            if ((mask & 1) != 0) {
                id = state.getId();
            }

            if ((mask & 2) != 0) {
                filePath = state.filePath;
            }

            if ((mask & 4) != 0) {
                parentId = state.getParentId();
            }

            return state.copy(id, filePath, parentId);
        }

        @Override
        public DownloadState copy() {
            // Mask 7 takes all three fields from this.
            return copy$default(this, null, null, null, 7, null);
        }

        @Override
        public String getId() {
            return id7;
        }

        @Override
        public String getParentId() {
            return parentId7;
        }


        public final SuccessState copy(String id, String filePath, String parentId) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            return new SuccessState(id, filePath, parentId);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SuccessState) {
                    SuccessState that = (SuccessState) other;
                    // Two success states are equal only when id, filePath and parentId all match.
                    if (Intrinsics.areEqual(getId(), that.getId()) && Intrinsics.areEqual(this.filePath, that.filePath) && Intrinsics.areEqual(getParentId(), that.getParentId())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final String getFilePath() {
            return filePath;
        }


        @Override
        public int hashCode() {
            // Hash is (id * 31 + filePath) * 31 + parentId, with 0 for any null term.
            Object value = getId();
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = filePath;
            int combined = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = getParentId();
            return combined + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SUCCESS(id=" + getId() + ", filePath=" + this.filePath + ", parentId=" + getParentId() + ")";
        }
    }

    /**
     * Singleton with no download data of its own; it does not override getId or getParentId, so
     * both return the values passed to the base constructor below.
     */
    public static final class UnknownState extends DownloadState {

        /**
         * Created once when the class is initialised; the constructor is private, so this is the
         * only instance.
         */
        public static final UnknownState INSTANCE = new UnknownState();


        private UnknownState() {
            super("", "UNKNOWN", "", null);
        }

        @Override
        public DownloadState copy() {
            // UnknownState keeps Object's identity-based equals, so returning this is what keeps
            // copy() equal to the original.
            return this;
        }
    }
}
