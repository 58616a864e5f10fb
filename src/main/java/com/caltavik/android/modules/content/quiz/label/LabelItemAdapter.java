/*
 * Adapter for LabelItem entries typed with String and LabelItem; it adds no behaviour of its own
 * and leaves view handling to the delegates in the given manager, which must be non-null.
 */
package com.caltavik.android.modules.content.quiz.label;

import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.DelegationAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LabelItemAdapter extends DelegationAdapter<String, LabelItem> {
    public LabelItemAdapter(AdapterDelegatesManager<String, LabelItem> presenterManager) {
        super(presenterManager);
        Intrinsics.checkNotNullParameter(presenterManager, "presenterManager");
    }
}
