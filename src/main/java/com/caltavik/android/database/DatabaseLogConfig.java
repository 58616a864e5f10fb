package com.caltavik.android.database;

/** Switch for MTDatabase's query log; off unless a debug setting turns it on. */
public final class DatabaseLogConfig {
    private static volatile boolean enabled;

    private DatabaseLogConfig() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
