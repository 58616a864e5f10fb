/*
 * Builds the learner form view for a list of expandable items and exposes its user input as a
 * stream of FormAction values. The constructor wires the view's form event subject through
 * FormEventMapper into formEvents, with the subscription held by the caller's CompositeDisposable.
 * Observers of getFormEvents receive only actions emitted after they subscribe.
 */
package com.caltavik.android.widgets.learnerform;

import android.content.Context;

import com.caltavik.android.vos.coaching.Expandable;
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData;
import com.caltavik.android.widgets.form.FormAction;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LearnerFormController {

    private final PublishSubject<FormAction> formEvents;
    private final List<Expandable<String>> items;
    private final LearnerFormView view;

    public LearnerFormController(List<? extends Expandable<String>> list, Context context, CompositeDisposable disposable, boolean viewOption, boolean extraViewOption, CoachingAnalyticsData coachingAnalyticsData) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        // The wildcard list is cast without copying so it can be stored with the concrete element
        // type.
        this.items = (List<Expandable<String>>) (List) list;
        this.view = new LearnerFormView(context, list, viewOption, extraViewOption, coachingAnalyticsData);
        PublishSubject<FormAction> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.formEvents = subject;
        // Must run after view is assigned because the subscription reads getView(); formEvents is
        // read only when an event arrives.
        bVarSubscribe(disposable);
    }

    private void bVarSubscribe(CompositeDisposable disposable) {
        disposable.add(getView().getFormEventSubject().map(FormEventMapper.INSTANCE).subscribe(new Consumer<FormAction>() {
            @Override
            public final void accept(FormAction formAction) {
                getFormEvents().onNext(formAction);
            }
        }));
    }

    public PublishSubject<FormAction> getFormEvents() {
        return this.formEvents;
    }

    public LearnerFormView getView() {
        return this.view;
    }

    // Kotlin default-arguments constructor: bits of the mask select the defaults
    public LearnerFormController(List list, Context context, CompositeDisposable disposable, boolean viewOption, boolean extraViewOption, CoachingAnalyticsData coachingAnalyticsData, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 0x18 sets bits 8 and 0x10, so viewOption becomes true and extraViewOption
        // false whatever was passed, while coachingAnalyticsData keeps its argument; bit 0x20
        // would replace it with null.
        this(list, context, disposable, (defaultsMask & 8) != 0 ? true : viewOption, (defaultsMask & 0x10) != 0 ? false : extraViewOption, (defaultsMask & 0x20) != 0 ? null : coachingAnalyticsData);
    }
}
