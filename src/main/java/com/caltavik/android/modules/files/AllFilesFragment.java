/*
 * Shows the unfiltered list of learning objects on the files screen by giving BaseFileFragment a
 * LearningObjectListAdapter as its item adapter. On each resume it subscribes to three streams and
 * adds every subscription to the base class's disposables. The throttled visibility state drives
 * analytics, favorite clicks toggle a star in the view model, and cancel-download clicks remove
 * the download. It also reports a fixed page name and fixed values for page tracking.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.UserSession;
import com.caltavik.android.core.rx.CompletableSchedulers;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.base.PagerParent;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter;
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.downloader.DownloadController;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class AllFilesFragment extends BaseFileFragment implements PageDataProvider, PagerParent {

    private HashMap _$_findViewCache;
    /**
     * Created once in the constructor, so every createItemAdapter call returns this same adapter,
     * and its click streams are the ones subscribed in onResume.
     */
    private final LearningObjectListAdapter listAdapter;

    public AllFilesFragment(DownloadController downloadController, BaseFileFragmentViewModel.Factory factory, UserSession userSession, FilesNavigator filesNavigator) {
        super(downloadController, factory, userSession, filesNavigator);
        this.listAdapter = new LearningObjectListAdapter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the lookup map so it holds no view references after the view hierarchy is torn
        // down.
        clearViewCache();
    }

    @Override
    public BaseDelegate<String, BaseLearningObjectVo> createItemAdapter() {
        return this.listAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a VisibleState emission fires the all-files page-viewed event. Errors reach
        // ErrorHandler.handleThrowable through the function reference wrapped in LambdaConsumer.
        Disposable stateDisposable = getThrottledState().subscribe(FragmentStateConsumer.instance, new LambdaConsumer(AssetStateErrorHandler.INSTANCE));
        // Each resume adds a new subscription to the base class's disposable container.
        DisposableKt.addTo(stateDisposable, getDisposables());
        // Each favorite tap toggles the starred flag of the tapped item in the view model. Errors
        // go to ErrorHandler through LearningObjectErrorHandler.
        Disposable favoriteDisposable = this.listAdapter.getFavoriteClicks().subscribe(new Consumer<BaseLearningObjectVo>() {
            @Override
            public final void accept(BaseLearningObjectVo learningObject) {
                AllFilesFragment.this.getViewModel().toggleIsStarred(learningObject);
            }
        }, new LambdaConsumer(LearningObjectErrorHandler.INSTANCE));
        DisposableKt.addTo(favoriteDisposable, getDisposables());
        // flatMapCompletable starts a removeDownload Completable for each cancel click and
        // completes only once the click stream and all inner Completables finish, at which point
        // DownloadCancelAction logs. The cast expects every cancel click to carry a
        // LearningObjectVo. Any other subtype throws ClassCastException, which RxJava delivers to
        // the error consumer, and that ends the subscription.
        Disposable cancelDisposable = CompletableSchedulers.applyIOSchedulers(ObservableExtensions.applyIOSchedulers(this.listAdapter.getCancelDownloadClicks()).flatMapCompletable(new Function<BaseLearningObjectVo, CompletableSource>() {
            @Override
            public final CompletableSource apply(BaseLearningObjectVo learningObject) {
                return AllFilesFragment.this.getViewModel().removeDownload((LearningObjectVo) learningObject);
            }
        })).subscribe(DownloadCancelAction.INSTANCE, new LambdaConsumer(DownloadErrorHandler.INSTANCE));
        DisposableKt.addTo(cancelDisposable, getDisposables());
    }

    @Override
    public String getPageName() {
        // Every instance reports this same fixed page name to page tracking.
        return "learner_asset_page";
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        // The map may still be null, so clearing has to tolerate its absence.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Map<String, String> getValues() {
        // One fixed entry, stream mapped to Content, is reported as this page's tracking values.
        return MapsKt.mapOf(TuplesKt.to("stream", "Content"));
    }
}
