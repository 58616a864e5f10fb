/*
 * Saved-files tab that lists items through SavedFilesAdapter and, in onStart, connects the
 * adapter's click streams to the view model. A favorite click toggles the starred flag. A delete
 * click is throttled and tracked in analytics, then opens a confirmation bottom sheet; the sheet's
 * yes button yields the item for createItemActions. Visibility changes feed page-view analytics.
 * Every subscription joins the base class's view-model disposables, so disposing that composite
 * ends all three.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import android.content.Context;
import android.os.Bundle;

import com.caltavik.android.analytics.events.FileEvents;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.core.base.PagerParent;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.core.rx.CompletableSchedulers;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.downloader.DownloadController;
import com.caltavik.android.UserSession;
import com.splunk.android.R;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class SavedFilesFragment extends BaseFileFragment implements PageDataProvider, PagerParent {

    /**
     * View lookup cache that is emptied when the view is destroyed; it may be null.
     */
    private HashMap viewCache31;

    /**
     * Built once in the constructor and returned by createItemAdapter. The list the user taps and
     * the subjects subscribed in onStart are therefore the same adapter.
     */
    private final SavedFilesAdapter listAdapter;

    // --- Public ---

    public SavedFilesFragment(DownloadController mtDownloader, BaseFileFragmentViewModel.Factory viewModelFactory, UserSession userContext, FilesNavigator navigator) {
        // Java requires the super call first, so the null checks below run after the base class
        // has already received the arguments.
        super(mtDownloader, viewModelFactory, userContext, navigator);
        Intrinsics.checkNotNullParameter(mtDownloader, "mtDownloader");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.listAdapter = new SavedFilesAdapter();
    }

    @Override
    public BaseDelegate<String, BaseLearningObjectVo> createItemAdapter() {
        return listAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This tab adds no options-menu items.
        setHasOptionsMenu(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the base class tears the view down.
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Throttled visibility states go to SavedStateConsumer for analytics. Errors pass through
        // SavedThrowableHandler to ErrorHandler.
        io.reactivex.disposables.Disposable state = getThrottledState().subscribe(SavedStateConsumer.INSTANCE,
                new SavedThrowableConsumer(SavedThrowableHandler.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(state, "getFragmentState()\n     …    }, ::handleThrowable)");
        io.reactivex.rxkotlin.DisposableKt.addTo(state, getViewModelDisposables());
        // Each favorite tap toggles that item's starred flag in the view model; unlike delete, no
        // throttling is applied.
        io.reactivex.disposables.Disposable learningObjectPresenter = this.listAdapter.getFavoriteSubject()
                .subscribe(new io.reactivex.functions.Consumer<BaseLearningObjectVo>() {
                    @Override
                    public final void accept(BaseLearningObjectVo learningObject) {
                        SavedFilesFragment.this.getViewModel().toggleIsStarred(learningObject);
                    }
                }, new SavedThrowableConsumer(SavedLoadErrorHandler.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(learningObjectPresenter, "learningObjectPresenter\n…    }, ::handleThrowable)");
        io.reactivex.rxkotlin.DisposableKt.addTo(learningObjectPresenter, getViewModelDisposables());
        // Delete pipeline: clicks go through throttleViewClick with its default interval, then
        // through LearningObjectCaster, then switch into a confirmation sheet per item.
        io.reactivex.Completable learningObjectPresenter2 = ObservableExtensions.throttleViewClick$default(this.listAdapter.getDeleteSubject(), 0L, 1, (Object) null).map(LearningObjectCaster.INSTANCE).switchMap(new io.reactivex.functions.Function<LearningObjectVo, io.reactivex.ObservableSource<? extends LearningObjectVo>>() {
            @Override
            public final io.reactivex.ObservableSource<? extends LearningObjectVo> apply(LearningObjectVo learningObject) {
                Intrinsics.checkNotNullParameter(learningObject, "learningObject");
                // The removal is tracked when the sheet opens, before the user answers, so a
                // declined sheet is counted too.
                FileEvents.INSTANCE.trackSavedFileRemoved(learningObject);
                BaseFormBottomFragment.BottomSheetFactory bottomSheetFactory = BaseFormBottomFragment.FACTORY;
                Context requireContext = SavedFilesFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Sheet with no/yes buttons, a delete title and the delete_info description; the
                // remaining arguments are the factory's defaults.
                BaseFormBottomFragment createWithDescriptionDefaults = bottomSheetFactory.createWithDescription(requireContext, R.string.no, R.string.yes, Integer.valueOf(R.string.delete), true, true, SavedFilesFragment.this.getString(R.string.delete_info), false, -1, android.view.Gravity.CENTER, R.color.title_color, true, android.view.Gravity.LEFT);
                // Shown through the child fragment manager under the tag popup, so the sheet
                // belongs to this fragment.
                createWithDescriptionDefaults.show(SavedFilesFragment.this.getChildFragmentManager(), "popup");
                // Only the yes click passes DeleteConfirmFilter, and DeleteConfirmMapper swaps it
                // for the captured item. Because this runs inside switchMap, a new delete click
                // drops the listener on the previous sheet, so a yes on that earlier sheet no
                // longer deletes anything.
                return createWithDescriptionDefaults.getEventSubject().filter(DeleteConfirmFilter.INSTANCE).map(new DeleteConfirmMapper(learningObject));
            }
        }).switchMapCompletable(new io.reactivex.functions.Function<LearningObjectVo, io.reactivex.CompletableSource>() {
            @Override
            public final io.reactivex.CompletableSource apply(LearningObjectVo it) {
                // switchMapCompletable disposes a delete that is still running when another
                // confirmed item arrives. Only the most recent delete is sure to finish.
                Intrinsics.checkNotNullParameter(it, "it");
                // Each confirmed item becomes a DB delete Completable that refreshes the list
                // once it completes.
                return SavedFilesFragment.this.createItemActions(it).doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        // Runs once per completed delete, inside the chain, before the outer
                        // subscriber sees any terminal event.
                        SavedFilesFragment.this.refreshItems();
                        timber.log.Timber.i("Deleted file successfully");
                    }
                });
            }
        });
        Intrinsics.checkNotNullExpressionValue(learningObjectPresenter2, "learningObjectPresenter\n…DownloadEntryFromDB(it) }");
        // Each delete refreshes the list and writes a log line as it completes; failures go to
        // SavedDeleteErrorHandler.
        io.reactivex.disposables.Disposable learningObjectPresenter3 = CompletableSchedulers.applyIOMainSchedulers(learningObjectPresenter2).subscribe(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                SavedFilesFragment.this.refreshItems();
                timber.log.Timber.i("Deleted file successfully");
            }
        }, new SavedThrowableConsumer(SavedDeleteErrorHandler.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(learningObjectPresenter3, "learningObjectPresenter\n…    }, ::handleThrowable)");
        // Tied to the view-model disposables, like the other two subscriptions.
        io.reactivex.rxkotlin.DisposableKt.addTo(learningObjectPresenter3, getViewModelDisposables());
    }

    @Override
    public String getPageName() {
        // Page name reported through PageDataProvider for page tracking.
        return "learner_saved_files_page";
    }

    @Override
    public void clearViewCache() {
        // Skipped when the cache was never created.
        HashMap hashMap = this.viewCache31;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Map<String, String> getValues() {
        // Extra page-tracking values: a single entry mapping stream to Content.
        return MapsKt.mapOf(TuplesKt.to("stream", "Content"));
    }
}
