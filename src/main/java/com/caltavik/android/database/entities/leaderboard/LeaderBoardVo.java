/*
 * Carries one leaderboard row made of an id, name, picture, rank, score, medal and OptedState. It
 * exposes the row's id as the item id of a RecyclerRowItem. The medal is the only field with a
 * setter. equals and hashCode take in all seven fields, so two rows are equal only when every
 * value matches.
 */
package com.caltavik.android.database.entities.leaderboard;

import com.caltavik.android.database.enums.OptedState;
import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderBoardVo implements RecyclerRowItem<String> {
    private String id;
    private String medal;
    private String name;
    private OptedState optedState;
    private String pic;
    private int rank;
    private int score;

    public final String getId() {
        return this.id;
    }

    /**
     * Only the id serves as the row identity, so two rows with the same id but a different score
     * or medal share an item id yet are unequal under equals.
     */
    @Override
    public String getItemId() {
        return this.id;
    }

    public final String getMedal() {
        return this.medal;
    }

    public final String getName() {
        return this.name;
    }

    public final OptedState getOptedState() {
        return this.optedState;
    }

    public final String getPic() {
        return this.pic;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getScore() {
        return this.score;
    }

    /**
     * The medal takes part in equals and hashCode, so setting it changes both results for this
     * row.
     */
    public final void setMedal(String medal) {
        this.medal = medal;
    }

    @Override
    public String toString() {
        return "LeaderBoardVo(id=" + this.id + ", name=" + this.name + ", pic=" + this.pic + ", rank=" + this.rank + ", score=" + this.score + ", medal=" + this.medal + ", optedState=" + this.optedState + ")";
    }

    /**
     * Folds id, name, pic, rank, score, medal and optedState in that order, multiplying by 31
     * between them and using 0 for null. For example, with every reference null, rank 1 and score
     * 0, the result is ((1 * 31) + 0) * 31 * 31 = 29791.
     */
    @Override
    public int hashCode() {
        int idHash;
        int nameHash;
        String id = this.id;
        int picHash = 0;
        if (id != null) {
            idHash = id.hashCode();
        } else {
            idHash = 0;
        }
        int idPart = idHash * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        } else {
            nameHash = 0;
        }
        int namePart = (idPart + nameHash) * 31;
        String pic = this.pic;
        if (pic != null) {
            picHash = pic.hashCode();
        }
        // rank and score are added as raw ints between the multiplications, so large values wrap
        // around in int arithmetic instead of failing.
        int scorePart = (((((namePart + picHash) * 31) + this.rank) * 31) + this.score) * 31;
        String medal = this.medal;
        int optedStateHash = 0;
        int medalPart = (scorePart + (medal != null ? medal.hashCode() : 0)) * 31;
        OptedState optedState = this.optedState;
        if (optedState != null) {
            optedStateHash = optedState.hashCode();
        }
        return medalPart + optedStateHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LeaderBoardVo) {
                LeaderBoardVo leaderBoardVo = (LeaderBoardVo) obj;
                if (!Intrinsics.areEqual(this.id, leaderBoardVo.id) || !Intrinsics.areEqual(this.name, leaderBoardVo.name) || !Intrinsics.areEqual(this.pic, leaderBoardVo.pic) || this.rank != leaderBoardVo.rank || this.score != leaderBoardVo.score || !Intrinsics.areEqual(this.medal, leaderBoardVo.medal) || !Intrinsics.areEqual(this.optedState, leaderBoardVo.optedState)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }
}
