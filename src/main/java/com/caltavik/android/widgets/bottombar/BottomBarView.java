/*
 * Builds the footer bar view from a BottomBarVo and turns its touches into one stream of
 * BottomBarAction values. The constructor inflates the binding, then applies texts, sizes, colors
 * and the blocked overlay. It then decides whether the three-dot icon is shown and wires it to
 * open a popup menu built from the same options. observeClicks merges the popup's item clicks with
 * left and right button clicks mapped to their singleton actions, and getView hands the inflated
 * root to the caller for placement.
 */
package com.caltavik.android.widgets.bottombar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.caltavik.android.databinding.FooterViewBinding;
import com.caltavik.android.widgets.popup.PopupWindowMenu;
import com.caltavik.android.widgets.popup.PopupWindowVo;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public class BottomBarView {
    private final Context context;

    private final PopupWindowMenu moreOptionsMenu;
    private FooterViewBinding binding;

    public BottomBarView(Context context, BottomBarVo bottomBarVo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bottomBarVo, "bottomBarVo");
        this.context = context;
        FooterViewBinding inflated = FooterViewBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflated, "FooterViewBinding.inflat…utInflater.from(context))");
        this.binding = inflated;
        this.setButtonTexts(bottomBarVo);
        this.applyTextSizes(bottomBarVo);
        this.applyTextColors(bottomBarVo);
        this.showBlockedView(bottomBarVo);
        PopupWindowVo moreOptions = bottomBarVo.getMoreOptions();
        // An empty options list hides the icon and gives it no click listener, so the menu can
        // never be opened; the menu object is still created below either way.
        if (moreOptions.getItemsList().isEmpty()) {
            ImageView hiddenIcon = this.binding.iconView;
            Intrinsics.checkNotNullExpressionValue(hiddenIcon, "bottomBarView.threeDotsIV");
            hiddenIcon.setVisibility(View.GONE);
        } else {
            ImageView shownIcon = this.binding.iconView;
            Intrinsics.checkNotNullExpressionValue(shownIcon, "bottomBarView.threeDotsIV");
            shownIcon.setVisibility(View.VISIBLE);
            // The listener reaches moreOptionsMenu, which is assigned only at the end of this
            // constructor; this works because a click can only arrive after construction returns.
            this.binding.iconView.setOnClickListener(new View.OnClickListener() {
                @Override public final void onClick(View it) {
                    onThreeDotsClick(BottomBarView.this);
                }
            });
        }

        AppCompatImageView anchor = this.binding.iconView;
        Intrinsics.checkNotNullExpressionValue(anchor, "bottomBarView.threeDotsIV");
        this.moreOptionsMenu = new PopupWindowMenu(context, anchor, moreOptions);
    }

    public static final void onThreeDotsClick(BottomBarView bottomBarView) {
        bottomBarView.showMoreOptions();
    }

    private final void showBlockedView(BottomBarVo bottomBarVo) {
        // The overlay is only ever switched to visible here; when disableView is false its
        // visibility stays as the layout sets it.
        if (bottomBarVo.isDisableView()) {
            View blockedView = this.binding.divider;
            Intrinsics.checkNotNullExpressionValue(blockedView, "bottomBarView.blockedView");
            blockedView.setVisibility(View.VISIBLE);
        }

    }

    private final void setButtonTexts(BottomBarVo bottomBarVo) {
        AppCompatTextView leftButton = this.binding.leftText;
        Intrinsics.checkNotNullExpressionValue(leftButton, "bottomBarView.leftButtonTv");
        leftButton.setText(bottomBarVo.getLeftButtonText());
        AppCompatTextView rightButton = this.binding.rightText;
        Intrinsics.checkNotNullExpressionValue(rightButton, "bottomBarView.rightButtonTv");
        rightButton.setText(bottomBarVo.getRightButtonText());
    }

    private final void applyTextColors(BottomBarVo bottomBarVo) {
        if (bottomBarVo.getLeftButtonTextColor() != null) {
            // The stored color is a color resource id, resolved here through ContextCompat against
            // this view's context; a null color leaves the layout's color in place.
            this.binding.leftText.setTextColor(ContextCompat.getColor(this.context, bottomBarVo.getLeftButtonTextColor()));
        }

        if (bottomBarVo.getRightButtonTextColor() != null) {
            this.binding.rightText.setTextColor(ContextCompat.getColor(this.context, bottomBarVo.getRightButtonTextColor()));
        }

    }

    private final void applyTextSizes(BottomBarVo bottomBarVo) {
        if (bottomBarVo.getLeftButtonTextSize() != null) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is taken as raw pixels rather than
            // sp; a null size keeps the layout's size.
            this.binding.leftText.setTextSize(0, bottomBarVo.getLeftButtonTextSize());
        }

        if (bottomBarVo.getRightButtonTextSize() != null) {
            this.binding.rightText.setTextSize(0, bottomBarVo.getRightButtonTextSize());
        }

    }

    private final void showMoreOptions() {
        this.moreOptionsMenu.show();
    }

    public Observable<BottomBarAction> observeClicks() {
        // Each call builds new click observables for both buttons and merges them with the menu's
        // item-click subject, so events from all three sources arrive in one stream in the order
        // they happen.
        PublishSubject itemClicks = this.moreOptionsMenu.observeItemClicks();
        AppCompatTextView leftButton = this.binding.leftText;
        Intrinsics.checkNotNullExpressionValue(leftButton, "bottomBarView.leftButtonTv");
        Observable leftClicks = RxView.clicks(leftButton).map(LeftButtonMapper.INSTANCE);
        AppCompatTextView rightButton = this.binding.rightText;
        Intrinsics.checkNotNullExpressionValue(rightButton, "bottomBarView.rightButtonTv");
        Observable merged = Observable.merge(itemClicks, leftClicks, RxView.clicks(rightButton).map(RightButtonMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(merged, "Observable.merge(\n      …t.RightButton }\n        )");
        return merged;
    }

    public View getView() {
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bottomBarView.root");
        return root;
    }
}
