/*
 * Renders filter values that are neither editable nor lead to a further step, using the disabled
 * single-select row layout wrapped in a binding holder.
 */
package com.caltavik.android.widgets.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

class DisabledFilterAdapter : BaseDelegate<String, RecyclerRowItem<String>>() {

    /**
     * Null and non-FilterValue rows never match, and a value with isOpenNext set goes to
     * NextFilterAdapter even when it is not editable.
     */
    override fun matches(item: RecyclerRowItem<String>?, position: Int): Boolean {
        return item is FilterValue && !item.isEditable && !item.isOpenNext
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.single_select_disabled_item, parent, false)
        return BindingViewHolder(binding)
    }
}
