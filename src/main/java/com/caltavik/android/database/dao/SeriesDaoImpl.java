/*
 * Reads and writes series rows in mt_series and milestone rows in mt_series_milestone for the one
 * RoomDatabase given to the constructor. The constructor prepares insert, update and delete
 * adapters and shared UPDATE statements once; each write method binds its arguments and runs
 * inside a beginTransaction, setTransactionSuccessful, endTransaction sequence. Read methods bind
 * a RoomSQLiteQuery, walk the Cursor column by column and build Series, SeriesMilestone or list
 * and search view objects, turning stored strings into enums through the converter fields.
 * Reactive reads wrap that cursor mapping in RxRoom sources that re-run when a listed table
 * changes, and paged reads wrap it in LimitOffsetDataSource. Booleans are stored as 0 or 1, absent
 * values as SQL NULL, and one Rating object is spread over four columns.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.caltavik.android.database.converters.MtElementsListConverter;
import com.caltavik.android.database.converters.SearchColumnTypeConverter;
import com.caltavik.android.database.converters.SectionsDefaultViewConverter;
import com.caltavik.android.database.converters.SeriesInviteTypeConverter;
import com.caltavik.android.database.converters.SeriesStateConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.VisibilityTypeConverter;
import com.caltavik.android.database.entities.series.MtElements;
import com.caltavik.android.database.entities.series.Rating;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.entities.series.SeriesMilestone;
import com.caltavik.android.database.enums.SectionsDefaultView;
import com.caltavik.android.database.enums.SeriesInviteType;
import com.caltavik.android.database.enums.SeriesState;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.vos.search.SearchColumnType;
import com.caltavik.android.vos.search.SeriesSearchVO;
import com.caltavik.android.vos.search.SeriesTypeVo;
import com.caltavik.android.vos.series.PerformanceSeriesVo;
import com.caltavik.android.vos.series.SeriesListVO;

import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.caltavik.android.database.base.DaoQueries;
/**
 * Room data access object for Series built on GenericDaoImpl. The base class receives the REPLACE
 * insert adapter and a delete-by-seriesId adapter through setGenericAdapters, while every other
 * adapter and reused statement sits in a final field that this class's own methods use. Every
 * field is assigned once, either at its declaration or in the constructor.
 */
public final class SeriesDaoImpl extends GenericDaoImpl<Series> implements SeriesDao {
  /**
   * Turns the milestone moduleIds list into one string column on write and back into a list on
   * read. The milestone adapter and all three milestone reads go through it, so changing its
   * string format makes rows already stored read back differently.
   */
  private final StringListConverter listConverter = new StringListConverter();

  /**
   * fromMtElementsList runs in all three Series write adapters and toMtElementsList in every full
   * Series read. The two calls must invert each other for the mtelements column to survive a write
   * and a later read unchanged.
   */
  private final MtElementsListConverter mtElementsConverter = new MtElementsListConverter();

  /**
   * Only the list, type and performance view reads use this converter. The Series entity itself
   * keeps visibility as the raw stored string, so the enum mapping happens only on those read
   * paths.
   */
  private final VisibilityTypeConverter visibilityConverter = new VisibilityTypeConverter();

  /**
   * Maps the stored currentState string to SeriesState for the list view objects. Full Series
   * reads hand the raw string to the Series constructor instead.
   */
  private final SeriesStateConverter seriesStateConverter = new SeriesStateConverter();

  /**
   * Maps the stored sectionsDefaultView string to the SectionsDefaultView enum, again only for the
   * list and performance view objects.
   */
  private final SectionsDefaultViewConverter sectionsDefaultViewConverter = new SectionsDefaultViewConverter();

  /**
   * Maps the stored inviteType string to SeriesInviteType for SeriesListVO rows. The invite-type
   * text compared inside SQL filters, such as 'FULL' or 'SELECTIVE', is matched against the raw
   * column, not against this enum.
   */
  private final SeriesInviteTypeConverter seriesInviteTypeConverter = new SeriesInviteTypeConverter();

  /**
   * Maps the integer searchColumn that searchSeries computes in SQL (0 for a name hit, 1 for a
   * description hit) to a SearchColumnType.
   */
  private final SearchColumnTypeConverter searchColumnTypeConverter = new SearchColumnTypeConverter();

  /**
   * The database every adapter, shared statement and query in this class is bound to. It also owns
   * the transactions that the write methods open and close.
   */
  private final RoomDatabase db;

  /**
   * Adapter that only insertMilestones uses. Its INSERT OR REPLACE means that a milestone which
   * clashes with a stored row on a unique constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<SeriesMilestone> milestoneInsertionAdapter;

  /**
   * REPLACE adapter for full Series rows. insertOrReplaceSeries uses it, and the constructor also
   * passes it to the base class as that class's insert adapter.
   */
  private final EntityInsertionAdapter<Series> seriesInsertionAdapter;

  /**
   * IGNORE variant used by insertSeriesIgnore. When a row clashes with a stored one the stored row
   * stays as it is, and the returned id for that element is -1.
   */
  private final EntityInsertionAdapter<Series> seriesInsertOrIgnoreAdapter;

  /**
   * Full-row UPDATE keyed by seriesId that deleteAll runs for each series it is given. A series
   * whose id matches no row changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<Series> seriesUpdateAdapter;

  /**
   * Shared UPDATE that getCount runs to set inviteType on one series.
   */
  private final SharedSQLiteStatement setInviteTypeStatement;

  /**
   * Shared UPDATE that updateSeriesState runs to set ratingByUser, isDirty and lastUpdatedTime.
   */
  private final SharedSQLiteStatement updateRatingByUserStatement;

  /**
   * Shared UPDATE that updateSeriesProgress runs to set every rating column at once, together with
   * isDirty and lastUpdatedTime.
   */
  private final SharedSQLiteStatement updateRatingStatsStatement;

  /**
   * Shared UPDATE that updateSeriesStatus runs to set pinned, isDirty and lastUpdatedTime.
   */
  private final SharedSQLiteStatement updatePinnedStatement;

  /**
   * Shared UPDATE that getSeriesCount runs to overwrite the three entity counters of one series.
   */
  private final SharedSQLiteStatement updateEntityCountsStatement;

