package com.caltavik.android.parser.dwo.coaching.session;

public final class RefUserNode {
    /**
     * id of the node, read from the JSON key "nodeId"
     */
    private String nodeId;

    /**
     * type of the node, read from the JSON key "type"
     */
    private String type;

    /**
     * Nothing in this class assigns nodeId or type; Gson fills them, so either may return null.
     */
    public final String getNodeId() {
        return nodeId;
    }

    public final String getType() {
        return type;
    }

}
