/*
 * Chooses a row layout for each LeaderBoardVo in a leaderboard list. getViewType turns a row into
 * a code from 101 to 106 through a fixed order of checks, and getDelegate turns that code into a
 * ViewTypeDelegate bound to the matching layout. The rankingEnabled flag is true from construction
 * and can be changed through setRankingEnabled; it decides whether ranks 1 to 3 get their own
 * layouts.
 */
package com.caltavik.android.modules.hof.leaderboard;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;
import com.caltavik.android.database.enums.OptedState;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.base.DelegateResolver;
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LeaderboardAdapter
extends DelegateResolver<String, LeaderBoardVo> {
    private final UserSession userContext;
    /**
     * Read only by getViewType; when false, rows of rank 1 to 3 are classified like any other row.
     */
    private boolean rankingEnabled;

    /**
     * Codes 101, 102 and 104 to 106 each get their own layout; 103 and any unlisted code share the
     * regular list item layout.
     */
    public BaseDelegate<String, LeaderBoardVo> getDelegate(int n) {
        ViewTypeDelegate<String, LeaderBoardVo> viewTypeDelegate;
        switch (n) {
            default: {
                viewTypeDelegate = new ViewTypeDelegate<String, LeaderBoardVo>(R.layout.hof_leaderboard_list_item, Reflection.getOrCreateKotlinClass(LeaderBoardVo.class));
                break;
            }
            case 103: {
                viewTypeDelegate = new ViewTypeDelegate<String, LeaderBoardVo>(R.layout.hof_leaderboard_list_item, Reflection.getOrCreateKotlinClass(LeaderBoardVo.class));
                break;
            }
            case 102: {
                viewTypeDelegate = new ViewTypeDelegate<String, LeaderBoardVo>(R.layout.hof_leaderboard_opt_out_list_item, Reflection.getOrCreateKotlinClass(LeaderBoardVo.class));
                break;
            }
            case 101: {
                viewTypeDelegate = new ViewTypeDelegate<String, LeaderBoardVo>(R.layout.hof_leaderboard_self_list_item, Reflection.getOrCreateKotlinClass(LeaderBoardVo.class));
                break;
            }
            case 104: {
                viewTypeDelegate = new ViewTypeDelegate<String, LeaderBoardVo>(R.layout.hof_leaderboard_list_item_rank_first, Reflection.getOrCreateKotlinClass(LeaderBoardVo.class));
                break;
            }
            case 105: {
                viewTypeDelegate = new ViewTypeDelegate<String, LeaderBoardVo>(R.layout.hof_leaderboard_list_item_rank_second, Reflection.getOrCreateKotlinClass(LeaderBoardVo.class));
                break;
            }
            case 106: {
                viewTypeDelegate = new ViewTypeDelegate<String, LeaderBoardVo>(R.layout.hof_leaderboard_list_item_rank_third, Reflection.getOrCreateKotlinClass(LeaderBoardVo.class));
                break;
            }
        }
        return (BaseDelegate)((Object)((BaseDelegate)((Object)viewTypeDelegate)));
    }

    /**
     * Only getViewType calls made after this see the new value.
     */
    public final void setRankingEnabled(boolean enabled) {
        this.rankingEnabled = enabled;
    }

    // 101 own row, 102 opted out, 103 regular row, 104-106 top three ranks.
    @Override
    public int getViewType(LeaderBoardVo m) {
        // A null row gets 102, the opted-out layout.
        int n = 102;
        if (m == null) return n;
        // Rank checks come first, so with ranking on, a current user ranked 2 gets 105, not 101;
        // with ranking off, the same row falls through to 101.
        if (m.getRank() == 1 && this.rankingEnabled) {
            n = 104;
            return n;
        }
        if (m.getRank() == 2 && this.rankingEnabled) {
            n = 105;
            return n;
        }
        if (m.getRank() == 3 && this.rankingEnabled) {
            n = 106;
            return n;
        }
        // Intrinsics.areEqual counts two null ids as a match.
        if (Intrinsics.areEqual((Object)this.userContext.getUserId(), (Object)m.getId())) {
            n = 101;
            return n;
        }
        // Any state other than OPT_OUT, null included, yields 103.
        if (m.getOptedState() != OptedState.OPT_OUT) {
            n = 103;
            return n;
        }
        n = 102;
        return n;
    }

    /**
     * A null session throws; ranking starts enabled.
     */
    public LeaderboardAdapter(UserSession userSession) {
        Intrinsics.checkNotNullParameter((Object)userSession, "userContext");
        this.userContext = userSession;
        this.rankingEnabled = true;
    }
}
