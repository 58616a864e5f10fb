/*
 * Loads a course map for the entity id and version held in saved state, turns it into
 * CourseMapData, and publishes it through mapData for the screen to observe. Loading starts in the
 * constructor: page tracking begins, the data source stream is mapped through buildMapData and run
 * with applyIOSchedulers, and on success tracking stops and the value is posted. Navigation
 * actions read the same saved-state keys to build targets for the full-screen map or a content
 * page. The selected level position is kept in saved state so it survives recreation.
 */
package com.caltavik.android.modules.entity.details.course.map;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.core.pagetracking.PageTracker;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.entities.content.course.Section;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.MapTarget;
import com.caltavik.android.navigation.PageRoute;
import com.caltavik.android.vos.entity.CourseLevelVo;
import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.CourseTopicVo;
import com.caltavik.android.vos.entity.EntityVoLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CourseMapFragmentViewModel extends BaseNavigatorViewModel<Object> {
    private final SavedStateHandle savedStateHandle;
    private final EntityDataSource entityDataSource;
    private final MutableLiveData<CourseMapData> mapData;

    public CourseMapFragmentViewModel(SavedStateHandle handle, EntityDataSource entityDataSource) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(entityDataSource, "entityDataSource");
        this.savedStateHandle = handle;
        this.entityDataSource = entityDataSource;
        // Created before the subscription, because the success consumer posts into it.
        this.mapData = new MutableLiveData<>();
        // Tracking starts before the load is requested, so the stop call in the success consumer
        // always follows a start for the same page and entity id.
        trackEntityDetailLoad();
        Observable mapDataObservable = entityDataSource.getCourseMap(getCourseEntityId(), getEntityVersion()).map(new Function<CourseMapVo, CourseMapData>() {
            @Override
            public final CourseMapData apply(CourseMapVo it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return CourseMapFragmentViewModel.this.buildMapData(it);
            }
        });
        Intrinsics.checkNotNullExpressionValue(mapDataObservable, "entityDataSource\n       \u2026 .map { processData(it) }");
        Disposable subscription = ObservableExtensions.applyIOSchedulers(mapDataObservable).subscribe(new Consumer<CourseMapData>() {
            @Override
            public final void accept(CourseMapData courseMapData) {
                // Tracking is stopped only when an entity is present; without one the analytics
                // map would be empty.
                if (CourseMapFragmentViewModel.this.getEntity() != null) {
                    PageTracker.INSTANCE.stopTracking("entity_detail", CourseMapFragmentViewModel.this.getAnalytics(), CourseMapFragmentViewModel.this.getCourseEntityId(), "content_load_time");
                }
                // postValue lets the result be delivered from whichever thread the scheduled
                // stream finishes on.
                CourseMapFragmentViewModel.this.getMapData().postValue(courseMapData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // A failed load leaves mapData without a value.
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "entityDataSource\n       \u2026Value(data)\n            }");
        // Adding the subscription to the base class's disposables ties its lifetime to that
        // container, so clearing the container cancels an unfinished load.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());
    }

    private final boolean isFullscreen() {
        Boolean bool = (Boolean) this.savedStateHandle.get("com.caltavik:ARG:EntityMap:FULL_SCREEN");
        // A missing flag counts as not full screen.
        return bool != null ? bool.booleanValue() : false;
    }

    private final Map<String, String> getAnalytics() {
        EntityVoLite entity = getEntity();
        if (entity != null) {
            // Four values come from the entity and the fifth is the redirect source. Without an
            // entity, an empty map is returned.
            return MapsKt.mapOf(TuplesKt.to("module_id", entity.getId()), TuplesKt.to("module_name", entity.getValidEntityName()), TuplesKt.to("module_type", entity.getEntityType().name()), TuplesKt.to("module_status", entity.getStatus().name()), TuplesKt.to("redirected_from", getFrom()));
        }
        return MapsKt.emptyMap();
    }

    public final String getFrom() {
        String str = (String) this.savedStateHandle.get("fromScreen");
        // A missing source screen becomes an empty string, which is what the analytics then
        // receive.
        return str != null ? str : "";
    }

    private final String getCourseEntityId() {
        String str = (String) this.savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_ID");
        // A missing entity id becomes an empty string and is still passed to the data source and
        // the tracker.
        return str != null ? str : "";
    }

    private final void trackEntityDetailLoad() {
        PageTracker.INSTANCE.startTracking("entity_detail", getAnalytics(), getCourseEntityId(), true);
    }

    private final String getNextEntityId() {
        String str = (String) this.savedStateHandle.get("com.caltavik:ARG:Entity:NEXT_ENTITY_ID");
        return str != null ? str : "";
    }

    // Flattens all topics into sections, each carrying the item count of the sections before it, then groups them by level id.
    private final CourseMapData buildMapData(CourseMapVo courseMapVo) {
        ArrayList levelSections;
        // Worked example: level A holds topics with 3 and 2 items, and level B holds one topic
        // with 4 items. The resulting sections have level indexes 0, 0, 1 and previous totals 0,
        // 3, 5; each total is the last section's previous total plus its item count.
        ArrayList sections = new ArrayList();
        int levelIndex = 0;
        for (Object level : courseMapVo.getList()) {
            int nextLevelIndex = levelIndex + 1;
            // The index goes negative only after int overflow, and that case throws instead of
            // producing a section.
            if (levelIndex >= 0) {
                CourseLevelVo courseLevelVo = (CourseLevelVo) level;
                for (CourseTopicVo courseTopicVo : courseLevelVo.getTopicList()) {
                    int prevTotalCount = 0;
                    if (sections.size() != 0) {
                        prevTotalCount = ((Section) sections.get(sections.size() - 1)).getPrevTotalCount() + ((Section) sections.get(sections.size() - 1)).getItems().size() + 0;
                    }
                    sections.add(new Section(levelIndex, prevTotalCount, courseTopicVo, courseTopicVo.getLearningObjectList()));
                }
                levelIndex = nextLevelIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Sections are grouped by each topic's own level id, not by the level they were listed
        // under. Every level gets an entry, which is empty when no topic names that level; a
        // repeated level id replaces its entry with an equal list.
        HashMap levelIdVsSection = new HashMap();
        for (CourseLevelVo courseLevel : courseMapVo.getList()) {
            ArrayList collected = new ArrayList();
            Iterator sectionIterator = sections.iterator();
            while (true) {
                if (!sectionIterator.hasNext()) {
                    levelSections = collected;
                    break;
                }
                Object section = sectionIterator.next();
                if (Intrinsics.areEqual(courseLevel.getId(), ((Section) section).getTopicVo().getLevelId())) {
                    levelSections = collected;
                    levelSections.add(section);
                } else {
                    levelSections = collected;
                }
                collected = levelSections;
            }
            levelIdVsSection.put(courseLevel.getId(), levelSections);
        }
        // The full-screen flag is read from saved state at the moment the data is built.
        return new CourseMapData(courseMapVo.getList(), levelIdVsSection, isFullscreen());
    }

    private final int getEntityVersion() {
        Integer num = (Integer) this.savedStateHandle.get("entityVersion");
        if (num != null) {
            return num.intValue();
        }
        // A missing version defaults to 1.
        return 1;
    }

    public final EntityVoLite getEntity() {
        return (EntityVoLite) this.savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_LITE");
    }

    public final MutableLiveData<CourseMapData> getMapData() {
        return this.mapData;
    }

    public final boolean getViaDeepLink() {
        Object value = this.savedStateHandle.get("viaDeepLink");
        // This flag has no default. If it is absent from saved state, the null check throws, so
        // both navigation methods require it to be set.
        Intrinsics.checkNotNull(value);
        return ((Boolean) value).booleanValue();
    }

    public final boolean getViaNotification() {
        Boolean bool = (Boolean) this.savedStateHandle.get("via_notification");
        // A missing notification flag counts as false.
        return bool != null ? bool.booleanValue() : false;
    }

    public final void openContent() {
        // In full-screen mode this goes back. Otherwise it opens the full-screen map at the
        // current level position, carrying the entity id, next entity id, entity, version, and
        // deep-link and notification flags.
        if (isFullscreen()) {
            getNavigationRelay().accept(new AppTarget.GoBack(null, 1, null));
        } else {
            getNavigationRelay().accept(new MapTarget.FullScreenMap(ContentFragment.PageType.ENTITY_BASED_PAGE, getLevelPosition(), getCourseEntityId(), getNextEntityId(), false, getEntity(), getViaDeepLink(), getViaNotification(), false, getEntityVersion(), 256, null));
        }
    }

    public final void openContentById(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        // Like openContent, this throws if the deep-link flag is missing. The current full-screen
        // flag travels with the route alongside the content id.
        getNavigationRelay().accept(new PageRoute.ContentDetailRoute(ContentFragment.PageType.ENTITY_BASED_PAGE, getCourseEntityId(), getNextEntityId(), contentId, getEntityVersion(), isFullscreen(), false, getViaDeepLink(), getViaNotification(), false, false, null, null, 7680, null));
    }

    public final void setLevelPosition(int position) {
        // Kept in saved state rather than a field, so the chosen level survives recreation and is
        // the position openContent sends to the full-screen map.
        this.savedStateHandle.set("com.caltavik:ARGS:CourseMap:LEVEL_POSITION", position);
    }

    public final int getLevelPosition() {
        Integer num = (Integer) this.savedStateHandle.get("com.caltavik:ARGS:CourseMap:LEVEL_POSITION");
        if (num != null) {
            return num.intValue();
        }
        // Defaults to the first level when nothing has been stored.
        return 0;
    }

    /**
     * Creation contract used by dependency injection to build this view model; its methods come
     * from ViewModelCreator.
     */
    public interface Factory extends ViewModelCreator<CourseMapFragmentViewModel> {
    }
}
