/*
 * A RecyclerView adapter delegate that claims every TopicVO item and shows it with the
 * topic_row_item data-binding layout. matches decides by type alone and ignores position.
 * createViewHolder wraps the inflated binding in a BindingViewHolder.
 */
package com.caltavik.android.enummap.topic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.content.TopicVO;
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

public final class TopicRowAdapter extends BaseDelegate<String, BaseLearningObjectVo> {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attach because RecyclerView adds the row view itself. The parent is
        // still given so the layout parameters resolve correctly.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.topic_row_item, parent, false);
        return new BindingViewHolder(binding);
    }


    @Override
    public boolean matches(BaseLearningObjectVo item, int position) {
        return item instanceof TopicVO;
    }


}
