package com.caltavik.android.widgets.bottomsheet;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Renders each Menu row of the bottom-sheet grid. It inflates the list item layout through data
 * binding into a BindingViewHolder. In bind it sets the icon from the item's parentId and chooses
 * its colours. A row gets the blue circle and white tint only when it is both selected and
 * visible; in every other case it gets the plain background and light grey tint.
 */
public final class BottomSheetMenuAdapter extends BaseDelegate<Integer, Menu> {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bottom_sheet_menu_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…list_item, parent, false)");
        return new BindingViewHolder(binding);
    }

    @Override
    public boolean matches(Menu item, int pos) {
        // Accepts every item at every position, so this delegate handles each row it is offered.
        return true;
    }

    @Override
    public void bind(Menu item, int pos, RecyclerView.ViewHolder holder, Object... payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bind(item, pos, holder, Arrays.copyOf(payloads, payloads.length));
        final ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.ivMenu);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // parentId is used as a drawable resource id, so each Menu shown here needs a drawable
        // resource in that field.
        imageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), item.getParentId()));
        imageView.setBackgroundResource(item.isSelected() && item.isVisible() ? R.drawable.circle_blue_30 : R.drawable.menu_background);

        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), item.isSelected() && item.isVisible() ? R.color.white : R.color.light_grey)));

    }
}
