/*
 * Emits a newly created empty JsonObject to every subscriber, so each subscription gets its own
 * instance; a single shared INSTANCE is enough because the class keeps no state.
 */
package app.pelmevio;

import com.google.gson.JsonObject;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class EmptyJsonSource<T> implements SingleOnSubscribe<JsonObject> {
    public static final EmptyJsonSource INSTANCE = new EmptyJsonSource();

    EmptyJsonSource() {
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter<JsonObject> emitter) {
        emitter.onSuccess(new JsonObject());
    }
}
