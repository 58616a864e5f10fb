/*
 * Shows a learner header for a form value. The learner picture goes to avatarImage, the short name
 * to titleText and the learner name to descriptionText. When the picture URI is empty the avatar
 * is made INVISIBLE and the short name VISIBLE, and the reverse when a URI exists. setFormData
 * sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings writes all three views whenever
 * either bit is set.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.vos.coaching.FormData;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.recyclerview.ListRecyclerView;
import com.splunk.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FormDataItemBindingImpl extends FragmentCoachingReviewOptionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close button and the options list are found by id at slots 4 and 5 of the 6-entry
        // array; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.optionsRecyclerView, 5);
    }
    // views
    private final ConstraintLayout rootLayout;
    // runtime flags
    private long mDirtyFlags = -1L;

    public FormDataItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FormDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here must match the slots mapBindings assigns to this layout, with the order
        // of arguments fixed by the parent's fields.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[4]
            , (ListRecyclerView) bindings[5]
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; setFormData uses bit 0x1, and executeBindings
                // tests both with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 43 is accepted; any other id returns false.
        if (43 == variableId) {
            setFormData((FormData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormData(FormData FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            // Set under the lock executeBindings takes, so a value set during a pass is bound on
            // the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps later changes pending for
            // another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // formData
        FormData formData = this.mFormData;
        // formData.getLearnerPic()
        String formDataLearnerPic = null;
        // TextUtils.isEmpty(formData.getLearnerPic())
        boolean textUtilsIsEmptyFormDataLearnerPic = false;
        // TextUtils.isEmpty(formData.getLearnerPic()) ? View.INVISIBLE : View.VISIBLE
        int textUtilsIsEmptyFormDataLearnerPicViewINVISIBLEViewVISIBLE = 0;
        // TextUtils.isEmpty(formData.getLearnerPic()) ? View.VISIBLE : View.INVISIBLE
        int textUtilsIsEmptyFormDataLearnerPicViewVISIBLEViewINVISIBLE = 0;
        // formData.getShortName()
        String formDataShortName = null;
        // formData.getLearnerName()
        String formDataLearnerName = null;


        // Example: a learner picture "" makes the avatar INVISIBLE and titleText VISIBLE, while a
        // non-empty URI does the reverse.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null form value leaves all three strings null, so it is treated like an empty
                // picture and both texts are cleared.
                if (formData != null) {
                    // read formData.getLearnerPic()
                    formDataLearnerPic = formData.getLearnerPic();
                    // read formData.getShortName()
                    formDataShortName = formData.getShortName();
                    // read formData.getLearnerName()
                    formDataLearnerName = formData.getLearnerName();
                }


                // read TextUtils.isEmpty(formData.getLearnerPic())
                textUtilsIsEmptyFormDataLearnerPic = TextUtils.isEmpty(formDataLearnerPic);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyFormDataLearnerPic) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(formData.getLearnerPic()) ? View.INVISIBLE : View.VISIBLE
                textUtilsIsEmptyFormDataLearnerPicViewINVISIBLEViewVISIBLE = ((textUtilsIsEmptyFormDataLearnerPic) ? (View.INVISIBLE) : (View.VISIBLE));
                // read TextUtils.isEmpty(formData.getLearnerPic()) ? View.VISIBLE : View.INVISIBLE
                textUtilsIsEmptyFormDataLearnerPicViewVISIBLEViewINVISIBLE = ((textUtilsIsEmptyFormDataLearnerPic) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URI goes to the image helper before visibility is set, even when it is null or
            // empty.
            ImageViewExtKt.setImageUri(this.avatarImage, formDataLearnerPic);
            this.avatarImage.setVisibility(textUtilsIsEmptyFormDataLearnerPicViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, formDataShortName);
            // the short name stands in for the picture when there is none
            this.titleText.setVisibility(textUtilsIsEmptyFormDataLearnerPicViewVISIBLEViewINVISIBLE);
            // INVISIBLE rather than GONE on the two swapped views keeps their space, so
            // descriptionText stays in place either way.
            TextViewBindingAdapter.setText(this.descriptionText, formDataLearnerName);
        }
    }
}
