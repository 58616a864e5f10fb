/*
 * Binds TextAnswerAttempVO items to the text_answer_attempt_item_layout row through
 * ViewTypeDelegate, adding no logic of its own. The other constructor arguments go to the base
 * unchanged.
 */
package com.caltavik.android.modules.content.quiz.textanswer;

import com.caltavik.android.vos.content.quiz.TextAnswerAttempVO;
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;
import com.splunk.android.R;

public final class TextAnswerAdapter extends ViewTypeDelegate<String, TextAnswerAttempVO> {
    public TextAnswerAdapter() {
        super(R.layout.text_answer_attempt_item_layout, null, 2, null);
    }
}
