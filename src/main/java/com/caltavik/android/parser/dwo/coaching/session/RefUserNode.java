package com.caltavik.android.parser.dwo.coaching.session;

public final class RefUserNode {
    /**
     * id of the user
     */
    private String id;

    /**
     * Nothing in this class assigns id, so this may return null.
     */
    public final String getNodeId() {
        return id;
    }

}
