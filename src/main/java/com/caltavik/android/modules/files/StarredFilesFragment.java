/*
 * Starred-files tab that lists items through LearningObjectListAdapter and subscribes to the
 * adapter's click streams in onStart. A favorite click toggles the starred flag in the view model.
 * A cancel-download click calls removeDownload, and a log line is written when that chain
 * completes. Visibility changes feed page-view analytics, and all three subscriptions join the
 * base class's view-model disposables.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter;
import com.caltavik.android.core.base.PagerParent;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.core.rx.CompletableSchedulers;
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.downloader.DownloadController;
import com.caltavik.android.UserSession;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class StarredFilesFragment extends BaseFileFragment implements PageDataProvider, PagerParent {

    /**
     * View lookup cache that is emptied on view destruction; it may be null.
     */
    private HashMap viewCache30;

    /**
     * One adapter per fragment, built in the constructor and shared by the list and the onStart
     * subscriptions.
     */
    private final LearningObjectListAdapter listAdapter;

    // --- Public ---

    public StarredFilesFragment(DownloadController mtDownloader, BaseFileFragmentViewModel.Factory viewModelFactory, UserSession userContext, FilesNavigator navigator) {
        // The super call must come first in Java, so the null checks below follow it.
        super(mtDownloader, viewModelFactory, userContext, navigator);
        Intrinsics.checkNotNullParameter(mtDownloader, "mtDownloader");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.listAdapter = new LearningObjectListAdapter();
    }

    @Override
    public BaseDelegate<String, BaseLearningObjectVo> createItemAdapter() {
        // Returns the field, not a new adapter; a fresh one would not feed the subscriptions made
        // in onStart.
        return listAdapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Throttled visibility states go to StarredStateConsumer. Errors are wrapped by
        // FunctionConsumer and sent on to ErrorHandler.
        io.reactivex.disposables.Disposable state = getThrottledState().subscribe(StarredStateConsumer.INSTANCE,
                new FunctionConsumer(StarredThrowableHandler.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(state, "getFragmentState()\n     …    }, ::handleThrowable)");
        io.reactivex.rxkotlin.DisposableKt.addTo(state, getViewModelDisposables());
        // Favorite taps are not throttled; each emitted item has its starred flag toggled.
        io.reactivex.disposables.Disposable learningObjectPresenter = this.listAdapter.getFavoriteClicks()
                .subscribe(new io.reactivex.functions.Consumer<BaseLearningObjectVo>() {
                    @Override
                    public final void accept(BaseLearningObjectVo learningObject) {
                        StarredFilesFragment.this.getViewModel().toggleIsStarred(learningObject);
                    }
                }, new FunctionConsumer(StarredLoadErrorHandler.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(learningObjectPresenter, "learningObjectPresenter\n…    }, ::handleThrowable)");
        io.reactivex.rxkotlin.DisposableKt.addTo(learningObjectPresenter, getViewModelDisposables());
        // flatMapCompletable runs one removal per click, and removals can run concurrently, so
        // cancelling several items removes each. An error from any removal ends the whole chain.
        io.reactivex.Completable learningObjectPresenter2 = this.listAdapter.getCancelDownloadClicks()
                .flatMapCompletable(new io.reactivex.functions.Function<BaseLearningObjectVo, io.reactivex.CompletableSource>() {
                    @Override
                    public final io.reactivex.CompletableSource apply(BaseLearningObjectVo learningObject) {
                        Intrinsics.checkNotNullParameter(learningObject, "learningObject");
                        // The cast requires the adapter to emit LearningObjectVo. Any other
                        // subtype throws ClassCastException and fails the chain.
                        return StarredFilesFragment.this.getViewModel().removeDownload((LearningObjectVo) learningObject);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(learningObjectPresenter2, "learningObjectPresenter\n…ngObjectVo)\n            }");
        // applyIOSchedulers sets the scheduling. DownloadCancelLogger runs only when the whole
        // chain completes, and StarredDownloadErrorHandler receives the first failure.
        io.reactivex.disposables.Disposable learningObjectPresenter3 = CompletableSchedulers.applyIOSchedulers(learningObjectPresenter2).subscribe(
                DownloadCancelLogger.INSTANCE, new FunctionConsumer(StarredDownloadErrorHandler.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(learningObjectPresenter3, "learningObjectPresenter\n…    }, ::handleThrowable)");
        io.reactivex.rxkotlin.DisposableKt.addTo(learningObjectPresenter3, getViewModelDisposables());
    }

    @Override
    public String getPageName() {
        // Page name reported for tracking; it is distinct from the saved tab's name.
        return "learner_starred_files_page";
    }

    @Override
    public void clearViewCache() {
        // Skipped when the cache was never created.
        HashMap hashMap = this.viewCache30;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Map<String, String> getValues() {
        // One page-tracking value, stream set to Content, the same as the saved tab.
        return MapsKt.mapOf(TuplesKt.to("stream", "Content"));
    }
}
