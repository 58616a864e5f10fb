/*
 * Shows one coaching entity row: a count of active items, the entity title, a subtitle, a schedule
 * text and an icon rotated by expanded state. The subtitle is shown only when the entity type is
 * performance-evaluation coaching. setEntity stores the entity, raises dirty bit 0x1 and requests
 * a rebind. executeBindings then reads every entity field once, derives the display values and
 * pushes them to the views in one pass. A null entity yields a null title, zero items, a GONE
 * subtitle and a 90 degree rotation.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class CoachingEntityBindingImpl extends CoachingSessionBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only entitySubtitle is found by id, in slot 6; slots 0 to 5 are found through their layout
   * tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.entitySubtitle, 6);
  }

  /**
   * Starts at -1 so the first pass is pending; 0x1 marks a new entity and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public CoachingEntityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CoachingEntityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the superclass constructor's parameter order, while the slot numbers
    // come from the layout tags and the sViewsWithIds entry.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (android.widget.LinearLayout) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    this.title.setTag(null);
    this.icon.setTag(null);
    this.subtitle.setTag(null);
    this.status.setTag(null);
    this.date.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR: 0x2 alone is enough to pass the 0x3 test in executeBindings.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (43 == variableId) {
      setEntity((com.caltavik.android.vos.coaching.session.CoachingEntityVo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntity(
      com.caltavik.android.vos.coaching.session.CoachingEntityVo Entity) {
    this.mCoachingEntity = Entity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int entityViewVisibility = 0;
    boolean entityIsExpanded = false;
    int imageViewRotation30 = 0;
    java.util.List<com.caltavik.android.vos.coaching.session.CoachingSessionVo> entityItems = null;
    java.lang.String entityItemsSizeInt44 = null;
    java.lang.String entityTitle = null;
    // Copying and clearing under the lock means a setEntity that races with this pass leaves its
    // 0x1 bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean entityItemsSize24 = false;
    com.caltavik.android.vos.coaching.session.CoachingEntityVo entity = this.mCoachingEntity;
    com.caltavik.android.database.enums.EntityType entityEntityType = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (entity != null) {
        // read entity.title
        entityTitle = entity.getTitle();
        // read entity.expanded
        entityIsExpanded = entity.isExpanded();
        // read entity.items
        entityItems = entity.getItems();
        // read entity.entityType
        entityEntityType = entity.getEntityType();
      }

      if ((dirtyFlags & 0x3L) != 0) {
        // The extra bits only record, in this local copy, which branch of the expanded test was
        // taken; the view update below tests only 0x3.
        dirtyFlags |= entityIsExpanded ? 0x20L : 0x10L;
      }
      // read entity.expanded ? -90f : 90f
      imageViewRotation30 = (entityIsExpanded) ? -90 : 90;
      // read entity.entityType == EntityType.PERFORMANCE_EVALUATION_COACHING
      entityItemsSize24 = entityEntityType
          == com.caltavik.android.database.enums.EntityType.PERFORMANCE_EVALUATION_COACHING;
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= entityItemsSize24 ? 0x8L : 0x4L;
      }
      // read entity.items.size()
      int entityItemsSizeInt4 = (entityItems != null) ? entityItems.size() : 0;
      // read entity.entityType == EntityType.PERFORMANCE_EVALUATION_COACHING ? View.VISIBLE : View.GONE
      entityViewVisibility = (entityItemsSize24) ? android.view.View.VISIBLE : android.view.View.GONE;
      // read String.format(activeCountText.getResources().getString(R.string.active_count), entity.items.size())
      entityItemsSizeInt44 = java.lang.String.format(
          this.title.getResources().getString(R.string.active_count), entityItemsSizeInt4);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The formatted count goes to the view in the title field, and the entity's own title goes
      // to status.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, entityItemsSizeInt44);
      this.subtitle.setVisibility(entityViewVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, entityTitle);
      // The entity is passed as is, possibly null, and ClosedEntityDelegate.bindScheduleText
      // decides what the date view shows.
      com.caltavik.android.reviewer.coaching.session.dashboard.actions.ClosedEntityDelegate.bindScheduleText(this.date, entity);
      // setRotation is called only when the build SDK is at least 11.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.icon.setRotation(imageViewRotation30);
      }
    }
  }
}
