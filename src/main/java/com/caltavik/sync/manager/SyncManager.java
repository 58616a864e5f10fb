/*
 * Declares the sync manager contract. It covers starting and enqueuing syncs, toggling auto sync,
 * cancelling and resetting, and observing sync state for an entity, a user, a visibility type or
 * everything. SyncState is a closed set of states: Idle, InProgress, Success, Cancelled and an
 * Error that carries a throwable. DefaultImpls fills omitted arguments of
 * getLearningObjectSyncStatus from a bitmask.
 */
package com.caltavik.sync.manager;

import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.sync.service.beans.SyncRequest;
import io.reactivex.Completable;
import io.reactivex.Observable;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface SyncManager {

    public static final class DefaultImpls {
        /**
         * Each bit in i marks an omitted argument: 2 sets z2 to true, 4 sets z3 to false, 8 and 32
         * set the strings to empty, and 16 selects LOW priority. The first string has no default.
         * Example: i = 18 (2 + 16) applies the z2 and priority defaults and takes everything else
         * as passed.
         */
        public static Observable getLearningObjectSyncStatus$default(SyncManager syncManager, String str, boolean z2, boolean z3, String str2, SyncPriority syncPriority, String str3, int i, Object obj) {
            // A non-null obj is rejected with an exception, so defaults are applied only when obj
            // is null.
            if (obj == null) {
                if ((i & 2) != 0) {
                    z2 = true;
                }
                boolean z4 = z2;
                if ((i & 4) != 0) {
                    z3 = false;
                }
                return syncManager.getLearningObjectSyncStatus(str, z4, z3, (i & 8) != 0 ? "" : str2, (i & 16) != 0 ? SyncPriority.LOW : syncPriority, (i & 32) != 0 ? "" : str3);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLearningObjectSyncStatus");
        }
    }

    /**
     * The constructors are private, so the nested classes are the only states. Idle, InProgress,
     * Success and Cancelled are singletons and can be compared by reference.
     */
    public static abstract class SyncState {

        public static final class Cancelled extends SyncState {
            public static final Cancelled INSTANCE = new Cancelled();

            private Cancelled() {
                super(null);
            }
        }

        public static final class Error extends SyncState {
            private final Throwable exception;

            public Error(Throwable th) {
                this.exception = th;
            }

            /**
             * Two Errors are equal when their exceptions are equal by Objects.equals, so two
             * Errors holding null are equal. hashCode returns 0 for null, which keeps it
             * consistent with this.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof Error) && Objects.equals(this.exception, ((Error) obj).exception);
                }
                return true;
            }

            public final Throwable getException() {
                return this.exception;
            }

            public int hashCode() {
                Throwable th = this.exception;
                if (th != null) {
                    return th.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "ERROR(exception=" + this.exception + ")";
            }
        }

        public static final class Idle extends SyncState {
            public static final Idle INSTANCE = new Idle();

            private Idle() {
                super(null);
            }
        }

        public static final class InProgress extends SyncState {
            public static final InProgress INSTANCE = new InProgress();

            private InProgress() {
                super(null);
            }
        }

        public static final class Success extends SyncState {
            public static final Success INSTANCE = new Success();

            private Success() {
                super(null);
            }
        }

        private SyncState() {
        }

        /**
         * True for Success, Cancelled and Error; false for Idle and InProgress.
         */
        public final boolean isTerminal() {
            return (this instanceof Success) || (this instanceof Cancelled) || (this instanceof Error);
        }

        /**
         * The marker parameter gives the nested singletons a constructor they can reach with
         * super(null). It simply delegates to the private constructor.
         */
        public SyncState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    boolean isSyncing();

    Completable enqueueSync(SyncRequest syncRequest);

    Observable<SyncState> getEntitySyncStatus(String str, SyncPriority syncPriority);

    Observable<SyncState> getLearningObjectSyncStatus(String str, boolean z2, boolean z3, String str2, SyncPriority syncPriority, String str3);

    Observable<SyncState> observeAllSyncStatus();

    Observable<SyncState> observeEntitySyncStatus(String str);

    Observable<SyncState> observeSyncStatus();

    Observable<SyncState> observeUserSyncStatus(String str);

    Observable<SyncState> observeVisibilitySyncStatus(VisibilityType visibilityType);

    void setAutoSync(boolean z2);

    void cancelSync();

    void resetSync();
}
