/*
 * A singleton that builds accreditation analytics events as string parameter maps. Every public
 * method sends exactly one event through sendEvent, which hands it to
 * AnalyticsRegistry.INSTANCE.track; none of them returns the event.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.vos.accreditation.AccreditationVo;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AccreditationEvents {

    private AccreditationEvents() { }

    public static final AccreditationEvents INSTANCE = new AccreditationEvents();

    private final void sendEvent(AnalyticsEvent eventName) {
        AnalyticsRegistry.INSTANCE.track(eventName);
    }

    public final void trackLearnerListClicked(AccreditationVo accreditationVo) {
        // A null accreditationVo makes this check throw before any map is built.
        Intrinsics.checkNotNullParameter(accreditationVo, "accreditationVo");
        Map<String, String> params = new HashMap<>();
        params.put("location", "performance page");
        params.put("accreditation_id", accreditationVo.getId());
        params.put("accreditation_name", accreditationVo.getName());
        // state is the enum constant name of the evaluation state, so a null evaluation state
        // would throw here and no event would be sent.
        params.put("state", accreditationVo.getEvaluationState().name());
        sendEvent(new AnalyticsEvent("mobileapp_learner_accreditation_list_clicked", params));
    }

    public final void trackListPageViewed() {
        // The page-view event carries an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        sendEvent(new AnalyticsEvent("mobileapp_accreditation_list_page_viewed", params));
    }

    public final void trackModulePageViewed(String accreditationId, String name) {
        Intrinsics.checkNotNullParameter(accreditationId, "accreditationId");
        Intrinsics.checkNotNullParameter(name, "name");
        Map<String, String> params = new HashMap<>();
        params.put("accreditation_id", accreditationId);
        params.put("accreditation_name", name);
        sendEvent(new AnalyticsEvent("mobileapp_accreditation_module_page_viewed", params));
    }

    public final void trackModuleClicked() {
        // Only the fixed location is sent, with no accreditation or module identifiers.
        Map<String, String> params = new HashMap<>();
        params.put("location", "accreditation page");
        sendEvent(new AnalyticsEvent("mobileapp_module_clicked", params));
    }

}
