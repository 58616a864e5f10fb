/*
 * Backs the standard PDF viewer. loadDocumentContent gives a ContentStateManager the sequence
 * scorer, a loader that fetches documents by learning-object id, and the base change callback,
 * then returns the resulting descriptor stream. publishLearningObjectKey pushes progress keys into
 * that same manager. Zoom and fullscreen changes go out as events on the shared relay, and a
 * search-action subject is exposed for callers to emit to and observe.
 */
package com.caltavik.android.modules.content.doc.pdf;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.error.ScoringHelper;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.modules.content.base.ContentEvent;
import com.caltavik.android.modules.content.base.ContentStateManager;
import com.caltavik.android.modules.content.doc.DocState;
import com.caltavik.android.modules.content.learningobject.LearningObjectKey;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.media.DocVo;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class PDFViewModel extends BaseContentViewModel<DocVo> {

    private final ContentEventRelay contentEventEmitter;
    /**
     * Created once in the constructor; loadDocumentContent and publishLearningObjectKey both act
     * on it, so published keys feed the stream this manager produced.
     */
    private final ContentStateManager<LearningObjectKey, DocVo, DocState> pdfLoader;
    private final UserSession userContext;
    private final LearningObjectDataSource contentDataRepository;
    public enum PdfSearchAction {
        SEARCH,
        NEXT,
        PREVIOUS
    }

    /**
     * getSearchEvents hands this subject out as it is, so any holder can both push SEARCH, NEXT or
     * PREVIOUS and subscribe. A PublishSubject gives late subscribers no earlier actions.
     */
    private PublishSubject<PdfSearchAction> searchSubject = PublishSubject.create();

    private String searchQuery = "";

    public PDFViewModel(LearningObjectDataSource contentDataRepository,
                        ContentEventRelay contentEventEmitter,
                        SyncRepository dirtySyncManager,
                        UserSession userContext) {
        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        this.contentDataRepository = contentDataRepository;
        this.contentEventEmitter = contentEventEmitter;
        this.userContext = userContext;
        this.pdfLoader = new ContentStateManager<>();
    }

    public Observable<ContentDescriptor<DocVo>> loadDocumentContent(ContentObject contentObject) {
        // Each call creates a new loader. The sequence scorer is what sets this apart from
        // PDFResponsiveViewModel, which uses the page scorer.
        return pdfLoader.stateUpdates(ScoringHelper.getDocSequenceScorer(), new LearningObjectLoader(), getOnContentChanged(), contentObject);
    }

    public final PublishSubject<PdfSearchAction> getSearchEvents() {
        return this.searchSubject;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final UserSession getUserContextValue() {
        return this.userContext;
    }
    public final void emitZoomEvent(Float zoom) {
        // The flag is true only when zoom equals 0F: a zoom of 0F emits ViewPagerSwipe(true),
        // while 1.5F or null emits false.
        contentEventEmitter.emit(
                new ContentEvent.ViewPagerSwipe(
                        Intrinsics.areEqual(zoom, 0F)
                ));
    }

    public final void publishLearningObjectKey(LearningObjectKey updatedValue) {
        // Passes the key through unchanged; unlike PDFResponsiveViewModel.notifyScoring, it checks
        // neither completion state nor content type.
        pdfLoader.getPayloadSubject().onNext(updatedValue);
    }

    public final void emitToggleEvent(boolean toExpand) {
        contentEventEmitter.emit(new ContentEvent.MediaPlayerFullscreen(toExpand));
    }

    @Override
    public void updateContentState(DocVo contentVo, String loId, String entityId, int rank) {
        contentDataRepository.saveMedia(contentVo, loId, entityId, rank);
    }

    @Override
    public Single<DocVo> fetchVo(String contentId, ContentObject.ContentType contentType) {
        // LEARNING_OBJECT reads getDocument; any other type, including null, reads
        // getDocumentDetail.
        return contentType == ContentObject.ContentType.LEARNING_OBJECT ?
                contentDataRepository.getDocument(contentId) :
                contentDataRepository.getDocumentDetail(contentId);
    }

    /**
     * Arity-one Kotlin function, as super(1) declares, that always fetches with the
     * LEARNING_OBJECT type through this instance's fetchVo.
     */
    private final class LearningObjectLoader extends Lambda<Single<DocVo>> implements Function1<String, Single<DocVo>> {
        LearningObjectLoader() {
            super(1);
        }

        @Override
        public final Single<DocVo> invoke(String learningObjectId) {
            return PDFViewModel.this.fetchVo(learningObjectId, ContentObject.ContentType.LEARNING_OBJECT);
        }
    }

}
