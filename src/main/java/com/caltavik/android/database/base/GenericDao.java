/*
 * Declares generic batch write operations for an entity type T: inserts and upserts that return
 * Long lists, deletion, list insertion and a Completable save.
 */
package com.caltavik.android.database.base;

import java.util.List;

import io.reactivex.Completable;

public interface GenericDao<T> {
    List<Long> insertAll(T... entities);

    List<Long> upsertAll(T... entities);

    void deleteAll(T... entities);

    Completable saveAsync(T... entities);

    List<Long> insertList(List<? extends T> entities);

    List<Long> insert(T... entities);
}
