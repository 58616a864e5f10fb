/*
 * Supplies sync work with one BooleanTaskExecutor, built once in the constructor and returned by
 * every getExecutor call.
 */
package com.caltavik.sync.manager;

public final class DefaultSyncComponent implements SyncComponent {
    private final BooleanTaskExecutor executor;

    @Override
    public BooleanTaskExecutor getExecutor() {
        return this.executor;
    }

    public DefaultSyncComponent() {
        // Both the executor and its thread factory receive 10. The factory passes its value to
        // Process.setThreadPriority on each thread it creates.
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(10);
        this.executor = new BooleanTaskExecutor(10, priorityThreadFactory);
    }
}
