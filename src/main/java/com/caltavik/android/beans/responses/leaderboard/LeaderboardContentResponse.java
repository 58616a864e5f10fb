/*
 * Holds leaderboard data: ranked entries, raw badge definitions and a learner count. After
 * deserialization, mapBadgeToLeaderboard replaces each entry's medal value with a badge thumbnail
 * path, using MediaParser to read each badge's thumbnail media. It returns the same object so the
 * call can be chained. Equality and hashing cover all three fields, medalList included, though
 * medalList has no getter.
 */
package com.caltavik.android.beans.responses.leaderboard;

import com.caltavik.android.content.util.MediaParser;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardContentResponse {
    @SerializedName("lbDetails")
    private List<LeaderBoardVo> lbDetails;
    /**
     * The list is kept as raw JSON because each element is passed to MediaParser as a JsonObject.
     */
    @SerializedName("medalList")
    private JsonArray medalList;
    @SerializedName("totalLearners")
    private int totalLearners;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LeaderboardContentResponse) {
                LeaderboardContentResponse response = (LeaderboardContentResponse) o;
                if (totalLearners == response.totalLearners && Intrinsics.areEqual(lbDetails, response.lbDetails)
                        && Intrinsics.areEqual(medalList, response.medalList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List<LeaderBoardVo> getLbDetails() {
        return lbDetails;
    }

    public final int getTotalLearners() {
        return totalLearners;
    }

    @Override
    public int hashCode() {
        // This is the standard 31-multiplier combination. For example, totalLearners 2 with both
        // references null gives (2*31+0)*31+0 = 1922.
        int i1 = totalLearners * 31;
        List<LeaderBoardVo> lbDetails = this.lbDetails;
        int i2 = (i1 + (lbDetails != null ? lbDetails.hashCode() : 0)) * 31;
        JsonArray medalList = this.medalList;
        return i2 + (medalList != null ? medalList.hashCode() : 0);
    }

    // Each entry's medal holds an index into medalList; it is replaced by that badge's thumbnail path.
    public final LeaderboardContentResponse mapBadgeToLeaderboard() {
        // Without badge definitions the entries are returned untouched, and their medals keep
        // their raw values.
        if (this.medalList != null) {
            ArrayList<String> badgeList = new ArrayList<>();
            for (JsonElement badge : this.medalList) {
                JsonObject badgeObject = badge.getAsJsonObject();
                Media media = MediaParser.INSTANCE.parseMedia(badgeObject, "thumbnail", new Gson());
                // Badges with no parsed thumbnail are left out, so positions in badgeList count
                // only the badges that parsed.
                if (media != null) {
                    badgeList.add(media.getProcessedPath());
                }
            }
            if (!badgeList.isEmpty() && this.lbDetails != null) {
                for (LeaderBoardVo vo : this.lbDetails) {
                    String medal = vo.getMedal();
                    if (medal != null) {
                        // Medals must be decimal integer strings at this point, because parseInt
                        // throws NumberFormatException otherwise.
                        int medalIndex = Integer.parseInt(medal);
                        String medalPath = "";
                        // Out-of-range indices fall back to an empty path. For example, with three
                        // parsed badges, medal "1" maps to badgeList.get(1), while "3" or "-1"
                        // becomes "".
                        if (medalIndex >= 0 && medalIndex < badgeList.size()) {
                            String badgePath = badgeList.get(medalIndex);
                            if (badgePath != null) {
                                medalPath = badgePath;
                            }
                        }
                        vo.setMedal(medalPath);
                    }
                }
            }
            return this;
        }
        return this;
    }

    @Override
    public String toString() {
        return "LeaderboardContentResponse(totalLearners=" + totalLearners + ", lbDetails=" + lbDetails + ", medalList="
                + medalList + ")";
    }
}
