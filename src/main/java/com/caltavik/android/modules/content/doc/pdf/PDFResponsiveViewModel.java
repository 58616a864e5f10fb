/*
 * Drives the responsive PDF viewer. loadContent gives a ContentStateManager the page scorer, a
 * loader that fetches documents by learning-object id, and the base class's change callback, then
 * returns the manager's stream of content descriptors. notifyScoring feeds progress keys into that
 * same manager through its payload subject, so those keys feed the stream loadContent built.
 * Saving goes to the learning-object data source, and fullscreen requests leave through the shared
 * event relay.
 */
package com.caltavik.android.modules.content.doc.pdf;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.LearningObjectState;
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
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.content.media.DocVo;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class PDFResponsiveViewModel extends BaseContentViewModel<DocVo> {

    /**
     * Created once in the constructor and shared by loadContent and notifyScoring.
     */
    private final ContentStateManager<LearningObjectKey, DocVo, DocState>
            pdfLoader;
    private final LearningObjectDataSource contentDataRepository;
    private final ContentEventRelay contentEventEmitter;
    private final UserSession userContext;

    public PDFResponsiveViewModel(LearningObjectDataSource contentDataRepository,
                                  ContentEventRelay contentEventEmitter,
                                  SyncRepository dirtySyncManager,
                                  UserSession userContext) {

        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        this.contentDataRepository = contentDataRepository;
        this.contentEventEmitter = contentEventEmitter;
        this.userContext = userContext;
        pdfLoader = new ContentStateManager<>();
    }

    public Observable<ContentDescriptor<DocVo>> loadContent(ContentObject contentObject) {
        // Each call builds a new LearningObjectLoader bound to this instance, so documents are
        // read through this class's fetchVo.
        return pdfLoader.stateUpdates(ScoringHelper.getDocPageScorer(), new LearningObjectLoader(), getOnContentChanged(), contentObject);
    }

    public final UserSession getUserContext() {
        return this.userContext;
    }

    public final void notifyScoring(DocVo docVo, ContentObject content) {
        // Only learning-object detail content is scored, and any other content is ignored. Once
        // the object's state is COMPLETED no key is sent, so finished items report no further
        // progress.
        if (content instanceof LearningObjectDetailVo) {
            LearningObjectVo vo = (LearningObjectVo) content;
            if (vo.getState() != LearningObjectState.COMPLETED) {
                // The key carries the document's parts, the entity id, the object id and the
                // content's scoring flag, in that order.
                pdfLoader.getPayloadSubject().onNext(new LearningObjectKey(
                        docVo.getContentParts(), vo.getEntityId(), vo.getId(), content.isScoringEnabled()));
            }
        }
    }

    public final void emitStateEvent(boolean toExpand) {
        contentEventEmitter.emit(new ContentEvent.MediaPlayerFullscreen(toExpand));
    }

    @Override
    public void updateContentState(DocVo contentVo, String loId, String entityId, int rank) {
        contentDataRepository.saveMedia(contentVo, loId, entityId, rank);

    }

    @Override
    public Single<DocVo> fetchVo(String contentId, ContentObject.ContentType contentType) {
        // LEARNING_OBJECT reads getDocument; every other type, and null, reads getDocumentDetail.
        return contentType == ContentObject.ContentType.LEARNING_OBJECT ? contentDataRepository.getDocument(contentId) : contentDataRepository.getDocumentDetail(contentId);
    }

    /**
     * Kotlin function of arity one, as super(1) declares, that always asks fetchVo for the
     * LEARNING_OBJECT type.
     */
    private final class LearningObjectLoader extends Lambda<Single<DocVo>> implements Function1<String, Single<DocVo>> {
        LearningObjectLoader() {
            super(1);
        }

        @Override
        public final Single<DocVo> invoke(String learningObjectId) {
            return PDFResponsiveViewModel.this.fetchVo(learningObjectId, ContentObject.ContentType.LEARNING_OBJECT);
        }
    }
}
