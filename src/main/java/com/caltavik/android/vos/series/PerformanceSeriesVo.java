/*
 * Holds one series entry for a dashboard: its identity, pin state, visibility, when it was added,
 * progress counts and scores, plus an optional thumbnail URL set after construction.
 */
package com.caltavik.android.vos.series;

import com.caltavik.android.database.enums.SectionsDefaultView;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.vos.DashboardVo;

/**
 * Meets the DashboardVo contract through getItemId, which returns the series id, and through
 * getAddedOn.
 */
public class PerformanceSeriesVo implements DashboardVo {

    private String id;
    private String name;
    private boolean isPinned;

    public final boolean isPinned() {
        return isPinned;
    }


    public final VisibilityType getVisibilityType() {
        return visibilityType;
    }


    private VisibilityType visibilityType;
    private long addedOn;
    @Override
    public long getAddedOn() {
        return addedOn;
    }


    private int entityCount;

    /**
     * Read together with getCompletedEntityCount to show progress, for example 3 of 4 entities
     * completed; both counts are stored exactly as passed.
     */
    public final int getEntityCount() {
        return entityCount;
    }


    private int completedEntityCount;

    public final int getCompletedEntityCount() {
        return completedEntityCount;
    }


    private int maxScore;

    public final int getMaxScore() {
        return maxScore;
    }


    private int userScore;

    /**
     * Read against getMaxScore, for example 45 out of 60; both scores are stored as passed.
     */
    public final int getUserScore() {
        return userScore;
    }


    public PerformanceSeriesVo(String id, String name, boolean isProficientAllSections, String desc, final boolean isPinned, final VisibilityType visibilityType, SectionsDefaultView sectionsDefaultView, final int entityCount, final int completedEntityCount, int daysLeftToComplete, long addedOn, int userScore, int maxScore) {
        super();
        this.id = id;
        this.name = name;
        this.isPinned = isPinned;
        this.visibilityType = visibilityType;
        this.entityCount = entityCount;
        this.completedEntityCount = completedEntityCount;
        this.addedOn = addedOn;
        this.userScore = userScore;
        this.maxScore = maxScore;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String getItemId() {
        return this.id;
    }

    /**
     * Not set by the constructor; it stays null until setThumbUrl is called.
     */
    private String thumbUrl;

    public final void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public final String getThumbUrl() {
        // A null thumbnail falls back to a fixed image URL, so this getter always returns a
        // non-null string. An empty string that was set explicitly skips the fallback.
        if (this.thumbUrl == null) {
            return "https://images.unsplash.com/photo-1527402858-36f052d83df4?ixlib=rb-0.3.5&ixid=eyJhcHBfaWQiOjEyMDd9&s=fe99d2706cc739181e93df112f3a6d2e&auto=format&fit=crop&w=1867&q=80";
        }
        return this.thumbUrl;
    }

}
