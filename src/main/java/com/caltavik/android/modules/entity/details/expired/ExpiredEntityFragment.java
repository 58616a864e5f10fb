/*
 * Fragment that shows a fixed layout for an expired entity and empties its view cache when the
 * view is torn down.
 */
package com.caltavik.android.modules.entity.details.expired;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltavik.android.core.base.BaseFragment;
import com.splunk.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiredEntityFragment extends BaseFragment {
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the context's inflater rather than the one passed in; attachToRoot is
        // false because the fragment system attaches the returned view itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.entity_expied_content_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the base class has torn down the view.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap map = this.viewCache;
        // The cache may be null, and clearing is then a no-op.
        if (map != null) {
            map.clear();
        }
    }
}
