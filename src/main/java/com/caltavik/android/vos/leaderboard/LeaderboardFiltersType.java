package com.caltavik.android.vos.leaderboard;

/**
 * Kind of a leaderboard filter. Profile filters are sent with their value and type; a filter of
 * any other kind reads as null here and is sent by its short key alone.
 */
public enum LeaderboardFiltersType {
    profile
}
