package com.caltavik.android.modules.dashboard;

public final class LastSeenTracker extends DashboardWebViewHolder {
    /**
     * -1 means no id seen yet. reset restores it after the parent's reset.
     */
    private long lastSeenId = -1L;
    /** Set by a retry until a reload clears it, so repeated retries reload once. */
    private boolean reloadNeeded;

    @Override
    public void reset() {
        super.reset();
        this.lastSeenId = -1L;
        this.reloadNeeded = false;
    }

    public final long getLastSeenId() {
        return this.lastSeenId;
    }

    public final void setLastSeenId(long j2) {
        this.lastSeenId = j2;
    }

    /** The view model's name for the last load time, in seconds. */
    public final long getLastLoadTime() {
        return this.lastSeenId;
    }

    /** A page counts as finished once it is shown. */
    public final boolean getOnPageFinished() {
        return getVisible();
    }

    /** After a load error the holder stays loading, so the page is not shown as finished. */
    public final void setSticky(boolean sticky) {
        setLoading(sticky);
    }

    public final boolean isReloadNeeded() {
        return this.reloadNeeded;
    }

    public final void setReloadNeeded(boolean reloadNeeded) {
        this.reloadNeeded = reloadNeeded;
    }
}
