/*
 * Recycler adapter that registers learner form renderers as delegates and merges all their events
 * into one subject that screens can observe. Each bindPresenter call adds one subscription to the
 * caller-owned CompositeDisposable, so disposing that container stops every forward.
 */
package com.caltavik.android.widgets.learnerform;

import com.caltavik.android.coaching.learnerform.LearnerFormItemRenderer;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class LearnerFormAdapter extends AdapterDelegatesManager<String, RecyclerRowItem<String>> {

    /**
     * Emits only to observers that are already subscribed, with no replay, so anything a renderer
     * emits before a screen subscribes is lost to that screen.
     */
    private final PublishSubject<LearnerFormItemRenderer.LearnerFormEvent> eventSubject;
    private final CompositeDisposable disposable;

    public LearnerFormAdapter(CompositeDisposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposable = disposable;
        PublishSubject<LearnerFormItemRenderer.LearnerFormEvent> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.eventSubject = subject;
    }

    public final PublishSubject<LearnerFormItemRenderer.LearnerFormEvent> getEventSubject() {
        return this.eventSubject;
    }

    public final void bindPresenter(LearnerFormItemRenderer learnerFormItemRenderer) {
        Intrinsics.checkNotNullParameter(learnerFormItemRenderer, "presenter");
        // Forward the presenter's events to this adapter's subject
        this.disposable.add(learnerFormItemRenderer.getEvents().subscribe(new Consumer<LearnerFormItemRenderer.LearnerFormEvent>() {
            @Override
            public final void accept(LearnerFormItemRenderer.LearnerFormEvent event) {
                getEventSubject().onNext(event);
            }
        }));
        // Registers the renderer under the next unused view type; binding the same renderer twice
        // would also subscribe twice and forward each of its events twice.
        super.addDelegateAtFreeViewType(learnerFormItemRenderer);
    }
}
