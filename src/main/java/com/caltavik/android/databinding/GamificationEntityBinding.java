/*
 * Holds the views of an entity row with gamification data (icon, titles, score and badge layouts,
 * points, level, rank, date and a divider) and five bindable values. The setters for the
 * gamification entity, the entity and the three Boolean flags are abstract, so a subclass decides
 * how each update marks the binding dirty. The getters only return the protected fields. A second
 * pair of accessor names forwards to the main ones, so both names read and write the same state.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;

public abstract class GamificationEntityBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final LinearLayout scoreLayout;

    public final LinearLayout badgeLayout;

    public final AppCompatTextView pointsText;

    public final AppCompatImageView badgeImage;

    public final AppCompatTextView levelText;

    public final AppCompatTextView rankText;

    public final AppCompatTextView dateText;

    public final View divider;

    protected GamificationEntityVO mGamificationEntity;

    protected EntityVo mEntity;

    /**
     * These boxed Booleans can be null as well as true or false, and this class does not map null
     * to either value.
     */
    protected Boolean mShowScore;

    protected Boolean mShowRank;

    protected Boolean mShowProgress;

    /**
     * scoreBarrier is taken but not stored. The other eleven views go to fields of the same names.
     */
    protected GamificationEntityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView titleText,
        AppCompatTextView subtitleText, LinearLayout scoreLayout, Barrier scoreBarrier,
        LinearLayout badgeLayout, AppCompatTextView pointsText, AppCompatImageView badgeImage,
        AppCompatTextView levelText, AppCompatTextView rankText, AppCompatTextView dateText,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreLayout = scoreLayout;
        this.badgeLayout = badgeLayout;
        this.pointsText = pointsText;
        this.badgeImage = badgeImage;
        this.levelText = levelText;
        this.rankText = rankText;
        this.dateText = dateText;
        this.divider = divider;
    }

    public abstract void setGamificationEntity(GamificationEntityVO GamificationEntity);

    /**
     * Returns whatever the subclass setter last stored, or null before any call.
     */
    public GamificationEntityVO getGamificationEntity() {
        return mGamificationEntity;
    }

    public abstract void setEntity(EntityVo Entity);

    public EntityVo getEntity() {
        return mEntity;
    }

    // The module progress view's names for the entity and gamification variables.
    public EntityVo getEntityVo() {
        return getEntity();
    }

    /**
     * Goes through the abstract setEntity, so any dirty marking the subclass does applies to this
     * name too.
     */
    public void setEntityVo(EntityVo entityVo) {
        setEntity(entityVo);
    }

    public GamificationEntityVO getEntityGamification() {
        return getGamificationEntity();
    }

    /**
     * Forwards to setGamificationEntity, so both setter names leave the binding in the same state.
     */
    public void setEntityGamification(GamificationEntityVO gamificationEntity) {
        setGamificationEntity(gamificationEntity);
    }

    public abstract void setShowScore(Boolean ShowScore);

    public abstract void setShowRank(Boolean ShowRank);

    public abstract void setShowProgress(Boolean ShowProgress);
}
