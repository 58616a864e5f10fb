package com.caltavik.sync.service.beans;

/**
 * Kind of local change a dirty-sync request pushes; DirtySyncManager picks the task class from it.
 */
public enum RequestType {
    ENTITY,
    LEARNING_OBJECT,
    SERIES,
    NOTIFICATION
}
