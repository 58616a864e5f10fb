/*
 * Binds a gamification entity and a course map onto a card holding a progress bar, two texts and
 * two buttons, mostly through static helpers in DashboardBindings. Each setter stores its value,
 * ORs a dirty bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views that depend on what changed. The entity
 * feeds every view, while the course map only feeds the topic count text, so a course-map change
 * alone touches just detailText.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.splunk.android.R;

public class ActionButtonBindingImpl extends ActionButtonBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the barrier's view id to slot 6 of the 7-slot bindings array; mapBindings fills slots 0
     * to 5 without an entry in this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButtonBarrier, 6);
    }

    // 0x1: gamification entity, 0x2: course map, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    public ActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag each view carried for mapBindings once the view sits in its field; the
        // barrier, found by id, is not in this list.
        this.progressView.setTag(null);
        this.primaryText.setTag(null);
        this.primaryButton.setTag(null);
        this.card.setTag(null);
        this.secondaryButton.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so a full invalidation re-runs the
                // entity-driven and the course-map-driven bindings.
                mDirtyFlags = 4;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so field changes never ask for a rebind
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 11 is the gamification entity and 9 the course map. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (11 == variableId) {
            setGamificationEntity((GamificationEntityVO) variable);
        }
        else if (9 == variableId) {
            setCourseMap((CourseMapVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseMap(CourseMapVo CourseMapVo) {
        this.courseMap = CourseMapVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 9, the same id setVariable maps to the course map, before
        // asking for a rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setGamificationEntity(GamificationEntityVO GamificationEntity) {
        this.gamificationEntity = GamificationEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a setter called during the bind
            // marks a fresh change for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.entity.GamificationEntityVO gamificationEntity = this.gamificationEntity;
        boolean gamificationEntityStatusIsCompleted = false;
        com.caltavik.android.vos.entity.CourseMapVo courseMapVo = this.courseMap;
        if ((dirtyFlags & 0x7L) != 0) {

            // Only an entity change (0x1) or a full invalidation (0x4) re-reads the status. A
            // course-map change alone (0x2) skips this read and also skips every block below that
            // uses the result.
            if ((dirtyFlags & 0x5L) != 0) {
                if (gamificationEntity != null) {
                    // read gamificationEntity.status
                    com.caltavik.android.database.enums.EntityStatus gamificationEntityStatus = gamificationEntity.getStatus();


                    // A null entity or a null status keeps the completed flag false.
                    if (gamificationEntityStatus != null) {
                        // read gamificationEntity.status.isCompleted()
                        gamificationEntityStatusIsCompleted = gamificationEntityStatus.isCompleted();
                    }
                }
            }
            // Bit 0x10 records the completed branch, which alone lets canReattempt be read below;
            // 0x8 records the other branch.
            if((dirtyFlags & 0x5L) != 0) {
                if(gamificationEntityStatusIsCompleted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        boolean ifCondition = false;

        if ((dirtyFlags & 0x10L) != 0) {



            if (gamificationEntity != null) {
                // read gamificationEntity.canReattempt()
                ifCondition = gamificationEntity.canReattempt();
            }

        }
        int gamificationEntityStatusCompletedGoneGoneVISIBLEELSEGONE = 0;

        // Worked case: an entity that is completed and can be reattempted gives ifCondition true,
        // so primaryButton becomes VISIBLE. A completed entity that cannot be reattempted, or any
        // entity not completed, gives GONE.
        if((dirtyFlags & 0x5L) != 0) {

                if(!gamificationEntityStatusIsCompleted) {
                    ifCondition = false;
                }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(ifCondition) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                // shown only for completed entities that can be reattempted
                gamificationEntityStatusCompletedGoneGoneVISIBLEELSEGONE = ifCondition ? View.VISIBLE : View.GONE;
        }
        // These helpers all receive the entity, which may be null, and run only when the entity
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            com.caltavik.android.modules.dashboard.DashboardBindings.bindProgress(this.progressView, gamificationEntity);
            com.caltavik.android.modules.dashboard.DashboardBindings.bindCompletionPercentage(this.primaryText, gamificationEntity);
            com.caltavik.android.modules.dashboard.DashboardBindings.bindCourseButtonText(this.secondaryButton, gamificationEntity);
            com.caltavik.android.modules.dashboard.DashboardBindings.bindButtonVisibility(this.secondaryButton, gamificationEntity);
            this.primaryButton.setVisibility(gamificationEntityStatusCompletedGoneGoneVISIBLEELSEGONE);
        }
        // The topic count needs both values, so it runs when any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {

            com.caltavik.android.modules.dashboard.DashboardBindings.bindCourseTopicCount(this.detailText, courseMapVo, gamificationEntity);
        }
    }
}
