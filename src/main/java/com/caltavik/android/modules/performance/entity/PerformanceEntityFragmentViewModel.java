/*
 * Holds the filter processor that drives the performance entity list, and builds the filter
 * choices the fragment shows. Each filter type pushed into filterSubject is switched into a new
 * paged source from the performance data source. Every loaded page gets badge thumbnails filled in
 * from the learning-object image lookup before it is emitted. buildFilters returns a single-select
 * filter whose value strings are PerformanceEntityFilterType names, which the fragment maps back
 * with valueOf. The processor is created empty in the constructor, so only filter types pushed
 * after the list flowable is subscribed reach it.
 */
package com.caltavik.android.modules.performance.entity;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.performance.PerformanceDataSource;
import com.caltavik.android.vos.content.media.ImageVo;
import com.caltavik.android.vos.entity.PerformanceEntityVo;
import com.caltavik.android.vos.performance.PerformanceEntityFilterType;
import com.caltavik.android.widgets.filter.Filter;
import com.caltavik.android.widgets.filter.FilterValue;
import com.caltavik.android.widgets.filter.FilterViewType;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.reactivestreams.Publisher;

import com.caltavik.android.paging.PagingUtilsKt;

public final class PerformanceEntityFragmentViewModel extends
        BaseNavigatorViewModel<Object> {

    /**
     * Implementation for {@link PerformanceDataSource}
     */
    private final PerformanceDataSource performanceDataSource;

    /**
     * Resource provider helper class.
     */
    private final ResourceProvider resourceHelper;

    /**
     * LearningObject dataSource
     */
    private final LearningObjectDataSource contentDataRepository;

    /**
     * Internal. Subject to publish {@link PerformanceEntityFilterType}
     */
    private final PublishProcessor<PerformanceEntityFilterType> filterSubject;

    /**
     * @param resourceHelper {@link ResourceProvider} implementation to extract values from resources
     */
    public PerformanceEntityFragmentViewModel(PerformanceDataSource performanceDataSource,
                                              ResourceProvider resourceHelper, LearningObjectDataSource contentDataRepository) {
        this.performanceDataSource = performanceDataSource;
        this.resourceHelper = resourceHelper;
        this.contentDataRepository = contentDataRepository;
        this.filterSubject = PublishProcessor.create();
    }

    public final PerformanceDataSource getPerformanceDataSource() {
        return performanceDataSource;
    }

    /**
     * Returned as a raw Flowable under the generic type; each emission is a list for the most
     * recent filter type.
     */
    public Flowable<List<PerformanceEntityVo>> getEntityListFlowable() {
        // switchMap cancels the source for the previous filter type as soon as a new one arrives,
        // so pages for an old filter stop being emitted once the user changes filter.
        Flowable entityListFlowable = filterSubject
                .switchMap((Function<PerformanceEntityFilterType, Publisher<? extends List<? extends PerformanceEntityVo>>>) filter -> PagingUtilsKt
                        .toFlowable$default(getPerformanceDataSource()
                                .getEntityFactory(filter)
                                // Attaches the current badge thumbnail to each entity that has one
                                .mapByPage(new androidx.arch.core.util.Function<List<PerformanceEntityVo>, List<PerformanceEntityVo>>() {
                                    @Override
                                    public List<PerformanceEntityVo> apply(List<PerformanceEntityVo> entityListImmutable) {
                                        // toMutableList copies the page into a new list, but the
                                        // entities are the same objects, and their thumbnails are
                                        // set on them in place.
                                        List<PerformanceEntityVo> list = CollectionsKt.toMutableList(entityListImmutable);
                                        if (list != null) {
                                            List<PerformanceEntityVo> filterEntityList = new ArrayList<>();

                                            for (PerformanceEntityVo it : list) {
                                                boolean hasCurrentBadge;
                                                // An entity has a current badge when it has at least
                                                // one media id and a non-negative badge index. The
                                                // index must also be below the size of refMediaIds,
                                                // or the get calls below throw
                                                // IndexOutOfBoundsException.
                                                if (it.getRefMediaIds() != null && !it.getRefMediaIds().isEmpty() && it.getCurrentBadgeIdx() >= 0) {
                                                    hasCurrentBadge = true;
                                                } else {
                                                    hasCurrentBadge = false;
                                                }
                                                if (hasCurrentBadge) {
                                                    filterEntityList.add(it);
                                                }
                                            }

                                            // Ids are gathered first so a page costs one
                                            // getImagesByIds call rather than one per entity.
                                            // Example: refMediaIds [m1, m2] with currentBadgeIdx 1
                                            // contributes m2.
                                            List<String> imageId = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterEntityList, 10));

                                            for (PerformanceEntityVo vo : filterEntityList) {
                                                imageId.add(vo.getRefMediaIds().get(vo.getCurrentBadgeIdx()));
                                            }
                                            // An empty id list is still passed to getImagesByIds;
                                            // if no images come back, the matching loop sets no
                                            // thumbnail.
                                            List<ImageVo> imageVoList = contentDataRepository.getImagesByIds(imageId);
                                            // Every entity is checked against every returned
                                            // image, so the cost is entities × images. A match
                                            // needs the image id to equal the entity's media id
                                            // at its current badge index. If
                                            // several images match, the last one in imageVoList
                                            // sets the thumbnail. Entities without a current badge
                                            // keep whatever thumbnail they already had.
                                            for (PerformanceEntityVo entityVo : list) {
                                                for (ImageVo imageVo : imageVoList) {
                                                    boolean hasCurrentBadge;
                                                    if (entityVo.getRefMediaIds() != null && !entityVo.getRefMediaIds().isEmpty() && entityVo.getCurrentBadgeIdx() >= 0) {
                                                        hasCurrentBadge = true;
                                                    } else {
                                                        hasCurrentBadge = false;
                                                    }
                                                    if (hasCurrentBadge) {
                                                        // Objects.equals accepts a null id on either side
                                                        // without throwing, and two null ids count as a
                                                        // match.
                                                        if (Objects.equals(entityVo.getRefMediaIds().get(entityVo.getCurrentBadgeIdx()), imageVo.getId())) {
                                                            // Example: media id m2 at badge index 1 and an image
                                                            // with id m2 set the thumbnail to that image's
                                                            // processed path.
                                                            entityVo.setCurrentBadgeThumbnail(imageVo.getProcessedPath());
                                                        }
                                                    }
                                                }
                                            }
                                            return list;
                                        }
                                        return list;
                                    }
                                }), 0, false, 3, null));
        return entityListFlowable;
    }

    /**
     * The fragment pushes filter types here, and the same processor feeds getEntityListFlowable.
     */
    public final PublishProcessor<PerformanceEntityFilterType> getFilterSubject() {
        return filterSubject;
    }

    /**
     * @return List for all possible filter types
     */
    public ArrayList<Filter> buildFilters() {
        // Builds one Filter with id 1, single select, holding seven values numbered 1 to 7. Each
        // value string comes from an enum constant's name(), which publishFilterSelection turns
        // back into a type with valueOf, so renaming a constant keeps both sides matched. ALL is
        // not among the values; the fragment publishes it when nothing is selected.
        ArrayList<Filter> filterList = new ArrayList<>();
        filterList.add(new Filter(1, resourceHelper.getStringResource(R.string.filter_by),
                FilterViewType.SINGLE_SELECT, CollectionsKt.arrayListOf(new FilterValue[]{
                new FilterValue(1,
                        resourceHelper.getStringResource(R.string.filter_title_all_completed_modules),
                        PerformanceEntityFilterType.ALL_COMPLETED_MODULE.name(), null, false, false, false, null, false,
                        null, null, 2040, null),
                new FilterValue(2,
                        resourceHelper.getStringResource(R.string.filter_title_modules_with_certificate),
                        PerformanceEntityFilterType.MODULES_WITH_CERTIFICATE.name(), null, false, false, false, null,
                        false, null, null, 2040, null),
                new FilterValue(3,
                        resourceHelper.getStringResource(R.string.filter_title_all_completed_courses),
                        PerformanceEntityFilterType.COMPLETED_COURSE.name(), null, false, false, false, null, false,
                        null, null, 2040, null),
                new FilterValue(4,
                        resourceHelper.getStringResource(R.string.filter_title_all_completed_quick_updates),
                        PerformanceEntityFilterType.COMPLETED_UPDATE.name(), null, false, false, false, null, false,
                        null, null, 2040, null),
                new FilterValue(5,
                        resourceHelper.getStringResource(R.string.filter_title_all_completed_assessments),
                        PerformanceEntityFilterType.COMPLETED_ASSESSMENT.name(), null, false, false, false, null, false,
                        null, null, 2040, null),
                new FilterValue(6,
                        resourceHelper.getStringResource(R.string.filter_title_all_completed_mission),
                        PerformanceEntityFilterType.COMPLETED_MISSION.name(), null, false, false, false, null, false,
                        null, null, 2040, null),
                new FilterValue(7,
                        resourceHelper.getStringResource(R.string.filter_title_all_completed_coaching),
                        PerformanceEntityFilterType.COMPLETED_COACHING.name(), null, false, false, false, null, false,
                        null, null, 2040, null)}), null, null, false, false, 240, null));
        return filterList;
    }
}
