/*
 * Provides the shared write path for Room DAOs. A subclass constructor passes the database up and
 * then registers its insertion and deletion adapters. Every write method here opens a transaction,
 * runs one adapter over the whole batch and commits. upsertAll, insert and saveAsync all end in
 * insertAll, so conflict handling is whatever the registered insertion adapter's SQL does.
 */
package com.caltavik.android.database.base;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.List;

import io.reactivex.Completable;

/**
 * The GenericDao writes shared by the DAO implementations. Every insert goes through the DAO's
 * INSERT OR REPLACE adapter, and deleteAll through its DELETE adapter, each batch in one
 * transaction. A subclass hands its adapters in with setGenericAdapters from its constructor.
 */
@SuppressWarnings({"unchecked"})
public abstract class GenericDaoImpl<T> implements GenericDao<T> {
  private final RoomDatabase __genericDb;

  // These fields are null until setGenericAdapters runs. A write attempted before the subclass
  // registers its adapters throws a NullPointerException.
  private EntityInsertionAdapter<T> __genericInsertionAdapter;

  private EntityDeletionOrUpdateAdapter<T> __genericDeletionAdapter;

  protected GenericDaoImpl(RoomDatabase __db) {
    this.__genericDb = __db;
  }

  protected final void setGenericAdapters(EntityInsertionAdapter<T> insertionAdapter,
      EntityDeletionOrUpdateAdapter<T> deletionAdapter) {
    this.__genericInsertionAdapter = insertionAdapter;
    this.__genericDeletionAdapter = deletionAdapter;
  }

  @Override
  public List<Long> insertAll(T... entities) {
    __genericDb.assertNotSuspendingTransaction();
    __genericDb.beginTransaction();
    try {
      // Returns one row id per entity, in input order.
      List<Long> _result = __genericInsertionAdapter.insertAndReturnIdsList(entities);
      __genericDb.setTransactionSuccessful();
      return _result;
    } finally {
      __genericDb.endTransaction();
    }
  }

  @Override
  public List<Long> upsertAll(T... entities) {
    return insertAll(entities);
  }

  @Override
  public void deleteAll(T... entities) {
    __genericDb.assertNotSuspendingTransaction();
    __genericDb.beginTransaction();
    try {
      // handleMultiple binds and runs the adapter's statement once per entity. If any one of them
      // throws, the deletes already made in this batch are rolled back.
      __genericDeletionAdapter.handleMultiple(entities);
      __genericDb.setTransactionSuccessful();
    } finally {
      __genericDb.endTransaction();
    }
  }

  // Deferred: insertAll runs only on subscription, on whatever scheduler the caller applies, and
  // the ids it returns are dropped.
  @Override
  public Completable saveAsync(final T... entities) {
    return Completable.fromAction(() -> insertAll(entities));
  }

  @Override
  public List<Long> insertList(List<? extends T> entities) {
    __genericDb.assertNotSuspendingTransaction();
    __genericDb.beginTransaction();
    try {
      List<Long> _result = __genericInsertionAdapter.insertAndReturnIdsList(entities);
      __genericDb.setTransactionSuccessful();
      return _result;
    } finally {
      __genericDb.endTransaction();
    }
  }

  @Override
  public List<Long> insert(T... entities) {
    return insertAll(entities);
  }
}
