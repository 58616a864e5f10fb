/*
 * Supplies the row view and the per-row styling for poll options in a delegate-based list.
 * createViewHolder inflates the poll_item layout through data binding and wraps the binding in a
 * BindingViewHolder. matches claims an option unless it has been both attempted and set to show
 * results. The static bind methods forward to the shared Companion. Its three setters choose the
 * radio icon, the border background and the text color from the option's selected flag alone.
 */
package com.caltavik.android.modules.content.quiz.poll;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.content.quiz.QuizOptionsVo;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PollOptionsAdapter extends BaseDelegate<String, QuizOptionsVo> {

    /**
     * One shared instance for the whole class. The marker argument is ignored; it only picks the
     * public constructor, which delegates to the private one.
     */
    public static final PollItemBindingAdapters Companion = new PollItemBindingAdapters(null);

    /**
     * Static forwarders let callers reach the Companion's setters without holding the instance.
     */
    public static final void bindRadioImage(@NonNull ImageView pollRadioButtonImageView, @NonNull final QuizOptionsVo quizOptionsVo) {
        Companion.setRadioImage(pollRadioButtonImageView, quizOptionsVo);
    }

    public static final void bindBackground(@NonNull ConstraintLayout pollItemBorderConstraintLayout, @NonNull final QuizOptionsVo quizOptionsVo) {
        Companion.setBackground(pollItemBorderConstraintLayout, quizOptionsVo);
    }

    public static final void bindTextColor(@NonNull TextView pollItemTextView, @NonNull final QuizOptionsVo quizOptionsVo) {
        Companion.setTextColor(pollItemTextView, quizOptionsVo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because RecyclerView attaches rows itself. Passing parent still
        // lets the row root's layout params be read against it.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()),
                R.layout.poll_item,
                parent,
                false);

        // Fails at creation if the inflate produced no binding, instead of later inside
        // BindingViewHolder.
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.inflate(\u2026poll_item, parent, false)");
        return new BindingViewHolder(dataBinding);
    }

    @Override
    public boolean matches(QuizOptionsVo quizOptionsVo, int position) {
        // A null option throws NullPointerException here rather than returning false.
        Intrinsics.checkNotNull(quizOptionsVo);
        // Example: attempted=false gives true whatever showResults is. attempted=true with
        // showResults=false gives true. attempted=true with showResults=true gives false, so this
        // delegate declines that option.
        return !quizOptionsVo.isAttempted() || !quizOptionsVo.getShowResults();
    }

    public static final class PollItemBindingAdapters {
        private PollItemBindingAdapters() {
        }

        public PollItemBindingAdapters(DefaultConstructorMarker marker) {
            this();
        }

        public final void setRadioImage(@NonNull ImageView pollRadioButtonImageView, @NonNull final QuizOptionsVo quizOptionsVo) {
            Intrinsics.checkNotNullParameter(pollRadioButtonImageView, "pollRadioButtonImageView");
            Intrinsics.checkNotNullParameter(quizOptionsVo, "quizOptionsVo");

            // All three setters key on isSelected only. A row's icon, border and text color
            // therefore change together when the flag flips and the row is bound again.
            pollRadioButtonImageView.setImageResource(quizOptionsVo.isSelected() ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);

        }

        public final void setBackground(@NonNull ConstraintLayout pollItemBorderConstraintLayout, @NonNull final QuizOptionsVo quizOptionsVo) {
            Intrinsics.checkNotNullParameter(pollItemBorderConstraintLayout, "pollItemBorderConstraintLayout");
            Intrinsics.checkNotNullParameter(quizOptionsVo, "quizOptionsVo");

            pollItemBorderConstraintLayout.setBackgroundResource(quizOptionsVo.isSelected() ? R.drawable.background_poll_item : R.drawable.background_poll_item_unselected);
        }

        public final void setTextColor(@NonNull TextView pollItemTextView, @NonNull final QuizOptionsVo quizOptionsVo) {
            Intrinsics.checkNotNullParameter(pollItemTextView, "pollItemTextView");
            Intrinsics.checkNotNullParameter(quizOptionsVo, "quizOptionsVo");

            // The color is resolved through the text view's own context, so it follows that
            // context's resources; only the color resource depends on the selected flag.
            pollItemTextView.setTextColor(ContextCompat.getColor(quizOptionsVo.isSelected() ? pollItemTextView.getContext() : pollItemTextView.getContext(), quizOptionsVo.isSelected() ? R.color.medium_text_selected : R.color.medium_text));
        }

    }
}
