/*
 * Each static method writes its one argument straight into the matching field of the given content
 * view model, with no checks, so its entity repository, media cache cleaner and player data holder
 * can be set from outside the class after it is built.
 */
package com.caltavik.android.modules.content.base;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.android.vos.content.quiz.IContentVO;

public final class BaseContentViewModelInjector {

    /**
     * The type parameter only lets one method accept a view model of any content value type; a
     * null argument is stored as given.
     */
    public static <VO extends IContentVO> void setEntityDataSource(BaseContentViewModel<VO> instance, EntityRepository entityDataSource) {
        instance.entityDataSource = entityDataSource;
    }

    public static <VO extends IContentVO> void setMediaHelper(BaseContentViewModel<VO> instance, MediaCacheCleaner mediaHelper) {
        instance.mediaHelper = mediaHelper;
    }

    public static <VO extends IContentVO> void setContentDataProvider(BaseContentViewModel<VO> instance, ContentPlayerDataHolder contentDataProvider) {
        instance.contentDataProvider = contentDataProvider;
    }

}
