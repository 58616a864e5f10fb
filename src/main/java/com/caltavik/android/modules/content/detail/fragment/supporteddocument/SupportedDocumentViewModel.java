/*
 * Holds the selected document position and loads the supported documents of a learning object.
 * Loading chains two lookups, first a key for the learning object and then the entity for that
 * key. Whether that entity is present picks which document query runs.
 */
package com.caltavik.android.modules.content.detail.fragment.supporteddocument;

import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.caltavik.android.vos.entity.EntityVo;

import java.util.List;

import io.reactivex.Single;

public final class SupportedDocumentViewModel extends BaseViewModel {

    private LearningObjectDataSource contentDataRepository;

    private final  ContentEventRelay eventEmitter;

    /**
     * Stays at -1 until setSelectedPosition is first called, meaning no page has been chosen yet.
     */
    private int selectedPosition;

    public SupportedDocumentViewModel(LearningObjectDataSource contentDataRepository, ContentEventRelay contentEventRelay) {
        this.contentDataRepository = contentDataRepository;
        this.selectedPosition = -1;
        this.eventEmitter = contentEventRelay;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    // Documents get the entity attached only when the entity lookup found one.
    public Single<List<SupportedDocumentVo>> loadSupportedDocuments(String learningObjectId) {
        // Each flatMap runs only after the previous Single succeeds, so an error from the key
        // lookup ends the chain with that error and no documents load.
        return contentDataRepository.getLearningObjectKey(learningObjectId)
                .flatMap(entityId ->
                         RxExtensionsKt.toOption(
                                contentDataRepository.getEntity(entityId)
                        )
                )
                .flatMap(entityVoOption -> {
                    // With an empty option, the documents are returned exactly as the data source
                    // gives them, with no entity set.
                    if (entityVoOption.isEmpty()) {
                        return contentDataRepository.getSupportedDocuments(learningObjectId);
                    }
                    return fetchSupportedDocs(learningObjectId, ResultExtensionsKt.getOptionValue(entityVoOption));

                });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Maps the loaded list through EntityVoAttacher so that each document carries entityVo.
     */
    private Single<List<SupportedDocumentVo>> fetchSupportedDocs(String learningObjectId, EntityVo entityVo) {
        return contentDataRepository.getSupportedDocuments(learningObjectId)
                .map(new EntityVoAttacher<>(entityVo));
    }

    public ContentEventRelay getEventEmitter() {
        return eventEmitter;
    }
}
