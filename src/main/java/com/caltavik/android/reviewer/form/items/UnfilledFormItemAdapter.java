/*
 * Row adapter for form items that are not filled, not marked NA and not editable, inflated from
 * the unfilled_form_item layout.
 */
package com.caltavik.android.reviewer.form.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.coaching.FormItemVO;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

public final class UnfilledFormItemAdapter extends FormItemAdapter {
    public UnfilledFormItemAdapter(io.reactivex.subjects.PublishSubject<FormItemAdapter.FormEvent> subject) {
        super(subject);
    }

    /**
     * Any one of filled, NA or editable rules a row out. Rows that are not FormItemVO never match.
     */
    @Override
    public boolean matches(RecyclerRowItem<String> recyclerRowItem, int i) {
        FormItemVO formItemVO;
        return (recyclerRowItem instanceof FormItemVO) && !(formItemVO = (FormItemVO) recyclerRowItem).isFilled() && !formItemVO.getNa() && !formItemVO.getEditable();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView adds the view itself.
        ViewDataBinding h = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.unfilled_form_item, viewGroup, false);
        return new BindingViewHolder(h);
    }
}
