/*
 * Supplies the list rows for mission drafts (MissionDraftVo), each showing a name, a description
 * and a delete icon. createViewHolder inflates MissionDraftItemBinding into a BindingViewHolder,
 * and bind attaches a listener to the icon that pushes a DeleteDraft event onto the clicks
 * subject. The static setDraftName and setDraftDescription methods forward to one shared
 * DraftBinder. That binder builds the name from the draft's position, and the description from its
 * date plus an optional duration. Callers must subscribe to getClicks before taps occur, because a
 * PublishSubject does not replay earlier events to later subscribers.
 */
package com.caltavik.android.modules.mission.vop.draft.adapters;

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.databinding.MissionDraftItemBinding;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;
import com.caltavik.android.vos.mission.submission.MissionType;
import com.splunk.android.R;

import java.util.Arrays;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DraftAdapter extends BaseDelegate<String, RecyclerRowItem<String>> {
    /**
     * One stateless instance shared by both static setters, so no binder is created per row.
     */
    public static final DraftBinder binder = new DraftBinder(null);
    /**
     * Created once per adapter and shared by every row this adapter binds, so a single
     * subscription sees delete taps from all rows.
     */
    private final PublishSubject<DraftAdapter.ClickEvent> clicks;

    public DraftAdapter() {
        PublishSubject<DraftAdapter.ClickEvent> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create<ClickEvent>()");
        clicks = subject;
    }

    public static final void setDraftDescription(AppCompatTextView appCompatTextView, MissionDraftVo missionDraftVo) {
        binder.bindDescription(appCompatTextView, missionDraftVo);
    }

    public static final void setDraftName(AppCompatTextView appCompatTextView, MissionDraftVo missionDraftVo) {
        binder.bindName(appCompatTextView, missionDraftVo);
    }

    public final PublishSubject<DraftAdapter.ClickEvent> getClicks() {
        return clicks;
    }

    @Override
    public boolean matches(RecyclerRowItem<String> item, int i) {
        return item instanceof MissionDraftVo;
    }

    public static final class DraftBinder {
        private DraftBinder() {
        }

        public DraftBinder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void bindName(AppCompatTextView appCompatTextView, MissionDraftVo missionDraftVo) {
            Intrinsics.checkNotNullParameter(appCompatTextView, "appCompatTextView");
            Intrinsics.checkNotNullParameter(missionDraftVo, "missionDraftVo");
            // Fills the string resource's single placeholder with the draft's position.
            appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.draft_name_position, new Object[]{Integer.valueOf(missionDraftVo.getPosition())}));
        }

        public final void bindDescription(AppCompatTextView appCompatTextView, MissionDraftVo missionDraftVo) {
            Intrinsics.checkNotNullParameter(appCompatTextView, "appCompatTextView");
            Intrinsics.checkNotNullParameter(missionDraftVo, "missionDraftVo");
            Context context = appCompatTextView.getContext();
            // The hour field is shown only when hours are above zero, and the resource suffix
            // switches to match. For example, hh=1, mm=5, ss=9 gives "01:05:09" followed by the
            // R.string.hrs text, while hh=0, mm=5, ss=9 gives "05:09" followed by the
            // R.string.mins text.
            String timeString = missionDraftVo.getHh() > 0 ? String.format("%02d:%02d:%02d %s", Arrays.copyOf(new Object[]{Long.valueOf(missionDraftVo.getHh()), Long.valueOf(missionDraftVo.getMm()), Long.valueOf(missionDraftVo.getSs()), context.getString(R.string.hrs)}, 4)) : String.format("%02d:%02d %s", Arrays.copyOf(new Object[]{Long.valueOf(missionDraftVo.getMm()), Long.valueOf(missionDraftVo.getSs()), context.getString(R.string.mins)}, 3));
            Intrinsics.checkNotNullExpressionValue(timeString, "java.lang.String.format(format, *args)");
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // EMAIL_AND_TASK drafts show only the formatted date. Every other mission type also
            // appends the duration built above.
            appCompatTextView.setText(
                    missionDraftVo.getMissionType() == MissionType.EMAIL_AND_TASK ?
                            context.getString(R.string.draft_description, ErrorHandler.formatDate(missionDraftVo.getDate().getTime(),context)) :
                            context.getString(R.string.draft_description_with_time, ErrorHandler.formatDate(missionDraftVo.getDate().getTime(),context), timeString)
                    );
        }
    }

    @Override
    public void bind(RecyclerRowItem<String> item, int position, RecyclerView.ViewHolder holder, Object... payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The base class binds first, and this method then only adds the click wiring.
        super.bind(item, position, holder, Arrays.copyOf(payloads, payloads.length));
        // Each cast falls back to null, so a holder or binding of another type skips the listener
        // setup without throwing.
        BindingViewHolder bindingViewHolder = holder instanceof BindingViewHolder ? (BindingViewHolder) holder : null;
        ViewDataBinding binding = bindingViewHolder != null ? bindingViewHolder.getBinding() : null;
        MissionDraftItemBinding missionDraftItemBinding = binding instanceof MissionDraftItemBinding ? (MissionDraftItemBinding) binding : null;
        if (missionDraftItemBinding != null) {
            // A recycled view gets a new listener on each bind, so the captured position and item
            // are those of the latest bind.
            missionDraftItemBinding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    getClicks().onNext(new ClickEvent.DeleteDraft(position, item));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches row views itself.
        MissionDraftItemBinding inflate = MissionDraftItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "VoiceOverPptMissionDraft…tInflater, parent, false)");
        return new BindingViewHolder(inflate);
    }

    public abstract static class ClickEvent {
        private ClickEvent() {
        }

        /**
         * Carries the row index and item of the draft whose delete icon was tapped.
         */
        public static final class DeleteDraft extends ClickEvent {
            private final RecyclerRowItem<String> item;
            private final int position;

            public DeleteDraft(int i, RecyclerRowItem<String> recyclerRowItem) {
                super(null);
                // The item is required to be non-null, so equals and hashCode can rely on it.
                Intrinsics.checkNotNullParameter(recyclerRowItem, "item");
                this.position = i;
                this.item = recyclerRowItem;
            }

            public final RecyclerRowItem<String> getItem() {
                return this.item;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof DeleteDraft) {
                        DeleteDraft deleteDraft = (DeleteDraft) obj;
                        // Two events are equal only when both the position and the item are equal.
                        if (this.position == deleteDraft.position && Intrinsics.areEqual(this.item, deleteDraft.item)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the fields as position*31 + item hash. For example, position 2 with an
                // item hash of 7 gives 69.
                int i = this.position * 31;
                RecyclerRowItem<String> recyclerRowItem = this.item;
                return i + (recyclerRowItem != null ? recyclerRowItem.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "DeleteDraft(position=" + this.position + ", item=" + this.item + ")";
            }
        }

        /**
         * Delegates to the private no-argument constructor; DeleteDraft reaches it by passing
         * null.
         */
        public ClickEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