  /**
   * Builds every adapter and statement against __db. super(__db) must come first in Java, and
   * setGenericAdapters is called only after seriesInsertionAdapter has been assigned. Calling it
   * earlier would hand the base class a null adapter.
   */
  public SeriesDaoImpl(final RoomDatabase __db) {
    super(__db);
    this.db = __db;
    // The bind method below depends on the column order in createQuery: syncTime at 1, milestoneId
    // at 2, seriesId at 3, name at 4, displayOrder at 5 and moduleIds at 6. Adding or reordering a
    // column means renumbering both places.
    this.milestoneInsertionAdapter = new EntityInsertionAdapter<SeriesMilestone>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mt_series_milestone` (`syncTime`,`milestoneId`,`seriesId`,`name`,`displayOrder`,`moduleIds`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SeriesMilestone value) {
        // syncTime and displayOrder are bound with bindLong without a null branch, so those two
        // columns always receive a number from this adapter.
        statement.bindLong(1, value.getSyncTime());
        // A null id is written as SQL NULL rather than skipped. Each placeholder must be bound,
        // because SupportSQLiteStatement keeps bindings from earlier rows in a batch.
        if (java.util.Objects.isNull(value.getId())) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        if (java.util.Objects.isNull(value.getSeriesId())) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSeriesId());
        }
        if (java.util.Objects.isNull(value.getName())) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        statement.bindLong(5, value.getDisplayOrder());
        // The converter runs before binding, so a null result from toDatabase is stored as NULL.
        // On read, fromDatabase then receives that null string.
        final String _tmp;
        _tmp = listConverter.toDatabase(value.getModuleIds());
        if (java.util.Objects.isNull(_tmp)) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
      }
    };
    // REPLACE adapter for the 27 mt_series columns. On a uniqueness clash SQLite deletes the old
    // row and inserts this one, so columns this bind sets to NULL overwrite stored values instead
    // of keeping them.
    this.seriesInsertionAdapter = new EntityInsertionAdapter<Series>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list: the two entity sync times at 1 and 2,
        // seriesId at 3, name through currentState at 4 to 13, the counters at 18 to 20, syncTime
        // at 22, mtelements at 23 and the four rating columns at 24 to 27.
        return "INSERT OR REPLACE INTO `mt_series` (`entityElementSyncTime`,`entityUserElementSyncTime`,`seriesId`,`name`,`desc`,`thumbUrl`,`visibility`,`sectionsDefaultView`,`sequentialUnlockingEnabled`,`elementsCount`,`inviteType`,`addedOn`,`currentState`,`lastUpdatedTime`,`pinned`,`firstIncompleteModuleDisplayOrder`,`isDirty`,`entityCount`,`completedEntityCount`,`inProgressEntityCount`,`isDummy`,`syncTime`,`mtelements`,`averageRating`,`totalRatings`,`ratingByUser`,`isRatingEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Series value) {
        // The two entity sync times come first and are bound unconditionally. On read they are not
        // constructor arguments; each read sets them afterwards through their setters.
        statement.bindLong(1, value.getEntityElementSyncTime());
        statement.bindLong(2, value.getEntityUserElementSyncTime());
        if (java.util.Objects.isNull(value.getId())) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId());
        }
        if (java.util.Objects.isNull(value.getName())) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (java.util.Objects.isNull(value.getDesc())) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDesc());
        }
        // The thumbUrl column is filled from getMediaUrl. Every read maps thumbUrl back to the
        // media URL constructor slot, or to setThumbUrl for view objects, so the two names refer
        // to the same value.
        if (java.util.Objects.isNull(value.getMediaUrl())) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMediaUrl());
        }
        if (java.util.Objects.isNull(value.getVisibility())) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getVisibility());
        }
        if (java.util.Objects.isNull(value.getSectionsDefaultView())) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSectionsDefaultView());
        }
        // sequentialUnlockingEnabled keeps three states: null becomes NULL, true becomes 1 and
        // false becomes 0. Full Series reads restore null from NULL, so all three states survive a
        // write followed by a read.
        final Integer _tmp;
        if (java.util.Objects.isNull(value.getSequentialUnlockingEnabled())) {
          _tmp = null;
        } else {
          _tmp = (((value.getSequentialUnlockingEnabled())) ? (1) : (0));
        }
        if (java.util.Objects.isNull(_tmp)) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (java.util.Objects.isNull(value.getElementsCount())) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getElementsCount());
        }
        if (java.util.Objects.isNull(value.getInviteType())) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getInviteType());
        }
        if (java.util.Objects.isNull(value.getAddedOn())) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getAddedOn());
        }
        if (java.util.Objects.isNull(value.getState())) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getState());
        }
        if (java.util.Objects.isNull(value.getLastUpdatedTime())) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getLastUpdatedTime());
        }
        // pinned is a primitive boolean here, so column 15 always receives 0 or 1 and is never
        // NULL.
        final int _tmp_1;
        _tmp_1 = ((value.getPinned()) ? (1) : (0));
        statement.bindLong(15, _tmp_1);
        if (java.util.Objects.isNull(value.getFirstIncompleteModuleDisplayOrder())) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getFirstIncompleteModuleDisplayOrder());
        }
        // isDirty is a byte widened to long. For example byte 1 is stored as 1 and byte -1 as -1;
        // reads narrow the value back through getShort and a byte cast.
        statement.bindLong(17, value.isDirty());
        statement.bindLong(18, value.getEntityCount());
        statement.bindLong(19, value.getCompletedEntityCount());
        statement.bindLong(20, value.getInProgressEntityCount());
        // isDummy is stored as 0 or 1 through the same ternary as pinned.
        final int _tmp_2;
        _tmp_2 = ((value.isDummy()) ? (1) : (0));
        statement.bindLong(21, _tmp_2);
        if (java.util.Objects.isNull(value.getSyncTime())) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getSyncTime());
        }
        final String _tmp_3;
        // mtelements is serialised by the converter before binding. A null string from the
        // converter leads to NULL in column 23.
        _tmp_3 = mtElementsConverter.fromMtElementsList(value.getMtelements());
        if (java.util.Objects.isNull(_tmp_3)) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        // The Rating object is spread over columns 24 to 27. A null Rating writes four NULLs, and
        // reads rebuild a Rating only when at least one of the four is non-null. So a Rating whose
        // four fields are all null reads back as a null Rating.
        final Rating _tmpRating = value.getRating();
        if (java.util.Objects.nonNull(_tmpRating)) {
          if (java.util.Objects.isNull(_tmpRating.getAvgRating())) {
            statement.bindNull(24);
          } else {
            // averageRating is a float widened to double for bindDouble; reads narrow it back with
            // getFloat. A value such as 4.5f therefore comes back unchanged.
            statement.bindDouble(24, _tmpRating.getAvgRating());
          }
          if (java.util.Objects.isNull(_tmpRating.getTotalRatings())) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmpRating.getTotalRatings());
          }
          if (java.util.Objects.isNull(_tmpRating.getRatingByUser())) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpRating.getRatingByUser());
          }
          // isRatingEnabled uses the same three-state mapping as sequentialUnlockingEnabled: null
          // gives NULL, true gives 1 and false gives 0.
          final Integer _tmp_4;
          if (java.util.Objects.isNull(_tmpRating.isRatingEnabled())) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (((_tmpRating.isRatingEnabled())) ? (1) : (0));
          }
          if (java.util.Objects.isNull(_tmp_4)) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmp_4);
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
      }
    };
    // Same 27 columns and the same bind order as the REPLACE adapter above; only the conflict
    // clause differs. The two bind bodies must be changed together, or IGNORE inserts will write
    // different columns.
    this.seriesInsertOrIgnoreAdapter = new EntityInsertionAdapter<Series>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that violates a unique constraint and leaves the stored row
        // untouched, so none of the values bound below reach a series that already exists.
        return "INSERT OR IGNORE INTO `mt_series` (`entityElementSyncTime`,`entityUserElementSyncTime`,`seriesId`,`name`,`desc`,`thumbUrl`,`visibility`,`sectionsDefaultView`,`sequentialUnlockingEnabled`,`elementsCount`,`inviteType`,`addedOn`,`currentState`,`lastUpdatedTime`,`pinned`,`firstIncompleteModuleDisplayOrder`,`isDirty`,`entityCount`,`completedEntityCount`,`inProgressEntityCount`,`isDummy`,`syncTime`,`mtelements`,`averageRating`,`totalRatings`,`ratingByUser`,`isRatingEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Series value) {
        statement.bindLong(1, value.getEntityElementSyncTime());
        statement.bindLong(2, value.getEntityUserElementSyncTime());
        if (java.util.Objects.isNull(value.getId())) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId());
        }
        if (java.util.Objects.isNull(value.getName())) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (java.util.Objects.isNull(value.getDesc())) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDesc());
        }
        if (java.util.Objects.isNull(value.getMediaUrl())) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMediaUrl());
        }
        if (java.util.Objects.isNull(value.getVisibility())) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getVisibility());
        }
        if (java.util.Objects.isNull(value.getSectionsDefaultView())) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSectionsDefaultView());
        }
        final Integer _tmp;
        if (java.util.Objects.isNull(value.getSequentialUnlockingEnabled())) {
          _tmp = null;
        } else {
          _tmp = (((value.getSequentialUnlockingEnabled())) ? (1) : (0));
        }
        if (java.util.Objects.isNull(_tmp)) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (java.util.Objects.isNull(value.getElementsCount())) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getElementsCount());
        }
        if (java.util.Objects.isNull(value.getInviteType())) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getInviteType());
        }
        if (java.util.Objects.isNull(value.getAddedOn())) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getAddedOn());
        }
        if (java.util.Objects.isNull(value.getState())) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getState());
        }
        if (java.util.Objects.isNull(value.getLastUpdatedTime())) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getLastUpdatedTime());
        }
        final int _tmp_1;
        _tmp_1 = ((value.getPinned()) ? (1) : (0));
        statement.bindLong(15, _tmp_1);
        if (java.util.Objects.isNull(value.getFirstIncompleteModuleDisplayOrder())) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getFirstIncompleteModuleDisplayOrder());
        }
        statement.bindLong(17, value.isDirty());
        statement.bindLong(18, value.getEntityCount());
        statement.bindLong(19, value.getCompletedEntityCount());
        statement.bindLong(20, value.getInProgressEntityCount());
        final int _tmp_2;
        _tmp_2 = ((value.isDummy()) ? (1) : (0));
        statement.bindLong(21, _tmp_2);
        if (java.util.Objects.isNull(value.getSyncTime())) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getSyncTime());
        }
        final String _tmp_3;
        _tmp_3 = mtElementsConverter.fromMtElementsList(value.getMtelements());
        if (java.util.Objects.isNull(_tmp_3)) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        final Rating _tmpRating = value.getRating();
        if (java.util.Objects.nonNull(_tmpRating)) {
          if (java.util.Objects.isNull(_tmpRating.getAvgRating())) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpRating.getAvgRating());
          }
          if (java.util.Objects.isNull(_tmpRating.getTotalRatings())) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmpRating.getTotalRatings());
          }
          if (java.util.Objects.isNull(_tmpRating.getRatingByUser())) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpRating.getRatingByUser());
          }
          final Integer _tmp_4;
          if (java.util.Objects.isNull(_tmpRating.isRatingEnabled())) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (((_tmpRating.isRatingEnabled())) ? (1) : (0));
          }
          if (java.util.Objects.isNull(_tmp_4)) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmp_4);
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
      }
    };
    // Hands the REPLACE adapter and an inline delete-by-seriesId adapter to GenericDaoImpl. The
    // delete adapter binds only the id, so any other field of the passed Series has no effect on
    // which row is removed.
    setGenericAdapters(seriesInsertionAdapter, new EntityDeletionOrUpdateAdapter<Series>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_series` WHERE `seriesId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Series value) {
        // A null id binds NULL, and seriesId = NULL is never true in SQL, so deleting a Series
        // without an id removes nothing.
        if (java.util.Objects.isNull(value.getId())) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    });
    // UPDATE OR ABORT over all 27 columns with the key in the WHERE clause, giving 28
    // placeholders. On a constraint violation SQLite aborts this statement, and the exception
    // reaches deleteAll's transaction.
    this.seriesUpdateAdapter = new EntityDeletionOrUpdateAdapter<Series>(__db) {
      @Override
      public String createQuery() {
        // seriesId appears both in SET, at position 3, and in WHERE, at position 28. Both are
        // bound from the same getId, so the row keeps its key while every other column is
        // overwritten.
        return "UPDATE OR ABORT `mt_series` SET `entityElementSyncTime` = ?,`entityUserElementSyncTime` = ?,`seriesId` = ?,`name` = ?,`desc` = ?,`thumbUrl` = ?,`visibility` = ?,`sectionsDefaultView` = ?,`sequentialUnlockingEnabled` = ?,`elementsCount` = ?,`inviteType` = ?,`addedOn` = ?,`currentState` = ?,`lastUpdatedTime` = ?,`pinned` = ?,`firstIncompleteModuleDisplayOrder` = ?,`isDirty` = ?,`entityCount` = ?,`completedEntityCount` = ?,`inProgressEntityCount` = ?,`isDummy` = ?,`syncTime` = ?,`mtelements` = ?,`averageRating` = ?,`totalRatings` = ?,`ratingByUser` = ?,`isRatingEnabled` = ? WHERE `seriesId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Series value) {
        statement.bindLong(1, value.getEntityElementSyncTime());
        statement.bindLong(2, value.getEntityUserElementSyncTime());
        if (java.util.Objects.isNull(value.getId())) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId());
        }
        if (java.util.Objects.isNull(value.getName())) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (java.util.Objects.isNull(value.getDesc())) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDesc());
        }
        if (java.util.Objects.isNull(value.getMediaUrl())) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMediaUrl());
        }
        if (java.util.Objects.isNull(value.getVisibility())) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getVisibility());
        }
        if (java.util.Objects.isNull(value.getSectionsDefaultView())) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSectionsDefaultView());
        }
        final Integer _tmp;
        if (java.util.Objects.isNull(value.getSequentialUnlockingEnabled())) {
          _tmp = null;
        } else {
          _tmp = (((value.getSequentialUnlockingEnabled())) ? (1) : (0));
        }
        if (java.util.Objects.isNull(_tmp)) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (java.util.Objects.isNull(value.getElementsCount())) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getElementsCount());
        }
        if (java.util.Objects.isNull(value.getInviteType())) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getInviteType());
        }
        if (java.util.Objects.isNull(value.getAddedOn())) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getAddedOn());
        }
        if (java.util.Objects.isNull(value.getState())) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getState());
        }
        if (java.util.Objects.isNull(value.getLastUpdatedTime())) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getLastUpdatedTime());
        }
        final int _tmp_1;
        _tmp_1 = ((value.getPinned()) ? (1) : (0));
        statement.bindLong(15, _tmp_1);
        if (java.util.Objects.isNull(value.getFirstIncompleteModuleDisplayOrder())) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getFirstIncompleteModuleDisplayOrder());
        }
        statement.bindLong(17, value.isDirty());
        statement.bindLong(18, value.getEntityCount());
        statement.bindLong(19, value.getCompletedEntityCount());
        statement.bindLong(20, value.getInProgressEntityCount());
        final int _tmp_2;
        _tmp_2 = ((value.isDummy()) ? (1) : (0));
        statement.bindLong(21, _tmp_2);
        if (java.util.Objects.isNull(value.getSyncTime())) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getSyncTime());
        }
        final String _tmp_3;
        _tmp_3 = mtElementsConverter.fromMtElementsList(value.getMtelements());
        if (java.util.Objects.isNull(_tmp_3)) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        final Rating _tmpRating = value.getRating();
        if (java.util.Objects.nonNull(_tmpRating)) {
          if (java.util.Objects.isNull(_tmpRating.getAvgRating())) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpRating.getAvgRating());
          }
          if (java.util.Objects.isNull(_tmpRating.getTotalRatings())) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmpRating.getTotalRatings());
          }
          if (java.util.Objects.isNull(_tmpRating.getRatingByUser())) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpRating.getRatingByUser());
          }
          final Integer _tmp_4;
          if (java.util.Objects.isNull(_tmpRating.isRatingEnabled())) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (((_tmpRating.isRatingEnabled())) ? (1) : (0));
          }
          if (java.util.Objects.isNull(_tmp_4)) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmp_4);
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // Position 28 is the WHERE key. A null id here matches no row, so the update changes
        // nothing, and any id without a stored row is not inserted.
        if (java.util.Objects.isNull(value.getId())) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM mt_series";
        return query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM mt_series_milestone";
        return query;
      }
    };
    // Placeholder order is inviteType first and seriesId second, which getCount follows when
    // binding.
    this.setInviteTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE mt_series SET inviteType =? WHERE seriesId = ? ";
        return query;
      }
    };
    // Four placeholders: ratingByUser, isDirty, lastUpdatedTime and seriesId, in that order.
    // updateSeriesState binds them at positions 1 to 4.
    this.updateRatingByUserStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE mt_series SET ratingByUser = ?, isDirty = ?, lastUpdatedTime = ? WHERE seriesId = ?";
        return query;
      }
    };
    // Six placeholders: ratingByUser, totalRatings, averageRating, isDirty, lastUpdatedTime, then
    // seriesId.
    this.updateRatingStatsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE mt_series SET ratingByUser = ?, totalRatings = ?, averageRating = ?, isDirty = ?, lastUpdatedTime = ? WHERE seriesId = ?";
        return query;
      }
    };
    // Placeholders are pinned, isDirty, lastUpdatedTime and seriesId. updateSeriesStatus turns
    // pinned into 1 or 0 before binding.
    this.updatePinnedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE mt_series SET pinned = ?, isDirty = ?, lastUpdatedTime = ? WHERE seriesId = ?";
        return query;
      }
    };
    // Sets the three counters by seriesId. The other columns, isDirty included, are left as they
    // are, unlike the rating and pinned statements, which also set isDirty and lastUpdatedTime.
    this.updateEntityCountsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE mt_series SET entityCount =?, completedEntityCount =?, inProgressEntityCount =? WHERE seriesId = ? ";
        return query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE mt_series SET firstIncompleteModuleDisplayOrder =? WHERE seriesId = ? ";
        return query;
      }
    };
  }

  /**
   * Returns Collections.emptyList(), which is immutable, so a caller that tries to add to the
   * result gets UnsupportedOperationException.
   */
  public static List<Class<?>> getRequiredDependencies() {
    return Collections.emptyList();
  }

  /**
   * Emits the milestones of one series sorted by displayOrder, and emits again each time
   * mt_series_milestone changes. The query is bound once here and reused on every re-run; it is
   * released in the callable's finalize, when that object is garbage-collected, not when the
   * subscription ends.
   */
  @Override
  public Observable<List<SeriesMilestone>> getMilestones(final String seriesId) {
    // ORDER BY displayOrder ASC sorts milestones by their stored order. SQLite leaves the order of
    // rows with equal displayOrder unspecified, so ties may come back in any order.
    final String _sql = "SELECT * FROM  mt_series_milestone WHERE seriesId  = ? ORDER BY displayOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null seriesId binds NULL, and seriesId = NULL matches no row, so the observable emits an
    // empty list.
    if (java.util.Objects.isNull(seriesId)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    // The second argument, false, runs each query outside a wrapping transaction. The table array
    // makes Room's invalidation tracker re-run call() after any write to mt_series_milestone, even
    // one that touches another series.
    return RxRoom.createObservable(db, false, new String[]{"mt_series_milestone"}, new Callable<List<SeriesMilestone>>() {
      @Override
      public List<SeriesMilestone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is missing, so a schema change that renames
          // one of these columns makes every emission fail.
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneId");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfModuleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleIds");
          // Sizing the list to getCount avoids regrowth. An empty result gives an empty list,
          // which is emitted, not skipped.
          final List<SeriesMilestone> _result = new ArrayList<SeriesMilestone>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesMilestone _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDisplayOrder;
            // displayOrder has no isNull check; a NULL stored there reads as 0 through getInt.
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModuleIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModuleIds);
            }
            final List<String> _tmpModuleIds;
            // The raw string, possibly null, goes straight to the converter, so how a NULL
            // moduleIds column turns into a list depends on fromDatabase.
            _tmpModuleIds = listConverter.fromDatabase(_tmp);
            // syncTime is not a constructor argument, so it is set after construction from the
            // same cursor row.
            _item = new SeriesMilestone(_tmpId, _tmpSeriesId, _tmpName, _tmpDisplayOrder, _tmpModuleIds);
            _item.setSyncTime(_cursor.getLong(_cursorIndexOfSyncTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays alive because the next
          // invalidation runs call() again with the same bindings.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Searches non-dummy series whose name or description contains constraint. Each row reports
   * which column matched and echoes the constraint back, and the Flowable re-emits whenever
   * mt_series or VIEW_ENTITY_META changes.
   */
  @Override
  public Flowable<List<SeriesSearchVO>> searchSeries(final String constraint) {
    // The constraint fills five placeholders: the echoed searchQuery, two CASE tests and two WHERE
    // tests. ESCAPE '/' means that, to match a literal % or _, the caller must pass it prefixed
    // with '/', as in "50/%". The LEFT JOIN with GROUP BY se.seriesId still yields one row per
    // series when the view has several matching rows.
    final String _sql = "SELECT se.seriesId as id, se.name, se.thumbUrl, se.entityCount, se.completedEntityCount , ? as searchQuery, CASE WHEN se.name LIKE '%' || ? || '%' ESCAPE '/' THEN 0 WHEN se.desc LIKE '%' || ? || '%' ESCAPE '/' THEN 1 ELSE NULL END AS searchColumn FROM mt_series se LEFT JOIN VIEW_ENTITY_META vem ON se.seriesId = vem.seriesId  WHERE isDummy <> 'true' AND (se.name LIKE '%' || ? || '%' ESCAPE '/' OR se.desc LIKE '%' || ? || '%' ESCAPE '/' ) GROUP BY se.seriesId ";
    // Five arguments, all set from the same constraint. Changing the SQL's placeholder count
    // requires changing this count and the bindings below together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // With a null constraint every LIKE compares against NULL and yields NULL, so the WHERE clause
    // rejects all rows and an empty list is emitted.
    if (java.util.Objects.isNull(constraint)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, constraint);
    }
    _argIndex = 2;
    if (java.util.Objects.isNull(constraint)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, constraint);
    }
    _argIndex = 3;
    if (java.util.Objects.isNull(constraint)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, constraint);
    }
    _argIndex = 4;
    if (java.util.Objects.isNull(constraint)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, constraint);
    }
    _argIndex = 5;
    if (java.util.Objects.isNull(constraint)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, constraint);
    }
    // Observes both the series table and the joined view. A change in either makes RxRoom re-run
    // the query and push a new list.
    return RxRoom.createFlowable(db, false, new String[]{"mt_series","VIEW_ENTITY_META"}, new Callable<List<SeriesSearchVO>>() {
      @Override
      public List<SeriesSearchVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
          final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final int _cursorIndexOfSearchColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "searchColumn");
          final List<SeriesSearchVO> _result = new ArrayList<SeriesSearchVO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesSearchVO _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final int _tmpEntityCount;
            _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
            final int _tmpCompletedEntityCount;
            _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
            final String _tmpSearchQuery;
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchQuery = null;
            } else {
              _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            final int _tmpSearchColumnint;
            // The WHERE clause guarantees that name or desc matched, so the CASE never yields NULL
            // for a returned row. A name hit gives 0 even when desc also matches; for example "ab"
            // against name "Lab" and desc "Tab" gives 0, and against name "X" with desc "Tab"
            // gives 1.
            _tmpSearchColumnint = _cursor.getInt(_cursorIndexOfSearchColumn);
            final SearchColumnType _tmpSearchColumn;
            _tmpSearchColumn = searchColumnTypeConverter.toSearchColumnType(_tmpSearchColumnint);
            // The constructor order (id, name, counts, thumbUrl, column type, query) differs from
            // the SELECT order, so the two must be kept in step by name, not by position.
            _item = new SeriesSearchVO(_tmpId,_tmpName,_tmpEntityCount,_tmpCompletedEntityCount,_tmpThumbUrl,_tmpSearchColumn,_tmpSearchQuery);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes mt_series_milestone rows whose milestoneId is in the given list, in one statement and
   * one transaction. mt_series rows are not touched.
   */
  @Override
  public void deleteByIds(final List<String> seriesIds) {
    this.db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on each call because the placeholder count follows the list size. For
    // three ids it becomes "... IN (?,?,?)"; for an empty list the parentheses stay empty and
    // SQLite matches no row.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mt_series_milestone WHERE milestoneId IN (");
    final int _inputSize = seriesIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement gives a fresh statement used only for this call, since its text changes
    // with the list size and cannot be a SharedSQLiteStatement.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound by list position starting at 1. A null element binds NULL, which matches no
    // row inside IN, and a duplicate id just repeats a placeholder without deleting anything
    // twice.
    for (final String _item : seriesIds) {
      if (java.util.Objects.isNull(_item)) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.db.beginTransaction();
    // db.setTransactionSuccessful() comes after W() inside try, so it is skipped when W() throws. db.endTransaction() is in finally
    // and runs in both cases.
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Synchronous read of every milestone whose syncTime is strictly below the argument, across all
   * series. For example, with syncTime 1000 a row stamped 999 is returned and a row stamped 1000
   * is not.
   */
  @Override
  public List<SeriesMilestone> getMilestonesBySeriesId(final long syncTime) {
    final String _sql = "SELECT * FROM  mt_series_milestone WHERE syncTime < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // syncTime is a primitive long, so there is no null branch; every call filters on a concrete
    // cutoff.
    _statement.bindLong(_argIndex, syncTime);
    // Room asserts the caller is not inside a suspending transaction before it runs a blocking
    // query.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfModuleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleIds");
      final List<SeriesMilestone> _result = new ArrayList<SeriesMilestone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesMilestone _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfModuleIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfModuleIds);
        }
        final List<String> _tmpModuleIds;
        _tmpModuleIds = listConverter.fromDatabase(_tmp);
        _item = new SeriesMilestone(_tmpId, _tmpSeriesId, _tmpName, _tmpDisplayOrder, _tmpModuleIds);
        _item.setSyncTime(_cursor.getLong(_cursorIndexOfSyncTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The one-shot query is released after the cursor closes, which returns the RoomSQLiteQuery
      // to Room's pool. Using _statement after this line would touch a recycled object.
      _statement.release();
    }
  }

  /**
   * Writes inviteType for the series whose seriesId equals id, and returns the number of rows the
   * UPDATE changed. That is 0 when no stored row has that id.
   */
  @Override
  public int getCount(final String id, final String inviteType) {
    this.db.assertNotSuspendingTransaction();
    // The object from setInviteTypeStatement.acquire() is handed to setInviteTypeStatement.release() in the
    // finally block below. That call runs after db.endTransaction() whether W() returned or threw.
    final SupportSQLiteStatement _stmt = this.setInviteTypeStatement.acquire();
    int _argIndex = 1;
    // inviteType goes to placeholder 1 and id to placeholder 2, matching "SET inviteType = ? WHERE
    // seriesId = ?". Swapping them would write the id into inviteType.
    if (java.util.Objects.isNull(inviteType)) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inviteType);
    }
    _argIndex = 2;
    // A null id binds NULL, which matches no row, so the call returns 0.
    if (java.util.Objects.isNull(id)) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.db.beginTransaction();
    // db.setTransactionSuccessful() follows W() inside try and is skipped if W() throws; db.endTransaction() in finally runs either
    // way.
    try {
      // executeUpdateDelete returns the count of changed rows, and that count is what this method
      // returns once the transaction has been marked successful.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      this.setInviteTypeStatement.release(_stmt);
    }
  }

  /**
   * Returns the ids of series older than syncTime with the given visibility and no invite type,
   * where no invite type means an empty string or NULL. Synchronous, with no table observation.
   */
  @Override
  public List<String> getSeriesIds(final long syncTime, final String visibility) {
    // Both '' and NULL count as no invite type. For example, with syncTime 500 and visibility 'V',
    // a row stamped 499 with visibility 'V' and a NULL inviteType is returned, while the same row
    // with inviteType 'FULL' is not.
    final String _sql = "SELECT seriesId FROM mt_series where syncTime < ? AND visibility =? AND (inviteType = '' OR inviteType is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncTime);
    _argIndex = 2;
    // A null visibility binds NULL, and visibility = NULL is never true, so the result is empty.
    if (java.util.Objects.isNull(visibility)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visibility);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so it is read by position 0 rather than by name.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one non-dummy series by id and returns it as a full Series entity, or null when no
   * row matches. Only the first row is read, through moveToFirst.
   */
  @Override
  public Series getSeriesById(final String seriesId) {
    final String _sql = "SELECT * FROM  mt_series WHERE seriesId = ? AND isDummy <> 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (java.util.Objects.isNull(seriesId)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Every one of the 27 column indexes is looked up by name, not by position, so SELECT *
      // stays correct even when the table's column order differs from the entity's field order.
      final int _cursorIndexOfEntityElementSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "entityElementSyncTime");
      final int _cursorIndexOfEntityUserElementSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserElementSyncTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionsDefaultView");
      final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
      final int _cursorIndexOfElementsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "elementsCount");
      final int _cursorIndexOfInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteType");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
      final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfFirstIncompleteModuleDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "firstIncompleteModuleDisplayOrder");
      final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
      final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
      final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
      final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
      final int _cursorIndexOfIsDummy = CursorUtil.getColumnIndexOrThrow(_cursor, "isDummy");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfMtelements = CursorUtil.getColumnIndexOrThrow(_cursor, "mtelements");
      final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
      final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
      final int _cursorIndexOfRatingByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingByUser");
      final int _cursorIndexOfIsRatingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRatingEnabled");
      final Series _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        final String _tmpVisibility;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
        }
        final String _tmpSectionsDefaultView;
        if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
          _tmpSectionsDefaultView = null;
        } else {
          _tmpSectionsDefaultView = _cursor.getString(_cursorIndexOfSectionsDefaultView);
        }
        // sequentialUnlockingEnabled is read into an Integer first so NULL can become a null
        // Boolean. Only 0 maps to false; 1, or any other non-zero value such as 2, maps to true.
        final Boolean _tmpSequentialUnlockingEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
        }
        if (java.util.Objects.isNull(_tmp)) {
          _tmpSequentialUnlockingEnabled = null;
        } else {
          _tmpSequentialUnlockingEnabled = _tmp != 0;
        }
        // elementsCount stays a nullable Integer in the entity, unlike the list view reads, where
        // NULL becomes 0.
        final Integer _tmpElementsCount;
        if (_cursor.isNull(_cursorIndexOfElementsCount)) {
          _tmpElementsCount = null;
        } else {
          _tmpElementsCount = _cursor.getInt(_cursorIndexOfElementsCount);
        }
        final String _tmpInviteType;
        if (_cursor.isNull(_cursorIndexOfInviteType)) {
          _tmpInviteType = null;
        } else {
          _tmpInviteType = _cursor.getString(_cursorIndexOfInviteType);
        }
        final Long _tmpAddedOn;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Long _tmpLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTime)) {
          _tmpLastUpdatedTime = null;
        } else {
          _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        }
        final boolean _tmpPinned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_1 != 0;
        final Long _tmpFirstIncompleteModuleDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfFirstIncompleteModuleDisplayOrder)) {
          _tmpFirstIncompleteModuleDisplayOrder = null;
        } else {
          _tmpFirstIncompleteModuleDisplayOrder = _cursor.getLong(_cursorIndexOfFirstIncompleteModuleDisplayOrder);
        }
        // isDirty is read as a short and narrowed to byte. Stored 1 stays 1, while an out-of-range
        // stored value such as 300 would narrow to 44.
        final byte _tmpIsDirty;
        final short _tmp_2;
        _tmp_2 = _cursor.getShort(_cursorIndexOfIsDirty);
        _tmpIsDirty = (byte)_tmp_2;
        final int _tmpEntityCount;
        _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
        final int _tmpCompletedEntityCount;
        _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
        final int _tmpInProgressEntityCount;
        _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
        final boolean _tmpIsDummy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDummy);
        _tmpIsDummy = _tmp_3 != 0;
        final Long _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMtelements)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMtelements);
        }
        final List<MtElements> _tmpMtelements;
        _tmpMtelements = mtElementsConverter.toMtElementsList(_tmp_4);
        final Rating _tmpRating;
        // A Rating is built only when at least one of the four rating columns is non-null. For
        // example, averageRating 4.0 with the other three NULL gives new Rating(4.0f, null, null,
        // null), while four NULLs give a null Rating.
        if (_cursor.isNull(_cursorIndexOfAverageRating) && _cursor.isNull(_cursorIndexOfTotalRatings) && _cursor.isNull(_cursorIndexOfRatingByUser) && _cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
          _tmpRating = null;
        } else {
          final Float _tmpAvgRating;
          if (_cursor.isNull(_cursorIndexOfAverageRating)) {
            _tmpAvgRating = null;
          } else {
            _tmpAvgRating = _cursor.getFloat(_cursorIndexOfAverageRating);
          }
          final Long _tmpTotalRatings;
          if (_cursor.isNull(_cursorIndexOfTotalRatings)) {
            _tmpTotalRatings = null;
          } else {
            _tmpTotalRatings = _cursor.getLong(_cursorIndexOfTotalRatings);
          }
          final Integer _tmpRatingByUser;
          if (_cursor.isNull(_cursorIndexOfRatingByUser)) {
            _tmpRatingByUser = null;
          } else {
            _tmpRatingByUser = _cursor.getInt(_cursorIndexOfRatingByUser);
          }
          final Boolean _tmpIsRatingEnabled;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingEnabled);
          }
          if (java.util.Objects.isNull(_tmp_5)) {
            _tmpIsRatingEnabled = null;
          } else {
            _tmpIsRatingEnabled = _tmp_5 != 0;
          }
          _tmpRating = new Rating(_tmpAvgRating, _tmpTotalRatings, _tmpRatingByUser, _tmpIsRatingEnabled);
        }
        // The constructor takes the fields in entity order (id first), not in cursor order, so
        // each argument is matched to its temporary by name.
        _result = new Series(_tmpId,_tmpName,_tmpDesc,_tmpMediaUrl,_tmpVisibility,_tmpSectionsDefaultView,_tmpSequentialUnlockingEnabled,_tmpElementsCount,_tmpInviteType,_tmpAddedOn,_tmpState,_tmpLastUpdatedTime,_tmpPinned,_tmpFirstIncompleteModuleDisplayOrder,_tmpIsDirty,_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpIsDummy,_tmpSyncTime,_tmpMtelements,_tmpRating);
        // The two entity sync times are not constructor arguments and are set afterwards; leaving
        // these calls out would give the returned Series default values for both.
        _result.setEntityElementSyncTime(_cursor.getLong(_cursorIndexOfEntityElementSyncTime));
        _result.setEntityUserElementSyncTime(_cursor.getLong(_cursorIndexOfEntityUserElementSyncTime));
      } else {
        // No matching row, for a missing id or a dummy row, yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Upserts every passed series under one db.beginTransaction() and db.endTransaction() pair, so a throw in the middle reaches
   * db.endTransaction() without db.setTransactionSuccessful() having run. The REPLACE semantics of the adapter apply to each element.
   */
  public List<Long> insertOrReplaceSeries(final Series... series) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns one row id per element in argument order. With REPLACE a clashing element gets a
      // new rowid, because the old row is deleted and a new one inserted.
      final List<Long> _result = seriesInsertionAdapter.insertAndReturnIdsList(series);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes the milestones of the listed series, matched by seriesId, and leaves the mt_series
   * rows in place. The statement is built with one placeholder per id, as in deleteByIds, but
   * keyed on a different column.
   */
  @Override
  public void archiveByIds(final List<String> seriesIds) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The column here is seriesId, so every milestone of each listed series goes. For example ids
    // ["a","b"] remove all milestone rows whose seriesId is "a" or "b".
    _stringBuilder.append("DELETE FROM mt_series_milestone WHERE seriesId IN (");
    final int _inputSize = seriesIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (final String _item : seriesIds) {
      if (java.util.Objects.isNull(_item)) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // All deletions form a single statement, so they succeed or fail together inside this
    // transaction.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Inserts each series only if it does not clash with a stored row and returns one row id per
   * element, -1 for those SQLite ignored. The whole batch shares one transaction.
   */
  public List<Long> insertSeriesIgnore(final Series... series) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // A caller can tell new rows from existing ones by the -1 entries, since the IGNORE adapter
      // reports a skipped row that way and does not throw.
      final List<Long> _result = seriesInsertOrIgnoreAdapter.insertAndReturnIdsList(series);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Runs the full-row UPDATE for each passed series: GenericDao's deleteAll, which its callers call
   * to write a changed series back (its sync times). A series whose id is not stored changes
   * nothing; it is not inserted.
   */
  @Override
  public void deleteAll(final Series... series) {
    this.db.assertNotSuspendingTransaction();
    // The same db.beginTransaction(), db.setTransactionSuccessful(), db.endTransaction() ordering wraps the whole batch, so either every update
    // reaches db.setTransactionSuccessful() or none does.
    this.db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and adds up the changed-row counts, but
      // that total is discarded here, so the caller cannot see how many series existed.
      seriesUpdateAdapter.handleMultiple(series);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Sets pinned, isDirty and lastUpdatedTime for one series through the shared statement, inside a
   * transaction, and releases the statement afterwards.
   */
  @Override
  public void updateSeriesStatus(final String seriesId, final boolean pinned,
                                 final byte isDirty, final long lastUpdatedTime) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updatePinnedStatement.acquire();
    int _argIndex = 1;
    final int _tmp_1;
    // The Java boolean becomes 1 or 0 before binding, matching how the insert adapters store
    // pinned.
    _tmp_1 = pinned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 2;
    // isDirty is a byte widened to long, so whatever flag value the caller passes is stored as is.
    _stmt.bindLong(_argIndex, isDirty);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lastUpdatedTime);
    _argIndex = 4;
    if (java.util.Objects.isNull(seriesId)) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seriesId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // release comes after endTransaction inside finally, so the shared statement goes back for
      // reuse whether the update succeeded or threw.
      this.updatePinnedStatement.release(_stmt);
    }
  }

  /**
   * Emits the list-view projection of one non-dummy series, joined with VIEW_ENTITY_META, and
   * re-emits on changes to either table. Because of the WHERE on seriesId and the GROUP BY
   * se.seriesId, each list holds at most one element.
   */
  @Override
  public Observable<List<SeriesListVO>> getSeriesList(final String seriesId) {
    // The join adds no selected columns; every value comes from se. The join and the grouping only
    // decide which series appear, and they put VIEW_ENTITY_META in the set of tables whose changes
    // trigger a re-query.
    final String _sql = "SELECT se.seriesId, se.name, se.desc, se.elementsCount, se.addedOn, se.currentState, se.pinned, se.sequentialUnlockingEnabled, se.visibility, se.sectionsDefaultView, se.inviteType, se.isDirty, se.thumbUrl, se.isDummy, se.averageRating, se.totalRatings, se.ratingByUser, se.isRatingEnabled ,se.entityCount, se.completedEntityCount, se.inProgressEntityCount FROM mt_series se LEFT JOIN VIEW_ENTITY_META vem ON se.seriesId = vem.seriesId   WHERE se.seriesId = ? AND se.isDummy <> 'true' GROUP BY se.seriesId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (java.util.Objects.isNull(seriesId)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    return RxRoom.createObservable(db, false, new String[]{"mt_series","VIEW_ENTITY_META"}, new Callable<List<SeriesListVO>>() {
      @Override
      public List<SeriesListVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfElementsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "elementsCount");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionsDefaultView");
          final int _cursorIndexOfInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteType");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
          final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
          final int _cursorIndexOfRatingByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingByUser");
          final int _cursorIndexOfIsRatingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRatingEnabled");
          final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
          final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
          final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
          final List<SeriesListVO> _result = new ArrayList<SeriesListVO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesListVO _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final int _tmpElementsCount;
            // Unlike the entity reads, elementsCount and addedOn are primitives here, so a NULL in
            // either reads as 0.
            _tmpElementsCount = _cursor.getInt(_cursorIndexOfElementsCount);
            final long _tmpAddedOn;
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            final SeriesState _tmpState;
            // The enum is chosen by the converter from the raw string; what an unknown or null
            // state becomes depends on toSeriesState.
            _tmpState = seriesStateConverter.toSeriesState(_tmpCurrentState);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final boolean _tmpSequentialUnlockingEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            // sequentialUnlockingEnabled is a primitive boolean in this view, so NULL and 0 both
            // read as false; only the entity reads keep null.
            _tmpSequentialUnlockingEnabled = _tmp_1 != 0;
            final String _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
            }
            final VisibilityType _tmpVisibility_1;
            _tmpVisibility_1 = visibilityConverter.toVisibilityType(_tmpVisibility);
            final String _tmpSectionsDefaultView;
            if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
              _tmpSectionsDefaultView = null;
            } else {
              _tmpSectionsDefaultView = _cursor.getString(_cursorIndexOfSectionsDefaultView);
            }
            final SectionsDefaultView _tmpSectionsDefaultView_1;
            _tmpSectionsDefaultView_1 = sectionsDefaultViewConverter.toSectionsDefaultView(_tmpSectionsDefaultView);
            final String _tmpInviteType;
            if (_cursor.isNull(_cursorIndexOfInviteType)) {
              _tmpInviteType = null;
            } else {
              _tmpInviteType = _cursor.getString(_cursorIndexOfInviteType);
            }
            final SeriesInviteType _tmpInviteType_1;
            _tmpInviteType_1 = seriesInviteTypeConverter.toSeriesInviteType(_tmpInviteType);
            final byte _tmpIsDirty;
            final short _tmp_2;
            _tmp_2 = _cursor.getShort(_cursorIndexOfIsDirty);
            _tmpIsDirty = (byte)_tmp_2;
            final Float _tmpAvgRating;
            if (_cursor.isNull(_cursorIndexOfAverageRating)) {
              _tmpAvgRating = null;
            } else {
              _tmpAvgRating = _cursor.getFloat(_cursorIndexOfAverageRating);
            }
            final Long _tmpTotalRatings;
            if (_cursor.isNull(_cursorIndexOfTotalRatings)) {
              _tmpTotalRatings = null;
            } else {
              _tmpTotalRatings = _cursor.getLong(_cursorIndexOfTotalRatings);
            }
            final Integer _tmpRatingByUser;
            if (_cursor.isNull(_cursorIndexOfRatingByUser)) {
              _tmpRatingByUser = null;
            } else {
              _tmpRatingByUser = _cursor.getInt(_cursorIndexOfRatingByUser);
            }
            final Boolean _tmpIsRatingEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsRatingEnabled);
            }
            if (java.util.Objects.isNull(_tmp_3)) {
              _tmpIsRatingEnabled = null;
            } else {
              _tmpIsRatingEnabled = _tmp_3 != 0;
            }
            final int _tmpEntityCount;
            _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
            final int _tmpCompletedEntityCount;
            _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
            final int _tmpInProgressEntityCount;
            _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
            // SeriesListVO's constructor order (id, name, unlocking flag, desc, pinned, enums,
            // counts, addedOn, state, elementsCount, rating fields, isDirty) differs from the
            // SELECT order, so reordering arguments here silently swaps values of the same type.
            _item = new SeriesListVO(_tmpId,_tmpName,_tmpSequentialUnlockingEnabled,_tmpDesc,_tmpPinned,_tmpVisibility_1,_tmpSectionsDefaultView_1,_tmpInviteType_1,_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpAddedOn,_tmpState,_tmpElementsCount,_tmpAvgRating,_tmpTotalRatings,_tmpRatingByUser,_tmpIsRatingEnabled,_tmpIsDirty);
            final String _tmpMediaUrl;
            if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
              _tmpMediaUrl = null;
            } else {
              _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            }
            // thumbUrl is not a constructor argument and is set after construction, from the
            // column the insert adapters fill from getMediaUrl.
            _item.setThumbUrl(_tmpMediaUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every non-dummy series whose isDirty is non-zero, as full entities. The Single runs
   * the query once per subscription and does not watch tables.
   */
  @Override
  public Single<List<Series>> getAllSeries() {
    // isDirty <> 0 selects any non-zero flag, so both 1 and -1 are returned; only rows stored with
    // 0 are left out.
    final String _sql = "SELECT * FROM mt_series WHERE isDirty <> 0 AND isDummy <> 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs call() when subscribed and emits the list. An empty table yields an empty
    // list, not an error.
    return RxRoom.createSingle(new Callable<List<Series>>() {
      @Override
      public List<Series> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityElementSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "entityElementSyncTime");
          final int _cursorIndexOfEntityUserElementSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserElementSyncTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionsDefaultView");
          final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfElementsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "elementsCount");
          final int _cursorIndexOfInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteType");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfFirstIncompleteModuleDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "firstIncompleteModuleDisplayOrder");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
          final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
          final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
          final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
          final int _cursorIndexOfIsDummy = CursorUtil.getColumnIndexOrThrow(_cursor, "isDummy");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfMtelements = CursorUtil.getColumnIndexOrThrow(_cursor, "mtelements");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
          final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
          final int _cursorIndexOfRatingByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingByUser");
          final int _cursorIndexOfIsRatingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRatingEnabled");
          final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Series _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpMediaUrl;
            if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
              _tmpMediaUrl = null;
            } else {
              _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            }
            final String _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
            }
            final String _tmpSectionsDefaultView;
            if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
              _tmpSectionsDefaultView = null;
            } else {
              _tmpSectionsDefaultView = _cursor.getString(_cursorIndexOfSectionsDefaultView);
            }
            final Boolean _tmpSequentialUnlockingEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            }
            if (java.util.Objects.isNull(_tmp)) {
              _tmpSequentialUnlockingEnabled = null;
            } else {
              _tmpSequentialUnlockingEnabled = _tmp != 0;
            }
            final Integer _tmpElementsCount;
            if (_cursor.isNull(_cursorIndexOfElementsCount)) {
              _tmpElementsCount = null;
            } else {
              _tmpElementsCount = _cursor.getInt(_cursorIndexOfElementsCount);
            }
            final String _tmpInviteType;
            if (_cursor.isNull(_cursorIndexOfInviteType)) {
              _tmpInviteType = null;
            } else {
              _tmpInviteType = _cursor.getString(_cursorIndexOfInviteType);
            }
            final Long _tmpAddedOn;
            if (_cursor.isNull(_cursorIndexOfAddedOn)) {
              _tmpAddedOn = null;
            } else {
              _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final Long _tmpLastUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTime)) {
              _tmpLastUpdatedTime = null;
            } else {
              _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
            }
            final boolean _tmpPinned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_1 != 0;
            final Long _tmpFirstIncompleteModuleDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfFirstIncompleteModuleDisplayOrder)) {
              _tmpFirstIncompleteModuleDisplayOrder = null;
            } else {
              _tmpFirstIncompleteModuleDisplayOrder = _cursor.getLong(_cursorIndexOfFirstIncompleteModuleDisplayOrder);
            }
            final byte _tmpIsDirty;
            final short _tmp_2;
            _tmp_2 = _cursor.getShort(_cursorIndexOfIsDirty);
            _tmpIsDirty = (byte)_tmp_2;
            final int _tmpEntityCount;
            _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
            final int _tmpCompletedEntityCount;
            _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
            final int _tmpInProgressEntityCount;
            _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
            final boolean _tmpIsDummy;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDummy);
            _tmpIsDummy = _tmp_3 != 0;
            final Long _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMtelements)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMtelements);
            }
            final List<MtElements> _tmpMtelements;
            _tmpMtelements = mtElementsConverter.toMtElementsList(_tmp_4);
            final Rating _tmpRating;
            if (_cursor.isNull(_cursorIndexOfAverageRating) && _cursor.isNull(_cursorIndexOfTotalRatings) && _cursor.isNull(_cursorIndexOfRatingByUser) && _cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
              _tmpRating = null;
            } else {
              final Float _tmpAvgRating;
              if (_cursor.isNull(_cursorIndexOfAverageRating)) {
                _tmpAvgRating = null;
              } else {
                _tmpAvgRating = _cursor.getFloat(_cursorIndexOfAverageRating);
              }
              final Long _tmpTotalRatings;
              if (_cursor.isNull(_cursorIndexOfTotalRatings)) {
                _tmpTotalRatings = null;
              } else {
                _tmpTotalRatings = _cursor.getLong(_cursorIndexOfTotalRatings);
              }
              final Integer _tmpRatingByUser;
              if (_cursor.isNull(_cursorIndexOfRatingByUser)) {
                _tmpRatingByUser = null;
              } else {
                _tmpRatingByUser = _cursor.getInt(_cursorIndexOfRatingByUser);
              }
              final Boolean _tmpIsRatingEnabled;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingEnabled);
              }
              if (java.util.Objects.isNull(_tmp_5)) {
                _tmpIsRatingEnabled = null;
              } else {
                _tmpIsRatingEnabled = _tmp_5 != 0;
              }
              _tmpRating = new Rating(_tmpAvgRating, _tmpTotalRatings, _tmpRatingByUser, _tmpIsRatingEnabled);
            }
            _item = new Series(_tmpId,_tmpName,_tmpDesc,_tmpMediaUrl,_tmpVisibility,_tmpSectionsDefaultView,_tmpSequentialUnlockingEnabled,_tmpElementsCount,_tmpInviteType,_tmpAddedOn,_tmpState,_tmpLastUpdatedTime,_tmpPinned,_tmpFirstIncompleteModuleDisplayOrder,_tmpIsDirty,_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpIsDummy,_tmpSyncTime,_tmpMtelements,_tmpRating);
            _item.setEntityElementSyncTime(_cursor.getLong(_cursorIndexOfEntityElementSyncTime));
            _item.setEntityUserElementSyncTime(_cursor.getLong(_cursorIndexOfEntityUserElementSyncTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released when this callable is finalised, so each Single keeps its
        // RoomSQLiteQuery until garbage collection.
        _statement.release();
      }
    });
  }

  /**
   * Maps an arbitrary caller-built query to SeriesListVO, tolerating missing columns. A missing
   * column gets false for booleans, 0 for numbers, null for enums, strings and rating fields, and
   * setThumbUrl is skipped.
   */
  @Override
  public List<SeriesListVO> getSeriesListByQuery(final SupportSQLiteQuery sql) {
    this.db.assertNotSuspendingTransaction();
    // The caller supplies the SQL and its bindings; this method only runs the query and reads the
    // cursor. Nothing here observes tables, and the query object is not released, since the caller
    // owns it.
    final Cursor _cursor = DBUtil.query(db, sql, false, null);
    try {
      // Columns may be absent from a raw query; -1 means the column is not in the result.
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndex(_cursor, "thumbUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "seriesId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndex(_cursor, "sequentialUnlockingEnabled");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndex(_cursor, "pinned");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndex(_cursor, "visibility");
      final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndex(_cursor, "sectionsDefaultView");
      final int _cursorIndexOfInviteType = CursorUtil.getColumnIndex(_cursor, "inviteType");
      final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndex(_cursor, "entityCount");
      final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndex(_cursor, "completedEntityCount");
      final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndex(_cursor, "inProgressEntityCount");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndex(_cursor, "addedOn");
      final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndex(_cursor, "currentState");
      final int _cursorIndexOfElementsCount = CursorUtil.getColumnIndex(_cursor, "elementsCount");
      final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndex(_cursor, "averageRating");
      final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndex(_cursor, "totalRatings");
      final int _cursorIndexOfRatingByUser = CursorUtil.getColumnIndex(_cursor, "ratingByUser");
      final int _cursorIndexOfIsRatingEnabled = CursorUtil.getColumnIndex(_cursor, "isRatingEnabled");
      final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndex(_cursor, "isDirty");
      final List<SeriesListVO> _result = new ArrayList<SeriesListVO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesListVO _item;
        final String _tmpId;
        // The -1 test comes first, so isNull and getString are never called with a missing index.
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpSequentialUnlockingEnabled;
        // A missing column and a stored 0 both give false. A NULL in a present column reads as 0
        // through getInt and also gives false.
        if (_cursorIndexOfSequentialUnlockingEnabled == -1) {
          _tmpSequentialUnlockingEnabled = false;
        } else {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
          _tmpSequentialUnlockingEnabled = _tmp != 0;
        }
        final String _tmpDesc;
        if (_cursorIndexOfDesc == -1 || _cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final boolean _tmpPinned;
        if (_cursorIndexOfPinned == -1) {
          _tmpPinned = false;
        } else {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
          _tmpPinned = _tmp_1 != 0;
        }
        final VisibilityType _tmpVisibility;
        // A missing visibility column gives null without calling the converter; a present NULL
        // column passes null to toVisibilityType, whose result depends on that converter.
        if (_cursorIndexOfVisibility == -1) {
          _tmpVisibility = null;
        } else {
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfVisibility)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfVisibility);
          }
          _tmpVisibility = visibilityConverter.toVisibilityType(_tmp_2);
        }
        final SectionsDefaultView _tmpSectionsDefaultView;
        if (_cursorIndexOfSectionsDefaultView == -1) {
          _tmpSectionsDefaultView = null;
        } else {
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSectionsDefaultView);
          }
          _tmpSectionsDefaultView = sectionsDefaultViewConverter.toSectionsDefaultView(_tmp_3);
        }
        final SeriesInviteType _tmpInviteType;
        if (_cursorIndexOfInviteType == -1) {
          _tmpInviteType = null;
        } else {
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfInviteType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfInviteType);
          }
          _tmpInviteType = seriesInviteTypeConverter.toSeriesInviteType(_tmp_4);
        }
        final int _tmpEntityCount;
        if (_cursorIndexOfEntityCount == -1) {
          _tmpEntityCount = 0;
        } else {
          _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
        }
        final int _tmpCompletedEntityCount;
        if (_cursorIndexOfCompletedEntityCount == -1) {
          _tmpCompletedEntityCount = 0;
        } else {
          _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
        }
        final int _tmpInProgressEntityCount;
        if (_cursorIndexOfInProgressEntityCount == -1) {
          _tmpInProgressEntityCount = 0;
        } else {
          _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
        }
        final long _tmpAddedOn;
        // A missing addedOn column gives 0, so sorting on addedOn in the caller puts such rows
        // first in ascending order.
        if (_cursorIndexOfAddedOn == -1) {
          _tmpAddedOn = 0;
        } else {
          _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        }
        final SeriesState _tmpState;
        if (_cursorIndexOfCurrentState == -1) {
          _tmpState = null;
        } else {
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCurrentState)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCurrentState);
          }
          _tmpState = seriesStateConverter.toSeriesState(_tmp_5);
        }
        final int _tmpElementsCount;
        if (_cursorIndexOfElementsCount == -1) {
          _tmpElementsCount = 0;
        } else {
          _tmpElementsCount = _cursor.getInt(_cursorIndexOfElementsCount);
        }
        final Float _tmpAvgRating;
        if (_cursorIndexOfAverageRating == -1 || _cursor.isNull(_cursorIndexOfAverageRating)) {
          _tmpAvgRating = null;
        } else {
          _tmpAvgRating = _cursor.getFloat(_cursorIndexOfAverageRating);
        }
        final Long _tmpTotalRatings;
        if (_cursorIndexOfTotalRatings == -1 || _cursor.isNull(_cursorIndexOfTotalRatings)) {
          _tmpTotalRatings = null;
        } else {
          _tmpTotalRatings = _cursor.getLong(_cursorIndexOfTotalRatings);
        }
        final Integer _tmpRatingByUser;
        if (_cursorIndexOfRatingByUser == -1 || _cursor.isNull(_cursorIndexOfRatingByUser)) {
          _tmpRatingByUser = null;
        } else {
          _tmpRatingByUser = _cursor.getInt(_cursorIndexOfRatingByUser);
        }
        final Boolean _tmpIsRatingEnabled;
        // Four outcomes: column missing gives null, NULL gives null, 0 gives false and any other
        // integer, such as 1 or 5, gives true.
        if (_cursorIndexOfIsRatingEnabled == -1) {
          _tmpIsRatingEnabled = null;
        } else {
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRatingEnabled);
          }
          if (java.util.Objects.isNull(_tmp_6)) {
            _tmpIsRatingEnabled = null;
          } else {
            _tmpIsRatingEnabled = _tmp_6 != 0;
          }
        }
        final byte _tmpIsDirty;
        // isDirty defaults to 0 when the column is missing; otherwise it is read as a short and
        // narrowed to byte, like the other list reads.
        if (_cursorIndexOfIsDirty == -1) {
          _tmpIsDirty = 0;
        } else {
          final short _tmp_7;
          _tmp_7 = _cursor.getShort(_cursorIndexOfIsDirty);
          _tmpIsDirty = (byte)_tmp_7;
        }
        _item = new SeriesListVO(_tmpId,_tmpName,_tmpSequentialUnlockingEnabled,_tmpDesc,_tmpPinned,_tmpVisibility,_tmpSectionsDefaultView,_tmpInviteType,_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpAddedOn,_tmpState,_tmpElementsCount,_tmpAvgRating,_tmpTotalRatings,_tmpRatingByUser,_tmpIsRatingEnabled,_tmpIsDirty);
        // When thumbUrl is not in the result, setThumbUrl is not called, so the value stays
        // whatever SeriesListVO's constructor left.
        if (_cursorIndexOfMediaUrl != -1) {
          final String _tmpMediaUrl;
          if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
            _tmpMediaUrl = null;
          } else {
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
          }
          _item.setThumbUrl(_tmpMediaUrl);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds a paging factory over non-dummy series that are visible, or fully invited, and not yet
   * complete, newest first. Each create() gives a LimitOffsetDataSource that pages the bound query
   * and invalidates itself when mt_series or VIEW_ENTITY_META change.
   */
  @Override
  public androidx.paging.DataSource.Factory<Integer, SeriesListVO> getSeriesListFactory(final String visibility) {
    // A row qualifies when its visibility equals the argument and its inviteType is NULL or
    // anything but 'SELECTIVE', or when its inviteType is 'FULL'. HAVING completedEntityCount <
    // entityCount then keeps unfinished series: 3 of 5 passes, 5 of 5 does not. Results come
    // newest addedOn first.
    final String _sql = "SELECT se.seriesId, se.name, se.desc, se.elementsCount, se.addedOn, se.currentState, se.pinned, se.sequentialUnlockingEnabled, se.visibility, se.sectionsDefaultView, se.inviteType, se.isDirty, se.thumbUrl, se.isDummy, se.averageRating, se.totalRatings, se.ratingByUser, se.isRatingEnabled ,se.entityCount, se.completedEntityCount, se.inProgressEntityCount FROM mt_series se LEFT JOIN VIEW_ENTITY_META vem ON se.seriesId = vem.seriesId  WHERE isDummy <> 'true' AND ((se.visibility =? AND (se.inviteType <> 'SELECTIVE' OR se.inviteType IS NULL)) OR  se.inviteType = 'FULL' )GROUP BY se.seriesId HAVING completedEntityCount < entityCount ORDER BY se.addedOn DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null visibility binds NULL, so only rows with inviteType 'FULL' can match.
    if (java.util.Objects.isNull(visibility)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visibility);
    }
    // Every create() call shares the one RoomSQLiteQuery bound above; Paging calls create() again
    // after each invalidation, so the bindings must stay as they are for the factory's lifetime.
    return new androidx.paging.DataSource.Factory<Integer, SeriesListVO>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<SeriesListVO> create() {
        // LimitOffsetDataSource wraps _statement in a count query plus LIMIT/OFFSET pages and
        // calls convertRows on each page's cursor; the table array sets which writes invalidate
        // the source.
        return new androidx.room.paging.LimitOffsetDataSource<SeriesListVO>(db, _statement, false, true, new String[]{"mt_series","VIEW_ENTITY_META"}) {
          @Override
          protected List<SeriesListVO> convertRows(final Cursor _cursor) {
            // Column indexes are looked up per page, since convertRows gets a new cursor for every
            // page load.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfElementsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "elementsCount");
            final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionsDefaultView");
            final int _cursorIndexOfInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteType");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
            final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
            final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
            final int _cursorIndexOfRatingByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingByUser");
            final int _cursorIndexOfIsRatingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRatingEnabled");
            final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
            final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
            final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
            final List<SeriesListVO> _result = new ArrayList<SeriesListVO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SeriesListVO _item_1;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDesc;
              if (_cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              }
              final int _tmpElementsCount;
              _tmpElementsCount = _cursor.getInt(_cursorIndexOfElementsCount);
              final long _tmpAddedOn;
              _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
              final String _tmpCurrentState;
              if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                _tmpCurrentState = null;
              } else {
                _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
              }
              final SeriesState _tmpState;
              _tmpState = seriesStateConverter.toSeriesState(_tmpCurrentState);
              final boolean _tmpPinned;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPinned);
              _tmpPinned = _tmp != 0;
              final boolean _tmpSequentialUnlockingEnabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
              _tmpSequentialUnlockingEnabled = _tmp_1 != 0;
              final String _tmpVisibility;
              if (_cursor.isNull(_cursorIndexOfVisibility)) {
                _tmpVisibility = null;
              } else {
                _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
              }
              final VisibilityType _tmpVisibility_1;
              _tmpVisibility_1 = visibilityConverter.toVisibilityType(_tmpVisibility);
              final String _tmpSectionsDefaultView;
              if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
                _tmpSectionsDefaultView = null;
              } else {
                _tmpSectionsDefaultView = _cursor.getString(_cursorIndexOfSectionsDefaultView);
              }
              final SectionsDefaultView _tmpSectionsDefaultView_1;
              _tmpSectionsDefaultView_1 = sectionsDefaultViewConverter.toSectionsDefaultView(_tmpSectionsDefaultView);
              final String _tmpInviteType;
              if (_cursor.isNull(_cursorIndexOfInviteType)) {
                _tmpInviteType = null;
              } else {
                _tmpInviteType = _cursor.getString(_cursorIndexOfInviteType);
              }
              final SeriesInviteType _tmpInviteType_1;
              _tmpInviteType_1 = seriesInviteTypeConverter.toSeriesInviteType(_tmpInviteType);
              final byte _tmpIsDirty;
              final short _tmp_2;
              _tmp_2 = _cursor.getShort(_cursorIndexOfIsDirty);
              _tmpIsDirty = (byte)_tmp_2;
              final Float _tmpAvgRating;
              if (_cursor.isNull(_cursorIndexOfAverageRating)) {
                _tmpAvgRating = null;
              } else {
                _tmpAvgRating = _cursor.getFloat(_cursorIndexOfAverageRating);
              }
              final Long _tmpTotalRatings;
              if (_cursor.isNull(_cursorIndexOfTotalRatings)) {
                _tmpTotalRatings = null;
              } else {
                _tmpTotalRatings = _cursor.getLong(_cursorIndexOfTotalRatings);
              }
              final Integer _tmpRatingByUser;
              if (_cursor.isNull(_cursorIndexOfRatingByUser)) {
                _tmpRatingByUser = null;
              } else {
                _tmpRatingByUser = _cursor.getInt(_cursorIndexOfRatingByUser);
              }
              final Boolean _tmpIsRatingEnabled;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsRatingEnabled);
              }
              if (java.util.Objects.isNull(_tmp_3)) {
                _tmpIsRatingEnabled = null;
              } else {
                _tmpIsRatingEnabled = _tmp_3 != 0;
              }
              final int _tmpEntityCount;
              _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
              final int _tmpCompletedEntityCount;
              _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
              final int _tmpInProgressEntityCount;
              _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
              _item_1 = new SeriesListVO(_tmpId,_tmpName,_tmpSequentialUnlockingEnabled,_tmpDesc,_tmpPinned,_tmpVisibility_1,_tmpSectionsDefaultView_1,_tmpInviteType_1,_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpAddedOn,_tmpState,_tmpElementsCount,_tmpAvgRating,_tmpTotalRatings,_tmpRatingByUser,_tmpIsRatingEnabled,_tmpIsDirty);
              final String _tmpMediaUrl;
              if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
                _tmpMediaUrl = null;
              } else {
                _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
              }
              _item_1.setThumbUrl(_tmpMediaUrl);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Deletes the listed series rows from mt_series in one statement and one transaction. Their
   * milestones stay in mt_series_milestone; archiveByIds deletes those.
   */
  @Override
  public void removeByIds(final List<String> seriesIds) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The placeholder list is built like the other IN deletes; an empty list gives an empty IN and
    // deletes nothing.
    _stringBuilder.append("DELETE FROM mt_series WHERE seriesId IN (");
    final int _inputSize = seriesIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (final String _item : seriesIds) {
      if (java.util.Objects.isNull(_item)) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Emits the seriesId and visibility enum for each stored series whose id is in the list, and
   * re-emits on mt_series changes. Ids with no row add nothing, and a repeated id still yields one
   * row, since IN tests membership.
   */
  @Override
  public Observable<List<SeriesTypeVo>> getSeriesTypes(final List<String> seriesIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT seriesId,visibility FROM mt_series WHERE seriesId IN ( ");
    final int _inputSize = seriesIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(" )");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the SQL has no other placeholders; acquire
    // needs that count to reserve binding slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : seriesIds) {
      if (java.util.Objects.isNull(_item)) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createObservable(db, false, new String[]{"mt_series"}, new Callable<List<SeriesTypeVo>>() {
      @Override
      public List<SeriesTypeVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final List<SeriesTypeVo> _result = new ArrayList<SeriesTypeVo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesTypeVo _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
            }
            final VisibilityType _tmpVisibility_1;
            // Visibility is converted to the enum per row; rows whose stored visibility is NULL
            // pass null to the converter.
            _tmpVisibility_1 = visibilityConverter.toVisibilityType(_tmpVisibility);
            _item_1 = new SeriesTypeVo(_tmpId,_tmpVisibility_1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits up to entityLimit unfinished, non-dummy series that are visible or fully invited, newest
   * first, re-emitting on table changes. For example, entityLimit 10 yields at most the ten series
   * with the highest addedOn.
   */
  @Override
  public Flowable<List<SeriesListVO>> observeSeriesList(final String visibility,
                                                 final int entityLimit) {
    // Here the visibility branch needs inviteType <> 'SELECTIVE' with no IS NULL alternative. In
    // SQL, NULL <> 'SELECTIVE' is NULL, so a row with a NULL inviteType qualifies only through
    // inviteType = 'FULL', which it cannot satisfy.
    final String _sql = "SELECT se.seriesId, se.name, se.desc, se.elementsCount, se.addedOn, se.currentState, se.pinned, se.sequentialUnlockingEnabled, se.visibility, se.sectionsDefaultView, se.inviteType, se.isDirty, se.thumbUrl, se.isDummy, se.averageRating, se.totalRatings, se.ratingByUser, se.isRatingEnabled ,se.entityCount, se.completedEntityCount, se.inProgressEntityCount FROM mt_series se LEFT JOIN VIEW_ENTITY_META vem ON se.seriesId = vem.seriesId  WHERE isDummy <> 'true' AND ((se.visibility =? AND se.inviteType <> 'SELECTIVE')OR se.inviteType = 'FULL' )GROUP BY se.seriesId HAVING completedEntityCount < entityCount ORDER BY se.addedOn DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (java.util.Objects.isNull(visibility)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visibility);
    }
    _argIndex = 2;
    // entityLimit fills LIMIT. A negative value means no limit in SQLite, and 0 gives an empty
    // list.
    _statement.bindLong(_argIndex, entityLimit);
    return RxRoom.createFlowable(db, false, new String[]{"mt_series", "VIEW_ENTITY_META"}, new Callable<List<SeriesListVO>>() {
      @Override
      public List<SeriesListVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfElementsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "elementsCount");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionsDefaultView");
          final int _cursorIndexOfInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteType");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
          final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
          final int _cursorIndexOfRatingByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingByUser");
          final int _cursorIndexOfIsRatingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRatingEnabled");
          final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
          final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
          final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
          final List<SeriesListVO> _result = new ArrayList<SeriesListVO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesListVO _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final int _tmpElementsCount;
            _tmpElementsCount = _cursor.getInt(_cursorIndexOfElementsCount);
            final long _tmpAddedOn;
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            final SeriesState _tmpState;
            _tmpState = seriesStateConverter.toSeriesState(_tmpCurrentState);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final boolean _tmpSequentialUnlockingEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            _tmpSequentialUnlockingEnabled = _tmp_1 != 0;
            final String _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
            }
            final VisibilityType _tmpVisibility_1;
            _tmpVisibility_1 = visibilityConverter.toVisibilityType(_tmpVisibility);
            final String _tmpSectionsDefaultView;
            if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
              _tmpSectionsDefaultView = null;
            } else {
              _tmpSectionsDefaultView = _cursor.getString(_cursorIndexOfSectionsDefaultView);
            }
            final SectionsDefaultView _tmpSectionsDefaultView_1;
            _tmpSectionsDefaultView_1 = sectionsDefaultViewConverter.toSectionsDefaultView(_tmpSectionsDefaultView);
            final String _tmpInviteType;
            if (_cursor.isNull(_cursorIndexOfInviteType)) {
              _tmpInviteType = null;
            } else {
              _tmpInviteType = _cursor.getString(_cursorIndexOfInviteType);
            }
            final SeriesInviteType _tmpInviteType_1;
            _tmpInviteType_1 = seriesInviteTypeConverter.toSeriesInviteType(_tmpInviteType);
            final byte _tmpIsDirty;
            final short _tmp_2;
            _tmp_2 = _cursor.getShort(_cursorIndexOfIsDirty);
            _tmpIsDirty = (byte)_tmp_2;
            final Float _tmpAvgRating;
            if (_cursor.isNull(_cursorIndexOfAverageRating)) {
              _tmpAvgRating = null;
            } else {
              _tmpAvgRating = _cursor.getFloat(_cursorIndexOfAverageRating);
            }
            final Long _tmpTotalRatings;
            if (_cursor.isNull(_cursorIndexOfTotalRatings)) {
              _tmpTotalRatings = null;
            } else {
              _tmpTotalRatings = _cursor.getLong(_cursorIndexOfTotalRatings);
            }
            final Integer _tmpRatingByUser;
            if (_cursor.isNull(_cursorIndexOfRatingByUser)) {
              _tmpRatingByUser = null;
            } else {
              _tmpRatingByUser = _cursor.getInt(_cursorIndexOfRatingByUser);
            }
            final Boolean _tmpIsRatingEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsRatingEnabled);
            }
            if (java.util.Objects.isNull(_tmp_3)) {
              _tmpIsRatingEnabled = null;
            } else {
              _tmpIsRatingEnabled = _tmp_3 != 0;
            }
            final int _tmpEntityCount;
            _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
            final int _tmpCompletedEntityCount;
            _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
            final int _tmpInProgressEntityCount;
            _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
            _item_1 = new SeriesListVO(_tmpId,_tmpName,_tmpSequentialUnlockingEnabled,_tmpDesc,_tmpPinned,_tmpVisibility_1,_tmpSectionsDefaultView_1,_tmpInviteType_1,_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpAddedOn,_tmpState,_tmpElementsCount,_tmpAvgRating,_tmpTotalRatings,_tmpRatingByUser,_tmpIsRatingEnabled,_tmpIsDirty);
            final String _tmpMediaUrl;
            if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
              _tmpMediaUrl = null;
            } else {
              _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            }
            _item_1.setThumbUrl(_tmpMediaUrl);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Overwrites entityCount, completedEntityCount and inProgressEntityCount for one series and
   * returns the number of rows changed, 0 when the id has no row. These counts drive the HAVING
   * filter in the unfinished-series lists.
   */
  @Override
  public int getSeriesCount(final String seriesId, final int entityCount,
                            final int completedEntityCount, final int inProgressEntityCount) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateEntityCountsStatement.acquire();
    // Counts are bound in the statement's order (total, completed, in progress) before the
    // seriesId at position 4.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, entityCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, completedEntityCount);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, inProgressEntityCount);
    _argIndex = 4;
    if (java.util.Objects.isNull(seriesId)) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seriesId);
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      this.updateEntityCountsStatement.release(_stmt);
    }
  }

  /**
   * Pages non-dummy series that are invite-only or carry an invite type of 'ALL', 'FULL' or
   * 'SELECTIVE', adding each series' summed score and summed maximum from VIEW_ENTITY_META. The
   * query has no bindings, so a single zero-argument statement serves every create().
   */
  @Override
  public androidx.paging.DataSource.Factory<Integer, PerformanceSeriesVo> getPerformanceSeriesFactory() {
    // SUM runs per seriesId group over the joined view rows; a series with no view rows gets NULL
    // for both sums through the LEFT JOIN. There is no ORDER BY, so page order is whatever SQLite
    // returns.
    final String _sql = "SELECT se.seriesId, se.name, se.desc, se.elementsCount, se.addedOn, se.currentState, se.pinned, se.sequentialUnlockingEnabled, se.visibility, se.sectionsDefaultView, se.inviteType, se.isDirty, se.thumbUrl, se.isDummy, se.averageRating, se.totalRatings, se.ratingByUser, se.isRatingEnabled  ,se.entityCount, se.completedEntityCount, se.inProgressEntityCount, SUM(vem.totalScore) AS userScore, SUM(vem.maxScore) AS maxScore FROM mt_series se LEFT JOIN VIEW_ENTITY_META vem ON se.seriesId = vem.seriesId  WHERE isDummy <> 'true' AND  ( visibility = 'INVITE_ONLY' OR ( inviteType = 'ALL' OR inviteType = 'FULL' OR inviteType ='SELECTIVE' )) GROUP BY se.seriesId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new androidx.paging.DataSource.Factory<Integer, PerformanceSeriesVo>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<PerformanceSeriesVo> create() {
        return new androidx.room.paging.LimitOffsetDataSource<PerformanceSeriesVo>(db, _statement, false, true, new String[]{"mt_series","VIEW_ENTITY_META"}) {
          @Override
          protected List<PerformanceSeriesVo> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionsDefaultView");
            final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
            final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
            final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
            final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
            final int _cursorIndexOfUserScore = CursorUtil.getColumnIndexOrThrow(_cursor, "userScore");
            final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
            final List<PerformanceSeriesVo> _result = new ArrayList<PerformanceSeriesVo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PerformanceSeriesVo _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDesc;
              if (_cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              }
              final long _tmpAddedOn;
              _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
              final boolean _tmpPinned;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPinned);
              _tmpPinned = _tmp != 0;
              final boolean _tmpSequentialUnlockingEnabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
              _tmpSequentialUnlockingEnabled = _tmp_1 != 0;
              final String _tmpVisibility;
              if (_cursor.isNull(_cursorIndexOfVisibility)) {
                _tmpVisibility = null;
              } else {
                _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
              }
              final VisibilityType _tmpVisibility_1;
              _tmpVisibility_1 = visibilityConverter.toVisibilityType(_tmpVisibility);
              final String _tmpSectionsDefaultView;
              if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
                _tmpSectionsDefaultView = null;
              } else {
                _tmpSectionsDefaultView = _cursor.getString(_cursorIndexOfSectionsDefaultView);
              }
              final SectionsDefaultView _tmpSectionsDefaultView_1;
              _tmpSectionsDefaultView_1 = sectionsDefaultViewConverter.toSectionsDefaultView(_tmpSectionsDefaultView);
              final int _tmpEntityCount;
              _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
              final int _tmpCompletedEntityCount;
              _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
              final int _tmpInProgressEntityCount;
              _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
              final int _tmpUserScore;
              // userScore and maxScore are read with getInt, so a NULL sum, from a series with no
              // view rows, becomes 0. For example, view rows with totalScore 3 and 4 give
              // userScore 7.
              _tmpUserScore = _cursor.getInt(_cursorIndexOfUserScore);
              final int _tmpMaxScore;
              _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
              // PerformanceSeriesVo takes no invite type, state, elementsCount or rating fields,
              // even though the SELECT returns them.
              _item = new PerformanceSeriesVo(_tmpId,_tmpName,_tmpSequentialUnlockingEnabled,_tmpDesc,_tmpPinned,_tmpVisibility_1,_tmpSectionsDefaultView_1,_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpAddedOn,_tmpUserScore,_tmpMaxScore);
              final String _tmpMediaUrl;
              if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
                _tmpMediaUrl = null;
              } else {
                _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
              }
              _item.setThumbUrl(_tmpMediaUrl);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Writes all rating figures for one series together with isDirty and lastUpdatedTime, in one
   * transaction through the shared statement.
   */
  @Override
  public void updateSeriesProgress(final String seriesId, final int ratingByUser,
                                   final long totalRatings, final float averageRating,
                                   final long lastUpdatedTime, final byte isDirty) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateRatingStatsStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ratingByUser);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalRatings);
    _argIndex = 3;
    // averageRating is a float widened to double; reads narrow it back with getFloat, so a value
    // such as 3.75f keeps its value.
    _stmt.bindDouble(_argIndex, averageRating);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, isDirty);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, lastUpdatedTime);
    _argIndex = 6;
    if (java.util.Objects.isNull(seriesId)) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seriesId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // The shared statement is released after the transaction ends, whether the update succeeded
      // or threw.
      this.updateRatingStatsStatement.release(_stmt);
    }
  }

  /**
   * Wraps a caller-built query in a Paging 3 PagingSource through a DataSource.Factory. Each call
   * returns one new source; after that source is invalidated, Paging needs a fresh one from
   * another call.
   */
  @Override
  public PagingSource<Integer, SeriesListVO> getSeriesListPaged(final SupportSQLiteQuery sql) {
    return new androidx.paging.DataSource.Factory<Integer, SeriesListVO>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<SeriesListVO> create() {
        // Invalidation follows only mt_series, mt_entity_parent and mt_entity_learner, so writes
        // to any other table the caller's query reads do not refresh the pages.
        return new androidx.room.paging.LimitOffsetDataSource<SeriesListVO>(db, sql, false, false, new String[]{"mt_series", "mt_entity_parent", "mt_entity_learner"}) {
          @Override
          protected List<SeriesListVO> convertRows(final Cursor _cursor) {
            // Columns may be absent from a raw query; -1 means the column is not in the result.
            final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndex(_cursor, "thumbUrl");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "seriesId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndex(_cursor, "sequentialUnlockingEnabled");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndex(_cursor, "pinned");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndex(_cursor, "visibility");
            final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndex(_cursor, "sectionsDefaultView");
            final int _cursorIndexOfInviteType = CursorUtil.getColumnIndex(_cursor, "inviteType");
            final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndex(_cursor, "entityCount");
            final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndex(_cursor, "completedEntityCount");
            final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndex(_cursor, "inProgressEntityCount");
            final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndex(_cursor, "addedOn");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndex(_cursor, "currentState");
            final int _cursorIndexOfElementsCount = CursorUtil.getColumnIndex(_cursor, "elementsCount");
            final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndex(_cursor, "averageRating");
            final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndex(_cursor, "totalRatings");
            final int _cursorIndexOfRatingByUser = CursorUtil.getColumnIndex(_cursor, "ratingByUser");
            final int _cursorIndexOfIsRatingEnabled = CursorUtil.getColumnIndex(_cursor, "isRatingEnabled");
            final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndex(_cursor, "isDirty");
            final List<SeriesListVO> _result = new ArrayList<SeriesListVO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SeriesListVO _item_1;
              final String _tmpId;
              // As in getSeriesListByQuery, missing columns give false, 0 or null, and the -1 test
              // guards every cursor call.
              if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpSequentialUnlockingEnabled;
              if (_cursorIndexOfSequentialUnlockingEnabled == -1) {
                _tmpSequentialUnlockingEnabled = false;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
                _tmpSequentialUnlockingEnabled = _tmp != 0;
              }
              final String _tmpDesc;
              if (_cursorIndexOfDesc == -1 || _cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              }
              final boolean _tmpPinned;
              if (_cursorIndexOfPinned == -1) {
                _tmpPinned = false;
              } else {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
                _tmpPinned = _tmp_1 != 0;
              }
              final VisibilityType _tmpVisibility;
              if (_cursorIndexOfVisibility == -1) {
                _tmpVisibility = null;
              } else {
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfVisibility)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfVisibility);
                }
                _tmpVisibility = visibilityConverter.toVisibilityType(_tmp_2);
              }
              final SectionsDefaultView _tmpSectionsDefaultView;
              if (_cursorIndexOfSectionsDefaultView == -1) {
                _tmpSectionsDefaultView = null;
              } else {
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfSectionsDefaultView);
                }
                _tmpSectionsDefaultView = sectionsDefaultViewConverter.toSectionsDefaultView(_tmp_3);
              }
              final SeriesInviteType _tmpInviteType;
              if (_cursorIndexOfInviteType == -1) {
                _tmpInviteType = null;
              } else {
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfInviteType)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfInviteType);
                }
                _tmpInviteType = seriesInviteTypeConverter.toSeriesInviteType(_tmp_4);
              }
              final int _tmpEntityCount;
              if (_cursorIndexOfEntityCount == -1) {
                _tmpEntityCount = 0;
              } else {
                _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
              }
              final int _tmpCompletedEntityCount;
              if (_cursorIndexOfCompletedEntityCount == -1) {
                _tmpCompletedEntityCount = 0;
              } else {
                _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
              }
              final int _tmpInProgressEntityCount;
              if (_cursorIndexOfInProgressEntityCount == -1) {
                _tmpInProgressEntityCount = 0;
              } else {
                _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
              }
              final long _tmpAddedOn;
              if (_cursorIndexOfAddedOn == -1) {
                _tmpAddedOn = 0;
              } else {
                _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
              }
              final SeriesState _tmpState;
              if (_cursorIndexOfCurrentState == -1) {
                _tmpState = null;
              } else {
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfCurrentState);
                }
                _tmpState = seriesStateConverter.toSeriesState(_tmp_5);
              }
              final int _tmpElementsCount;
              if (_cursorIndexOfElementsCount == -1) {
                _tmpElementsCount = 0;
              } else {
                _tmpElementsCount = _cursor.getInt(_cursorIndexOfElementsCount);
              }
              final Float _tmpAvgRating;
              if (_cursorIndexOfAverageRating == -1 || _cursor.isNull(_cursorIndexOfAverageRating)) {
                _tmpAvgRating = null;
              } else {
                _tmpAvgRating = _cursor.getFloat(_cursorIndexOfAverageRating);
              }
              final Long _tmpTotalRatings;
              if (_cursorIndexOfTotalRatings == -1 || _cursor.isNull(_cursorIndexOfTotalRatings)) {
                _tmpTotalRatings = null;
              } else {
                _tmpTotalRatings = _cursor.getLong(_cursorIndexOfTotalRatings);
              }
              final Integer _tmpRatingByUser;
              if (_cursorIndexOfRatingByUser == -1 || _cursor.isNull(_cursorIndexOfRatingByUser)) {
                _tmpRatingByUser = null;
              } else {
                _tmpRatingByUser = _cursor.getInt(_cursorIndexOfRatingByUser);
              }
              final Boolean _tmpIsRatingEnabled;
              if (_cursorIndexOfIsRatingEnabled == -1) {
                _tmpIsRatingEnabled = null;
              } else {
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfIsRatingEnabled);
                }
                if (java.util.Objects.isNull(_tmp_6)) {
                  _tmpIsRatingEnabled = null;
                } else {
                  _tmpIsRatingEnabled = _tmp_6 != 0;
                }
              }
              final byte _tmpIsDirty;
              if (_cursorIndexOfIsDirty == -1) {
                _tmpIsDirty = 0;
              } else {
                final short _tmp_7;
                _tmp_7 = _cursor.getShort(_cursorIndexOfIsDirty);
                _tmpIsDirty = (byte)_tmp_7;
              }
              _item_1 = new SeriesListVO(_tmpId,_tmpName,_tmpSequentialUnlockingEnabled,_tmpDesc,_tmpPinned,_tmpVisibility,_tmpSectionsDefaultView,_tmpInviteType,_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpAddedOn,_tmpState,_tmpElementsCount,_tmpAvgRating,_tmpTotalRatings,_tmpRatingByUser,_tmpIsRatingEnabled,_tmpIsDirty);
              // thumbUrl is set only when the column is present; otherwise the view object keeps
              // its constructor default.
              if (_cursorIndexOfMediaUrl != -1) {
                final String _tmpMediaUrl;
                if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
                  _tmpMediaUrl = null;
                } else {
                  _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
                }
                _item_1.setThumbUrl(_tmpMediaUrl);
              }
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory(kotlinx.coroutines.Dispatchers.getIO()).invoke();
  }

  /**
   * Returns ids of series stamped before syncTime that either have the given visibility or carry
   * an invite type of 'ALL', 'FULL' or 'SELECTIVE'. Unlike getSeriesIds, invited series are
   * included, whatever their visibility.
   */
  @Override
  public List<String> getIdsForSeries(final long syncTime, final String visibility) {
    // For example, with visibility 'V' a row with visibility 'W' and inviteType 'ALL' is returned,
    // while one with visibility 'W' and a NULL inviteType is not.
    final String _sql = "SELECT seriesId FROM mt_series where syncTime < ? AND (visibility =? OR (inviteType = 'ALL' OR inviteType = 'FULL' OR inviteType ='SELECTIVE' ))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncTime);
    _argIndex = 2;
    if (java.util.Objects.isNull(visibility)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visibility);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the list-view rows for the given ids and re-emits on changes to mt_series or
   * VIEW_ENTITY_META. No dummy filter is applied here, so dummy series are included.
   */
  @Override
  public Observable<List<SeriesListVO>> getSeriesListByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT se.seriesId, se.name, se.desc, se.elementsCount, se.addedOn, se.currentState, se.pinned, se.sequentialUnlockingEnabled, se.visibility, se.sectionsDefaultView, se.inviteType, se.isDirty, se.thumbUrl, se.isDummy, se.averageRating, se.totalRatings, se.ratingByUser, se.isRatingEnabled ,se.entityCount, se.completedEntityCount, se.inProgressEntityCount FROM mt_series se LEFT JOIN VIEW_ENTITY_META vem ON se.seriesId = vem.seriesId   WHERE se.seriesId IN (");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The rows are grouped by se.name, not by seriesId, so two requested series with the same name
    // collapse into one row, and which series' columns it shows is up to SQLite.
    _stringBuilder.append(") GROUP BY se.name");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : ids) {
      if (java.util.Objects.isNull(_item)) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createObservable(db, false, new String[]{"mt_series","VIEW_ENTITY_META"}, new Callable<List<SeriesListVO>>() {
      @Override
      public List<SeriesListVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfElementsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "elementsCount");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionsDefaultView");
          final int _cursorIndexOfInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteType");
          final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
          final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
          final int _cursorIndexOfRatingByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingByUser");
          final int _cursorIndexOfIsRatingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRatingEnabled");
          final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
          final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
          final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
          final List<SeriesListVO> _result = new ArrayList<SeriesListVO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesListVO _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final int _tmpElementsCount;
            _tmpElementsCount = _cursor.getInt(_cursorIndexOfElementsCount);
            final long _tmpAddedOn;
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            final SeriesState _tmpState;
            _tmpState = seriesStateConverter.toSeriesState(_tmpCurrentState);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final boolean _tmpSequentialUnlockingEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            _tmpSequentialUnlockingEnabled = _tmp_1 != 0;
            final String _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
            }
            final VisibilityType _tmpVisibility_1;
            _tmpVisibility_1 = visibilityConverter.toVisibilityType(_tmpVisibility);
            final String _tmpSectionsDefaultView;
            if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
              _tmpSectionsDefaultView = null;
            } else {
              _tmpSectionsDefaultView = _cursor.getString(_cursorIndexOfSectionsDefaultView);
            }
            final SectionsDefaultView _tmpSectionsDefaultView_1;
            _tmpSectionsDefaultView_1 = sectionsDefaultViewConverter.toSectionsDefaultView(_tmpSectionsDefaultView);
            final String _tmpInviteType;
            if (_cursor.isNull(_cursorIndexOfInviteType)) {
              _tmpInviteType = null;
            } else {
              _tmpInviteType = _cursor.getString(_cursorIndexOfInviteType);
            }
            final SeriesInviteType _tmpInviteType_1;
            _tmpInviteType_1 = seriesInviteTypeConverter.toSeriesInviteType(_tmpInviteType);
            final byte _tmpIsDirty;
            final short _tmp_2;
            _tmp_2 = _cursor.getShort(_cursorIndexOfIsDirty);
            _tmpIsDirty = (byte)_tmp_2;
            final Float _tmpAvgRating;
            if (_cursor.isNull(_cursorIndexOfAverageRating)) {
              _tmpAvgRating = null;
            } else {
              _tmpAvgRating = _cursor.getFloat(_cursorIndexOfAverageRating);
            }
            final Long _tmpTotalRatings;
            if (_cursor.isNull(_cursorIndexOfTotalRatings)) {
              _tmpTotalRatings = null;
            } else {
              _tmpTotalRatings = _cursor.getLong(_cursorIndexOfTotalRatings);
            }
            final Integer _tmpRatingByUser;
            if (_cursor.isNull(_cursorIndexOfRatingByUser)) {
              _tmpRatingByUser = null;
            } else {
              _tmpRatingByUser = _cursor.getInt(_cursorIndexOfRatingByUser);
            }
            final Boolean _tmpIsRatingEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsRatingEnabled);
            }
            if (java.util.Objects.isNull(_tmp_3)) {
              _tmpIsRatingEnabled = null;
            } else {
              _tmpIsRatingEnabled = _tmp_3 != 0;
            }
            final int _tmpEntityCount;
            _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
            final int _tmpCompletedEntityCount;
            _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
            final int _tmpInProgressEntityCount;
            _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
            _item_1 = new SeriesListVO(_tmpId,_tmpName,_tmpSequentialUnlockingEnabled,_tmpDesc,_tmpPinned,_tmpVisibility_1,_tmpSectionsDefaultView_1,_tmpInviteType_1,_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpAddedOn,_tmpState,_tmpElementsCount,_tmpAvgRating,_tmpTotalRatings,_tmpRatingByUser,_tmpIsRatingEnabled,_tmpIsDirty);
            final String _tmpMediaUrl;
            if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
              _tmpMediaUrl = null;
            } else {
              _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            }
            _item_1.setThumbUrl(_tmpMediaUrl);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous read of one series' milestones stamped before synctime, in no stated order. For
   * example, seriesId "a" with synctime 100 returns a's rows with syncTime up to 99.
   */
  @Override
  public List<SeriesMilestone> getMilestonesForSeries(final String seriesId,
                                                      final long synctime) {
    final String _sql = "SELECT * FROM  mt_series_milestone WHERE seriesId  = ? AND syncTime < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (java.util.Objects.isNull(seriesId)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    _argIndex = 2;
    // synctime binds placeholder 2 after seriesId, following the placeholder order in the SQL.
    _statement.bindLong(_argIndex, synctime);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneId");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfModuleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleIds");
      final List<SeriesMilestone> _result = new ArrayList<SeriesMilestone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesMilestone _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfModuleIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfModuleIds);
        }
        final List<String> _tmpModuleIds;
        _tmpModuleIds = listConverter.fromDatabase(_tmp);
        _item = new SeriesMilestone(_tmpId, _tmpSeriesId, _tmpName, _tmpDisplayOrder, _tmpModuleIds);
        _item.setSyncTime(_cursor.getLong(_cursorIndexOfSyncTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets only ratingByUser, isDirty and lastUpdatedTime for one series; totalRatings and
   * averageRating keep their stored values, unlike updateSeriesProgress.
   */
  @Override
  public void updateSeriesState(final String seriesId, final int ratingByUser,
                                final long lastUpdatedTime, final byte isDirty) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateRatingByUserStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ratingByUser);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isDirty);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lastUpdatedTime);
    _argIndex = 4;
    if (java.util.Objects.isNull(seriesId)) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seriesId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      this.updateRatingByUserStatement.release(_stmt);
    }
  }

  /**
   * Synchronous batch lookup of full Series entities for the listed ids, dummy rows excluded. The
   * result follows SQLite's row order, not the order of the input list, and ids with no row are
   * simply absent.
   */
  @Override
  public List<Series> getSeriesByIds(final List<String> seriesIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM  mt_series WHERE seriesId in (");
    final int _inputSize = seriesIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The dummy filter is appended after the closing parenthesis, so it applies to every id in the
    // list.
    _stringBuilder.append(") AND isDummy <> 'true'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : seriesIds) {
      if (java.util.Objects.isNull(_item)) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityElementSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "entityElementSyncTime");
      final int _cursorIndexOfEntityUserElementSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserElementSyncTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionsDefaultView");
      final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
      final int _cursorIndexOfElementsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "elementsCount");
      final int _cursorIndexOfInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteType");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
      final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfFirstIncompleteModuleDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "firstIncompleteModuleDisplayOrder");
      final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
      final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
      final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
      final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
      final int _cursorIndexOfIsDummy = CursorUtil.getColumnIndexOrThrow(_cursor, "isDummy");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfMtelements = CursorUtil.getColumnIndexOrThrow(_cursor, "mtelements");
      final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
      final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
      final int _cursorIndexOfRatingByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingByUser");
      final int _cursorIndexOfIsRatingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRatingEnabled");
      // One Series per matched row is built exactly as in getSeriesById; any change to the column
      // mapping must be made in both.
      final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Series _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        final String _tmpVisibility;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
        }
        final String _tmpSectionsDefaultView;
        if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
          _tmpSectionsDefaultView = null;
        } else {
          _tmpSectionsDefaultView = _cursor.getString(_cursorIndexOfSectionsDefaultView);
        }
        final Boolean _tmpSequentialUnlockingEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
        }
        if (java.util.Objects.isNull(_tmp)) {
          _tmpSequentialUnlockingEnabled = null;
        } else {
          _tmpSequentialUnlockingEnabled = _tmp != 0;
        }
        final Integer _tmpElementsCount;
        if (_cursor.isNull(_cursorIndexOfElementsCount)) {
          _tmpElementsCount = null;
        } else {
          _tmpElementsCount = _cursor.getInt(_cursorIndexOfElementsCount);
        }
        final String _tmpInviteType;
        if (_cursor.isNull(_cursorIndexOfInviteType)) {
          _tmpInviteType = null;
        } else {
          _tmpInviteType = _cursor.getString(_cursorIndexOfInviteType);
        }
        final Long _tmpAddedOn;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Long _tmpLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTime)) {
          _tmpLastUpdatedTime = null;
        } else {
          _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        }
        final boolean _tmpPinned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_1 != 0;
        final Long _tmpFirstIncompleteModuleDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfFirstIncompleteModuleDisplayOrder)) {
          _tmpFirstIncompleteModuleDisplayOrder = null;
        } else {
          _tmpFirstIncompleteModuleDisplayOrder = _cursor.getLong(_cursorIndexOfFirstIncompleteModuleDisplayOrder);
        }
        final byte _tmpIsDirty;
        final short _tmp_2;
        _tmp_2 = _cursor.getShort(_cursorIndexOfIsDirty);
        _tmpIsDirty = (byte)_tmp_2;
        final int _tmpEntityCount;
        _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
        final int _tmpCompletedEntityCount;
        _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
        final int _tmpInProgressEntityCount;
        _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
        final boolean _tmpIsDummy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDummy);
        _tmpIsDummy = _tmp_3 != 0;
        final Long _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMtelements)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMtelements);
        }
        final List<MtElements> _tmpMtelements;
        _tmpMtelements = mtElementsConverter.toMtElementsList(_tmp_4);
        final Rating _tmpRating;
        if (_cursor.isNull(_cursorIndexOfAverageRating) && _cursor.isNull(_cursorIndexOfTotalRatings) && _cursor.isNull(_cursorIndexOfRatingByUser) && _cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
          _tmpRating = null;
        } else {
          final Float _tmpAvgRating;
          if (_cursor.isNull(_cursorIndexOfAverageRating)) {
            _tmpAvgRating = null;
          } else {
            _tmpAvgRating = _cursor.getFloat(_cursorIndexOfAverageRating);
          }
          final Long _tmpTotalRatings;
          if (_cursor.isNull(_cursorIndexOfTotalRatings)) {
            _tmpTotalRatings = null;
          } else {
            _tmpTotalRatings = _cursor.getLong(_cursorIndexOfTotalRatings);
          }
          final Integer _tmpRatingByUser;
          if (_cursor.isNull(_cursorIndexOfRatingByUser)) {
            _tmpRatingByUser = null;
          } else {
            _tmpRatingByUser = _cursor.getInt(_cursorIndexOfRatingByUser);
          }
          final Boolean _tmpIsRatingEnabled;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingEnabled);
          }
          if (java.util.Objects.isNull(_tmp_5)) {
            _tmpIsRatingEnabled = null;
          } else {
            _tmpIsRatingEnabled = _tmp_5 != 0;
          }
          _tmpRating = new Rating(_tmpAvgRating, _tmpTotalRatings, _tmpRatingByUser, _tmpIsRatingEnabled);
        }
        _item_1 = new Series(_tmpId,_tmpName,_tmpDesc,_tmpMediaUrl,_tmpVisibility,_tmpSectionsDefaultView,_tmpSequentialUnlockingEnabled,_tmpElementsCount,_tmpInviteType,_tmpAddedOn,_tmpState,_tmpLastUpdatedTime,_tmpPinned,_tmpFirstIncompleteModuleDisplayOrder,_tmpIsDirty,_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpIsDummy,_tmpSyncTime,_tmpMtelements,_tmpRating);
        _item_1.setEntityElementSyncTime(_cursor.getLong(_cursorIndexOfEntityElementSyncTime));
        _item_1.setEntityUserElementSyncTime(_cursor.getLong(_cursorIndexOfEntityUserElementSyncTime));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as getSeriesById but with no dummy filter, so it also returns dummy series.
   * Returns null when no row has that id.
   */
  @Override
  public Series findSeries(final String seriesId) {
    final String _sql = "SELECT * FROM  mt_series WHERE seriesId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (java.util.Objects.isNull(seriesId)) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityElementSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "entityElementSyncTime");
      final int _cursorIndexOfEntityUserElementSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserElementSyncTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionsDefaultView");
      final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor,
              "sequentialUnlockingEnabled");
      final int _cursorIndexOfElementsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "elementsCount");
      final int _cursorIndexOfInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteType");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
      final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfFirstIncompleteModuleDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor,
              "firstIncompleteModuleDisplayOrder");
      final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
      final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
      final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
      final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
      final int _cursorIndexOfIsDummy = CursorUtil.getColumnIndexOrThrow(_cursor, "isDummy");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfMtelements = CursorUtil.getColumnIndexOrThrow(_cursor, "mtelements");
      final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
      final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
      final int _cursorIndexOfRatingByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingByUser");
      final int _cursorIndexOfIsRatingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRatingEnabled");
      final Series _result;
      // Only the first row is read; any further rows that share the id are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        final String _tmpVisibility;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
        }
        final String _tmpSectionsDefaultView;
        if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
          _tmpSectionsDefaultView = null;
        } else {
          _tmpSectionsDefaultView = _cursor.getString(_cursorIndexOfSectionsDefaultView);
        }
        final Boolean _tmpSequentialUnlockingEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
        }
        if (java.util.Objects.isNull(_tmp)) {
          _tmpSequentialUnlockingEnabled = null;
        } else {
          _tmpSequentialUnlockingEnabled = _tmp != 0;
        }
        final Integer _tmpElementsCount;
        if (_cursor.isNull(_cursorIndexOfElementsCount)) {
          _tmpElementsCount = null;
        } else {
          _tmpElementsCount = _cursor.getInt(_cursorIndexOfElementsCount);
        }
        final String _tmpInviteType;
        if (_cursor.isNull(_cursorIndexOfInviteType)) {
          _tmpInviteType = null;
        } else {
          _tmpInviteType = _cursor.getString(_cursorIndexOfInviteType);
        }
        final Long _tmpAddedOn;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Long _tmpLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTime)) {
          _tmpLastUpdatedTime = null;
        } else {
          _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        }
        final boolean _tmpPinned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_1 != 0;
        final Long _tmpFirstIncompleteModuleDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfFirstIncompleteModuleDisplayOrder)) {
          _tmpFirstIncompleteModuleDisplayOrder = null;
        } else {
          _tmpFirstIncompleteModuleDisplayOrder = _cursor.getLong(
                  _cursorIndexOfFirstIncompleteModuleDisplayOrder);
        }
        final byte _tmpIsDirty;
        final short _tmp_2;
        _tmp_2 = _cursor.getShort(_cursorIndexOfIsDirty);
        _tmpIsDirty = (byte) _tmp_2;
        final int _tmpEntityCount;
        _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
        final int _tmpCompletedEntityCount;
        _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
        final int _tmpInProgressEntityCount;
        _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
        final boolean _tmpIsDummy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDummy);
        _tmpIsDummy = _tmp_3 != 0;
        final Long _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMtelements)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMtelements);
        }
        final List<MtElements> _tmpMtelements;
        _tmpMtelements = mtElementsConverter.toMtElementsList(_tmp_4);
        final Rating _tmpRating;
        if (_cursor.isNull(_cursorIndexOfAverageRating) && _cursor.isNull(_cursorIndexOfTotalRatings) && _cursor.isNull(_cursorIndexOfRatingByUser) && _cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
          _tmpRating = null;
        } else {
          final Float _tmpAvgRating;
          if (_cursor.isNull(_cursorIndexOfAverageRating)) {
            _tmpAvgRating = null;
          } else {
            _tmpAvgRating = _cursor.getFloat(_cursorIndexOfAverageRating);
          }
          final Long _tmpTotalRatings;
          if (_cursor.isNull(_cursorIndexOfTotalRatings)) {
            _tmpTotalRatings = null;
          } else {
            _tmpTotalRatings = _cursor.getLong(_cursorIndexOfTotalRatings);
          }
          final Integer _tmpRatingByUser;
          if (_cursor.isNull(_cursorIndexOfRatingByUser)) {
            _tmpRatingByUser = null;
          } else {
            _tmpRatingByUser = _cursor.getInt(_cursorIndexOfRatingByUser);
          }
          final Boolean _tmpIsRatingEnabled;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingEnabled);
          }
          if (java.util.Objects.isNull(_tmp_5)) {
            _tmpIsRatingEnabled = null;
          } else {
            _tmpIsRatingEnabled = _tmp_5 != 0;
          }
          _tmpRating = new Rating(_tmpAvgRating, _tmpTotalRatings, _tmpRatingByUser,
                  _tmpIsRatingEnabled);
        }
        _result = new Series(_tmpId, _tmpName, _tmpDesc, _tmpMediaUrl, _tmpVisibility,
                _tmpSectionsDefaultView, _tmpSequentialUnlockingEnabled, _tmpElementsCount,
                _tmpInviteType, _tmpAddedOn, _tmpState, _tmpLastUpdatedTime, _tmpPinned,
                _tmpFirstIncompleteModuleDisplayOrder, _tmpIsDirty, _tmpEntityCount,
                _tmpCompletedEntityCount, _tmpInProgressEntityCount, _tmpIsDummy, _tmpSyncTime,
                _tmpMtelements, _tmpRating);
        _result.setEntityElementSyncTime(
                _cursor.getLong(_cursorIndexOfEntityElementSyncTime));
        _result.setEntityUserElementSyncTime(_cursor.getLong(
                _cursorIndexOfEntityUserElementSyncTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits list-view rows for the given ids, grouped by seriesId so each stored id yields one row,
   * and re-emits on changes to mt_series or VIEW_ENTITY_META. Dummy series are not filtered out.
   */
  @Override
  public Observable<List<SeriesListVO>> observeSeriesListByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT se.seriesId, se.name, se.desc, se.elementsCount, se.addedOn, se.currentState, se.pinned, se.sequentialUnlockingEnabled, se.visibility, se.sectionsDefaultView, se.inviteType, se.isDirty, se.thumbUrl, se.isDummy, se.averageRating, se.totalRatings, se.ratingByUser, se.isRatingEnabled ,se.entityCount, se.completedEntityCount, se.inProgressEntityCount FROM  mt_series se LEFT JOIN VIEW_ENTITY_META vem ON se.seriesId = vem.seriesId   WHERE se.seriesId IN ( ");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY se.seriesId keeps one row per series even when VIEW_ENTITY_META has several rows
    // for it, unlike getSeriesListByIds, which groups by name.
    _stringBuilder.append(" ) GROUP BY se.seriesId");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : ids) {
      if (java.util.Objects.isNull(_item)) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createObservable(db, false, new String[]{"mt_series","VIEW_ENTITY_META"}, new Callable<List<SeriesListVO>>() {
            @Override
            public List<SeriesListVO> call() throws Exception {
              final Cursor _cursor = DBUtil.query(db, _statement, false, null);
              try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                final int _cursorIndexOfElementsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "elementsCount");
                final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
                final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
                final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
                final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
                final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
                final int _cursorIndexOfSectionsDefaultView = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionsDefaultView");
                final int _cursorIndexOfInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteType");
                final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
                final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
                final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
                final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
                final int _cursorIndexOfRatingByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingByUser");
                final int _cursorIndexOfIsRatingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRatingEnabled");
                final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
                final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
                final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
                final List<SeriesListVO> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                  final SeriesListVO _item_1;
                  final String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                  } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final String _tmpDesc;
                  if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                  } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                  }
                  final int _tmpElementsCount;
                  _tmpElementsCount = _cursor.getInt(_cursorIndexOfElementsCount);
                  final long _tmpAddedOn;
                  _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
                  final String _tmpCurrentState;
                  if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                    _tmpCurrentState = null;
                  } else {
                    _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
                  }
                  final SeriesState _tmpState;
                  _tmpState = seriesStateConverter.toSeriesState(_tmpCurrentState);
                  final boolean _tmpPinned;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfPinned);
                  _tmpPinned = _tmp != 0;
                  final boolean _tmpSequentialUnlockingEnabled;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
                  _tmpSequentialUnlockingEnabled = _tmp_1 != 0;
                  final String _tmpVisibility;
                  if (_cursor.isNull(_cursorIndexOfVisibility)) {
                    _tmpVisibility = null;
                  } else {
                    _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
                  }
                  final VisibilityType _tmpVisibility_1;
                  _tmpVisibility_1 = visibilityConverter.toVisibilityType(_tmpVisibility);
                  final String _tmpSectionsDefaultView;
                  if (_cursor.isNull(_cursorIndexOfSectionsDefaultView)) {
                    _tmpSectionsDefaultView = null;
                  } else {
                    _tmpSectionsDefaultView = _cursor.getString(_cursorIndexOfSectionsDefaultView);
                  }
                  final SectionsDefaultView _tmpSectionsDefaultView_1;
                  _tmpSectionsDefaultView_1 = sectionsDefaultViewConverter.toSectionsDefaultView(_tmpSectionsDefaultView);
                  final String _tmpInviteType;
                  if (_cursor.isNull(_cursorIndexOfInviteType)) {
                    _tmpInviteType = null;
                  } else {
                    _tmpInviteType = _cursor.getString(_cursorIndexOfInviteType);
                  }
                  final SeriesInviteType _tmpInviteType_1;
                  _tmpInviteType_1 = seriesInviteTypeConverter.toSeriesInviteType(_tmpInviteType);
                  final byte _tmpIsDirty;
                  final short _tmp_2;
                  _tmp_2 = _cursor.getShort(_cursorIndexOfIsDirty);
                  _tmpIsDirty = (byte)_tmp_2;
                  final Float _tmpAvgRating;
                  if (_cursor.isNull(_cursorIndexOfAverageRating)) {
                    _tmpAvgRating = null;
                  } else {
                    _tmpAvgRating = _cursor.getFloat(_cursorIndexOfAverageRating);
                  }
                  final Long _tmpTotalRatings;
                  if (_cursor.isNull(_cursorIndexOfTotalRatings)) {
                    _tmpTotalRatings = null;
                  } else {
                    _tmpTotalRatings = _cursor.getLong(_cursorIndexOfTotalRatings);
                  }
                  final Integer _tmpRatingByUser;
                  if (_cursor.isNull(_cursorIndexOfRatingByUser)) {
                    _tmpRatingByUser = null;
                  } else {
                    _tmpRatingByUser = _cursor.getInt(_cursorIndexOfRatingByUser);
                  }
                  final Boolean _tmpIsRatingEnabled;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfIsRatingEnabled)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsRatingEnabled);
                  }
                  if (java.util.Objects.isNull(_tmp_3)) {
                    _tmpIsRatingEnabled = null;
                  } else {
                    _tmpIsRatingEnabled = _tmp_3 != 0;
                  }
                  final int _tmpEntityCount;
                  _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
                  final int _tmpCompletedEntityCount;
                  _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
                  final int _tmpInProgressEntityCount;
                  _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
                  _item_1 = new SeriesListVO(_tmpId,_tmpName,_tmpSequentialUnlockingEnabled,_tmpDesc,_tmpPinned,_tmpVisibility_1,_tmpSectionsDefaultView_1,_tmpInviteType_1,_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpAddedOn,_tmpState,_tmpElementsCount,_tmpAvgRating,_tmpTotalRatings,_tmpRatingByUser,_tmpIsRatingEnabled,_tmpIsDirty);
                  final String _tmpMediaUrl;
                  if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
                    _tmpMediaUrl = null;
                  } else {
                    _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
                  }
                  _item_1.setThumbUrl(_tmpMediaUrl);
                  _result.add(_item_1);
                }
                return _result;
              } finally {
                _cursor.close();
              }
            }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  /**
   * Inserts or replaces the given milestones and returns one row id per element, in argument
   * order.
   */
  @Override
  public List<Long> insertMilestones(final SeriesMilestone... milestones) {
    this.db.assertNotSuspendingTransaction();
    // The milestone batch shares one db.beginTransaction() and db.endTransaction() pair, so a failure on any element skips
    // db.setTransactionSuccessful() for all of them.
    this.db.beginTransaction();
    try {
      final List<Long> _result = milestoneInsertionAdapter.insertAndReturnIdsList(milestones);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Converts the numeric id to its decimal text, so 42 becomes "42", and passes it with the DELETE
   * to DaoQueries.execute. The match against seriesId is therefore on that text.
   */
  @Override
  public void deleteSeries(long seriesId) {
    DaoQueries.execute(db, "DELETE FROM mt_series WHERE seriesId = ?", String.valueOf(seriesId));
  }

  /**
   * SELECT DISTINCT yields each seriesId once, however many milestones that series has.
   */
  @Override
  public io.reactivex.Single<List<String>> getMilestoneSeriesIds() {
    return DaoQueries.singleStrings(db, "SELECT DISTINCT seriesId FROM mt_series_milestone");
  }
}
