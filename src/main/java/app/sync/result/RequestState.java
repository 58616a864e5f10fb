/*
 * Models the lifecycle of a dirty-sync request as one of three nested states, Running, Succeeded
 * or Failed, each holding the request, with Failed also holding the error that ended it. The base
 * class keeps no data itself. Each state stores its own request and defines value equality on it,
 * while the base offers only type tests for failure and completion.
 */
package app.sync.result;

import app.sync.dirty.DirtySyncRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestState {

    /**
     * Equality needs the same request and an equal throwable. Throwable keeps identity equality,
     * so two failures of one request with separate exception objects are unequal.
     */
    public static final class Failed extends RequestState {
        private final DirtySyncRequest request;
        private final Throwable syncException;

        public Failed(DirtySyncRequest request, Throwable syncException) {
            // The base constructor drops the request passed up to it; this copy is the one
            // getRequest returns.
            super(request, null);
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(syncException, "syncException");
            this.request = request;
            this.syncException = syncException;
        }

        public DirtySyncRequest getRequest() {
            return this.request;
        }

        public final Throwable getSyncException() {
            return this.syncException;
        }

        public boolean equals(Object otherValue) {
            if (this == otherValue) {
                return true;
            } else if (!(otherValue instanceof Failed)) {
                return false;
            } else {
                Failed failed = (Failed) otherValue;
                if (!Intrinsics.areEqual(getRequest(), failed.getRequest())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.syncException, failed.syncException)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            DirtySyncRequest request2 = getRequest();
            int exceptionHash = 0;
            // The request hash is multiplied by 31 and the exception hash added. Both fields are
            // checked non-null in the constructor, so the zero fallbacks are not reached.
            int hashCode = (request2 != null ? request2.hashCode() : 0) * 31;
            Throwable th = this.syncException;
            if (th != null) {
                exceptionHash = th.hashCode();
            }
            return hashCode + exceptionHash;
        }

        public String toString() {
            return "FAILED(request=" + getRequest() + ", syncException=" + this.syncException + ")";
        }
    }

    /**
     * Equal to another Running only for an equal request. A Succeeded with the same request is not
     * equal to it, because equals first checks the concrete class.
     */
    public static final class Running extends RequestState {
        private final DirtySyncRequest request;

        public Running(DirtySyncRequest request) {
            super(request, null);
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public DirtySyncRequest getRequest() {
            return this.request;
        }

        public boolean equals(Object otherValue) {
            if (this == otherValue) {
                return true;
            } else if (!(otherValue instanceof Running)) {
                return false;
            } else {
                Running running = (Running) otherValue;
                if (!Intrinsics.areEqual(getRequest(), running.getRequest())) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            DirtySyncRequest request2 = getRequest();
            return request2 != null ? request2.hashCode() : 0;
        }

        public String toString() {
            return "RUNNING(request=" + getRequest() + ")";
        }
    }

    /**
     * Final success state; as with Running, its equality and hash depend on the request alone.
     */
    public static final class Succeeded extends RequestState {
        private final DirtySyncRequest request;

        public Succeeded(DirtySyncRequest request) {
            super(request, null);
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public DirtySyncRequest getRequest() {
            return this.request;
        }

        public boolean equals(Object otherValue) {
            if (this == otherValue) {
                return true;
            } else if (!(otherValue instanceof Succeeded)) {
                return false;
            } else {
                Succeeded succeeded = (Succeeded) otherValue;
                if (!Intrinsics.areEqual(getRequest(), succeeded.getRequest())) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            DirtySyncRequest request2 = getRequest();
            return request2 != null ? request2.hashCode() : 0;
        }

        public String toString() {
            return "SUCCEEDED(request=" + getRequest() + ")";
        }
    }

    /**
     * Ignores its argument; each state keeps the request in its own field.
     */
    private RequestState(DirtySyncRequest dirtySyncRequest) {
    }

    public final boolean isFailed() {
        return this instanceof Failed;
    }

    /**
     * True for Failed and Succeeded and false for Running, so a failure counts both as finished
     * and as failed.
     */
    public final boolean isFinished() {
        return (this instanceof Failed) || (this instanceof Succeeded);
    }

    /**
     * Forwards only the request to the private constructor; the nested states pass null as the
     * second argument.
     */
    public RequestState(DirtySyncRequest dirtySyncRequest, DefaultConstructorMarker defaultConstructorMarker) {
        this(dirtySyncRequest);
    }
}
