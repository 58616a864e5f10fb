/*
 * Base binding for a reviewer's review bubble in a mission. It holds eight views under final
 * fields and a MissionLearnerReviewerInfoVo model that callers can read through a getter. No
 * setter is declared here, so the model is assigned only from a subclass, and the getter returns
 * null until then.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MissionLearnerReviewerReviewBubbleBinding extends ViewDataBinding {
    public final AppCompatImageView badgeImage;

    public final AppCompatImageView statusIcon;

    public final CircleImageView avatarImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView roleText;

    public final AppCompatTextView dateText;

    public final AppCompatImageView arrowIcon;

    public final AppCompatTextView scoreText;

    /**
     * The model backing this bubble. It is protected and has no setter in this class.
     */
    protected MissionLearnerReviewerInfoVo reviewerInfo;

    /**
     * Unlike most bindings here, every argument is kept, each in the field of the same name.
     * Callers still must pass the eight views in this exact order, because several share a type.
     */
    protected MissionLearnerReviewerReviewBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatImageView badgeImage,
                                         AppCompatImageView statusIcon,
                                         CircleImageView avatarImage,
                                         AppCompatTextView nameText, AppCompatTextView roleText,
                                         AppCompatTextView dateText,
                                         AppCompatImageView arrowIcon,
                                         AppCompatTextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.statusIcon = statusIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.dateText = dateText;
        this.arrowIcon = arrowIcon;
        this.scoreText = scoreText;
    }

    /**
     * Returns the field directly, null until a subclass has assigned it.
     */
    public MissionLearnerReviewerInfoVo getReviewerInfo() {
        return reviewerInfo;
    }
}
