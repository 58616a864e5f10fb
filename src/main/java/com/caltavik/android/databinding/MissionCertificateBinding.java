/*
 * Binds a title, a review state, a visibility flag and a click listener to a mission certificate
 * summary row. Each setter stores its value in a base-binding field, sets one dirty bit, notifies
 * the property and requests a rebind; executeBindings then uses the snapshot of bits to decide
 * which views to refresh. The bits are 0x1 title, 0x2 listener, 0x4 review state, 0x8 visible flag
 * and 0x10 full invalidation. The action container is hidden unless the review state's
 * getFormDataSage result exists and its showCertificate(title) check passes. A tap on the
 * container forwards that same result to the listener.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.basebottomsheet.LearnerFormListener;
import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.reviewer.mission.details.MissionDetailBindings;
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;
import com.caltavik.felix.beans.enity.form.FormData;
import com.splunk.android.R;

public class MissionCertificateBinding extends MissionCertificateBaseBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1;
    /**
     * Created once in the constructor and attached to the action container only on a full
     * invalidation (bit 0x10), so later rebinds keep the same listener object.
     */
    private final View.OnClickListener certificateClickListener;

    static {
        viewIdToIndex.put(R.id.scoreTitleTv, 5);
        viewIdToIndex.put(R.id.view3, 6);
        viewIdToIndex.put(R.id.filledParametersTitleTv, 7);
        viewIdToIndex.put(R.id.certificateAchievedIv, 8);
        viewIdToIndex.put(R.id.certificateAchievedMessageTv, 9);
        viewIdToIndex.put(R.id.certificateArrowIv, 10);
    }

    public MissionCertificateBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: slots 0 to 4 are views with no id entry, and slots 5 to 10 come from the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdToIndex));
    }
    private MissionCertificateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[6]
            );
        this.actionContainer.setTag(null);
        this.valueText.setTag(null);
        this.footer.setTag(null);
        this.dateText.setTag(null);
        this.summaryLayout.setTag(null);
        setRootTag(root);
        // Created after the super call and before invalidateAll, so it exists when the first
        // executeBindings attaches it. It is given this object as its callback, with id 1.
        this.certificateClickListener = new ClickListener(this, 1);
         invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which falls inside every mask used in executeBindings, so every view
            // is refreshed, including the click listener.
            dirtyFlags = 16;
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
        // Ids 36, 5, 41 and 26 select the title, listener, review state and visible setters; any
        // other id returns false. The casts throw if a value of the wrong type arrives under a
        // known id.
        if (36 == variableId) {
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setListener((LearnerFormListener) variable);
        }
        else if (41 == variableId) {
            setReviewState((SubmissionReviewModelState) variable);
        }
        else if (26 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable LearnerFormListener listener) {
        // Only bit 0x2 is set, and no mask in executeBindings includes it, because the listener is
        // read at click time rather than bound to a view.
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean visible) {
        // Stored in the enabled field; it feeds only the score and filled-parameter bindings.
        this.enabled = visible;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        // Stored in the text field. A title change also re-runs the showCertificate check, because
        // that check takes the title as input.
        this.text = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setReviewState(@Nullable SubmissionReviewModelState reviewState) {
        this.submissionState = reviewState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        {
                LearnerFormListener listenerCallback = this.listener;
                SubmissionReviewModelState reviewStateReviewState = this.submissionState;

                boolean listenerCurrentWrapperJavaLangObjectNull = (listenerCallback) != (null);
                boolean reviewStateJavaLangObjectNull_1 = (reviewStateReviewState) != (null);

                boolean ListenerCurrentWrapperJavaLangObjectNullReviewStateJavaLangObjectNull = (listenerCurrentWrapperJavaLangObjectNull) && (reviewStateJavaLangObjectNull_1);

                if(ListenerCurrentWrapperJavaLangObjectNullReviewStateJavaLangObjectNull) {

                    listenerCallback.onFormDataChanged(reviewStateReviewState.getFormDataSage());
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleTitle = this.text;
        SubmissionReviewModelState reviewStateReviewState = this.submissionState;
        Boolean visible = this.enabled;
        FormData reviewStateFormData = null;
        int certificateVisibility = View.VISIBLE;

        // 0x1d is every bit except the listener bit, so any change that affects the text views
        // enters this block.
        if((dirtyFlags & 0x1dL) != (0)) {
            // 0x15 covers title, review state and full invalidation, which are the inputs of the
            // certificate check. Example: a review state with no getFormDataSage result leaves
            // showCertificate false, so the container is GONE. A result whose
            // showCertificate(title) returns true keeps it VISIBLE. The 0x20 and 0x40 bits only
            // record which branch was taken.
            if((dirtyFlags & 0x15L) != (0)) {
                com.caltavik.android.vos.coaching.FormData reviewStateReviewStateFormDataSage = null;
                if(reviewStateReviewState != null) {
                        reviewStateReviewStateFormDataSage = reviewStateReviewState.getFormDataSage();
                }
                boolean showCertificate = false;
                if((reviewStateReviewStateFormDataSage) != (null)) {
                        showCertificate = reviewStateReviewStateFormDataSage.showCertificate(titleTitle);
                }
                if(showCertificate) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(!showCertificate) {
                        certificateVisibility = View.GONE;
                }
            }
            // The plain form data is read separately from the getFormDataSage result; the two are
            // different FormData types.
            if(reviewStateReviewState != null) {
                    reviewStateFormData = reviewStateReviewState.getFormData();
            }
        }
        if((dirtyFlags & 0x10L) != (0)) {
            this.actionContainer.setOnClickListener(certificateClickListener);
        }
        if((dirtyFlags & 0x15L) != (0)) {
            this.actionContainer.setVisibility(certificateVisibility);
        }
        if((dirtyFlags & 0x1dL) != (0)) {
            MissionDetailBindings.bindFilledParameterCount(valueText, reviewStateFormData, visible, titleTitle);
            MissionDetailBindings.bindScore(dateText, reviewStateFormData, visible, titleTitle);
        }
        // 0x14 means a review state change or full invalidation; the visible flag and title do not
        // affect footer or summary visibility.
        if((dirtyFlags & 0x14L) != (0)) {
            MissionDetailBindings.bindReviewedVisibility(footer, reviewStateFormData);
            MissionDetailBindings.bindReviewedVisibility(summaryLayout, reviewStateFormData);
        }
    }

}
