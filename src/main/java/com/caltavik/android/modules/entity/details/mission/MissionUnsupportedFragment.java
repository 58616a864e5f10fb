/*
 * Screen shown for a mission that cannot be displayed. It inflates a fixed layout and supplies
 * page-tracking data: the page name and the module-viewed event parameters for the EntityVo in its
 * arguments, plus a "stream" entry.
 */
package com.caltavik.android.modules.entity.details.mission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.core.base.BaseFragment;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.vos.entity.EntityVo;
import com.splunk.android.R;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MissionUnsupportedFragment extends BaseFragment implements PageDataProvider {
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.mission_unsupported_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public String getPageName() {
        return "module_overview_page";
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public Map<String, String> getValues() {
        // Reads the ENTITY argument. If the arguments are missing or the value is not an EntityVo,
        // the result is an empty map.
        Object serializable;
        Bundle arguments = getArguments();
        Object serializable2 = null;
        if (arguments != null) {
            serializable = arguments.get("com.caltavik:ARG:Course:ENTITY");
        } else {
            serializable = null;
        }
        if (serializable instanceof EntityVo) {
            serializable2 = serializable;
        }
        EntityVo entityVo = (EntityVo) serializable2;
        if (entityVo != null) {
            // toMutableMap makes a new map, so adding "stream" leaves the event's own parameters
            // untouched. The result is the event's parameters plus "stream" set to "Learning
            // Apps".
            Map m2 = MapsKt.toMutableMap(ModuleEvents.INSTANCE.trackModuleViewed(entityVo).getEventParams());
            m2.put("stream", "Learning Apps");
            return m2;
        }
        return MapsKt.emptyMap();
    }
}
