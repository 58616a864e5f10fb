package com.caltavik.android.modules.dashboard;

public final class LastSeenTracker extends DashboardWebViewHolder {
    /**
     * -1 means no id seen yet. reset restores it after the parent's reset.
     */
    private long lastSeenId = -1L;

    @Override
    public void reset() {
        super.reset();
        this.lastSeenId = -1L;
    }

    public final long getLastSeenId() {
        return this.lastSeenId;
    }

    public final void setLastSeenId(long j2) {
        this.lastSeenId = j2;
    }
}
