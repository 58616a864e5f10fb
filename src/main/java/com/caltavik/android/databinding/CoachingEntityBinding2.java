/*
 * Binds a CoachingEntityVo to a row layout: the title text, a subtitle built from the closed_count
 * string and the number of items, and a rotation of the image view that follows the expanded flag.
 * setEntity (or setVariable id 43) stores the entity, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2, and executeBindings refreshes all three views whenever either bit is
 * set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.session.CoachingEntityVo;
import com.splunk.android.R;

public class CoachingEntityBinding2 extends CoachingEntityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Both are null, so mapBindings fills all four slots from the views' binding tags and none by
    // id.
    sViewsWithIds = null;
  }

  public CoachingEntityBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CoachingEntityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.subtitleText.setTag(null);
    this.avatarImage.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int index) {
    // No fields are observed, so edits made inside the entity after it is set don't show until
    // setEntity or invalidateAll runs again.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 43 is accepted; any other id returns false and leaves the entity unchanged.
    if (43 == variableId) {
      this.setEntity((com.caltavik.android.vos.coaching.session.CoachingEntityVo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntity(CoachingEntityVo Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a setEntity during this pass schedules a
      // new one.
      mDirtyFlags = 0;
    }
    com.caltavik.android.vos.coaching.session.CoachingEntityVo entity = this.mEntity;
    java.lang.String entityTitle = null;
    boolean entityExpanded = false;
    int androidDatabindingRepeaterGetFloatNullCompatRotationFloat0FloatNullCompatNegative1 = 0;
    java.lang.String entityItemsSizeStringFormatClosedCount = null;
    java.util.List<com.caltavik.android.vos.coaching.session.CoachingSessionVo> entityItems = null;
    int entityItemsSize = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null entity leaves title null, expanded false and items null, so the row binds with no
      // title, rotation 90 and a count of 0.
      if(entity != null) {
        // read entity.title
        entityTitle = entity.getTitle();
        // read entity.expanded
        entityExpanded = entity.isExpanded();
        // read entity.items
        entityItems = entity.getItems();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(entityExpanded) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // Expanded gives -90 and collapsed gives 90 degrees; the int is widened to float when
        // passed to setRotation.
        androidDatabindingRepeaterGetFloatNullCompatRotationFloat0FloatNullCompatNegative1 = entityExpanded ? -90 : 90;

      // Null items count as 0 instead of failing.
      if(entityItems != null) {
        // read entity.items.size()
        entityItemsSize = entityItems.size();
      }


        // For example, 5 items formats closed_count with 5; the string is read through titleText's
        // resources but set on subtitleText.
        entityItemsSizeStringFormatClosedCount = java.lang.String.format(titleText.getResources().getString(R.string.closed_count), entityItemsSize);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, entityItemsSizeStringFormatClosedCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityTitle);
      // View.setRotation exists only from API 11, hence the guard on the build SDK level.
      if(getBuildSdkInt() >= 11) {

          this.avatarImage.setRotation(androidDatabindingRepeaterGetFloatNullCompatRotationFloat0FloatNullCompatNegative1);
      }
    }
  }

}
