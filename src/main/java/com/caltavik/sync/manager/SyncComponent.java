/*
 * Exposes the BooleanTaskExecutor that sync components share.
 */
package com.caltavik.sync.manager;

public interface SyncComponent {
    BooleanTaskExecutor getExecutor();
}
