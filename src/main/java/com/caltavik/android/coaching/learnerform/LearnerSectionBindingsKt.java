/*
 * Static helpers that fill section-card views from a LearnerSectionVo, plus one that styles a
 * selectable thumbnail. The text helpers join string resources with counts and scores read from
 * the section. setSectionBackground picks one of six drawables from the submission state, the
 * filled flag and the expansion flag. setThumbSelection shows, tints or hides an image according
 * to the row's selection mode. No helper keeps state between calls; INSTANCE is used by
 * setAverageScoreText to reach the private formatScore.
 */
package com.caltavik.android.coaching.learnerform;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltavik.android.database.enums.FormItemState;
import com.caltavik.android.vos.SelectableRecyclerRowItem;
import com.caltavik.android.vos.coaching.SectionType;
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo;
import com.splunk.android.R;

public final class LearnerSectionBindingsKt {
    public static final LearnerSectionBindingsKt INSTANCE = new LearnerSectionBindingsKt();

    private LearnerSectionBindingsKt() {}

    /**
     * The resource is formatted with the filled and total counts. A score suffix is appended only
     * when filling has started, the section is not OVERALL and showScore is set. For example, 3 of
     * 5 filled at 60 gives the resource text followed by "| <score label>: 60%"; with filling not
     * started, the suffix is empty.
     */
    public static final void setFilledParameterInfo(TextView textView, LearnerSectionVo sectionVo) {
        textView.setText(textView.getContext().getString(
                R.string.filled_paramenter_info,
                Integer.valueOf(sectionVo.getFormItemsFilledCount()),
                Integer.valueOf(sectionVo.getTotalEPCount())
        ) + (sectionVo.isFillingStarted()
                && sectionVo.getSectionType() != SectionType.OVERALL && sectionVo.getShowScore()
                ? "| " + textView.getContext().getString(R.string.score) + ": "
                + sectionVo.getCalculatedPercentageScore() + "%"
                : ""));
    }

    /**
     * OVERALL is checked first, so an overall section shows the fixed feedback title even when it
     * is also compulsory. A compulsory section passes its name into the asterisk resource.
     */
    public static final void setSectionTitle(TextView textView, LearnerSectionVo sectionVo) {
        if (sectionVo.getSectionType() == SectionType.OVERALL) {
            textView.setText(textView.getContext().getString(R.string.overall_feedback));
        } else if (sectionVo.getCompulsory()) {
            textView.setText(textView.getContext().getString(R.string.asterisk, sectionVo.getName()));
        } else {
            textView.setText(sectionVo.getName());
        }
    }

    public static final void setMaxScoreText(TextView textView, LearnerSectionVo sectionVo) {
        textView.setText(textView.getContext().getString(
                R.string.num_of_parameters,
                Integer.valueOf(sectionVo.getTotalEPCount())
        ) + " | " + textView.getContext().getString(R.string.max_score) + " " + sectionVo.getMaxScore());
    }

    /**
     * Same layout as setMaxScoreText, but the value comes from formatScore, so a section without a
     * score shows "--".
     */
    public static final void setAverageScoreText(TextView textView, LearnerSectionVo sectionVo) {
        textView.setText(textView.getContext().getString(
                R.string.num_of_parameters,
                Integer.valueOf(sectionVo.getTotalEPCount())
        ) + " | " + textView.getContext().getString(R.string.average_score) + ": " + INSTANCE.formatScore(sectionVo));
    }

    /**
     * The expanded flag only switches between the top-card and full-card variant of each look;
     * state and the filled flag decide which look is used.
     */
    public static final void setSectionBackground(ViewGroup view, LearnerSectionVo sectionVo) {
        int background;
        // When submission is requested, a filled section gets the correct card and an unfilled one
        // the wrong card. Any other state uses the normal look.
        if (sectionVo.getState() == FormItemState.SUBMISSION_REQUESTED) {
            if (sectionVo.isFilled()) {
                background = sectionVo.isExpanded() ? R.drawable.card_top_correct : R.drawable.card_correct;
            } else {
                background = sectionVo.isExpanded() ? R.drawable.card_top_wrong : R.drawable.card_wrong;
            }
        } else {
            background = sectionVo.isExpanded() ? R.drawable.card_top_normal
                    : R.drawable.button_rounded_transparent;
        }
        view.setBackgroundResource(background);
    }

    /**
     * A null score gives "--". Otherwise the text is taken from getCalculatedScore, not from the
     * score that was checked.
     */
    private final String formatScore(LearnerSectionVo sectionVo) {
        Number score = sectionVo.getScore();
        if (score != null) {
            score.intValue();
            return String.valueOf(sectionVo.getCalculatedScore());
        }
        return "--";
    }

    public static final void setThumbSelection(ImageView imageView,
            SelectableRecyclerRowItem<String> selectableRecyclerRowItem) {
        // The base background is set again on every call, so each bind starts from a fresh
        // drawable before any tint is applied.
        imageView.setBackground(ContextCompat.getDrawable(imageView.getContext(), R.drawable.background_course_thumb));
        if (selectableRecyclerRowItem.getInSelectionMode()) {
            imageView.setVisibility(View.VISIBLE);
            if (selectableRecyclerRowItem.isSelected()) {
                Drawable background = imageView.getBackground();
                // Tints the freshly set background with the accent colour; SRC_IN keeps the
                // drawable's shape and replaces its colour.
                background.setColorFilter(
                        ContextCompat.getColor(imageView.getContext(), R.color.colorAccent),
                        PorterDuff.Mode.SRC_IN
                );
                imageView.setImageResource(R.drawable.ic_tick_blue);
                // The tick icon is drawn white over the tinted background.
                imageView.setColorFilter(
                        ContextCompat.getColor(imageView.getContext(), R.color.white),
                        PorterDuff.Mode.SRC_IN
                );
            } else {
                // Removes the tick and its tint, then swaps in the unselected background.
                imageView.setImageDrawable(null);
                imageView.clearColorFilter();
                imageView.setBackground(ContextCompat.getDrawable(
                        imageView.getContext(),
                        R.drawable.backgroiund_unselected_learning_objact
                ));
            }
        } else {
            // GONE hides the thumbnail and also frees its layout space while the list is not in
            // selection mode.
            imageView.setVisibility(View.GONE);
        }
    }
}
