/*
 * Formats the byline text for a session row. The static bindByline forwards to one shared
 * BylineFormatter, which writes the reviewer name and an optional percentage score into a
 * TextView.
 */
package com.caltavik.android.reviewer.sessionlist;

import android.widget.TextView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.splunk.android.R;

public abstract class SessionByline extends BaseDelegate<String, RecyclerRowItem<String>> {
    public static final BylineFormatter formatter = new BylineFormatter();

    public static final void bindByline(final TextView textView, MinSessionVo sessionVo) {
        formatter.bindByline(textView, sessionVo);
    }

    public static final class BylineFormatter {
        /**
         * Private constructor, so the static formatter field is the only instance.
         */
        private BylineFormatter() {
        }

        /**
         * Example: with score 7 and max score 8, 7/8*100 is 87.5, which Math.round turns into 88,
         * giving " | " plus the score label and ": 88 %" after the name.
         */
        public final void bindByline(final TextView textView, MinSessionVo sessionVo) {
            String byline = textView.getContext().getString(R.string.by) + " ";
            byline += (sessionVo.ifSelf() ? textView.getContext().getString(R.string.you) : sessionVo.getReviewerName()) + " ";
            // Boolean.TRUE.equals treats a null flag as false, so no score is added.
            if (Boolean.TRUE.equals(sessionVo.getShowOverallScoreToLearner())) {
                String score = "";
                // A null score or a zero maximum skips the score, which keeps the division from
                // being by zero.
                if (sessionVo.getScore() != null && sessionVo.getMaxScore() != 0) {
                    score = " | " + textView.getContext().getString(R.string.score) + ": " + Math.round(((float) sessionVo.getScore() / sessionVo.getMaxScore()) * 100) + " %";
                }
                byline += score;
            }
            textView.setText(byline);
        }
    }
}
