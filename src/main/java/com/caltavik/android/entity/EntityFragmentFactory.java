/*
 * Chooses and builds the detail fragment for a learning entity, then attaches the arguments it
 * reads. createFragment first settles the series id, then picks a fragment class from the lock
 * flag, the expiry flag and the entity type. It creates that class through the injected
 * FragmentFactory and hands it the Bundle from buildArguments. The UserSession is used only to
 * build the web URL for ILT and REINFORCEMENT entities.
 */
package com.caltavik.android.entity;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.entity.details.assessment.AssessmentFragment;
import com.caltavik.android.modules.entity.details.coaching.CoachingLearnerFragment;
import com.caltavik.android.modules.entity.details.course.CourseFragment;
import com.caltavik.android.modules.entity.details.entitywebview.EntityWebViewFragment;
import com.caltavik.android.modules.entity.details.expired.ExpiredEntityFragment;
import com.caltavik.android.modules.entity.details.ilt.IltCheckinFragment;
import com.caltavik.android.modules.entity.details.locked.LockedEntityFragment;
import com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragment;
import com.caltavik.android.modules.entity.details.mission.MissionUnsupportedFragment;
import com.caltavik.android.modules.entity.details.quickupdate.QuickUpdateFragment;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;

import java.util.Arrays;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EntityFragmentFactory {
    private final FragmentFactory fragmentFactory;
    private final UserSession userContext;

    public EntityFragmentFactory(FragmentFactory fragmentFactory, UserSession userContext) {
        Intrinsics.checkNotNullParameter(fragmentFactory, "fragmentFactory");
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        this.fragmentFactory = fragmentFactory;
        this.userContext = userContext;
    }

    /**
     * Packs the entity's id, a reduced EntityVoLite copy, navigation flags and version numbers
     * into a Bundle under the keys the detail fragments read.
     */
    private final Bundle buildArguments(String seriesId, EntityVo entityVo, String nextEntityId, boolean viaDeepLink, boolean viaNotification, boolean viaPushNotification, boolean viaNotificationAction, String fromScreen) {
        int entityVersion;
        // The EntityVoLite copy fills only id, title, type and status and leaves every other field
        // empty. The "entityVersion" value set here is replaced at the end of this method.
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARG:Detail:PAGE_TYPE", ContentFragment.PageType.ENTITY_BASED_PAGE), TuplesKt.to("com.caltavik:ARG:Series:SERIES_ID", seriesId), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", entityVo.getId()), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_LITE", new EntityVoLite(entityVo.getId(), entityVo.getTitle(), entityVo.getEntityType(), entityVo.getStatus(), null, null, null, false, null, null, null, null, 0.0, null, null, null, null, 0, null, (long) 0, null, null, null, null, null, 0L, null, null, 0L, 536870896, null)), TuplesKt.to("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", nextEntityId), TuplesKt.to("entityVersion", entityVo.getEntityVersionOrLastPublishedVersion()), TuplesKt.to("lastPublishedEntityVersion", entityVo.getLastPublishedEntityVersion()), TuplesKt.to("viaDeepLink", Boolean.valueOf(viaDeepLink)), TuplesKt.to("via_notification", Boolean.valueOf(viaNotification)), TuplesKt.to("via_push_notification", Boolean.valueOf(viaPushNotification)), TuplesKt.to("viaNotificationAction", String.valueOf(viaNotificationAction)), TuplesKt.to("fromScreen", fromScreen));
        // ILT and REINFORCEMENT entities also get a web URL built from the session's company URL,
        // the entity id and the series id.
        if (entityVo.getEntityType() == EntityType.ILT || entityVo.getEntityType() == EntityType.REINFORCEMENT) {
            String format = String.format("https://%1s/mapi/v24/load_module?entityId=%2s&seriesId=%3s", Arrays.copyOf(new Object[]{this.userContext.getCompanyUrl(), entityVo.getId(), seriesId}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            FragmentExtensionsKt.put(bundle, "com.caltavik:ARG:Course:ENTITY_WEB_URL", format);
        }
        // Mission-type entities record a session number, which is 0 when the entity has none.
        // Their version is the mission version when one exists; otherwise it falls back to the
        // general version.
        if (entityVo.getEntityType().isMission()) {
            FragmentExtensionsKt.put(bundle, "sessionNoSpecified", entityVo.getMissionSessionNo() != null ? entityVo.getMissionSessionNo().intValue() : 0);
            Integer missionEntityVersion = entityVo.getMissionEntityVersion();
            entityVersion = missionEntityVersion != null ? missionEntityVersion.intValue() : entityVo.getEntityVersionOrLastPublishedVersion();
        } else {
            entityVersion = entityVo.getEntityVersionOrLastPublishedVersion();
        }
        // Putting the same key again overwrites the value from bundleOf. For example, a mission
        // with mission version 3 and general version 5 ends up with entityVersion 3.
        FragmentExtensionsKt.put(bundle, "entityVersion", entityVersion);
        return bundle;
    }

    /**
     * Returns a fragment ready to attach. The checks run in a fixed order: locked first, then
     * expired, then a switch on the entity type. A locked entity that has also expired still gets
     * LockedEntityFragment.
     */
    public final Fragment createFragment(String seriesId, EntityVo entityVo, String nextEntityId, boolean viaDeepLink, boolean viaNotification, boolean viaPushNotification, boolean viaNotificationAction, String fromScreen) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        Intrinsics.checkNotNullParameter(nextEntityId, "nextEntityId");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        // A blank or whitespace-only seriesId is replaced by the entity's own series id before it
        // is used, including inside the web URL.
        if (StringsKt.isBlank(seriesId)) {
            seriesId = entityVo.getSeriesId();
        }
        if (entityVo.isEntityLockedValue()) {
            FragmentFactory factory = this.fragmentFactory;
            // Goes through the FragmentFactory with this class's loader instead of calling a
            // constructor, so the factory decides how the fragment class is built.
            ClassLoader classLoader = EntityFragmentFactory.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            fragment = factory.instantiate(classLoader, LockedEntityFragment.class.getName());
            Intrinsics.checkNotNullExpressionValue(fragment, "fragmentFactory.instanti\u2026ragment::class.java.name)");
        } else {
            if (entityVo.isExpired2()) {
                // Returns before setArguments, so this fragment gets no argument Bundle, and it is
                // built directly rather than through the FragmentFactory.
                return new ExpiredEntityFragment();
            }
            Class fragmentClass;
            // Maps entity types to screens. PERFORMANCE_EVALUATION_COACHING, REINFORCEMENT and
            // CHECKLIST share the web view screen, and four mission or coaching variants share the
            // mission details screen. Any type not listed falls to MissionUnsupportedFragment.
            switch (entityVo.getEntityType()) {
                case UPDATE:
                    fragmentClass = QuickUpdateFragment.class;
                    break;
                case COURSE:
                    fragmentClass = CourseFragment.class;
                    break;
                case ONE_TO_ONE_COACHING:
                    fragmentClass = CoachingLearnerFragment.class;
                    break;
                case ILT:
                    fragmentClass = IltCheckinFragment.class;
                    break;
                case PERFORMANCE_EVALUATION_COACHING:
                case REINFORCEMENT:
                case CHECKLIST:
                    fragmentClass = EntityWebViewFragment.class;
                    break;
                case ASSESSMENT:
                    fragmentClass = AssessmentFragment.class;
                    break;
                case OLD_MISSION:
                case VIDEO_PITCH_COACHING:
                case VOICE_OVER_PPT_COACHING:
                case TASK_EVALUATION_COACHING:
                    fragmentClass = MissionEntityDetailsFragment.class;
                    break;
                default:
                    fragmentClass = MissionUnsupportedFragment.class;
                    break;
            }
            String fragmentName = fragmentClass.getName();
            FragmentFactory factory = this.fragmentFactory;
            ClassLoader classLoader = EntityFragmentFactory.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            fragment = factory.instantiate(classLoader, fragmentName);
            Intrinsics.checkNotNullExpressionValue(fragment, "fragmentFactory.instanti\u2026ssLoader!!, fragmentName)");
        }
        // Arguments are set after the fragment is created and before it is returned, so the caller
        // receives a fragment that already has them.
        fragment.setArguments(buildArguments(seriesId, entityVo, nextEntityId, viaDeepLink, viaNotification, viaPushNotification, viaNotificationAction, fromScreen));
        return fragment;
    }
}
