/*
 * Keeps four independent status flags for filtering a job list, and nothing here stops several
 * from being true at once. Unlike the other request classes it has no Gson annotations, and
 * setAllJobs turns all four flags off in one call.
 */
package com.talririo.data.network.request;

public class JobFilterQueryModel {

    private boolean actionPending;

    private boolean live;

    private boolean paused;

    private boolean underReview;

    /**
     * Goes through the four setters rather than the fields, so any logic later added to a setter
     * also runs here.
     */
    public void setAllJobs() {
        setUnderReview(false);
        setPaused(false);
        setActionPending(false);
        setLive(false);
    }

    public boolean isActionPending() {
        return actionPending;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isUnderReview() {
        return underReview;
    }

    public void setActionPending(boolean actionPending) {
        this.actionPending = actionPending;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setUnderReview(boolean underReview) {
        this.underReview = underReview;
    }
}
