/*
 * Shows the locked entity screen and reports page data for tracking. The view model is created
 * lazily: the constructor passes a store producer and an arguments-based factory producer to
 * createViewModelLazy. The first getViewModel call runs both producers and takes the instance from
 * the owner's store. Tracking values come from the entity stored in the fragment arguments.
 */
package com.caltavik.android.modules.entity.details.locked;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.dialog.BaseViewModelFragment;
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator;
import com.caltavik.android.vos.entity.EntityVo;
import com.splunk.android.R;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

public final class LockedEntityFragment extends BaseViewModelFragment<LockedEntityFragmentViewModel> implements PageDataProvider {
    private final Lazy viewModelLazy;
    private HashMap viewCache;
    private final LockedEntityFragmentViewModel.Factory viewModelFactory;

    public LockedEntityFragment(LockedEntityFragmentViewModel.Factory viewModelFactory, EntityDetailsNavigator navigator) {
        super();
        this.viewModelFactory = viewModelFactory;
        // Both producers are deferred functions, so nothing here reads the fragment's arguments or
        // store. They run only when the lazy is first read.
        final FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        final ArgumentsViewModelFactoryProvider argumentsViewModelFactoryProvider = new ArgumentsViewModelFactoryProvider(this, this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LockedEntityFragmentViewModel.class),
            new OwnerViewModelStoreProvider(ownerProvider), argumentsViewModelFactoryProvider) ;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached and is returned for the fragment to add to
        // the container. The inflater comes from the fragment's context, not from the one passed
        // in.
        return LayoutInflater.from(getContext()).inflate(R.layout.entity_locked_content_fragment,
                container, false);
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
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Map<String, String> getValues() {
        // Returns an empty map when there are no arguments, or when the entity entry is missing or
        // is not an EntityVo. Otherwise it copies the module-viewed event parameters into a
        // mutable map and sets the stream key, replacing any value the event already had.
        final Bundle bundle = getArguments();
        EntityVo entityVO = null;
        Object value = bundle != null ? bundle.get("com.caltavik:ARG:Course:ENTITY") : null;
        if (value instanceof EntityVo) {
            entityVO = (EntityVo) value;
        }
        if (entityVO != null) {
            Map payloadMap = ModuleEvents.INSTANCE.trackModuleViewed(entityVO).getEventParams();
            Map<String, String> mutableMap = MapsKt.toMutableMap(payloadMap);
            mutableMap.put("stream", "Learning Apps");
            return mutableMap;
        }
        return MapsKt.emptyMap();
    }

    @Override
    public LockedEntityFragmentViewModel getViewModel() {
        return (LockedEntityFragmentViewModel)this.viewModelLazy.getValue();
    }

    public final LockedEntityFragmentViewModel.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }
}
