/*
 * Supplies list rows for draft entities (MissionDraftEntityVo). Each row is inflated from
 * R.layout.voice_over_ppt_mission_draft_entity_item and wrapped in a BindingViewHolder. The static
 * setEntityTitle method forwards to one shared DraftEntityBinder, which writes the entity's title
 * into a text view. The adapter adds no binding or click handling of its own beyond what
 * BaseDelegate provides.
 */
package com.caltavik.android.modules.mission.vop.draft.adapters;

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.mission.submission.MissionDraftEntityVo;
import com.splunk.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DraftEntityAdapter extends BaseDelegate<String, RecyclerRowItem<String>> {
    /**
     * One stateless instance that setEntityTitle reuses for every row.
     */
    public static final DraftEntityBinder binder = new DraftEntityBinder(null);

    public static final void setEntityTitle(AppCompatTextView appCompatTextView, MissionDraftEntityVo missionDraftEntityVo) {
        binder.bind(appCompatTextView, missionDraftEntityVo);
    }

    public static final class DraftEntityBinder {
        private DraftEntityBinder() {
        }

        public DraftEntityBinder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void bind(AppCompatTextView appCompatTextView, MissionDraftEntityVo missionDraftEntityVo) {
            Intrinsics.checkNotNullParameter(appCompatTextView, "appCompatTextView");
            // Unlike DraftCardAdapter's duration binder, a null entity fails this check instead of
            // being skipped.
            Intrinsics.checkNotNullParameter(missionDraftEntityVo, "missionDraftEntityVo");

            // Shows the title exactly as the entity returns it, with no formatting.
            appCompatTextView.setText(missionDraftEntityVo.getTitle());
        }
    }

    @Override
    public boolean matches(RecyclerRowItem<String> item, int i) {
        // Claims only MissionDraftEntityVo rows, so this delegate can sit beside the draft
        // delegates without overlap.
        return item instanceof MissionDraftEntityVo;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.voice_over_ppt_mission_draft_entity_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(bind, "DataBindingUtil.inflate(…tity_item, parent, false)");
        return new BindingViewHolder(bind);
    }
}
