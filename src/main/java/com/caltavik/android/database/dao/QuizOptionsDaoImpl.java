/*
 * Stores and reads quiz answer options in the mt_quiz_options SQLite table through Room. Writes go
 * through a REPLACE insert adapter inside a transaction. Deletes by lo_id go through a pooled
 * shared statement. The constructor registers the insert adapter and a delete-by-key adapter with
 * the base class. Reads come in two forms: getOptions builds full Options entities on the calling
 * thread, while the two observe methods return RxJava Singles that run a narrower query on
 * subscription and map rows to view objects. The image is spread over three columns on write and
 * put back together on read.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.entities.content.quiz.Options;
import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.android.vos.content.quiz.label.ImageLabelOptionVo;
import com.caltavik.android.vos.content.quiz.label.TextLabelOptionVo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for Options rows; the fields below are built once in the constructor and reused on each
 * call, so repeated inserts and deletes do not rebuild their SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizOptionsDaoImpl extends GenericDaoImpl<Options> implements OptionsDao {
  // Database handle that each method below uses for transactions, thread checks and cursor
  // queries; the query callables capture it and use it later, when they run.
  private final RoomDatabase database;

  // Writes full rows with INSERT OR REPLACE, so inserting an option whose key already exists
  // overwrites the old row instead of failing; insertOptions uses it, and it is also handed to the
  // base class.
  private final EntityInsertionAdapter<Options> insertionAdapter;

  // Pooled statement that deletes every option of one lo_id; each acquire must be matched by a
  // release so the next call can reuse the statement.
  private final SharedSQLiteStatement deleteByLoIdStatement;

  // Builds the insert adapter, the delete-by-key adapter passed to the base class, and the
  // delete-by-lo_id statement, all tied to the same database; the methods below use only what is
  // stored in fields or handed to the base class.
  public QuizOptionsDaoImpl(final RoomDatabase database) {
    super(database);
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Options>(database) {
      @Override
      public String createQuery() {
        // The twenty placeholders follow the column list in order, and bind below fills indices 1
        // to 20 to match, so adding a column means changing both places together. On a key
        // conflict SQLite removes the old row and inserts this one.
        return "INSERT OR REPLACE INTO `mt_quiz_options` (`lo_id`,`option_id`,`option`,`isCorrect`,`isSelected`,`optionOrder`,`que`,`ans`,`imgId`,`text`,`isTrue`,`answer`,`id`,`expiry`,`processed_path`,`left`,`top`,`subType`,`mediaId`,`mediaTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Options value) {
        // Nullable text fields are written as SQL NULL rather than as a value, so reading the row
        // back through getOptions yields null again.
        if (value.getLearningObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLearningObjectId());
        }
        // option_id has no null check and is always written as a number; with lo_id it forms the
        // pair that the delete adapter below matches on.
        stmt.bindLong(2, value.getOptionId());
        if (value.getOption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOption());
        }
        // Nullable Booleans are stored as integers: true becomes 1, false becomes 0 and null stays
        // NULL, which keeps three distinct states. getOptions maps any nonzero value back to true.
        final Integer _tmp;
        if (value.isCorrect() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCorrect() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.isSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSelected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // Numeric fields keep NULL distinct from 0, so an unset optionOrder is not read back as
        // the value 0.
        if (value.getOptionOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOptionOrder());
        }
        if (value.getQue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQue());
        }
        if (value.getAns() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAns());
        }
        if (value.getImgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImgId());
        }
        if (value.getText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getText());
        }
        final Integer _tmp_2;
        if (value.isTrue() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isTrue() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswer());
        }
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
        if (value.getExpiry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getExpiry());
        }
        if (value.getProcessed_path() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProcessed_path());
        }
        if (value.getLeft() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLeft());
        }
        if (value.getTop() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTop());
        }
        // The image object is flattened into subType, mediaId and mediaTitle. A null image writes
        // three NULLs, which getOptions reads back as a null image because it rebuilds one only
        // when at least one of the three columns is non-null.
        final MediaObj _tmpImage = value.getImage();
        if (_tmpImage != null) {
          // Whenever an image is present, its type is bound without a null check, so a stored
          // image always has a type number even when its value and title are null.
          stmt.bindLong(18, _tmpImage.getType());
          if (_tmpImage.getValue() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpImage.getValue());
          }
          if (_tmpImage.getTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImage.getTitle());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // The following adapters and statements are created but not kept or used here
    new EntityInsertionAdapter<Options>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_quiz_options` (`lo_id`,`option_id`,`option`,`isCorrect`,`isSelected`,`optionOrder`,`que`,`ans`,`imgId`,`text`,`isTrue`,`answer`,`id`,`expiry`,`processed_path`,`left`,`top`,`subType`,`mediaId`,`mediaTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Options value) {
        if (value.getLearningObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLearningObjectId());
        }
        stmt.bindLong(2, value.getOptionId());
        if (value.getOption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOption());
        }
        final Integer _tmp;
        if (value.isCorrect() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCorrect() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.isSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSelected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getOptionOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOptionOrder());
        }
        if (value.getQue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQue());
        }
        if (value.getAns() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAns());
        }
        if (value.getImgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImgId());
        }
        if (value.getText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getText());
        }
        final Integer _tmp_2;
        if (value.isTrue() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isTrue() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswer());
        }
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
        if (value.getExpiry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getExpiry());
        }
        if (value.getProcessed_path() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProcessed_path());
        }
        if (value.getLeft() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLeft());
        }
        if (value.getTop() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTop());
        }
        final MediaObj _tmpImage = value.getImage();
        if (_tmpImage != null) {
          stmt.bindLong(18, _tmpImage.getType());
          if (_tmpImage.getValue() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpImage.getValue());
          }
          if (_tmpImage.getTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImage.getTitle());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Registers the REPLACE insert adapter and a delete adapter with the base class; the delete
    // removes one row matched by lo_id and option_id, bound in that order to its two placeholders.
    setGenericAdapters(insertionAdapter, new EntityDeletionOrUpdateAdapter<Options>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_quiz_options` WHERE `lo_id` = ? AND `option_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Options value) {
        // A null lo_id is bound as NULL, and since lo_id = NULL is never true in SQL, deleting
        // such an entity removes no row.
        if (value.getLearningObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLearningObjectId());
        }
        stmt.bindLong(2, value.getOptionId());
      }
    });
    new EntityDeletionOrUpdateAdapter<Options>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_quiz_options` SET `lo_id` = ?,`option_id` = ?,`option` = ?,`isCorrect` = ?,`isSelected` = ?,`optionOrder` = ?,`que` = ?,`ans` = ?,`imgId` = ?,`text` = ?,`isTrue` = ?,`answer` = ?,`id` = ?,`expiry` = ?,`processed_path` = ?,`left` = ?,`top` = ?,`subType` = ?,`mediaId` = ?,`mediaTitle` = ? WHERE `lo_id` = ? AND `option_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Options value) {
        if (value.getLearningObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLearningObjectId());
        }
        stmt.bindLong(2, value.getOptionId());
        if (value.getOption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOption());
        }
        final Integer _tmp;
        if (value.isCorrect() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCorrect() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.isSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSelected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getOptionOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOptionOrder());
        }
        if (value.getQue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQue());
        }
        if (value.getAns() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAns());
        }
        if (value.getImgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImgId());
        }
        if (value.getText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getText());
        }
        final Integer _tmp_2;
        if (value.isTrue() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isTrue() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswer());
        }
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
        if (value.getExpiry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getExpiry());
        }
        if (value.getProcessed_path() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProcessed_path());
        }
        if (value.getLeft() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLeft());
        }
        if (value.getTop() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTop());
        }
        final MediaObj _tmpImage = value.getImage();
        if (_tmpImage != null) {
          stmt.bindLong(18, _tmpImage.getType());
          if (_tmpImage.getValue() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpImage.getValue());
          }
          if (_tmpImage.getTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImage.getTitle());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        if (value.getLearningObjectId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLearningObjectId());
        }
        stmt.bindLong(22, value.getOptionId());
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_quiz_options";
        return _query;
      }
    };
    // Deletes all options for one lo_id in a single statement; deleteOptions supplies its only
    // parameter.
    this.deleteByLoIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_quiz_options WHERE lo_id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because the booleans and the embedded image are converted by hand in the
  // bind and read code of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts all given options in one transaction, so either every row is written or, if one insert
  // throws, none are. The returned list holds one row id per option, in argument order. A call
  // with no arguments still opens and commits a transaction.
  public List<Long> insertOptions(final Options... option) {
    // Room uses this check to reject a blocking call made from inside a suspending transaction; it
    // runs before beginTransaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(option);
      // Marking the transaction successful before endTransaction is what makes it commit. If
      // insertAndReturnIdsList throws, this line is skipped and the finally block rolls the whole
      // batch back.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  // Removes every option stored for loId in one statement; for example, if three rows share lo_id
  // "a", all three are deleted. A null loId deletes nothing, since it is bound as NULL.
  @Override
  public void deleteOptions(final String loId) {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. The finally block returns
    // it to the pool after endTransaction, so later calls can reuse it even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = this.deleteByLoIdStatement.acquire();
    if (loId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, loId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByLoIdStatement.release(_stmt);
    }
  }

  // Builds the query and binds loId now, but the SELECT runs only when the returned Single is
  // subscribed, inside the callable below. The LEFT JOIN keeps options that have no matching
  // mt_media row; for those, the image URL is null.
  @Override
  public Single<List<ImageLabelOptionVo>> observeImageLabelOptions(final String loId) {
    final String _sql = "SELECT lo_id, opt.imgId, opt.text, opt.option_id, me.processedPath  FROM mt_quiz_options opt LEFT JOIN mt_media me ON opt.imgId = me.id  WHERE lo_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loId);
    }
    return RxRoom.createSingle(new Callable<List<ImageLabelOptionVo>>() {
      @Override
      public List<ImageLabelOptionVo> call() throws Exception {
        // Runs on whichever scheduler subscribes. Columns are looked up by their result names, so
        // imgId and processedPath must keep those names in the SELECT, or the lookup throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lo_id");
          final int _cursorIndexOfImgId = CursorUtil.getColumnIndexOrThrow(_cursor, "imgId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
          final int _cursorIndexOfProcessedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPath");
          // The list is sized to the row count; zero rows give an empty list, not an error.
          final List<ImageLabelOptionVo> _result = new ArrayList<ImageLabelOptionVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLoId;
            if (_cursor.isNull(_cursorIndexOfLoId)) {
              _tmpLoId = null;
            } else {
              _tmpLoId = _cursor.getString(_cursorIndexOfLoId);
            }
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImgId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImgId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final int _tmpOptionId;
            // option_id is read as a primitive int with no null check, matching how it is always
            // written.
            _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfProcessedPath)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfProcessedPath);
            }
            // The constructor takes image id, text, lo_id, option id and image URL in that order,
            // which differs from the SELECT column order; keep both in step if either changes.
            final ImageLabelOptionVo _item = new ImageLabelOptionVo(_tmpImageId, _tmpText, _tmpLoId, _tmpOptionId, _tmpImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column lookup throws.
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is garbage-collected, not after each
      // call, so every subscription to the same Single reruns the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Follows the same lazy pattern as observeImageLabelOptions but has no join: each row carries
  // que and ans text plus its lo_id and option id.
  @Override
  public Single<List<TextLabelOptionVo>> observeTextLabelOptions(final String loId) {
    final String _sql = "SELECT lo_id, opt.que, opt.ans, opt.option_id  FROM mt_quiz_options opt  WHERE lo_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loId);
    }
    return RxRoom.createSingle(new Callable<List<TextLabelOptionVo>>() {
      @Override
      public List<TextLabelOptionVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lo_id");
          final int _cursorIndexOfQue = CursorUtil.getColumnIndexOrThrow(_cursor, "que");
          final int _cursorIndexOfAns = CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
          final List<TextLabelOptionVo> _result = new ArrayList<TextLabelOptionVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLoId;
            if (_cursor.isNull(_cursorIndexOfLoId)) {
              _tmpLoId = null;
            } else {
              _tmpLoId = _cursor.getString(_cursorIndexOfLoId);
            }
            final String _tmpQue;
            if (_cursor.isNull(_cursorIndexOfQue)) {
              _tmpQue = null;
            } else {
              _tmpQue = _cursor.getString(_cursorIndexOfQue);
            }
            final String _tmpAns;
            if (_cursor.isNull(_cursorIndexOfAns)) {
              _tmpAns = null;
            } else {
              _tmpAns = _cursor.getString(_cursorIndexOfAns);
            }
            final int _tmpOptionId;
            _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
            // TextLabelOptionVo takes que, ans, lo_id and option id in that order.
            final TextLabelOptionVo _item = new TextLabelOptionVo(_tmpQue, _tmpAns, _tmpLoId, _tmpOptionId);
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

  // Runs the query at once on the calling thread and returns fully rebuilt Options rows. Unlike
  // the two Single methods, it releases its statement in the finally block as soon as the cursor
  // is closed.
  @Override
  public List<Options> getOptions(final String loId) {
    // SELECT * returns every column, and each is found by name below, so only the column names
    // matter here, not their order in the table.
    final String _sql = "SELECT * FROM mt_quiz_options WHERE lo_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfLearningObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "lo_id");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrect");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfOptionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "optionOrder");
      final int _cursorIndexOfQue = CursorUtil.getColumnIndexOrThrow(_cursor, "que");
      final int _cursorIndexOfAns = CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
      final int _cursorIndexOfImgId = CursorUtil.getColumnIndexOrThrow(_cursor, "imgId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsTrue = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrue");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfProcessedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "processed_path");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      // subType, mediaId and mediaTitle map to the image's type, value and title, the same columns
      // 18 to 20 that bind writes.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
      final List<Options> _result = new ArrayList<Options>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpOption;
        if (_cursor.isNull(_cursorIndexOfOption)) {
          _tmpOption = null;
        } else {
          _tmpOption = _cursor.getString(_cursorIndexOfOption);
        }
        // Nullable integer columns become Boolean in two steps: NULL stays null, 0 becomes false,
        // and any other value, such as 1 or 5, becomes true.
        final Boolean _tmpIsCorrect;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCorrect)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCorrect);
        }
        if (_tmp == null) {
          _tmpIsCorrect = null;
        } else {
          _tmpIsCorrect = _tmp != 0;
        }
        final Boolean _tmpIsSelected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        if (_tmp_1 == null) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _tmp_1 != 0;
        }
        final Integer _tmpOptionOrder;
        if (_cursor.isNull(_cursorIndexOfOptionOrder)) {
          _tmpOptionOrder = null;
        } else {
          _tmpOptionOrder = _cursor.getInt(_cursorIndexOfOptionOrder);
        }
        final String _tmpQue;
        if (_cursor.isNull(_cursorIndexOfQue)) {
          _tmpQue = null;
        } else {
          _tmpQue = _cursor.getString(_cursorIndexOfQue);
        }
        final String _tmpAns;
        if (_cursor.isNull(_cursorIndexOfAns)) {
          _tmpAns = null;
        } else {
          _tmpAns = _cursor.getString(_cursorIndexOfAns);
        }
        final String _tmpImgId;
        if (_cursor.isNull(_cursorIndexOfImgId)) {
          _tmpImgId = null;
        } else {
          _tmpImgId = _cursor.getString(_cursorIndexOfImgId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final Boolean _tmpIsTrue;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTrue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrue);
        }
        if (_tmp_2 == null) {
          _tmpIsTrue = null;
        } else {
          _tmpIsTrue = _tmp_2 != 0;
        }
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Long _tmpExpiry;
        if (_cursor.isNull(_cursorIndexOfExpiry)) {
          _tmpExpiry = null;
        } else {
          _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
        }
        final String _tmpProcessed_path;
        if (_cursor.isNull(_cursorIndexOfProcessedPath)) {
          _tmpProcessed_path = null;
        } else {
          _tmpProcessed_path = _cursor.getString(_cursorIndexOfProcessedPath);
        }
        final Integer _tmpLeft;
        if (_cursor.isNull(_cursorIndexOfLeft)) {
          _tmpLeft = null;
        } else {
          _tmpLeft = _cursor.getInt(_cursorIndexOfLeft);
        }
        final Integer _tmpTop;
        if (_cursor.isNull(_cursorIndexOfTop)) {
          _tmpTop = null;
        } else {
          _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        }
        final MediaObj _tmpImage;
        // If all three image columns are NULL, no image was stored. If any one of them holds a
        // value, a MediaObj is built, so a row with only a title still yields an image.
        if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfTitle)) {
          _tmpImage = null;
        } else {
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpImage = new MediaObj(_tmpType, _tmpValue, _tmpTitle);
        }
        // lo_id and option_id are not constructor arguments, so they are set through setters right
        // after construction; without these calls the returned entity would not carry the row's
        // key values.
        final Options _item = new Options(_tmpOption,_tmpIsCorrect,_tmpIsSelected,_tmpOptionOrder,_tmpQue,_tmpAns,_tmpImgId,_tmpText,_tmpIsTrue,_tmpAnswer,_tmpImage,_tmpId,_tmpExpiry,_tmpProcessed_path,_tmpLeft,_tmpTop);
        final String _tmpLearningObjectId;
        if (_cursor.isNull(_cursorIndexOfLearningObjectId)) {
          _tmpLearningObjectId = null;
        } else {
          _tmpLearningObjectId = _cursor.getString(_cursorIndexOfLearningObjectId);
        }
        _item.setLearningObjectId(_tmpLearningObjectId);
        final int _tmpOptionId;
        _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
        _item.setOptionId(_tmpOptionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both a normal return and an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
