/*
 * Chooses which PDF renderer the viewer shows and keeps that choice current. loadRendererType
 * pushes a starting type into a BehaviorSubject. It then listens on the shared event relay for
 * OpenPdf events for the same content and publishes each event's renderer type to that subject.
 * The subscription is held in the base class's disposables. Loading and saving content are not
 * handled here, because fetchVo and updateContentState end in NotImplementedError.
 */
package com.caltavik.android.modules.content.doc.pdf;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.ContentEvent;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.learningobjects.PDFRendererType;
import com.caltavik.android.vos.content.media.DocVo;
import com.caltavik.android.vos.content.quiz.IContentVO;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function1;

public final class PDFViewerHomeViewModel extends BaseContentViewModel {

    private final ContentEventRelay contentEventEmitter;
    private final LearningObjectDataSource contentDataRepository;
    private final UserSession userContext;
    /**
     * Being a BehaviorSubject, it gives a subscriber that arrives after loadRendererType the
     * latest type at once; it holds nothing before the first call.
     */
    private final BehaviorSubject<PDFRendererType> rendererSubject;

    public PDFViewerHomeViewModel(LearningObjectDataSource contentDataRepository,
                                  ContentEventRelay contentEventEmitter,
                                  SyncRepository dirtySyncManager,
                                  UserSession userContext) {
        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        this.contentDataRepository = contentDataRepository;
        this.contentEventEmitter = contentEventEmitter;
        this.userContext = userContext;
        BehaviorSubject<PDFRendererType> subject = BehaviorSubject.create();
        this.rendererSubject = subject;
    }

    /**
     * Static route to the private publisher, used by the OpenPdf consumer in loadRendererType.
     */
    public static final void handleRendererType(PDFViewerHomeViewModel model, PDFRendererType type) {
        model.publishRendererType(type);
    }

    private final void publishRendererType(PDFRendererType type) {
        this.rendererSubject.onNext(type);
    }

    @Override
    public void updateContentState(IContentVO contentVo, String loId, String entityId, int rank) {
        rejectScoring((DocVo) contentVo, loId, entityId, rank);
        // rejectScoring always throws, so this line is never reached
        throw null;
    }

    public final BehaviorSubject<PDFRendererType> getRendererSubject() {
        return this.rendererSubject;
    }

    public final void loadRendererType(ContentObject content) {
        // Defaults to NORMAL_PDF. The user session's preferred type applies only when the content
        // has responsive PDF enabled for that session.
        PDFRendererType pdfRendererType = PDFRendererType.NORMAL_PDF;
        if (content.isResponsivePDFEnabled(this.userContext)) {
            pdfRendererType = this.userContext.getPdfRendererType();
        }
        // Published before subscribing, so observers have a type even if no OpenPdf event ever
        // arrives.
        this.rendererSubject.onNext(pdfRendererType);
        CompositeDisposable disposables = getDisposables();
        // Relay events pass through observeOnIO, are filtered to OpenPdf events whose content id
        // matches this content, and are then cast. The filter has to come before the cast.
        Observable events = ObservableExtensions.observeOnIO(contentEventEmitter.observe()).filter(new ContentEventFilter(content)).map(EventCastMapper.INSTANCE);
        Consumer onOpenPdf = new Consumer<ContentEvent.OpenPdf>() {
            @Override
            public final void accept(ContentEvent.OpenPdf event) {
                PDFViewerHomeViewModel vm = PDFViewerHomeViewModel.this;
                PDFViewerHomeViewModel.handleRendererType(vm, event.getPdfRendererType());
            }
        };
        // Errors are forwarded to the shared throwable handler through a consumer wrapper
        Function1 errorHandler = ThrowableHandler.INSTANCE;
        // Each call adds another subscription, so calling loadRendererType twice leaves two
        // listeners publishing the same events. The Kotlin error handler is wrapped in
        // InvokeConsumer because subscribe takes an RxJava Consumer.
        disposables.add(events.subscribe(onOpenPdf, (Consumer<? super Throwable>) (errorHandler != null ? new InvokeConsumer(errorHandler) : errorHandler)));
    }

    /**
     * Always throws NotImplementedError, so any call to updateContentState fails at this point.
     */
    public void rejectScoring(DocVo contentVo, String loId, String entityId, int rank) {
        throw new NotImplementedError("An operation is not implemented: "
                + "Implementation not required as child views will handle scoring parent has nothing to do about it");
    }

    @Override
    public Single<DocVo> fetchVo(String contentId, ContentObject.ContentType contentType) {
        // Any call throws, so this model cannot serve as a document loader.
        throw new NotImplementedError("An operation is not implemented: Implementation not required as child views will handle scoring parent has " +
                "nothing to do about it");
    }
}
