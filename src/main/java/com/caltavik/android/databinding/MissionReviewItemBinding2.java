/*
 * Binds a mission review card to a MissionReviewVo. setItem stores the item, sets bit 0x1 and
 * schedules a rebind, and executeBindings hands the item or its fields to view helpers. The
 * ReviewDetailsPresenter helpers receive the whole item for videoLength, thumbnail and titleText.
 * statusIcon gets the submission URL with the mission placeholder, and subtitleText gets the
 * title. Full invalidation uses bit 0x2, so setting the item or invalidating rebinds all five
 * views.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.review.MissionReviewVo;
import com.splunk.android.R;

public class MissionReviewItemBinding2 extends MissionReviewBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slot 6 is found by id. The other slots are the root and views located through their
     * binding tags, seven slots in all.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.videoLength, 6);
    }

    /**
     * Held in this class rather than the superclass and filled from slot 5 in the constructor.
     */
    private final AppCompatTextView videoLength;

    /**
     * -1 makes the first pass see both bits and bind every view.
     */
    private long dirtyFlags = -1;
    public MissionReviewItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private MissionReviewItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.videoLength = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        // Each bound view's binding tag is cleared once it has been mapped.
        this.videoLength.setTag(null);
        this.card.setTag(null);
        this.thumbnail.setTag(null);
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; setItem uses 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 43 is accepted; other ids return false, and a non-MissionReviewVo value throws
        // ClassCastException.
        if (43 == variableId) {
            setItem((com.caltavik.android.vos.mission.review.MissionReviewVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setItem during the pass triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltavik.android.vos.mission.review.MissionReviewVo missionReview = null;
        String missionReview_title = null;
        String cardTitle = null;
        String missionReview_submissionUrl = null;

        // Read outside the lock; a concurrent setItem sets 0x1 again and schedules another rebind.
        missionReview = this.missionReview;
        long dirtyFlagsNew = 0;
        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so all five views are
        // rebound. Right after a pass the flags are 0 and nothing is touched.
        dirtyFlagsNew = dirtyFlags & 0x3L;
        if (dirtyFlagsNew != 0) {

            // A null item leaves the title and URL null, while the presenter helpers still receive
            // the null item.
            if(missionReview != null) {
                missionReview_title = missionReview.getTitle();
                missionReview_submissionUrl = missionReview.getSubmissionUrl();
            }

            // The title becomes the text of subtitleText.
            cardTitle = missionReview_title;
        }
        if ((dirtyFlagsNew & 0x3L) != 0) {
            // Every helper runs on each rebind, whether the item changed or the whole binding was
            // invalidated.
            com.caltavik.android.reviewer.mission.review.presenter.ReviewDetailsPresenter.bindScheduledText(this.videoLength, missionReview);
            com.caltavik.android.reviewer.mission.review.presenter.ReviewDetailsPresenter.bindStatusImage(this.thumbnail, missionReview);
            com.caltavik.android.widgets.ImageViewExtKt.setImageUriWithPlaceholder(this.statusIcon, missionReview_submissionUrl, com.caltavik.android.widgets.PlaceholderImages.getMissionPlaceholder());
            com.caltavik.android.reviewer.mission.review.presenter.ReviewDetailsPresenter.bindDueDate(this.titleText, missionReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, cardTitle);
        }
    }

    public void setItem(MissionReviewVo Item) {
        this.missionReview = Item;
        synchronized(this) {
            // OR keeps a pending full invalidation (0x2).
            dirtyFlags |= 0x1L;
        }
        // 43 is the id setVariable routes here, so observers see the new item.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}
