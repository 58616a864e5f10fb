/*
 * Content view model typed to MCQVO for text viewing. It passes its data source, event relay and
 * sync repository to BaseContentViewModel and keeps its own reference to the data source. Beyond
 * the two overrides of the base class it adds no members.
 */
package com.caltavik.android.modules.content.text;

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQVO;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Single;

import kotlin.NotImplementedError;

public final class TextViewerViewModel extends BaseContentViewModel<MCQVO> {
    private final LearningObjectDataSource contentDataRepository;

    public TextViewerViewModel(LearningObjectDataSource contentDataRepository,
                               ContentEventRelay contentEventEmitter,
                               SyncRepository dirtySyncManager) {
        // The base constructor receives the relay, the sync repository and the data source in that
        // order, which is not the order of this constructor's parameters.
        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        this.contentDataRepository = contentDataRepository;
    }

    @Override
    public void updateContentState(MCQVO mcqvo, String loId, String entityId, int i) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<MCQVO> fetchVo(String contentId, ContentObject.ContentType contentType) {
        throw new NotImplementedError("An operation is not implemented: not implemented");

    }

}
