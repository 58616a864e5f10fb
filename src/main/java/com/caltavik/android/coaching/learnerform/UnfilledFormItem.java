/*
 * Renderer for form items that have no answer and cannot be edited. It matches only
 * LearnerFormItemVO rows that are not filled, not NA and not editable, and shows them through the
 * unfilled-item layout in a BindingViewHolder.
 */
package com.caltavik.android.coaching.learnerform;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

public final class UnfilledFormItem extends LearnerFormItemRenderer {

    @Override
    public boolean matches(RecyclerRowItem<String> item, int position) {
        if (item instanceof LearnerFormItemVO) {
            LearnerFormItemVO formItem = (LearnerFormItemVO) item;
            // All three flags must be false. For example, an empty item marked NA, or an empty
            // item that is editable, is left for another renderer. Non-LearnerFormItemVO rows
            // never match.
            return !formItem.isFilled() && !formItem.getNa() && !formItem.getEditable();
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // No bind override here, so binding falls to LearnerFormItemRenderer.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.learner_unfilled_form_item,
                parent,
                false
        );
        return new BindingViewHolder(binding);
    }
}
