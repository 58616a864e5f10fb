// Stand-in for androidx.room.EmptyResultSetException from room-rxjava2 (not served at a version
// that fits room-runtime 2.3.0): what a generated single-row query throws when no row matched.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
