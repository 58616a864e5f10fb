/*
 * Pairs a level's static definition with optional per-user data under one id. The two-argument
 * constructor takes the id from levelStatic.getStaticLevelId(), so it needs a non-null levelStatic
 * that supplies a non-null id. The three-argument constructor takes the id directly and accepts
 * null for both parts. Both parts can be replaced later through setters, and because they feed
 * equals and hashCode, a Level's hash changes when they are replaced.
 */
package com.caltavik.android.database.entities.content.course;

import com.caltavik.android.parser.dwo.module.course.LevelStatic;
import com.caltavik.android.parser.dwo.module.course.LevelUser;

import kotlin.jvm.internal.Intrinsics;

public final class Level {
    private String id;

    private LevelStatic levelStatic;

    private LevelUser levelUser;

    /**
     * levelStatic is checked first and then the id it supplies; either null throws before any
     * field is assigned.
     */
    public Level(LevelStatic levelStatic, LevelUser levelUser) {
        Intrinsics.checkNotNullParameter(levelStatic, "levelStatic");
        String id = levelStatic.getStaticLevelId();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.levelStatic = levelStatic;
        this.levelUser = levelUser;
    }

    /**
     * Only the id is checked, so a Level can be built with neither part present.
     */
    public Level(String id, LevelStatic levelStatic, LevelUser levelUser) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.levelStatic = levelStatic;
        this.levelUser = levelUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Level) {
                Level level = (Level) other;
                // Equality defers to the equals of LevelStatic and LevelUser, compared
                // null-safely.
                if (Intrinsics.areEqual(this.id, level.id) && Intrinsics.areEqual(this.levelStatic, level.levelStatic) && Intrinsics.areEqual(this.levelUser, level.levelUser)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final LevelStatic getLevelStatic() {
        return this.levelStatic;
    }

    public final LevelUser getLevelUser() {
        return this.levelUser;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds id, levelStatic and levelUser in that order with factor 31, and a null part adds
        // 0.
        int result = (id != null ? id.hashCode() : 0) * 31;
        LevelStatic levelStatic = this.levelStatic;
        result = (result + (levelStatic != null ? levelStatic.hashCode() : 0)) * 31;
        LevelUser levelUser = this.levelUser;
        return result + (levelUser != null ? levelUser.hashCode() : 0);
    }

    /**
     * Replacing the static part changes hashCode, so a Level kept in a hash-based collection must
     * be removed before this call and added back after it.
     */
    public final void setLevelStatic(LevelStatic levelStatic) {
        this.levelStatic = levelStatic;
    }

    /**
     * Same effect on hashing as setLevelStatic. Passing null is allowed and makes this part add 0
     * to the hash.
     */
    public final void setLevelUser(LevelUser levelUser) {
        this.levelUser = levelUser;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Level(id=").append(this.id).append(", levelStatic=").append(this.levelStatic).append(", levelUser=").append(this.levelUser).append(")").toString();
    }
}
