/*
 * Binds a course entity screen: the entity's description goes through an HTML text adapter, and
 * the course map and gamification values are handed to an included progress-view binding. Each of
 * the three setters stores its value in a superclass field, sets its own dirty bit and requests a
 * rebind. executeBindings then updates only what those bits select, and it always finishes by
 * running the included binding so that binding's pending work is flushed. Changes inside the
 * included binding reach this class through onFieldChange.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.modules.entity.details.ModuleProgressView;
import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.splunk.android.R;

public class CourseProgressBinding extends EntityCourseFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots; the entity_course_progress_view layout is included inside
        // the root view (slot 0), and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"entity_course_progress_view"}
            , new int[] {2}
            , new int[] {R.layout.entity_course_progress_view});
        // Views looked up by resource id take slots 3 to 7; slot 1, the description text, is found
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.moduleProgressView, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.courseProgressViewBackground, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
    };
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 included binding changed, 0x2 gamification, 0x4 course map, 0x8 entity, 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public CourseProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable local field, the included binding at
        // local field id 0.
        super(bindingComponent, root, 1
            , (ActionButtonBinding2) bindings[2]
            , (LinearLayout) bindings[6]
            , (View) bindings[3]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (FragmentContainerView) bindings[7]
            , (ModuleProgressView) bindings[4]
            );
        // Registers the included binding as a child so it rebinds together with this one.
        this.setContainedBinding(this.courseProgressView);
        this.entityDescriptionTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with work left also counts as pending, since this class flushes it
        // during its own pass.
        if (this.courseProgressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x10L;
        }
        // Invalidating the child too makes the first pass, or a forced refresh, rebind the whole
        // tree.
        this.courseProgressView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseProgress((ActionButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseProgress(ActionButtonBinding2 CourseProgress, int fieldId) {
        // Field id 0 means the whole child changed; returning true lets the runtime schedule a
        // rebind, while any other field is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 11, 9 and 13 map to gamification, course map and entity; any other id returns false.
        if (11 == variableId) {
            setGamification((GamificationEntityVO) variable);
        }
        else if (9 == variableId) {
            setCourseMap((CourseMapVo) variable);
        }
        else if (13 == variableId) {
            setEntity((EntityVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseMap(@Nullable CourseMapVo CourseMap) {
        this.mCourseMap = CourseMap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setGamification(@Nullable GamificationEntityVO Gamification) {
        this.mGamificationEntity = Gamification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setEntity(@Nullable EntityVo Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GamificationEntityVO Gamification = this.mGamificationEntity;
        CourseMapVo CourseMap = this.mCourseMap;
        EntityVo Entity = this.mEntity;
        java.lang.String entityDescription = null;

        // Mask 0x18 covers a new entity or a full invalidation; a null entity leaves the
        // description null, and null is still passed to the adapter.
        if ((dirtyFlags & 0x18L) != 0 && Entity != null) {
            entityDescription = Entity.getDescription();
        }

        // Example: after only setCourseMap the flags are 0x4, so this block runs, the gamification
        // and description blocks are skipped, and the child is still executed below.
        if ((dirtyFlags & 0x14L) != 0) {

            this.courseProgressView.setCourseMap(CourseMap);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.courseProgressView.setGamificationEntity(Gamification);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            DashboardBindings.bindHtmlText(this.entityDescriptionTextView, entityDescription);
        }
        // Runs the child's bindings now, so the values just set on it appear in the same frame.
        ViewDataBinding.executeBindingsOn(this.courseProgressView);
    }
}
