/*
 * Builds the fragment for a learning-object screen. createFragment picks CourseMapFragment or
 * LearningObjectListFragment by class name and has the injected FragmentFactory instantiate it. It
 * then attaches the Bundle that buildArguments fills from the fetcher details, the navigation
 * flags and the originating screen. The arguments are set before the fragment is handed back, so
 * the caller receives it ready to attach. getFragmentClassName returns a separate string label for
 * the same choice.
 */
package com.caltavik.android.modules.learningObject.list;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.caltavik.android.modules.entity.details.course.map.CourseMapFragment;
import com.caltavik.android.modules.vos.LearningObjectFetcherDetails;
import com.caltavik.android.vos.entity.EntityVoLite;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public class LearningObjectFragmentFactory {
    /**
     * Creates fragments from a class name. This matters for LearningObjectListFragment, whose
     * constructor takes five dependencies and so cannot be built by a no-argument path.
     */
    private final FragmentFactory fragmentInjectionFactory;

    public LearningObjectFragmentFactory(FragmentFactory fragmentInjectionFactory) {
        Intrinsics.checkNotNullParameter(fragmentInjectionFactory, "fragmentInjectionFactory");
        this.fragmentInjectionFactory = fragmentInjectionFactory;
    }

    /**
     * isCourseMap chooses the fragment class. learningObjectFetcherDetails, nextEntityId and
     * fromScreen must be non-null or the checks below throw before anything is created.
     * entityVoLite may be null.
     */
    public final Fragment createFragment(boolean isCourseMap,
                                   LearningObjectFetcherDetails learningObjectFetcherDetails,
                                   String nextEntityId,
                                   boolean viaDeepLink,
                                   boolean viaNotification,
                                   boolean viaPushNotification,
                                   boolean viaNotificationAction,
                                   EntityVoLite entityVoLite,
                                   String fromScreen) {
        Intrinsics.checkNotNullParameter(learningObjectFetcherDetails, "learningObjectFetcherDetails");
        Intrinsics.checkNotNullParameter(nextEntityId, "nextEntityId");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        // This factory's own class loader is handed to instantiate. A null loader fails the next
        // check instead of reaching the FragmentFactory.
        ClassLoader classLoader = LearningObjectFragmentFactory.class.getClassLoader();
        Intrinsics.checkNotNull(classLoader);
        // Only the class name is passed, and the FragmentFactory resolves it back to a class. For
        // example, isCourseMap = false passes the fully qualified LearningObjectListFragment name.
        Fragment fragment =
                fragmentInjectionFactory.instantiate(classLoader, (isCourseMap ? CourseMapFragment.class : LearningObjectListFragment.class).getName());
        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentInjectionFactory…ragment::class.java.name)");

        // setArguments replaces any arguments the factory may have set, so the Bundle built here
        // is the fragment's whole argument set.
        fragment.setArguments(buildArguments(learningObjectFetcherDetails, nextEntityId, viaDeepLink, viaNotification, viaPushNotification, viaNotificationAction, entityVoLite, fromScreen));

        return fragment;
    }

    /**
     * currentTargetEntityId is stored under the NEXT_ENTITY_ID key. The other entries copy the
     * fetcher's entity id, version, type and series id, plus the flags and fromScreen.
     */
    private Bundle buildArguments(LearningObjectFetcherDetails learningObjectFetcherDetails,
                                  String currentTargetEntityId,
                                  boolean viaDeepLink,
                                  boolean viaNotification,
                                  boolean viaPushNotification,
                                  boolean viaNotificationAction,
                                  EntityVoLite entityVoLite,
                                  String fromScreen) {

        // viaNotificationAction is stored as the string "true" or "false", while the other three
        // flags are stored as booleans, so a reader must fetch that key as a String.
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", learningObjectFetcherDetails.getEntityId()),
                TuplesKt.to("entityVersion", learningObjectFetcherDetails.getEntityVersion()),
                TuplesKt.to("com.caltavik:ARG:Course:ENTITY_TYPE", learningObjectFetcherDetails.getEntityType()),
                TuplesKt.to("com.caltavik:ARG:Series:SERIES_ID", learningObjectFetcherDetails.getSeriesId()),
                TuplesKt.to("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", currentTargetEntityId),
                TuplesKt.to("viaDeepLink", viaDeepLink),
                TuplesKt.to("via_notification", viaNotification),
                TuplesKt.to("via_push_notification", viaPushNotification),
                TuplesKt.to("viaNotificationAction", String.valueOf(viaNotificationAction)),
                TuplesKt.to("fromScreen", fromScreen));

        // When no entity is given, the ENTITY_LITE key is left out entirely, so readers see it as
        // absent rather than holding null.
        if (entityVoLite != null) {
            bundle.putParcelable("com.caltavik:ARG:Course:ENTITY_LITE", entityVoLite);
        }
        return bundle;
    }

    /**
     * Returns a fixed label for each branch, not the fully qualified name that createFragment
     * passes to the factory.
     */
    public final String getFragmentClassName(boolean isCourseMap) {
        return isCourseMap ? "CourseMapFragment" : "LearningObjectListFragment::class";
    }
}
