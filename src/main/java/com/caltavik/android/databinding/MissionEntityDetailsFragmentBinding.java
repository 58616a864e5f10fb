/*
 * Binds a mission entity details screen made of a TabLayout and five included layouts, each
 * exposed as a nested binding. Three properties drive it: a MissionEntityDetailsVo, a Boolean flag
 * and a MissionEntityDetailsFragmentViewModel. Each is set through an abstract setter that a
 * subclass implements. Details and flag also have getters that return the stored fields.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragmentViewModel;
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo;

public abstract class MissionEntityDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MissionEntityDetailsBinding2 bodyInclude;

  @NonNull
  public final RecyclerViewTextBinding footerInclude;

  @NonNull
  public final AssessmentHeaderBinding headerInclude;

  @NonNull
  public final ImageTextBinding2 secondInclude;

  @NonNull
  public final EntityErrorBinding firstInclude;

  @NonNull
  public final TabLayout tabLayout;

  @Nullable
  protected MissionEntityDetailsVo mDetails;

  /**
   * Boxed, so null is a third state besides true and false.
   */
  @Nullable
  protected Boolean mFlag;

  @Nullable
  protected MissionEntityDetailsFragmentViewModel mViewModel;

  /**
   * Fields are filled by position, not name: tabLayout becomes headerInclude, tabContentInclude
   * becomes bodyInclude, actionedInclude2 becomes footerInclude, actionedInclude becomes
   * secondInclude, tabContent becomes firstInclude and tabLayout2 becomes tabLayout.
   */
  protected MissionEntityDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group bodyGroup, ImageTextBinding2 actionedInclude,
      EntityErrorBinding tabContent, AssessmentHeaderBinding tabLayout, MissionEntityDetailsBinding2
      tabContentInclude, RecyclerViewTextBinding actionedInclude2, TabLayout tabLayout2, TabItem
      reviewedTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = tabLayout;
    this.bodyInclude = tabContentInclude;
    this.footerInclude = actionedInclude2;
    this.secondInclude = actionedInclude;
    this.firstInclude = tabContent;
    this.tabLayout = tabLayout2;
  }

  public abstract void setDetails(@Nullable MissionEntityDetailsVo details);

  @Nullable
  public MissionEntityDetailsVo getDetails() {
    return mDetails;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  public abstract void setViewModel(@Nullable MissionEntityDetailsFragmentViewModel viewModel);
}
