/*
 * Exposes the icon and the title of a randomized topic row and keeps a RandomizeLearningObjectVo
 * for subclasses.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo;

public abstract class RandomizeTopicBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  /**
   * The title is a plain TextView, unlike the AppCompat text views in the other bindings here.
   */
  public final TextView title;

  protected RandomizeLearningObjectVo learningObject;

  protected RandomizeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glAge12, AppCompatImageView icon, TextView title,
      AppCompatImageView assetTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
