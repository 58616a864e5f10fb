/*
 * Renders learning-object rows in a RecyclerView and reports taps on each row as reactive streams.
 * The delegate accepts null items and LearningObjectVo instances, inflates learning_object_item
 * through data binding and lets the base class bind the item. It then wires the favorite and
 * cancel-download views so that each tap emits the bound item on the matching PublishSubject. A
 * nested BindingAdapters holder, reached through the static Companion instance and a set of static
 * bind methods, maps selection mode, download status, lock state, completion state and score onto
 * visibility, text, icons and tints of single views. The holder has no fields, so every call sets
 * the view from its arguments alone.
 */
package com.caltavik.android.modules.learningObject.list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.enummap.LearningObjectIcon;
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo;
import com.caltavik.android.vos.search.LearningObjectSearchVO;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.caltavik.downloader.dao.DownloadStatus;
import com.splunk.android.R;

import java.util.Arrays;

import io.reactivex.subjects.PublishSubject;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Subscribers to the two subjects receive the item whose row was tapped; because a PublishSubject
 * does not replay, only taps made after subscribing are delivered.
 */
public final class LearningObjectListAdapter extends
        BaseDelegate<String, BaseLearningObjectVo> {

    /**
     * Single shared BindingAdapters instance that each static bind method forwards to; passing
     * null picks the public constructor, which just calls the private one.
     */
    public static final BindingAdapters Companion = new BindingAdapters(null);

    /**
     * Emits the bound item each time that row's favorite view is clicked; one subject per adapter,
     * shared by every row it binds.
     */
    private final PublishSubject<BaseLearningObjectVo> favoriteClicks;

    /**
     * Emits the bound item each time that row's cancel-download view is clicked; like
     * favoriteClicks, it is created once in the constructor and shared by all rows.
     */
    private final PublishSubject<BaseLearningObjectVo> cancelDownloadClicks;

    public PublishSubject<BaseLearningObjectVo> getCancelDownloadClicks() {
        return cancelDownloadClicks;
    }

    public PublishSubject<BaseLearningObjectVo> getFavoriteClicks() {
        return favoriteClicks;
    }

    /**
     * Both subjects are created here, before any row can be bound; each check throws at once if
     * create() returned null, so the getters never hand out null.
     */
    public LearningObjectListAdapter() {
        PublishSubject<BaseLearningObjectVo> favorites = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(favorites, "PublishSubject.create()");
        this.favoriteClicks = favorites;
        PublishSubject<BaseLearningObjectVo> cancels = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(cancels, "PublishSubject.create()");
        this.cancelDownloadClicks = cancels;
    }

    /**
     * A null item returns true, so this delegate also claims empty slots; any other item matches
     * only if it is a LearningObjectVo, and currentListSize is not consulted.
     */
    @Override
    public boolean matches(BaseLearningObjectVo item, int currentListSize) {
        if (item == null) {
            return true;
        }
        return (item instanceof LearningObjectVo);
    }

    /**
     * Static entry point that passes straight through to Companion so callers need no instance;
     * every static bind method below follows the same pattern with its own setter.
     */
    public static final void bindLoStatusText(TextView textView, LearningObjectVo vo) {
        Companion.setLoStatusText(textView, vo);
    }

    public static final void bindSearchStatusText(TextView textView, LearningObjectSearchVO vo) {
        Companion.setSearchStatusText(textView, vo);
    }

    public static final void bindDetailStatusText(TextView textView, LearningObjectDetailVo vo) {
       Companion.setDetailStatusText(textView, vo);
    }

    public static final void bindRandomizeMessage(TextView textView, int numberOfChildren) {
        Companion.setRandomizeMessage(textView, numberOfChildren);
    }

    public static final void bindThumbnail(ImageView imageView, LearningObjectVo vo) {
        Companion.setThumbnail(imageView, vo);
    }

    public static final void bindScoreProgress(ProgressBar progressBar, LearningObjectVo vo) {
        Companion.setScoreProgress(progressBar, vo);
    }

    public static final void bindSearchThumbnail(ImageView imageView, LearningObjectSearchVO vo) {
        Companion.setSearchThumbnail(imageView, vo);
    }

    public static final void bindSearchStateIndicator(ImageView imageView, LearningObjectSearchVO vo) {
        Companion.setSearchStateIndicator(imageView, vo);
    }

    public static final void bindStateIndicator(ImageView imageView, LearningObjectVo vo) {
        Companion.setStateIndicator(imageView, vo);
    }

    /**
     * Forwards to setIndeterminateTint, whose color in both API branches comes from colorAccent.
     */
    public static final void bindIndeterminateTint(ProgressBar progressBar, Integer tint) {
        Companion.setIndeterminateTint(progressBar, tint);
    }

    public static final void bindRandomizeViewMessage(TextView textView, int numberOfChildren) {
        Companion.setRandomizeViewMessage(textView, numberOfChildren);
    }

    public static final void bindScoreText(TextView textView, LearningObjectVo learningObject) {
        Companion.setScoreText(textView, learningObject);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself; passing
     * parent still lets the root's layout params resolve against it.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.learning_object_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026ject_item, parent, false)");
        return new BindingViewHolder(binding);
    }

    /**
     * Runs on every bind, including when a recycled holder gets a new item, so the listeners set
     * here replace the previous ones and a tap always reports the item currently shown.
     */
    @Override
    public void bind(BaseLearningObjectVo item, int position,
                     RecyclerView.ViewHolder holder, Object... payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The base class binds the item first; the payloads are handed on as a fresh copy of the
        // same length, so it gets its own array.
        super.bind(item, position, holder, Arrays.copyOf(payloads, payloads.length));
        holder.itemView.findViewById(R.id.favoriteImageView).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // item is the argument of this bind call, captured by the listener, so a
                        // later rebind with another item installs a new listener instead of
                        // changing this one.
                        getFavoriteClicks().onNext(item);
                    }
                }
        );

        // Same wiring as the favorite view, but the tap goes to the cancel-download stream.
        holder.itemView.findViewById(R.id.cancelDownloadImageView).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        getCancelDownloadClicks().onNext(item);
                    }
                }
        );
    }

    /**
     * Stateless setters, each taking a view and a value object and rewriting visibility, text or
     * tint; a null value object hides the view in every setter that takes one.
     */
    public static final class BindingAdapters {

        private BindingAdapters() {
        }

        /**
         * Public constructor used only to build Companion; it does nothing beyond the private
         * constructor.
         */
        public BindingAdapters(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null vo hides the view and returns early; otherwise the view is made visible again,
         * since a recycled view may have been hidden by an earlier null bind.
         */
        public final void setLoStatusText(TextView textView, LearningObjectVo vo) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            Context context = textView.getContext();
            if (vo == null) {
                textView.setVisibility(View.GONE);
                return;
            }
            textView.setVisibility(View.VISIBLE);
            // Clears compound drawables first because only the SUCCESS branch adds one; without
            // this, a recycled row would keep the offline icon next to unrelated text.
            textView.setCompoundDrawables(null, null, null, null);

            // In selection mode the download status decides the text, checked in the order
            // PROGRESS, SUCCESS, QUEUED, WAITING_FOR_WIFI, PAUSED; only if none of these matches
            // does canSelect() decide between an error message and the normal subtitle.
            if (vo.getInSelectionMode()) {
                if (vo.getDownloadStatus() == DownloadStatus.PROGRESS) {
                    textView.setText(context.getString(R.string.message_download_in_progress));
                } else if (vo.getDownloadStatus() == DownloadStatus.SUCCESS) {
                    textView.setText(context.getString(R.string.message_download_in_success));
                    // The relative variant puts the offline icon at the end side, so it follows
                    // the layout direction.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.ic_offline, 0
                    );
                } else if (vo.getDownloadStatus() == DownloadStatus.QUEUED) {
                    textView.setText(context.getString(R.string.queued));
                } else if (vo.getDownloadStatus() == DownloadStatus.WAITING_FOR_WIFI) {
                    textView.setText(context.getString(R.string.waiting_for_wifi));
                } else if (vo.getDownloadStatus() == DownloadStatus.PAUSED) {
                    textView.setText(context.getString(R.string.paused));
                } else if (!vo.canSelect()) {
                    textView.setText(context.getString(R.string.error_can_not_download));
                } else {
                    LearningObjectSubtitleFormatter formatter = LearningObjectSubtitleFormatter.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    textView.setText(
                            formatter.getSubtitleText(
                                    context,
                                    textView,
                                    vo.getType(),
                                    vo.getSubType(),
                                    vo.getId(),
                                    vo.getEntityId(),
                                    vo.getContentParts(),
                                    vo.getDownloadStatus()
                            )
                    );
                }
            } else {
                // Outside selection mode the download status only feeds the formatter, which
                // builds the usual subtitle from type, subtype, ids and content parts.
                LearningObjectSubtitleFormatter formatter = LearningObjectSubtitleFormatter.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                textView.setText(
                        formatter.getSubtitleText(
                                context,
                                textView,
                                vo.getType(),
                                vo.getSubType(),
                                vo.getId(),
                                vo.getEntityId(),
                                vo.getContentParts(),
                                vo.getDownloadStatus()
                        )
                );
            }
        }

        /**
         * Same show/hide handling as setLoStatusText, but there is no selection-mode branch and
         * null is passed as the download status, so the subtitle is built from the remaining
         * fields only.
         */
        public final void setSearchStatusText(TextView textView, LearningObjectSearchVO vo) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            Context context = textView.getContext();
            if (vo == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setCompoundDrawables(null, null, null, null);
                LearningObjectSubtitleFormatter formatter = LearningObjectSubtitleFormatter.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                textView.setText(
                        formatter.getSubtitleText(
                                context,
                                textView,
                                vo.getType(),
                                vo.getSubType(),
                                vo.getId(),
                                vo.getEntityId(),
                                vo.getContentParts(),
                                null
                        )
                );
            }
        }

        /**
         * A selected detail item reads message_you_are_here with all compound drawables removed;
         * any other item gets the formatter subtitle, including its download status.
         */
        public final void setDetailStatusText(TextView textView, LearningObjectDetailVo vo) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            if (vo == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                Context context = textView.getContext();
                if (vo.isSelected()) {
                    textView.setText(
                            context.getString(R.string.message_you_are_here)
                    );
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    LearningObjectSubtitleFormatter formatter =
                            LearningObjectSubtitleFormatter.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    textView.setText(
                            formatter.getSubtitleText(
                                    context,
                                    textView,
                                    vo.getType(),
                                    vo.getSubType(),
                                    vo.getId(),
                                    vo.getEntityId(),
                                    vo.getContentParts(),
                                    vo.getDownloadStatus()
                            )
                    );
                }
            }
        }

        /**
         * Fills the randomize message resource with the child count, e.g. 3 becomes the format
         * argument; String.format uses the default locale for the number.
         */
        public final void setRandomizeMessage(TextView textView, int numberOfChildren) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Object param[] = new Object[]{numberOfChildren};
            String format = String.format(textView.getContext().getString(R.string.learning_object_randomize_message), Arrays.copyOf(param, param.length));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
        }

        /**
         * Picks the thumbnail, background tint and icon tint from the item's type and its
         * selection, selectable and locked flags; the type icon supplies both the thumb image and
         * the default background color.
         */
        public final void setThumbnail(ImageView imageView, LearningObjectVo vo) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            if (vo == null) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                // mask 4 leaves the third argument at its default value
                LearningObjectIcon icon = LearningObjectIcon.Factory.createDefault(
                        LearningObjectIcon.FACTORY,
                        vo.getType(),
                        vo.getSubType(),
                        null,
                        4,
                        null
                );
                // Default background color from the type icon; only the non-selection locked or
                // randomize branch replaces it.
                int bgColorResource = icon.getIconBackgroundColor();
                // A fresh background is set on every bind before any filter, so getBackground()
                // below refers to this drawable and tints from an earlier bind are not reused.
                imageView.setBackground(
                        ContextCompat.getDrawable(
                                imageView.getContext(),
                                R.drawable.background_course_thumb
                        )
                );
                // Selection mode has three looks: not selectable shows the type thumb in white on
                // the non-downloadable color; selectable but unselected shows no image on the
                // unselected background; selected shows a white tick on colorAccent.
                if (vo.getInSelectionMode()) {
                    if (!vo.canSelect()) {
                        imageView.getBackground().setColorFilter(
                                ContextCompat.getColor(
                                        imageView.getContext(),
                                        R.color.learning_object_non_downloadable_icon_color
                                ),
                                PorterDuff.Mode.SRC_IN
                        );
                        imageView.setImageResource(icon.getThumb());
                        imageView.setColorFilter(
                                ContextCompat.getColor(
                                        imageView.getContext(),
                                        R.color.white
                                ),
                                PorterDuff.Mode.SRC_IN
                        );
                    } else {
                        if (!vo.isSelected()) {
                            // Resource 0 clears the image so only the unselected background
                            // remains visible.
                            imageView.setImageResource(0);
                            imageView.setBackground(
                                    ContextCompat.getDrawable(
                                            imageView.getContext(),
                                            R.drawable.backgroiund_unselected_learning_objact
                                    )
                            );
                        } else {
                            imageView.getBackground().setColorFilter(
                                    ContextCompat.getColor(
                                            imageView.getContext(),
                                            R.color.colorAccent
                                    ),
                                    PorterDuff.Mode.SRC_IN
                            );
                            imageView.setImageResource(R.drawable.ic_tick_blue);
                            imageView.setColorFilter(
                                    ContextCompat.getColor(
                                            imageView.getContext(),
                                            R.color.white
                                    ),
                                    PorterDuff.Mode.SRC_IN
                            );
                        }
                    }

                    // Applied after the three cases above, so a locked item always ends with its
                    // type thumb and the locked colors, whichever of them ran first.
                    if (vo.getLockedState()) {
                        imageView.setImageResource(icon.getThumb());
                        imageView.getBackground().setColorFilter(
                                ContextCompat.getColor(
                                        imageView.getContext(),
                                        R.color.learning_object_locked_state
                                ),
                                PorterDuff.Mode.SRC_IN
                        );
                        imageView.setColorFilter(
                                ContextCompat.getColor(
                                        imageView.getContext(),
                                        R.color.learning_object_locked_state_icon_color
                                ),
                                PorterDuff.Mode.SRC_IN
                        );
                    }
                } else {
                    // Outside selection mode a locked item and a RandomizeLearningObjectVo are
                    // drawn alike: icon in the locked icon color on the locked background color.
                    if (vo.getLockedState() ||
                            (vo instanceof RandomizeLearningObjectVo)) {
                        imageView.setColorFilter(
                                ContextCompat.getColor(
                                        imageView.getContext(),
                                        R.color.learning_object_locked_state_icon_color
                                ),
                                PorterDuff.Mode.SRC_IN
                        );
                        bgColorResource = R.color.learning_object_locked_state;
                    } else {
                        imageView.setColorFilter(
                                ContextCompat.getColor(
                                        imageView.getContext(),
                                        R.color.white
                                ),
                                PorterDuff.Mode.SRC_IN
                        );
                    }
                    // Runs after the branch above so the background gets either the icon's own
                    // color or the locked color chosen there.
                    imageView.getBackground().setColorFilter(
                            ContextCompat.getColor(
                                    imageView.getContext(),
                                    bgColorResource
                            ),
                            PorterDuff.Mode.SRC_IN
                    );
                    imageView.setImageResource(icon.getThumb());
                }
            }
        }

        /**
         * Shows the bar only outside selection mode, for state STARTED or IN_PROGRESS with a
         * positive score; e.g. IN_PROGRESS with score 40 sets progress 40, while a score of 0 or a
         * COMPLETED state hides it.
         */
        public final void setScoreProgress(ProgressBar progressBar, LearningObjectVo vo) {
            Intrinsics.checkNotNullParameter(progressBar, "progressBar");
            if (vo == null) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (vo.getInSelectionMode()) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (vo.getState() == LearningObjectState.STARTED
                            || vo.getState() == LearningObjectState.IN_PROGRESS) {

                        if (vo.getScore() > 0) {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(vo.getScore());
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Mirrors the non-selection branch of setThumbnail, but the lock comes from isLOLocked()
         * and there is no randomize case.
         */
        public final void setSearchThumbnail(ImageView imageView, LearningObjectSearchVO vo) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            if (vo == null) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                // mask 4 leaves the third argument at its default value
                LearningObjectIcon icon = LearningObjectIcon.Factory.createDefault(
                        LearningObjectIcon.FACTORY,
                        vo.getType(),
                        vo.getSubType(),
                        null,
                        4,
                        null
                );

                // Stays the icon's color unless the item is locked, in which case it becomes the
                // locked background color.
                int bgColorResource = icon.getIconBackgroundColor();

                imageView.setBackground(
                        ContextCompat.getDrawable(
                                imageView.getContext(),
                                R.drawable.background_course_thumb
                        )
                );

                if (vo.isLOLocked()) {
                    bgColorResource = R.color.learning_object_locked_state;
                    imageView.setColorFilter(
                            ContextCompat.getColor(
                                    imageView.getContext(),
                                    R.color.learning_object_locked_state_icon_color
                            ),
                            PorterDuff.Mode.SRC_IN
                    );
                } else {

                    imageView.setColorFilter(
                            ContextCompat.getColor(
                                    imageView.getContext(),
                                    R.color.white
                            ),
                            PorterDuff.Mode.SRC_IN
                    );
                }
                // Guards against getDrawable having returned null, in which case the background
                // simply stays untinted.
                if (imageView.getBackground() != null) {
                    imageView.getBackground().setColorFilter(
                            ContextCompat.getColor(
                                    imageView.getContext(),
                                    bgColorResource
                            ),
                            PorterDuff.Mode.SRC_IN
                    );
                }

                imageView.setImageResource(icon.getThumb());
            }
        }

        /**
         * Lock takes precedence; otherwise any one completion signal shows the completed icon,
         * e.g. state IN_PROGRESS with percentageCompletion 100, or any positive completedOn,
         * counts as completed.
         */
        public final void setSearchStateIndicator(ImageView imageView, LearningObjectSearchVO vo) {
            Intrinsics.checkNotNullParameter(imageView, "stateIndicatorImageView");
            if (vo == null) {
                imageView.setVisibility(View.GONE);
            } else {
                if (vo.isLOLocked()) {
                    imageView.setImageResource(R.drawable.ic_learning_object_locked);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    if (vo.getState() == LearningObjectState.COMPLETED || vo.getPercentageCompletion() == 100 || vo.getCompletedOn() > 0) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.ic_learninng_object_completed);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * The lock icon wins in both modes; in selection mode completion is never shown, and
         * outside it only state COMPLETED counts, without the percentage or date checks used for
         * search items.
         */
        public final void setStateIndicator(ImageView imageView, LearningObjectVo vo) {
            Intrinsics.checkNotNullParameter(imageView, "stateIndicatorImageView");
            if (vo == null) {
                imageView.setVisibility(View.GONE);
            } else {
                if (vo.getInSelectionMode()) {
                    if (vo.getLockedState()) {
                        imageView.setImageResource(R.drawable.ic_learning_object_locked);
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                } else {
                    if (vo.getLockedState()) {
                        imageView.setImageResource(R.drawable.ic_learning_object_locked);
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        if (vo.getState() == LearningObjectState.COMPLETED) {
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageResource(R.drawable.ic_learninng_object_completed);
                        } else {
                            imageView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        /**
         * Tints the indeterminate drawable with colorAccent; below Lollipop this goes through
         * DrawableCompat, from Lollipop on a SRC_IN color filter is set directly on the drawable.
         */
        public final void setIndeterminateTint(ProgressBar progressBar, Integer indeterminateTint) {
            Intrinsics.checkNotNullParameter(progressBar, "progressBar");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Wrapping yields a drawable that accepts setTint on older platforms; unwrapping
                // it afterwards sets the underlying drawable back on the bar.
                Drawable indeterminateDrawable = DrawableCompat.wrap(progressBar.getIndeterminateDrawable());
                DrawableCompat.setTint(
                        indeterminateDrawable,
                        ContextCompat.getColor(
                                progressBar.getContext(),
                                R.color.colorAccent
                        )
                );

                progressBar.setIndeterminateDrawable(
                        DrawableCompat.unwrap(
                                indeterminateDrawable
                        )
                );
            } else {
                progressBar.getIndeterminateDrawable().setColorFilter(
                        ContextCompat.getColor(
                                progressBar.getContext(),
                                R.color.colorAccent
                        ),
                        PorterDuff.Mode.SRC_IN
                );
            }
        }

        /**
         * Same formatting as setRandomizeMessage, but with the randomize_view_message resource.
         */
        public final void setRandomizeViewMessage(TextView textView, int numberOfChildren) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Object param[] = new Object[]{numberOfChildren};
            String format = String.format(textView.getContext().getString(R.string.randomize_view_message), Arrays.copyOf(param, param.length));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
        }

        /**
         * Hidden while a download reports inProgress(); a null download status skips that check
         * and the item is judged on selection mode, type and state.
         */
        public final void setScoreText(TextView textView, LearningObjectVo vo) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            if (vo == null) {
                textView.setVisibility(View.GONE);
            } else {
                DownloadStatus status = vo.getDownloadStatus();

                if (status != null && status.inProgress()) {
                    textView.setVisibility(View.GONE);
                } else {
                    // Resets the color before branching because the FAILED and AWAIT_REVIEW cases
                    // change it; a recycled row would otherwise keep red or green text.
                    textView.setTextColor(
                            ContextCompat.getColor(
                                    textView.getContext(),
                                    R.color.sub_title_color
                            )
                    );

                    if (vo.getInSelectionMode()) {
                        textView.setVisibility(View.GONE);
                    } else {
                        // A completed quiz or survey shows score and maximum through
                        // learning_object_list_score_value, e.g. 8 and 10 as the two format
                        // arguments.
                        if ((vo.isQuiz() || vo.isSurvey())
                                && vo.getState() == LearningObjectState.COMPLETED) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(
                                    textView.getContext().getString(
                                            R.string.learning_object_list_score_value,
                                            vo.getScore(),
                                            vo.getMaxScore()
                                    )
                            );
                        } else {
                            // Only embedded objects get status text from their embed state; every
                            // other type not handled above is hidden with GONE.
                            if (vo.getType() == LearningObjectType.LO_EMBED) {
                                textView.setVisibility(View.VISIBLE);

                                String text = "";
                                EmbeddLearningObjectState embeddLOState = vo.getEmbedLoStatus();
                                // A null embed state throws NotImplementedError, which propagates
                                // out of the setter to whatever is binding the row.
                                if (embeddLOState == null) {
                                    throw new NotImplementedError();
                                }
                                switch (embeddLOState) {
                                    // INVISIBLE rather than GONE keeps the text's space in the
                                    // layout, and the existing text is left as it was.
                                    case NONE:
                                    case STARTED:
                                        textView.setVisibility(View.INVISIBLE);
                                        break;

                                    case FAILED:
                                        textView.setTextColor(
                                                ContextCompat.getColor(
                                                        textView.getContext(),
                                                        R.color.wrong_red
                                                )
                                        );
                                        text = textView.getContext().getString(
                                                R.string.learning_object_list_failed
                                        );
                                        textView.setText(text);
                                        break;

                                    case AWAIT_REVIEW:
                                        textView.setTextColor(
                                                ContextCompat.getColor(
                                                        textView.getContext(),
                                                        R.color.correct_green
                                                )
                                        );
                                        text = textView.getContext().getString(
                                                R.string.learning_object_list_awaiting_review
                                        );
                                        textView.setText(text);
                                        break;

                                    // Passed embedded objects show score and maximum like a
                                    // completed quiz, in the default sub_title_color set above.
                                    case PASSED:
                                        text = textView.getContext().getString(
                                                R.string.learning_object_list_score_value,
                                                vo.getScore(),
                                                vo.getMaxScore()
                                        );
                                        textView.setText(text);
                                        break;

                                }
                            } else {
                                textView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

}
