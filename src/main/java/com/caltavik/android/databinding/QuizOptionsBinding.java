package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.QuizOptionsVo;

/**
 * Base for a poll option with votes: the vote bar and its percentage. quizOption is the bound
 * variable.
 */
public abstract class QuizOptionsBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final AppCompatTextView percentageText;

    protected QuizOptionsVo quizOption;

    protected QuizOptionsBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar, AppCompatTextView percentageText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.percentageText = percentageText;
    }

    public abstract void setQuizOption(QuizOptionsVo quizOption);
}
