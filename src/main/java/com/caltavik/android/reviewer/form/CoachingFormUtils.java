/*
 * Helpers for the coaching form's session time text and its attached review document preview.
 * bindPreview shows or hides the preview area depending on whether a document exists.
 * subscribePreview turns clicks on that area into a media load followed by a viewing event on the
 * navigation relay. That subscription is added to the caller's CompositeDisposable, so it lasts
 * until the caller disposes or clears it.
 */
package com.caltavik.android.reviewer.form;

import android.content.Context;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.util.TextUtilsKt;
import com.caltavik.android.util.ViewUtilsKt;
import com.caltavik.android.vos.coaching.networkobjects.ReviewDocs;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.splunk.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class CoachingFormUtils {
    public static final CoachingFormUtils INSTANCE = new CoachingFormUtils();

    /**
     * Shows whole hours and leftover minutes and drops the seconds. For 3725 seconds, hr is 1 and
     * min is 3725 / 60 % 60 = 62 % 60 = 2. Only the time part is wrapped in the font color before
     * the HTML is parsed.
     */
    public final Spanned formatSessionTime(Context context, int totalSeconds) {
        Intrinsics.checkNotNullParameter(context, "context");
        int hr = totalSeconds / 3600;
        int min = totalSeconds / 60 % 60;

        String hrText = " " + hr + ' ' + context.getString(R.string.hour) + ' ' + min + ' ' + context.getString(R.string.minute) + " ";
        String time = " <font color=#2a2e36>" + hrText + "</font>";
        time = context.getString(R.string.session_time_with_learner) + ' ' + time;

        return TextUtilsKt.fromHtmlText(time);
    }

    /**
     * The loader runs after observeOn(io), and switchMapSingle drops an unfinished load when a
     * newer click arrives. Results come back on the main thread, and subscribeOn(main) registers
     * the view's click listener on the UI thread. The first error is logged by ErrorLogger and
     * ends the subscription.
     */
    public final void subscribePreview(ReviewDocs docs, ViewGroup previewFileView, Function1<? super String, ? extends Single<SupportedDocumentVo>> getReviewDocMedia,
                                       com.jakewharton.rxrelay2.PublishRelay<Destination> navigationObservable, CompositeDisposable compositeDisposable, boolean downloadAllTypes) {
        Intrinsics.checkNotNullParameter(previewFileView, "previewFileView");
        Intrinsics.checkNotNullParameter(getReviewDocMedia, "getReviewDocMedia");
        Intrinsics.checkNotNullParameter(navigationObservable, "navigationObservable");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // Each click on the preview loads the document's media and opens it
        Disposable disposable = com.jakewharton.rxbinding3.view.RxView.clicks(previewFileView).observeOn(Schedulers.io()).switchMapSingle(new ReviewDocsMediaMapper<>(docs, getReviewDocMedia)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new PreviewSubscriber<>(navigationObservable, downloadAllTypes), ErrorLogger.INSTANCE);
        compositeDisposable.add(disposable);
    }

    public final void bindPreview(ReviewDocs docs, ViewGroup previewFileView, TextView previewFileTitleTv) {
        Intrinsics.checkNotNullParameter(previewFileView, "previewFileView");
        Intrinsics.checkNotNullParameter(previewFileTitleTv, "previewFileTitleTv");
        if (docs != null) {
            ViewUtilsKt.setVisibleOrGone(previewFileView, true);
            previewFileTitleTv.setText(docs.getTitle());
        } else {
            ViewUtilsKt.setVisibleOrGone(previewFileView, false);
        }

    }

    private CoachingFormUtils() {
    }
}
