/*
 * Supplies the RecyclerView delegate for entity rows, along with static binding helpers that style
 * relevance and intro-video tags on text views. The delegate claims only EntityVo rows and
 * inflates entity_list_item through data binding. On each bind it may resize the row, then passes
 * the item to BindingViewHolder. Resizing stays off until setColumnLayout supplies the item count,
 * last position and column count. After that, rows outside the row of the smaller of last position
 * and item count get about 94% of maxWidth. The static methods forward to one shared
 * EntityItemBindings instance, whose two relevance helpers share a single style triple.
 */
package com.caltavik.android.modules.entity.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.util.ViewUtilsKt;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.search.EntitySearchVO;
import com.caltavik.android.vos.series.ModuleRelevance;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntityItemPresenter extends BaseDelegate<String, RecyclerRowItem<String>> {

    /**
     * Shared helper instance used by the static forwarding methods below; the helper methods also
     * call through it rather than through this.
     */
    public static final EntityItemPresenter.EntityItemBindings bindings = new EntityItemPresenter.EntityItemBindings((DefaultConstructorMarker)null);
    /**
     * Stays false until setColumnLayout runs; while false, bind leaves the item's layout params
     * untouched.
     */
    private boolean widthAdjustEnabled;
    /**
     * Full row width in pixels; EntityListFragment passes the display width.
     */
    private final int maxWidth;
    /**
     * Each of these three uses -1 to mean not configured, and they are read only once
     * widthAdjustEnabled is true.
     */
    private int totalCount;
    private int lastPosition;
    private int columnCount;

    public EntityItemPresenter(int maxWidth) {
        this.maxWidth = maxWidth;
        this.totalCount = -1;
        this.lastPosition = -1;
        this.columnCount = -1;
    }

    /**
     * Each static method delegates to the shared bindings instance, so binding expressions can
     * call them without a presenter instance.
     */
    public static final void bindRelevanceText(AppCompatTextView view, EntityVo vo) {
        bindings.bindRelevanceText(view, vo);
    }

    public static final void bindSearchRelevanceText(AppCompatTextView view, EntitySearchVO vo) {
        bindings.bindSearchRelevanceText(view, vo);
    }

    public static final void bindIntroVideoParts(AppCompatTextView view, EntityVo vo) {
        bindings.bindIntroVideoParts(view, vo);
    }

    public static final void bindRelevanceBackground(AppCompatTextView view, EntityVo vo) {
        bindings.bindRelevanceBackground(view, vo);
    }

    public static final void bindIntroBackground(AppCompatTextView view, EntityVo vo) {
        bindings.bindIntroBackground(view, vo);
    }

    @Override
    public boolean matches(RecyclerRowItem<String> item, int position) {
        // Only EntityVo rows are matched by this delegate; any other RecyclerRowItem is rejected
        // here.
        return item instanceof EntityVo;
    }

    @Override
    public void bind(RecyclerRowItem<String> item, int position, RecyclerView.ViewHolder viewHolder, Object... payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The cast holds because createViewHolder in this class always returns a
        // BindingViewHolder.
        BindingViewHolder bindingViewHolder = (BindingViewHolder)viewHolder;
        if (this.widthAdjustEnabled) {
            // Items outside the last row are shown slightly narrower so the next column peeks in
            int width;
            ViewGroup.LayoutParams layoutParams;
            // Example: columnCount 3, lastPosition 5, totalCount 7 gives last 5 and row
            // ceil(5/3)=2. Position 3 gives ceil(4/3)=2 and keeps full width, while position 0
            // gives ceil(1/3)=1 and is narrowed.
            if (this.isSameRow(position, Math.min(this.lastPosition, this.totalCount))) {
                View itemView = bindingViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
                layoutParams = itemView.getLayoutParams();
                width = this.maxWidth;
            } else {
                View itemView = bindingViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
                layoutParams = itemView.getLayoutParams();
                // Narrowed width is maxWidth minus 6% truncated to an int, e.g. 1080 - 64 = 1016
                // pixels.
                width = this.maxWidth - (int)((double)this.maxWidth * 0.06D);
            }
            // Changes the existing layout params in place. Every bind rewrites the width while
            // adjustment is on, so a recycled holder never keeps the previous row's width.
            layoutParams.width = width;
        }
        // Binding happens after sizing whether or not width adjustment is enabled.
        bindingViewHolder.bind(item, position);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // so the inflated root gets proper layout params.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.entity_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026list_item, parent, false)");
        return new BindingViewHolder(binding);
    }

    /**
     * Turns width adjustment on for the rest of this presenter's life, since nothing turns it back
     * off. The three values are read again on every later bind.
     */
    public final void setColumnLayout(int itemCount, int lastPosition, int columnCount) {
        this.lastPosition = lastPosition;
        this.totalCount = itemCount;
        this.columnCount = columnCount;
        this.widthAdjustEnabled = true;
    }

    private final boolean isSameRow(int pos, int last) {
        // Compares row numbers: pos is 0-based, so pos+1 is used, while last is taken as given.
        // Example: columnCount 4 and last 8 give row ceil(8/4)=2, so positions 4 to 7, giving
        // ceil(5/4) to ceil(8/4), all land in row 2.
        return Math.ceil((double)(pos + 1) / (double)this.columnCount) == Math.ceil((double)last / (double)this.columnCount);
    }

    /**
     * Stateless holder for binding helpers. Each takes a text view and a possibly null value
     * object and does nothing when that object is null, except bindIntroVideoParts, which hides
     * the view first.
     */
    public static final class EntityItemBindings {

        private EntityItemBindings() {
        }

        /**
         * Runs the private constructor; the marker argument is ignored, and the shared static
         * instance is built through here with null.
         */
        public EntityItemBindings(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns (visible, text colour res, text res). Null or any other value gives a
         * hidden tag with empty text.
         */
        private final Triple<Boolean, Integer, Integer> relevanceStyleFor(ModuleRelevance moduleRelevance) {
            if (moduleRelevance != null) {
                switch (moduleRelevance) {
                    case OPT:
                        return new Triple<>(Boolean.TRUE, R.color.title_color, R.string.optional);
                    case REQ:
                        return new Triple<>(Boolean.TRUE, R.color.wrong_red, R.string.required);
                    default:
                        break;
                }
            }
            return new Triple<>(Boolean.FALSE, R.color.title_color, R.string.empty);
        }

        private final void applyRelevanceStyle(AppCompatTextView textView, Triple<Boolean, Integer, Integer> style) {
            // Colour, visibility and text are all set on every call, so a recycled view never
            // keeps a previous item's tag.
            boolean enabled = style.getFirst().booleanValue();
            int textColorRes = ((Number)style.getSecond()).intValue();
            int textRes = ((Number)style.getThird()).intValue();
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), textColorRes));
            ViewUtilsKt.setVisibleOrGone(textView, enabled);
            textView.setText(textRes);
        }

        public final void bindRelevanceText(AppCompatTextView textView, EntityVo vo) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            if (vo != null) {
                // OPT shows the optional label in title_color, and REQ shows the required label in
                // wrong_red.
                Triple<Boolean, Integer, Integer> style = bindings.relevanceStyleFor(vo.getModuleRelevance());
                bindings.applyRelevanceStyle(textView, style);
            }
        }

        public final void bindSearchRelevanceText(AppCompatTextView textView, EntitySearchVO vo) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            if (vo != null) {
                // Same styling as bindRelevanceText, read from the search value object instead of
                // EntityVo.
                Triple<Boolean, Integer, Integer> style = bindings.relevanceStyleFor(vo.getModuleRelevance());
                bindings.applyRelevanceStyle(textView, style);
            }
        }

        public final void bindIntroVideoParts(AppCompatTextView textView, EntityVo vo) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            // Hidden first so every early exit (null vo, null part count, or a count of zero or
            // less) leaves the tag gone.
            textView.setVisibility(View.GONE);
            if (vo != null) {
                Integer introductionVideoContentParts = vo.getIntroductionVideoContentParts();
                if (introductionVideoContentParts != null) {
                    int part = introductionVideoContentParts.intValue();
                    if (part > 0) {
                        Context context = textView.getContext();
                        ModuleRelevance moduleRelevance = vo.getModuleRelevance();
                        int color;
                        // Only REQ switches the count to wrong_red, matching the required
                        // relevance tag; OPT, other values and null use title_color.
                        if (moduleRelevance != null) {
                            switch (moduleRelevance) {
                                case REQ:
                                    color = R.color.wrong_red;
                                    break;
                                default:
                                    color = R.color.title_color;
                                    break;
                            }
                        } else {
                            color = R.color.title_color;
                        }

                        textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, color));
                        // Shows one less than the stored part count, formatted by
                        // ErrorHandler.formatNumber; 3 parts displays 2, and 1 part displays 0.
                        textView.setText(ErrorHandler.formatNumber(part - 1));
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }

        }

        public final void bindRelevanceBackground(AppCompatTextView textView, EntityVo vo) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            if (vo != null) {
                Context context;
                int drawableRes;
                // Any relevance other than OPT or REQ, null included, gets the plain tag drawable;
                // the two known values get the right-rounded rectangle.
                if (vo.getModuleRelevance() != ModuleRelevance.OPT && vo.getModuleRelevance() != ModuleRelevance.REQ) {
                    context = textView.getContext();
                    drawableRes = R.drawable.module_relevance_tag;
                } else {
                    context = textView.getContext();
                    drawableRes = R.drawable.rectangle_with_rounded_right_corner;
                }

                textView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, drawableRes));
            }
        }

        public final void bindIntroBackground(AppCompatTextView textView, EntityVo vo) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            if (vo != null) {
                // A null part count counts as zero, which selects module_relevance_tag below.
                int partCount = 0;
                Integer introductionVideoContentParts = vo.getIntroductionVideoContentParts();
                if (introductionVideoContentParts != null) {
                    partCount = introductionVideoContentParts.intValue();
                }

                Context context;
                int drawableRes;
                // Left-rounded shape only when at least one intro part exists, the same condition
                // bindIntroVideoParts uses to show the count.
                if (partCount > 0) {
                    context = textView.getContext();
                    drawableRes = R.drawable.rectangle_with_rounded_left_corner;
                } else {
                    context = textView.getContext();
                    drawableRes = R.drawable.module_relevance_tag;
                }

                textView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, drawableRes));
            }

        }

    }
}
