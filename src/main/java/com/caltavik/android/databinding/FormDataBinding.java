/*
 * Fills a form summary block from two variables: a FormData, set through setData with id 16, and a
 * subtitle string, set through setSubtitle with id 70. Each setter stores its value in an
 * inherited field, sets its own dirty bit and asks for a rebind. executeBindings checks masks that
 * combine each setter's bit with the invalidateAll bit, so a new subtitle does not re-run the form
 * adapters and new form data does not reset the subtitle. The divider is shown only for form data
 * that has a reviewed date.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormData;
import com.caltavik.android.widgets.form.FormBindings;
import com.splunk.android.R;

public class FormDataBinding extends FormDetailBinding {

    private final LinearLayout rootLayout;
    private final AppCompatTextView nameText;

    /**
     * Bit 1 means data was set, 2 means the subtitle was set, and 4 means a full rebind. Bits 8 to
     * 64 are only set on the local copy in executeBindings.
     */
    private long mDirtyFlags;

    public FormDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 6, 7 and 8 are found through sViewsWithIds, while 0 and 1 are the root and
        // the name text kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FormDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5], (View) bindings[3]
                , (View) bindings[7]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.headerText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setData(FormData data) {
        this.formData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        // The value goes into the inherited title field, which executeBindings reads back as
        // subtitle.
        this.title = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so only bit 4 remains, and it falls inside both mask 5
            // and mask 6.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 16 and 70 must match the ids passed to notifyPropertyChanged in the two setters.
        if (16 == variableId) {
            setData((FormData) variable);
        } else if (70 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView21, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.textView25, 8);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean hasData = false;
        boolean isReviewed = false;
        int dividerVisibility = 0;
        FormData formData = this.formData;
        String subtitle = this.title;

        // Mask 5 is 1 or 4: the data was set or everything was invalidated.
        if ((dirtyFlags & 5) != 0) {
            if (formData != null) {
                hasData = true;
            }
            if ((dirtyFlags & 5) != 0) {
                if (hasData) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }

        // Bit 64 is set only when hasData is true, so getReviewedOn is called only for non-null
        // data.
        if ((dirtyFlags & 64) != 0) {
            if ((formData != null ? formData.getReviewedOn() : null) != null) {
                isReviewed = true;
            }
        }

        if ((dirtyFlags & 5) != 0) {
            if (hasData && isReviewed) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }

            // Example: data present with reviewedOn null gives isReviewed false, so the divider is
            // GONE; both must hold for VISIBLE.
            dividerVisibility = (hasData && isReviewed) ? View.VISIBLE : View.GONE;
        }

        // Mask 6 is 2 or 4, so setData on its own leaves nameText as it is.
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, subtitle);
        }

        if ((dirtyFlags & 5) != 0) {
            // The adapters also receive formData when it is null.
            FormBindings.bindHeaderText(this.headerText, formData);
            FormBindings.bindBodyText(this.bodyText, formData);
            FormBindings.bindFooterText(this.footerText, formData);
            this.divider.setVisibility(dividerVisibility);
        }
    }
}
