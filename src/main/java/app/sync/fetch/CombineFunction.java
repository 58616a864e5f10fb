package app.sync.fetch;

import arrow.core.Option;

import io.reactivex.functions.BiFunction;

/**
 * R must be an Option type, because the empty option is cast to R unchecked.
 */
public final class CombineFunction<T1, T2, R> implements BiFunction<T1, T2, R> {
    // Both results are ignored; the combination is always an empty option.
    @Override
    public final R apply(T1 t, T2 t1) {
        return (R) Option.Companion.empty();
    }
}
