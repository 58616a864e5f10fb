/*
 * Binds a progress-summary card to an EntitySummaryProgressItem: setSummary stores the item and
 * flags it dirty, and executeBindings later copies its counts and title into the text views and
 * the progress view. The dirty bits are shared state guarded by the binding's monitor: 0x1 means
 * the summary changed and 0x2 means invalidateAll asked for a full pass. A pass snapshots and
 * clears the bits, reads the item once, derives the rank text and title visibility, then pushes
 * values to the views only if bit 0x1 or 0x2 was set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.hof.summary.EntitySummaryProgressItem;
import com.splunk.android.R;

public class EntityProgressBinding2 extends EntityProgressSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the subtitle has an id entry; slots 1 to 6 are filled by mapBindings without one.
        sViewsWithIds.put(R.id.subTitleTextView, 7);
    }
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1;

    public EntityProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EntityProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight slots from mapBindings: slot 0 is the root, and slots 1 to 7 go to the superclass
        // in its own parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.caltavik.android.widgets.EntityProgressView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared on each view once mapping has found it.
        this.subtitleText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.completedText.setTag(null);
        this.progressView.setTag(null);
        this.pendingText.setTag(null);
        this.totalText.setTag(null);
        this.titleText.setTag(null);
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
            // 0x2 is the full-pass bit, one above the single variable bit 0x1, so the 0x3 mask in
            // executeBindings matches either.
            mDirtyFlags = 0x2L;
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
        // 43 is the id of the summary variable; any other id returns false and stores nothing.
        if (43 == variableId) {
            setSummary((com.caltavik.android.modules.hof.summary.EntitySummaryProgressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before the bit is raised, so the pass scheduled by requestRebind reads
     * the new value; notifyPropertyChanged(43) tells listeners of this binding that the variable
     * changed.
     */
    public void setSummary(EntitySummaryProgressItem Summary) {
        this.mSummaryItem = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.caltavik.android.vos.entity.EntityVoLite entityVoLite = null;
        int summaryTotalCount = 0;
        int summaryCompletedCount = 0;
        int summaryPendingCount = 0;
        int javaLangObjectTitleTextVisibilityInt = 0;
        java.lang.String stringFormatRankTextResourcesGetSt = null;
        java.lang.String summaryTitle = null;
        boolean booleanIsEmptySummaryTitle = false;
        synchronized(this) {
            // Snapshot then clear: a setter that runs during this pass sets a fresh bit and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.modules.hof.summary.EntitySummaryProgressItem summary = this.mSummaryItem;
        // True when the summary changed or a full pass was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null summary the counts stay 0, the entity stays null and the title null, so
            // the title ends up hidden and the rank text is formatted with 0.
            if(summary != null) {
                // read summary.completedCount
                summaryCompletedCount = summary.getCompletedCount();
                // read summary.entityVo
                entityVoLite = summary.getEntityVo();
                // read summary.totalCount
                summaryTotalCount = summary.getTotalCount();
                // read summary.title
                summaryTitle = summary.getTitle();
                // read summary.pendingCount
                summaryPendingCount = summary.getPendingCount();
            }


            // read TextUtils.isEmpty(summary.title)
            booleanIsEmptySummaryTitle = android.text.TextUtils.isEmpty(summaryTitle);
            // read String.format(getString(R.string.summary_user_rank), summary.pendingCount)
            stringFormatRankTextResourcesGetSt = java.lang.String.format(this.pendingText.getResources().getString(R.string.summary_user_rank), summaryPendingCount);
        // Bits 0x4 and 0x8 only record which branch of the title test was taken; nothing later in
        // this pass reads them.
        if((dirtyFlags & 0x3L) != 0) {
            if(booleanIsEmptySummaryTitle) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read TextUtils.isEmpty(summary.title) ? View.GONE : View.VISIBLE
        javaLangObjectTitleTextVisibilityInt = ((booleanIsEmptySummaryTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: title "Weekly" gives VISIBLE and "" or null gives GONE; a pendingCount of 3 is
        // formatted into the summary_user_rank string shown in pendingText.
        if ((dirtyFlags & 0x3L) != 0) {

                // The subtitle, completed and total texts are set through app binding helpers that
                // receive the raw counts or the entity read from the item.
                com.caltavik.android.modules.dashboard.DashboardBindings.bindMaxScore(this.subtitleText, summaryCompletedCount);
                com.caltavik.android.modules.entity.details.assessment.AssessmentBindings.bindSummaryPassingScore(this.completedText, entityVoLite);
                this.progressView.setMax(summaryCompletedCount);
                this.progressView.setMin(summaryTotalCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingText, stringFormatRankTextResourcesGetSt);
                com.caltavik.android.modules.dashboard.DashboardBindings.bindWhiteNumber(this.totalText, summaryTotalCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, summaryTitle);
                // GONE rather than INVISIBLE, so an empty title takes no space in the layout.
                this.titleText.setVisibility(javaLangObjectTitleTextVisibilityInt);
        }
    }
}
