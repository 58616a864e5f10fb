/*
 * Runs a local stream and a remote fetch for one ObservableEmitter. The constructor calls
 * loadLocal, loadRemote and mapper, so subclasses must make these work before their own fields are
 * initialized. Local values reach the emitter as loading Resources. The remote result is saved
 * through saveRemote and mapped, but it is not emitted.
 */
package com.caltavik.android.core.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

abstract public class NetworkBoundResource<LocalType, RemoteType> {

    public abstract Observable<LocalType> loadLocal();

    public abstract Single<RemoteType> saveRemote(RemoteType data);

    public abstract Single<RemoteType> loadRemote();

    public abstract Function<RemoteType, LocalType> mapper();

    public NetworkBoundResource(ObservableEmitter<Resource<LocalType>> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final CompositeDisposable disposables = new CompositeDisposable();

        Disposable firstDataDisposable = loadLocal().map(WrapAsOption.INSTANCE).subscribe(new EmitterForwarder(emitter));
        // Once this is set, disposing the emitter's downstream also disposes the local
        // subscription, which is the state both remote callbacks test.
        emitter.setDisposable(firstDataDisposable);

        // mapper() is applied to what saveRemote returns, not to the raw loadRemote value.
        Single remoteSingle = loadRemote()
                .flatMap(new Function<RemoteType, SingleSource<? extends RemoteType>>() {
                    @Override
                    public final SingleSource<? extends RemoteType> apply(RemoteType data) {
                        return saveRemote(data);
                    }
                })
                .map(mapper());
        Intrinsics.checkNotNullExpressionValue(remoteSingle, "this.getRemote()\n       \u2026      .map(this.mapper())");

        Single scheduledRemote = RxExtensionsKt.applyIOSchedulers(remoteSingle);
        Consumer onSuccess = new FirstDataDisposer(firstDataDisposable, disposables);
        Consumer onError = new FirstDataErrorDisposer<>(firstDataDisposable, disposables);

        // This subscription is held in disposables, so a callback that disposes the composite also
        // ends it.
        disposables.add(scheduledRemote.subscribe(onSuccess, onError));
    }
}
