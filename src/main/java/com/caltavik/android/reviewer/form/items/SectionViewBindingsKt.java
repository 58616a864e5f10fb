/*
 * Static helpers that fill a form section's header from a SectionVo: the filled-count line, the
 * title, the card background and the expand arrow.
 */
package com.caltavik.android.reviewer.form.items;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltavik.android.database.enums.FormItemState;
import com.caltavik.android.vos.coaching.Expandable;
import com.caltavik.android.vos.coaching.SectionType;
import com.caltavik.android.vos.coaching.SectionVo;
import com.splunk.android.R;

public final class SectionViewBindingsKt {
    public static final void setSectionCountText(TextView textView, SectionVo sectionVo) {
        StringBuilder sb = new StringBuilder();
        sb.append(textView.getContext().getString(R.string.filled_paramenter_info, Integer.valueOf(sectionVo.getFormItemsFilledCount()), Integer.valueOf(sectionVo.getTotalEPCount())));
        // The score suffix is added only when filling has started, the section is not OVERALL and
        // the score is shown. For example, a score of 60 appends "| ", the score label, ": 60%".
        sb.append((!sectionVo.isFillingStarted() || sectionVo.getSectionType() == SectionType.OVERALL || !sectionVo.getShowScore()) ? "" : "| " + textView.getContext().getString(R.string.score) + ": " + sectionVo.getCalculatedPercentageScore() + '%');
        textView.setText(sb.toString());
    }

    public static final void setSectionTitle(TextView textView, SectionVo sectionVo) {
        // OVERALL sections always show the overall-feedback string. Other compulsory sections pass
        // their name through the asterisk format string, and the rest show the plain name.
        textView.setText(sectionVo.getSectionType() == SectionType.OVERALL ? textView.getContext().getString(R.string.overall_feedback) : sectionVo.getCompulsory() ? textView.getContext().getString(R.string.asterisk, sectionVo.getName()) : sectionVo.getName());
    }

    public static final void setSectionBackground(ViewGroup viewGroup, SectionVo sectionVo) {
        // When submission is requested, filled sections get the correct card and others the wrong
        // card, each in its top variant when expanded. In any other state, expanded sections get
        // the normal top card and collapsed ones a transparent rounded ripple.
        viewGroup.setBackgroundResource(sectionVo.getState() == FormItemState.SUBMISSION_REQUESTED ? sectionVo.isFilled() ? sectionVo.isExpanded() ? R.drawable.card_top_correct : R.drawable.card_correct : sectionVo.isExpanded() ? R.drawable.card_top_wrong : R.drawable.card_wrong : sectionVo.isExpanded() ? R.drawable.card_top_normal : R.drawable.ripple_backround_rounded_transparent);
    }

    public static final void setExpandArrow(ImageView imageView, Expandable<String> expandable) {
        // The down arrow marks an expanded section, and the next arrow marks a collapsed one.
        imageView.setImageResource(expandable.isExpanded() ? R.drawable.ic_down_arrow_grey : R.drawable.ic_next_arrow_grey);
    }
}
