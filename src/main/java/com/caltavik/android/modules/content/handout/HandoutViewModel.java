/*
 * Handout content model on top of BaseContentViewModel: the constructor hands the data source,
 * event relay and sync repository to the base class and also keeps the data source in its own
 * field, and updateContentState forwards its arguments unchanged to loadHandout.
 */
package com.caltavik.android.modules.content.handout;

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.media.HandoutVo;
import com.caltavik.android.vos.content.quiz.IContentVO;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Single;

import kotlin.NotImplementedError;

public final class HandoutViewModel extends BaseContentViewModel<HandoutVo> {
    /**
     * Same LearningObjectDataSource instance the base class receives in the constructor, kept here
     * under this class's own name.
     */
    private LearningObjectDataSource contentRepository;

    public HandoutViewModel(LearningObjectDataSource learningObjectDataSource, ContentEventRelay contentEventRelay, SyncRepository syncRepository) {
        super(contentEventRelay, syncRepository, learningObjectDataSource);
        this.contentRepository = learningObjectDataSource;
    }

    @Override
    public void updateContentState(HandoutVo contentVo, String loId, String entityId, int i) {
        // Passes loId, entityId and the int argument through in the same order, so loadHandout
        // sees exactly what the caller gave.
        loadHandout((HandoutVo) contentVo, loId, entityId, i);
    }

    public void loadHandout(HandoutVo handoutVo, String loId, String entityId, int i) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Single<HandoutVo> fetchVo(String contentId, ContentObject.ContentType contentType) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
