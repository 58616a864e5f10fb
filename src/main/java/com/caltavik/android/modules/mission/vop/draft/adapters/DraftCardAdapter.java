/*
 * Supplies card views for mission drafts (MissionDraftVo), inflated from
 * R.layout.voice_over_ppt_draft into a BindingViewHolder. The static setCardBackground and
 * setDuration methods forward to one shared DraftCardBinder. That binder picks the card background
 * from the draft's selected flag and writes its duration as bare digits. It matches the same row
 * type as DraftAdapter, so which of the two delegates handles a row depends on where it is
 * registered.
 */
package com.caltavik.android.modules.mission.vop.draft.adapters;

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;
import com.splunk.android.R;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DraftCardAdapter extends BaseDelegate<String, RecyclerRowItem<String>> {

    public static final DraftCardBinder binder = new DraftCardBinder(null);

    public static final void setCardBackground(ConstraintLayout constraintLayout, MissionDraftVo missionDraftVo) {
        binder.bindBackground(constraintLayout, missionDraftVo);
    }

    public static final void setDuration(AppCompatTextView appCompatTextView, MissionDraftVo missionDraftVo) {
        binder.bindDuration(appCompatTextView, missionDraftVo);
    }

    public static final class DraftCardBinder {
        private DraftCardBinder() {
        }

        public DraftCardBinder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void bindBackground(ConstraintLayout constraintLayout, MissionDraftVo missionDraftVo) {
            Intrinsics.checkNotNullParameter(constraintLayout, "constraintLayout");
            Intrinsics.checkNotNullParameter(missionDraftVo, "missionDraftVo");
            // A selected draft gets the selected drawable and any other draft gets the unselected
            // one, so toggling isSelected and rebinding switches the card's look.
            constraintLayout.setBackgroundResource(missionDraftVo.isSelected() ? R.drawable.voice_over_ppt_draft_selected : R.drawable.voice_over_ppt_draft_unselected);
        }

        public final void bindDuration(AppCompatTextView appCompatTextView, MissionDraftVo missionDraftVo) {
            Intrinsics.checkNotNullParameter(appCompatTextView, "appCompatTextView");
            // Returns early on a null draft, which leaves whatever text the view already shows.
            if (missionDraftVo == null)
                return;
            // No unit suffix is added here, unlike DraftAdapter. For example, hh=0, mm=12, ss=3
            // gives "12:03", while hh=2 gives "02:12:03". Values of 100 or more are printed in
            // full, so mm=125 shows as "125".
            String timeString = missionDraftVo.getHh() > 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(missionDraftVo.getHh()), Long.valueOf(missionDraftVo.getMm()), Long.valueOf(missionDraftVo.getSs())}, 3)) :
                    String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(missionDraftVo.getMm()), Long.valueOf(missionDraftVo.getSs())}, 2));
            Intrinsics.checkNotNullExpressionValue(timeString, "java.lang.String.format(format, *args)");
            appCompatTextView.setText(timeString);
        }
    }


    @Override
    public boolean matches(RecyclerRowItem<String> item, int i) {
        // Checks only the runtime type and ignores the position.
        return item instanceof MissionDraftVo;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The layout comes from a resource id rather than a generated binding class, so the holder
        // keeps a plain ViewDataBinding.
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.voice_over_ppt_draft, parent, false);
        Intrinsics.checkNotNullExpressionValue(bind, "DataBindingUtil.inflate(…ppt_draft, parent, false)");
        return new BindingViewHolder(bind);
    }
}
