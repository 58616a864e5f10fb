/*
 * Binds one leader-board row to a LeaderBoardVo: rank, name, score, picture, badge background, and
 * two layouts shown or hidden according to the entry's opt-out state. setVo, or setVariable with
 * id 43, stores the value, marks a dirty bit and requests a rebind. executeBindings reads every
 * field once behind a null guard, derives strings and visibilities from them, and pushes the
 * results into the views, partly through helper methods in ViewBindings and ImageViewExtKt. Only
 * three image views are found by ID; the other mapped views come from binding tags.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;
import com.caltavik.android.database.enums.OptedState;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

public class LeaderBoardItemBinding4 extends LeaderBoardItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Views with IDs fill slots 10 to 12, and slots 0 to 9 come from tagged views, which makes
        // up the thirteen slots passed to mapBindings.
        viewsWithIds.put(R.id.userImage, 10);
        viewsWithIds.put(R.id.nameImage, 11);
        viewsWithIds.put(R.id.scoreImage, 12);
    }

    @NonNull
    private final ConstraintLayout optedOutLayout;
    @NonNull
    private final ConstraintLayout scoreLayout;
    @NonNull
    private final ConstraintLayout userLayout;
    /**
     * Bit 0x1 marks a new vo and bit 0x2 a full invalidation; invalidateAll in the constructor
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LeaderBoardItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private LeaderBoardItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The order of slots passed to the parent does not follow slot numbers; for example, the
        // rank text comes from slot 3 and the container layout from slot 5.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[12], (LinearLayout) bindings[5], (AppCompatImageView) bindings[10]);
        // Each tag is cleared once its view is mapped, so the binding markers do not stay on the
        // views.
        this.rankText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.badgeImage.setTag(null);
        // Slots 0, 1 and 8 are kept in this class because the parent constructor does not receive
        // them.
        this.userLayout = (ConstraintLayout) bindings[0];
        this.userLayout.setTag(null);
        this.optedOutLayout = (ConstraintLayout) bindings[1];
        this.optedOutLayout.setTag(null);
        this.scoreLayout = (ConstraintLayout) bindings[8];
        this.scoreLayout.setTag(null);
        this.pointsText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 43 is the only accepted variable; other ids return false and leave the row unchanged.
        if (43 == variableId) {
            setVo((LeaderBoardVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable LeaderBoardVo Vo) {
        this.leaderBoard = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setVo call made during binding
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaderBoardVo vo = this.leaderBoard;
        // These defaults apply when vo is null: score and rank are 0, and there is no name,
        // picture or opted state.
        int voScoreInt0 = 0;
        String voScoreIntToString = null;
        OptedState voOptedState = null;
        int voRankInt0 = 0;
        boolean voOptedOut = false;
        String voRankIntToString = null;
        boolean voNotOptedOut = false;
        String voName = null;
        int notOptedOutVisibility = 0;
        String voPic = null;
        int optedOutVisibility = 0;
        String PlaceholdersGetInitialsVoName = null;

        // Both the 0x1 and 0x2 bits lead here, so the first bind and every setVo call recompute
        // every derived value.
        if ((dirtyFlags & 0x3L) != 0) {

            // When vo is null the defaults remain, so rank and score show as "0", and getInitials
            // receives null.
            if (vo != null) {
                // read vo.pic
                voPic = vo.getPic();
                // read vo.score
                voScoreInt0 = vo.getScore();
                // read vo.optedState
                voOptedState = vo.getOptedState();
                // read vo.rank
                voRankInt0 = vo.getRank();
                // read vo.name
                voName = vo.getName();
            }


            // read String.valueOf(vo.score)
            voScoreIntToString = String.valueOf(voScoreInt0);
            // read vo.optedState != OptedState.OPT_OUT
            voNotOptedOut = (voOptedState) != (OptedState.OPT_OUT);
            // read vo.optedState == OptedState.OPT_OUT
            voOptedOut = (voOptedState) == (OptedState.OPT_OUT);
            // read String.valueOf(vo.rank)
            voRankIntToString = String.valueOf(voRankInt0);
            // read PlaceholdersKt.getInitials(vo.name)
            PlaceholdersGetInitialsVoName = PlaceholderImages.getInitials(voName);
            if ((dirtyFlags & 0x3L) != 0) {
                if (voNotOptedOut) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (voOptedOut) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read (vo.optedState != OptedState.OPT_OUT) ? View.VISIBLE : View.GONE
            notOptedOutVisibility = ((voNotOptedOut) ? (View.VISIBLE) : (View.GONE));
            // read (vo.optedState == OptedState.OPT_OUT) ? View.VISIBLE : View.GONE
            optedOutVisibility = ((voOptedOut) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: an opted state of OPT_OUT gives a notOptedOutVisibility of GONE and an
        // optedOutVisibility of VISIBLE. A null or any other state reverses both, because null
        // compares unequal to OPT_OUT.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.rankText, voRankIntToString);
            // These helpers take the whole vo, which may be null, rather than single fields.
            ViewBindings.bindMedal(this.avatarImage, vo);
            ViewBindings.bindLeaderName(this.nameText, vo);
            TextViewBindingAdapter.setText(this.scoreText, voScoreIntToString);
            // The picture URI is passed together with true and the initials derived from the name.
            ImageViewExtKt.setImageUriWithNamePlaceholder(this.badgeImage, voPic, (true), PlaceholdersGetInitialsVoName);
            // The two layouts always receive opposite visibilities, because both come from the
            // same opted-state comparison.
            this.optedOutLayout.setVisibility(notOptedOutVisibility);
            this.scoreLayout.setVisibility(optedOutVisibility);
            TextViewBindingAdapter.setText(this.pointsText, voRankIntToString);
            // The badge background is decided by the helper from the whole vo.
            ViewBindings.bindBadgeBackground(this.container, vo);
        }
    }
}
