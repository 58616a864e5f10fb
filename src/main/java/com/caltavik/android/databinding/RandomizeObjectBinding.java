package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo;

/**
 * Base for a randomized learning object card with content and progress groups and an action
 * button.
 */
public abstract class RandomizeObjectBinding extends ViewDataBinding {

    // views
    public final Group errorGroup;
    public final Group progressGroup;
    public final MaterialButton actionButton;

    // variables
    protected RandomizeLearningObjectVo randomizeObject;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected RandomizeObjectBinding(Object bindingComponent, View root, int localFieldCount, 
            Group contentGroupGroup, AppCompatTextView titleTextTextView, Guideline lineGuideline,
            AppCompatImageView thumbImageView, ProgressBar progressProgressBar, Group progressGroupGroup, MaterialButton actionButtonMaterialButton, AppCompatTextView timeTextTextView) {
        super(bindingComponent, root, localFieldCount);

        // errorGroup is the first parameter and progressGroup the sixth. Both are Group, so
        // swapping them compiles and toggles the wrong set of views.
        this.errorGroup = contentGroupGroup;
        this.progressGroup = progressGroupGroup;
        this.actionButton = actionButtonMaterialButton;
    }

    /**
     * The concrete binding decides how the value reaches the views.
     */
    public abstract void setRandomizeObject(RandomizeLearningObjectVo RandomizeObject);

    public RandomizeLearningObjectVo getRandomizeObject() {
        return randomizeObject;
    }
}
