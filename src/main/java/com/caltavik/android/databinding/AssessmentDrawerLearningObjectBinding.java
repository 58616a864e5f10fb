/*
 * Turns one drawer item into the look of a row. The background color follows the selection flag
 * and the primary text shows the points. The visibility of three icons and of the title text
 * follows visitLater, attempted, completionState and whether the item's learning object state is
 * completed. The constructor maps eight views and schedules the first bind, and setItem stores a
 * new item and schedules another. Each executeBindings() pass takes the pending flags under the
 * lock, recomputes every value from the current item and writes all views, handing the arrow icon
 * and the secondary text to AssessmentDrawerBindings with the whole item.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.content.detail.fragment.drawer.AssessmentDrawerBindings;
import com.caltavik.android.modules.vos.AssessmentDrawerLearningObject;
import com.splunk.android.R;

/**
 * Binds one AssessmentDrawerLearningObject to a drawer row. Dirty bit 0x1 means the item was
 * replaced and 0x2 means a full rebind. Every other bit is set only on the local copy inside executeBindings().
 */
public class AssessmentDrawerLearningObjectBinding extends TextPairBinding2 {

    /**
     * No included layouts and no views looked up by id are declared, so mapBindings fills the
     * eight slots only from the layout's bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout drawerLayout;
    private final AppCompatImageView iconStart;
    private final AppCompatImageView iconCheck;
    private final AppCompatImageView iconLocked;
    private final AppCompatImageView iconArrow;
    private final AppCompatTextView titleText;
    /**
     * Starts with all bits set, so the row counts as dirty until the constructor's invalidateAll() replaces
     * the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AssessmentDrawerLearningObjectBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7; the private constructor reads every one of them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AssessmentDrawerLearningObjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange always returns false and only
        // setItem or invalidateAll() triggers a rebind.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
        );
        // Index 0 is the root layout, 1 to 4 are the four icons and 7 is the title; 5 and 6 went
        // to the superclass as secondary and primary.
        this.drawerLayout = (ConstraintLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.iconStart = (AppCompatImageView) bindings[1];
        this.iconStart.setTag(null);
        this.iconCheck = (AppCompatImageView) bindings[2];
        this.iconCheck.setTag(null);
        this.iconLocked = (AppCompatImageView) bindings[3];
        this.iconLocked.setTag(null);
        this.iconArrow = (AppCompatImageView) bindings[4];
        this.iconArrow.setTag(null);
        this.titleText = (AppCompatTextView) bindings[7];
        this.titleText.setTag(null);
        // primary and secondary are superclass fields filled from indices 6 and 5, so their tags
        // are cleared here like those of the views this class keeps.
        this.primary.setTag(null);
        this.secondary.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the bind it schedules reads all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings() pass, and again after each
            // setItem until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing because every test in executeBindings() uses 0x3, so 0x2 alone
            // already covers all views.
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
        // Only id 43 is accepted; any other id returns false and leaves the item unchanged. A
        // value of another type makes the cast throw ClassCastException.
        if (43 == variableId) {
            setItem((AssessmentDrawerLearningObject) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null item is allowed: executeBindings() then treats every flag as false and the points as
     * null, and passes null to both AssessmentDrawerBindings calls.
     */
    public void setItem(AssessmentDrawerLearningObject Item) {
        this.mItemVo = Item;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll(), so a queued full rebind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setItem that arrives during this
        // pass sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanSelected = false;
        int colorRBgJavaLangObjectNullWhite = 0;
        AssessmentDrawerLearningObject itemVo = this.mItemVo;
        java.lang.String itemPoints = null;
        boolean booleanVisitLater = false;
        CompletionState itemCompletionState = null;
        boolean booleanAttempted = false;
        boolean itemCompletionStateCorrect = false;
        int booleanLearningObjectViewVISIBLEViewGONE = 0;
        LearningObjectState itemLearningObjectState = null;
        boolean booleanCompleted = false;
        boolean booleanNotCompleted = false;
        boolean booleanAttemptedNotVisitLater = false;
        boolean booleanVisitLaterAndAttempted = false;
        boolean booleanVisitLaterNotCompleted = false;
        int iconCheckVisibility = 0;
        boolean booleanVisitLaterAttemptedNotCompleted = false;
        boolean booleanStartVisible = false;
        int iconStartVisibility = 0;
        int titleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every flag stays false and itemPoints stays null, so the row gets
            // the white background and iconStart, iconCheck, iconLocked and the title all end up
            // GONE.
            if (itemVo != null) {
                // read itemVo.selected
                booleanSelected = itemVo.isSelected();
                // read itemVo.visitLater
                booleanVisitLater = itemVo.getVisitLater();
                // read itemVo.completionState
                itemCompletionState = itemVo.getCompletionState();
                // read itemVo.attempted
                booleanAttempted = itemVo.isAttempted();
                // read itemVo.points
                itemPoints = itemVo.getPoints();
            }
            // Inside this block the test always holds; each such branch records the chosen case as
            // a higher bit in the local copy only, and later blocks test those bits.
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanSelected) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // visitLater sets 0x200, which makes the block below read the learning object
                // state early; without it that read waits for the 0xa0000 block.
                if (booleanVisitLater) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x800 marks attempted, and the block at 0x800 turns it into !visitLater.
                if (booleanAttempted) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read itemVo.selected ? @color/assessment_drawer_lo_selected_bg : @color/white
            colorRBgJavaLangObjectNullWhite = (booleanSelected) ? ViewDataBinding.getColorFromResource(this.drawerLayout, R.color.assessment_drawer_lo_selected_bg) : ViewDataBinding.getColorFromResource(this.drawerLayout, R.color.white);

