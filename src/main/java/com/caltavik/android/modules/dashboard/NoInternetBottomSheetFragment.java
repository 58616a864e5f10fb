/*
 * Shows a bottom sheet built from a no-internet layout and configures the shared bottom-form base
 * class. onCreateView inflates the layout and registers it with setMainView before deferring to
 * the base class. onViewCreated installs fixed arguments before the base class handles the view.
 * onDestroyView empties a view cache after teardown.
 */
package com.caltavik.android.modules.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.splunk.android.R;

import java.util.HashMap;

public final class NoInternetBottomSheetFragment extends BaseFormBottomFragment {
    private HashMap viewCache14;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with a null parent, so the root's layout_ attributes are not
        // applied and nothing is attached yet.
        View inflate = inflater.inflate(R.layout.dashboard_webview_nointernet_bottomsheet, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026ternet_bottomsheet, null)");
        setMainView(inflate);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Replaces any arguments supplied by the creator on every view creation. The center button
        // text and the right-button and closable flags are fixed here.
        setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{kotlin.TuplesKt.to("centerButtonString", Integer.valueOf(R.string.db_two_no_internet_action)), kotlin.TuplesKt.to("showRightButton", Boolean.TRUE), kotlin.TuplesKt.to("closable", Boolean.TRUE)}));
        super.onViewCreated(view, savedInstanceState);
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache14;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
