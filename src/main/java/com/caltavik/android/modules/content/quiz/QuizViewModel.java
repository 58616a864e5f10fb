/*
 * Shared view model for quiz players, typed by the quiz value object it holds. It passes the
 * relay, sync repository and learning object data source up to BaseContentViewModel. It also keeps
 * its own reference to the data source, through which its final loaders fetch audio, embedded
 * content, image detail and video as RxJava Singles for a learning object id.
 */
package com.caltavik.android.modules.content.quiz;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.vos.content.media.AudioVo;
import com.caltavik.android.vos.content.media.EmbeddedContentVo;
import com.caltavik.android.vos.content.media.ImageDetailVo;
import com.caltavik.android.vos.content.media.VideoVo;
import com.caltavik.android.vos.content.quiz.IQuizVO;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Single;

public abstract class QuizViewModel<VO extends IQuizVO> extends BaseContentViewModel<VO> {
    /**
     * The same data source object that is handed to the superclass, kept here so the loaders and
     * subclasses can reach it.
     */
    private final LearningObjectDataSource contentRepository;

    public QuizViewModel(ContentEventRelay contentEventEmitter,
                         LearningObjectDataSource contentDataRepository,
                         SyncRepository dirtySyncManager) {
        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        this.contentRepository = contentDataRepository;
    }

    /**
     * Returns the repository Single unchanged, with no scheduler or error handling added, so the
     * subscriber chooses threads and handles failures; the three loaders below work the same way.
     */
    public final Single<AudioVo> loadAudio(String learningObjectId) {
        return this.contentRepository.getAudio(learningObjectId);
    }

    public final Single<EmbeddedContentVo> loadEmbeddedContent(String learningObjectId) {
        return this.contentRepository.getEmbeddedContent(learningObjectId);
    }

    public final Single<ImageDetailVo> loadImageDetail(String learningObjectId) {
        return this.contentRepository.getImageDetail(learningObjectId);
    }

    public final Single<VideoVo> loadVideo(String learningObjectId) {
        return this.contentRepository.getVideo(learningObjectId);
    }

    public final LearningObjectDataSource getContentRepository() {
        return this.contentRepository;
    }

    // Saves the user's data for the learning object, then drops it from the repository.
    public final void saveAndRemoveLearningObject(String entityId,
                                                  String learningObjectId,
                                                  LearningObjectType loType) {
        // Save is called before removal, and nothing here checks the outcome of the save before
        // the learning object is removed.
        saveLearningObjectUserData(entityId, learningObjectId, loType);
        this.contentRepository.removeLearningObject(learningObjectId);
    }
}
