/*
 * Binds multiple-choice option rows in a RecyclerView and styles option views by their quiz state.
 * The delegate takes a predicate that chooses which rows it handles, plus a layout resource. On
 * bind it wires an expand button that, for image options with a media id, reports that id to the
 * label listener. OptionStyler maps each QuizOptionState to a background color, a drawable or a
 * text color, and maps a selection state to a checked flag. The static methods forward to one
 * shared styler instance.
 */
package com.caltavik.android.modules.content.quiz.multiplechoice;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.modules.content.quiz.label.image.LabelListener;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.content.quiz.QuizOptionState;
import com.caltavik.android.vos.content.quiz.multiplechoice.MCOptionVO;
import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIOptionVO;
import com.caltavik.android.widgets.adapter.base.PredicateDelegate;
import com.splunk.android.R;

import kotlin.jvm.functions.Function1;

public final class MCOptionItemAdapter extends PredicateDelegate {

	private final LabelListener imageClickListener;

	public MCOptionItemAdapter(@NonNull Function1<? super RecyclerRowItem<String>, Boolean> viewTypePredicate, @LayoutRes int resource, @NonNull LabelListener quizImageClickListener) {
		super(viewTypePredicate, resource, null, 4, null);
		imageClickListener = quizImageClickListener;
	}

	// Static shortcuts to the shared styler.
	public static final void setColor(View view, QuizOptionState state) {
		styler.setColor(view, state);
	}

	public static final void setBackground(View view, QuizOptionState state) {
		styler.setBackground(view, state);
	}

	public static final void setChecked(CompoundButton view, MCOptionVO quizOption) {
		styler.setChecked(view, quizOption);
	}

	public static final void setTextColor(TextView view, QuizOptionState state) {
		styler.setTextColor(view, state);
	}

	@Override
	public void bind(@NonNull RecyclerRowItem<String> item, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull Object... payloads) {
		super.bind(item, position, holder, payloads);
		// Layouts without an expandButton yield null here, and the row is then bound with no click
		// handling.
		ImageView btn = holder.itemView.findViewById(R.id.expandButton);
		if (btn != null) {
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View it) {
					// The check is on the bound row item itself, so only rows that are MCIOptionVO
					// instances react; clicks on other rows, or on rows whose media id is null, do
					// nothing.
					if (item instanceof MCIOptionVO) {
						String mediaId = ((MCIOptionVO) item).getMediaId();
						if (null != mediaId) {
							imageClickListener.onLabelSelected(mediaId);
						}
					}
				}
			});
		}
	}

	/**
	 * Shared styler used by the static shortcuts above; its private constructor means it is the
	 * only instance the shown code creates.
	 */
	public static final OptionStyler styler = new OptionStyler();


	public static final class OptionStyler {

		private OptionStyler() {
		}

		/**
		 * Fills the whole background with a flat color; a null state makes the enum switch throw a
		 * NullPointerException.
		 */
		public final void setColor(@NonNull View view, @NonNull QuizOptionState state) {
			@ColorRes int color;
			Context context = view.getContext();
			switch (state) {
				case CORRECT:
					color = R.color.correct_option;
					break;
				case WRONG:
					color = R.color.wrong_option;
					break;
				case SELECTED:
					color = R.color.label_selected_option;
					break;
				// Every state other than CORRECT, WRONG and SELECTED falls back to the neutral
				// default color.
				default:
					color = R.color.default_option;
					break;
			}
			view.setBackgroundColor(ContextCompat.getColor(context, color));
		}

		/**
		 * Uses the same state mapping as setColor but with drawables; any other state gets the
		 * grey border.
		 */
		public final void setBackground(@NonNull View view, @NonNull QuizOptionState state) {
			@DrawableRes int drawable;
			Context context = view.getContext();
			switch (state) {
				case CORRECT:
					drawable = R.drawable.background_correct_answer;
					break;
				case WRONG:
					drawable = R.drawable.background_wrong_answer;
					break;
				case SELECTED:
					drawable = R.drawable.background_selected_answer;
					break;
				default:
					drawable = R.drawable.border_grey;
					break;
			}
			view.setBackground(ContextCompat.getDrawable(context, drawable));
		}

		public final void setChecked(@NonNull CompoundButton view, @NonNull MCOptionVO quizOption) {
			// Checked only for a non-null selection state other than NONE and SYSTEM_ASSESSMENT,
			// so an option marked only by system assessment shows unchecked.
			view.setChecked(
					(quizOption.getSelectionState() == MCOptionVO.SelectionState.NONE
							|| quizOption.getSelectionState() == MCOptionVO.SelectionState.SYSTEM_ASSESSMENT
							|| quizOption.getSelectionState() == null) ? false : true);
		}

		public final void setTextColor(@NonNull TextView view, @NonNull QuizOptionState state) {
			@ColorRes int color;
			Context context = view.getContext();
			// The three highlighted states share white text; every other state uses title_color.
			switch (state) {
				case CORRECT:
				case WRONG:
				case SELECTED:
					color = R.color.white;
					break;
				default:
					color = R.color.title_color;
					break;
			}
			view.setTextColor(ContextCompat.getColor(context, color));
		}

	}

}
