/*
 * Binds a course entity screen to three bindable values, a CourseMapVo, an EntityVo and a
 * GamificationEntityVO. It exposes the description text, a module progress view, two dividers, and
 * a nested progress binding with its background layout.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.caltavik.android.modules.entity.details.ModuleProgressView;
import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;

public abstract class EntityCourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout courseProgressViewBackground;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ModuleProgressView moduleProgressView;

  @NonNull
  public final AppCompatTextView entityDescriptionTextView;

  /**
   * A nested binding of an included layout, so its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final ActionButtonBinding2 courseProgressView;

  @Bindable
  protected CourseMapVo mCourseMap;

  @Bindable
  protected EntityVo mEntity;

  @Bindable
  protected GamificationEntityVO mGamificationEntity;

  /**
   * Fields take their values by argument position, not by matching names: the first argument
   * becomes courseProgressView, the second courseProgressViewBackground, the fifth
   * entityDescriptionTextView and the last moduleProgressView.
   */
  protected EntityCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding2 toolbarInclude, LinearLayout
      contentLayout, View divider1, View divider2, AppCompatTextView titleText,
      FragmentContainerView toolbar, ModuleProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseProgressView = toolbarInclude;
    this.courseProgressViewBackground = contentLayout;
    this.divider = divider1;
    this.divider2 = divider2;
    this.moduleProgressView = progressView;
    this.entityDescriptionTextView = titleText;
  }
}
