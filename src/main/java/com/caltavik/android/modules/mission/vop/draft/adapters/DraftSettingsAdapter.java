/*
 * Supplies the draft settings row (MissionDraftSettingsVo) by inflating
 * R.layout.voice_over_ppt_draft_settings into a BindingViewHolder. Binding and behaviour come from
 * BaseDelegate and the layout.
 */
package com.caltavik.android.modules.mission.vop.draft.adapters;

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.mission.submission.MissionDraftSettingsVo;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class DraftSettingsAdapter extends BaseDelegate<String, RecyclerRowItem<String>> {
    @Override
    public boolean matches(RecyclerRowItem<String> item, int i) {
        // Selects rows by their runtime type and ignores the position.
        return item instanceof MissionDraftSettingsVo;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the inflated view itself.
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.voice_over_ppt_draft_settings, parent, false);
        Intrinsics.checkNotNullExpressionValue(bind, "DataBindingUtil.inflate(…_settings, parent, false)");
        return new BindingViewHolder(bind);
    }
}