            // read itemVo.completionState == CORRECT
            itemCompletionStateCorrect = (itemCompletionState) == (CompletionState.CORRECT);
            if ((dirtyFlags & 0x3L) != 0) {
                // The same result drives iconLocked: it is VISIBLE only when completionState
                // equals CORRECT, and GONE for any other state or for null.
                if (itemCompletionStateCorrect) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }

            booleanLearningObjectViewVISIBLEViewGONE = (itemCompletionStateCorrect) ? View.VISIBLE : View.GONE;
        }
        // Computed only for an attempted item; otherwise it stays false. Example: attempted with
        // visitLater false gives true here.
        if ((dirtyFlags & 0x800L) != 0) {
            // read !itemVo.getVisitLater()
            booleanAttemptedNotVisitLater = !booleanVisitLater;
        }
        // With visitLater false this block is skipped, so booleanNotCompleted stays false until
        // the 0xa0000 block recomputes it.
        if ((dirtyFlags & 0x200L) != 0) {
            if (itemVo != null) {
                // read itemVo.learningObjectState
                itemLearningObjectState = itemVo.getLearningObjectState();
            }
            if (itemLearningObjectState != null) {
                // read itemVo.learningObjectState.completed
                booleanCompleted = itemLearningObjectState.isCompleted();
            }
            // read !itemVo.learningObjectState.completed
            booleanNotCompleted = !booleanCompleted;
        }
        // True only when visitLater and attempted are both true; a true result sets 0x20000, which
        // later forces a read of the learning object state.
        if ((dirtyFlags & 0x3L) != 0) {
            // read itemVo.visitLater ? itemVo.attempted : false
            booleanVisitLaterAndAttempted = (booleanVisitLater) ? booleanAttempted : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanVisitLaterAndAttempted) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read itemVo.visitLater ? !itemVo.learningObjectState.completed : false
            booleanVisitLaterNotCompleted = (booleanVisitLater) ? booleanNotCompleted : false;
            // read itemVo.attempted ? !itemVo.getVisitLater() : false
            if (!booleanAttempted) {
                // Together with the block at 0x800 this yields attempted && !visitLater; attempted
                // false forces false whatever visitLater is.
                booleanAttemptedNotVisitLater = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanVisitLaterNotCompleted) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanAttemptedNotVisitLater) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // iconCheck shows only when visitLater is true and the learning object state read
            // above is not completed.
            iconCheckVisibility = (booleanVisitLaterNotCompleted) ? View.VISIBLE : View.GONE;
        }
        // 0xa0000 is 0x20000 (visitLater and attempted) plus 0x80000 (attempted and not
        // visitLater), so this read happens whenever attempted is true. A null state falls back to
        // booleanCompleted, which is false unless the earlier read found a completed state, so a
        // missing state counts as not completed.
        if ((dirtyFlags & 0xa0000L) != 0) {
            if (itemVo != null) {
                // read itemVo.learningObjectState
                itemLearningObjectState = itemVo.getLearningObjectState();
            }
            // read !itemVo.learningObjectState.completed
            booleanNotCompleted = !(itemLearningObjectState != null ? itemLearningObjectState.isCompleted() : booleanCompleted);
        }
        // Example: visitLater, attempted and not completed gives title VISIBLE and iconStart GONE;
        // attempted, not visitLater and not completed gives iconStart VISIBLE and title GONE; once
        // the state is completed both are GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (itemVo.visitLater && itemVo.attempted) ? !itemVo.learningObjectState.completed : false
            booleanVisitLaterAttemptedNotCompleted = (booleanVisitLaterAndAttempted) ? booleanNotCompleted : false;
            // read (itemVo.attempted && !itemVo.getVisitLater()) ? !itemVo.learningObjectState.completed : false
            booleanStartVisible = (booleanAttemptedNotVisitLater) ? booleanNotCompleted : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanVisitLaterAttemptedNotCompleted) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanStartVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            titleVisibility = (booleanVisitLaterAttemptedNotCompleted) ? View.VISIBLE : View.GONE;
            iconStartVisibility = (booleanStartVisible) ? View.VISIBLE : View.GONE;
        }
        // All views are written together whenever 0x1 or 0x2 was set, so no view keeps a value
        // from an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.drawerLayout, Converters.convertColorToDrawable(colorRBgJavaLangObjectNullWhite));
            this.iconStart.setVisibility(iconStartVisibility);
            this.iconCheck.setVisibility(iconCheckVisibility);
            this.iconLocked.setVisibility(booleanLearningObjectViewVISIBLEViewGONE);
            AssessmentDrawerBindings.bindVisibility(this.iconArrow, itemVo);
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.primary, itemPoints);
            AssessmentDrawerBindings.bindText(this.secondary, itemVo);
        }
    }
}
