/*
 * Logs each Throwable it receives as an error through Timber, so it can serve as a shared RxJava
 * error callback.
 */
package app.sync.fetch;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it);
    }
}
