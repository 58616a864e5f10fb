package com.caltavik.android.modules.files;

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
import com.caltavik.android.widgets.adapter.RecyclerAdapterBase;
import com.caltavik.downloader.DownloadController;
import com.caltavik.android.UserSession;
import com.splunk.android.R;

import java.util.HashMap;
import java.util.Map;

import s.b0.i0;
import s.g0.d.t_2;
import s.u_2;

/**
 * Saved-files tab: like the starred tab, but the adapter also emits delete requests, each
 * confirmed in a bottom sheet before the DB entry is removed.
 */
public final class SavedFilesFragment extends BaseFileFragment implements PageDataProvider, PagerParent {

    private HashMap viewCache31;

    private final SavedFilesAdapter listAdapter;

    // --- Public ---

    public SavedFilesFragment(DownloadController mtDownloader, BaseFileFragmentViewModel.Factory viewModelFactory, UserSession userContext, FilesNavigator navigator) {
        super(mtDownloader, viewModelFactory, userContext, navigator);
        t_2.g(mtDownloader, "mtDownloader");
        t_2.g(viewModelFactory, "viewModelFactory");
        t_2.g(userContext, "userContext");
        t_2.g(navigator, "navigator");
        // Must be a SavedFilesAdapter; a1 relies on its getFavoriteSubject and getDeleteSubject
        // streams.
        this.listAdapter = new SavedFilesAdapter();
    }

    @Override
    public RecyclerAdapterBase.BaseDelegate<String, BaseLearningObjectVo> createItemAdapter() {
        return listAdapter;
    }

    @Override
    public void D0(Bundle savedInstanceState) {
        super.D0(savedInstanceState);
        R1(false);
    }

    @Override
    public void K0() {
        super.K0();
        clearViewCache();
    }

    @Override
    public void a1() {
        super.a1();
        // The visibility, star-toggle and delete chains are subscribed separately, and each
        // reports errors to its own handler.
        p.b.b0.c state = getFragmentState().J0(SavedStateConsumer.INSTANCE,
                new ThrowableConsumer2(SavedThrowableHandler.INSTANCE));
        t_2.f(state, "getFragmentState()\n     …    }, ::handleThrowable)");
        p.b.k0.a.a(state, getViewModelDisposables());
        p.b.b0.c learningObjectPresenter = this.listAdapter.getFavoriteSubject()
                .J0(new p.b.e0.f<BaseLearningObjectVo>() {
                    @Override
                    public final void accept(BaseLearningObjectVo learningObject) {
                        SavedFilesFragment.this.getViewModel().toggleIsStarred(learningObject);
                    }
                }, new ThrowableConsumer2(SavedLoadErrorHandler.INSTANCE));
        t_2.f(learningObjectPresenter, "learningObjectPresenter\n…    }, ::handleThrowable)");
        p.b.k0.a.a(learningObjectPresenter, getViewModelDisposables());
        // The 0L and mask 1 leave the throttle interval at its default, so rapid repeat taps do
        // not open several sheets. Items are then cast to LearningObjectVo.
        p.b.b learningObjectPresenter2 = ObservableExtensions.throttleViewClickDefaults$default(this.listAdapter.getDeleteSubject(), 0L, 1, (Object) null).l0(LearningObjectCaster.INSTANCE).O0(new p.b.e0.i_2<LearningObjectVo, p.b.r_2<? extends LearningObjectVo>>() {
            @Override
            public final p.b.r_2<? extends LearningObjectVo> apply(LearningObjectVo learningObject) {
                t_2.g(learningObject, "learningObject");
                // Removal is tracked when the sheet opens, before any confirmation, so a declined
                // delete is still counted.
                FileEvents.INSTANCE.trackSavedFileRemoved(learningObject);
                BaseFormBottomFragment.BottomSheetFactory bottomSheetFactory = BaseFormBottomFragment.FACTORY;
                Context requireContext = SavedFilesFragment.this.requireContext();
                t_2.f(requireContext, "requireContext()");
                // Sheet with no/yes buttons, a delete title and the delete_info description; the
                // trailing 16 and null leave the remaining parameters at their defaults.
                BaseFormBottomFragment createWithDescriptionDefaults = BaseFormBottomFragment.BottomSheetFactory.createWithDescriptionDefaults$default(bottomSheetFactory, requireContext, R.string.no, R.string.yes, Integer.valueOf(R.string.delete), false, true, SavedFilesFragment.this.getString(R.string.delete_info), 16, (Object) null);
                createWithDescriptionDefaults.x2(SavedFilesFragment.this.y(), "popup");
                // Only SECOND_BUTTON_CLICKED passes the filter; the mapper then swaps the event
                // for the captured item, since the event carries no learning object.
                return createWithDescriptionDefaults.getEventSubject().S(DeleteConfirmFilter.INSTANCE).l0(new DeleteConfirmMapper(learningObject));
            }
        }).Q0(new p.b.e0.i_2<LearningObjectVo, p.b.f>() {
            @Override
            public final p.b.f apply(LearningObjectVo it) {
                t_2.g(it, "it");
                // Each confirmed item becomes a DB delete Completable.
                return SavedFilesFragment.this.deleteDownloadEntryFromDB(it);
            }
        });
        t_2.f(learningObjectPresenter2, "learningObjectPresenter\n…DownloadEntryFromDB(it) }");
        // On success the list is refreshed, then a log line is written; failures go to
        // SavedDeleteErrorHandler.
        p.b.b0.c learningObjectPresenter3 = CompletableSchedulers.applyIOMainSchedulers(learningObjectPresenter2).r(new p.b.e0.a() {
            @Override
            public final void run() {
                SavedFilesFragment.this.refreshItems();
                y.a.a.f("Deleted file successfully");
            }
        }, new ThrowableConsumer2(SavedDeleteErrorHandler.INSTANCE));
        t_2.f(learningObjectPresenter3, "learningObjectPresenter\n…    }, ::handleThrowable)");
        p.b.k0.a.a(learningObjectPresenter3, getViewModelDisposables());
    }

    @Override
    public String getPageName() {
        return "learner_saved_files_page";
    }

    @Override
    public void clearViewCache() {
        // The cache may never have been created, hence the null check.
        HashMap hashMap = this.viewCache31;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Map<String, String> getValues() {
        // Single-entry map {"stream" -> "Content"}, the same as the starred tab.
        return i0.c(u_2.a("stream", "Content"));
    }
}
