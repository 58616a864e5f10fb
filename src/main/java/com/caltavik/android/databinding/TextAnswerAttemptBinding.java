/*
 * Abstract base that binds no views of its own and only holds a TextAnswerAttempVO for subclasses
 * to bind.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.TextAnswerAttempVO;

public abstract class TextAnswerAttemptBinding extends ViewDataBinding{

    protected TextAnswerAttemptBinding(Object bindingComponent, View view, int bindingFields) {
        super(bindingComponent, view, bindingFields);
    }
    
    protected TextAnswerAttempVO textAnswerAttempt;
}
