package app.sync.fetch;

import p.b.e0.Consumer;

import y.a.Timber;

/**
 * A single shared, stateless handler that logs stream errors without recovering from them.
 */
final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it);
    }
}
