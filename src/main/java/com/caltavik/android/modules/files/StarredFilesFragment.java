package com.caltavik.android.modules.files;

import com.caltavik.android.modules.learningObject.list.LearningObjectListAdapter;
import com.caltavik.android.core.base.PagerParent;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.core.rx.CompletableSchedulers;
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.widgets.adapter.RecyclerAdapterBase;
import com.caltavik.downloader.DownloadController;
import com.caltavik.android.UserSession;

import java.util.HashMap;
import java.util.Map;

import s.b0.i0;
import s.g0.d.t_2;
import s.u_2;

/**
 * Starred-files tab: reuses BaseFileFragment and supplies its own list adapter, page name and
 * analytics values.
 */
public final class StarredFilesFragment extends BaseFileFragment implements PageDataProvider, PagerParent {

    private HashMap viewCache30;

    /**
     * Created once in the constructor; createItemAdapter returns this same instance, so the click
     * streams read in a1 belong to the adapter handed out there.
     */
    private final LearningObjectListAdapter listAdapter;

    // --- Public ---

    public StarredFilesFragment(DownloadController mtDownloader, BaseFileFragmentViewModel.Factory viewModelFactory, UserSession userContext, FilesNavigator navigator) {
        super(mtDownloader, viewModelFactory, userContext, navigator);
        t_2.g(mtDownloader, "mtDownloader");
        t_2.g(viewModelFactory, "viewModelFactory");
        t_2.g(userContext, "userContext");
        t_2.g(navigator, "navigator");
        this.listAdapter = new LearningObjectListAdapter();
    }

    @Override
    public RecyclerAdapterBase.BaseDelegate<String, BaseLearningObjectVo> createItemAdapter() {
        // Returns the field, not a new adapter; a fresh one would not feed the subscriptions made
        // in a1.
        return listAdapter;
    }

    @Override
    public void K0() {
        super.K0();
        clearViewCache();
    }

    @Override
    public void a1() {
        super.a1();
        // Each of the three chains has its own error handler; all are passed along with
        // getViewModelDisposables().
        p.b.b0.c state = getFragmentState().J0(StarredStateConsumer.INSTANCE,
                new FunctionConsumer(StarredThrowableHandler.INSTANCE));
        t_2.f(state, "getFragmentState()\n     …    }, ::handleThrowable)");
        p.b.k0.a.a(state, getViewModelDisposables());
        // Star toggles go straight to the view model, with no click throttling, unlike the delete
        // stream in SavedFilesFragment.
        p.b.b0.c learningObjectPresenter = this.listAdapter.getFavoriteClicks()
                .J0(new p.b.e0.f<BaseLearningObjectVo>() {
                    @Override
                    public final void accept(BaseLearningObjectVo learningObject) {
                        StarredFilesFragment.this.getViewModel().toggleIsStarred(learningObject);
                    }
                }, new FunctionConsumer(StarredLoadErrorHandler.INSTANCE));
        t_2.f(learningObjectPresenter, "learningObjectPresenter\n…    }, ::handleThrowable)");
        p.b.k0.a.a(learningObjectPresenter, getViewModelDisposables());
        p.b.b learningObjectPresenter2 = this.listAdapter.getCancelDownloadClicks()
                .X(new p.b.e0.i_2<BaseLearningObjectVo, p.b.f>() {
                    @Override
                    public final p.b.f apply(BaseLearningObjectVo learningObject) {
                        t_2.g(learningObject, "learningObject");
                        // Unchecked downcast: a clicked item that is not a LearningObjectVo throws
                        // ClassCastException here.
                        return StarredFilesFragment.this.getViewModel().removeDownload((LearningObjectVo) learningObject);
                    }
                });
        t_2.f(learningObjectPresenter2, "learningObjectPresenter\n…ngObjectVo)\n            }");
        // Only logs on completion; nothing in the list is refreshed after a cancel.
        p.b.b0.c learningObjectPresenter3 = CompletableSchedulers.applyIOSchedulers(learningObjectPresenter2).r(
                DownloadCancelLogger.INSTANCE, new FunctionConsumer(StarredDownloadErrorHandler.INSTANCE));
        t_2.f(learningObjectPresenter3, "learningObjectPresenter\n…    }, ::handleThrowable)");
        p.b.k0.a.a(learningObjectPresenter3, getViewModelDisposables());
    }

    @Override
    public String getPageName() {
        return "learner_starred_files_page";
    }

    @Override
    public void clearViewCache() {
        // The cache may never have been created, hence the null check.
        HashMap hashMap = this.viewCache30;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Map<String, String> getValues() {
        // Single-entry map {"stream" -> "Content"}, the same as the saved tab.
        return i0.c(u_2.a("stream", "Content"));
    }
}
